/*
 * Renders a list of CategoryParent items as rows from category_parent_items, each with a name, a
 * description and an image, and starts SingleShopActivity with the tapped item's id. RecyclerView
 * drives it through getItemCount, onCreateViewHolder, which inflates and animates a row, and
 * onBindViewHolder, which sets the texts, requests the image through loadImage and attaches the
 * click listener. One holder exists per position because getItemViewType returns the position.
 * Every step swallows its exceptions.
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

public class CategoryParentAdabter extends RecyclerView.Adapter<CategoryParentAdabter.ViewHolder> {
    Context context;
    int counter = 0;
    boolean chek_seen = true;
    int count = 100;
    View itemView;
    private LayoutInflater inflater;
    List<CategoryParent> result;


    public CategoryParentAdabter(Context context, List<CategoryParent> result) {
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
            // The image URL is built by appending the item's image name to AppSettings.Image.
            // Glide then loads it asynchronously into holder.img.
            loadImage(Glide.with(context), AppSettings.Image + result.get(position).getImage(), holder.img);



            // position is the value bound here, and result is read again at tap time, so the
            // category opened is the list entry at that index when the row is clicked.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        Bundle bundle;
                        bundle = new Bundle();
                        // The id travels as an int extra named IdCategory, and the opened screen
                        // must read that key as an int.
                        bundle.putInt("IdCategory", result.get(position).getId());
                        Intent intent = new Intent(context, SingleShopActivity.class);
                        // If SingleShopActivity is already on the back stack, CLEAR_TOP finishes
                        // the activities above it and reuses it instead of stacking a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    } catch (Exception e) {

                    }
                }
            });


            // Incremented on each bind, so repeated binds of one position raise it more than once.
            counter++;
        } catch (Exception ex) {

        }

    }

    public static void loadImage(RequestManager requestManager, String url, ImageView imageView) {
        // Skipping the memory cache makes every load come from disk or the network.
        // DiskCacheStrategy.ALL stores both the original and the transformed image on disk for
        // later loads.
        requestManager.load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public int getItemCount() {
        try {
            // If result is null, the exception is caught and the adapter reports 0 rows.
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
