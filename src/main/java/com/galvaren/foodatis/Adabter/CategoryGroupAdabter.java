/*
 * Shows each CategoryParent as a row with a name, a description and a Glide-loaded image, and
 * opens SingleShopActivity for the tapped category. onCreateViewHolder inflates
 * category_parent_items and animates it, onBindViewHolder fills the row and sets its click
 * listener, and loadImage builds the image request. getItemViewType returns the position, so each
 * position gets its own holder. Exceptions in the constructor, in binding and in clicks are caught
 * and ignored.
 */
package com.galvaren.foodatis.Adabter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galvaren.foodatis.Activities.SingleShopActivity;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Model.CategoryParent;
import com.galvaren.foodatis.R;

import java.util.List;

public class CategoryGroupAdabter extends RecyclerView.Adapter<CategoryGroupAdabter.ViewHolder> {
    Context context;
    int counter = 0;
    boolean chek_seen = true;
    int count = 100;
    View itemView;
    private LayoutInflater inflater;
    List<CategoryParent> result;


    public CategoryGroupAdabter(Context context, List<CategoryParent> result) {
        try {
            this.context = context;
            this.result = result;
        } catch (Exception e) {
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        try {
            itemView = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.category_parent_items, parent, false);
            setAnimation(itemView);
            return new ViewHolder(itemView);
        } catch (Exception e) {
            return null;
        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        try {

            holder.textview_fullname.setText(result.get(position).getName());
            holder.textview_description.setText(result.get(position).getDescription());
            // The URL is AppSettings.Image with the item's image name appended, so an image named
            // x.png loads AppSettings.Image + "x.png".
            loadImage(Glide.with(context), AppSettings.Image + result.get(position).getImage(), holder.img);



            // The listener captures the position bound here and reads the item at that index only
            // when tapped, so the id it sends is whatever the list holds there at click time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        Bundle bundle;
                        bundle = new Bundle();
                        // Sent as an int extra under the key IdCategory, so the receiving screen
                        // has to read that exact key as an int.
                        bundle.putInt("IdCategory", result.get(position).getId());
                        Intent intent = new Intent(context, SingleShopActivity.class);
                        // With CLEAR_TOP, if a SingleShopActivity is already in the task, the
                        // activities above it are finished and it is brought forward instead of a
                        // second copy being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    } catch (Exception e) {

                    }
                }
            });


            // Grows on every bind, including rebinds of the same position, so it counts binds
            // rather than items.
            counter++;
        } catch (Exception ex) {

        }

    }

    /**
     * Static, so any caller with a RequestManager can use it. skipMemoryCache bypasses Glide's
     * memory cache for this load, and DiskCacheStrategy.ALL keeps both the source and the resized
     * image on disk.
     */
    public static void loadImage(RequestManager requestManager, String url, ImageView imageView) {
        requestManager.load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw, and the count falls back to 0.
        try {
            return result.size();
        } catch (Exception e) {

            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview_fullname;
        ImageView img;
        TextView textview_description;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                textview_fullname = itemView.findViewById(R.id.textview_fullname);
                img = itemView.findViewById(R.id.img);
                textview_description = itemView.findViewById(R.id.textview_description);

            } catch (Exception ex) {
            }
        }
    }

    private void setAnimation(View view) {

        try {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            view.startAnimation(animation);
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
