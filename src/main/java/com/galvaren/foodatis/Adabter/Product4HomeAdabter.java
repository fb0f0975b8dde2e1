/*
 * Shows products as rows, each with a name and a photo, and opens the product's detail screen when
 * a row is tapped. RecyclerView first calls onCreateViewHolder, which inflates product4_home_items
 * and starts a slide-in animation. It then calls onBindViewHolder, which fills the row from the
 * result list and attaches the tap handler. Photos load through the static loadImage helper, using
 * a Glide manager tied to the adapter's context. The adapter keeps the caller's list by reference,
 * so a caller that changes the list must notify the adapter.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galvaren.foodatis.Activities.SingleProductActivity;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Model.ProductModel;
import com.galvaren.foodatis.R;

import java.util.List;

public class Product4HomeAdabter extends RecyclerView.Adapter<Product4HomeAdabter.ViewHolder>   {
    List<ProductModel> result;
    private final Context context;
    /**
     * Every onCreateViewHolder call overwrites this field, so it holds only the row inflated most
     * recently.
     */
    View itemView;
    boolean chek_seen = true;
    int count = 100;
    private LayoutInflater inflater=null;

    @NonNull
    @Override
    public Product4HomeAdabter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.product4_home_items, parent, false);
        // The animation runs when a holder is created, not on each bind, so a row that is bound
        // again does not slide in a second time.
        setAnimation(itemView);
        return new Product4HomeAdabter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.name.setText(result.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                try {
                    Bundle extras = new Bundle();
                    // position is the final value captured at bind time, so the id is read from
                    // that index when the tap happens; for example, a row bound at 2 sends
                    // result.get(2).getId().
                    extras.putInt("IdProduct", result.get(position).getId());

                    Intent i = new Intent(context, SingleProductActivity.class);
                    // With CLEAR_TOP, a SingleProductActivity already in the task is brought
                    // forward and the activities above it are finished, rather than a second copy
                    // being stacked.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtras(extras);
                    context.startActivity(i);

                } catch (Exception e) {
                }
            }
        });
        // The URL is AppSettings.Image followed directly by the photo name; no separator is added
        // between them.
        Product4HomeAdabter.loadImage(Glide.with(context),
                AppSettings.Image + result.get(position).getPhoto(), holder.img1);
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img1;
        public ViewHolder(View view) {
            super(view);
            img1 = view.findViewById(R.id.img1);
            name = view.findViewById(R.id.name);
        }
    }

    public Product4HomeAdabter(Context context, List<ProductModel> results) {
        this.context = context;
        result=results;
        inflater = ( LayoutInflater )context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public static void loadImage(RequestManager glide, String path, ImageView imageView) {
        glide.load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public int getItemCount() {
        try {
            return result.size();
        }catch (Exception ex)
        {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private void setAnimation(View holder) {
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
        holder.startAnimation(animation);
    }
}
