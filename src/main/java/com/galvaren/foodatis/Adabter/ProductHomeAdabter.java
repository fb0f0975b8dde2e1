/*
 * Binds a list of products to rows built from product_home_items, showing each name and photo.
 * When a row is tapped, it launches SingleProductActivity with the product id under the
 * "IdProduct" extra. RecyclerView drives the order: onCreateViewHolder inflates and animates a
 * row, onBindViewHolder fills it from result and installs the click listener, and the static
 * loadImage fetches the picture through Glide. The caller's list is held itself, so its size and
 * contents are read live on every count and bind.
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

public class ProductHomeAdabter extends RecyclerView.Adapter<ProductHomeAdabter.ViewHolder>   {
    List<ProductModel> result;
    private final Context context;
    View itemView;
    boolean chek_seen = true;
    int count = 100;
    private LayoutInflater inflater=null;

    @NonNull
    @Override
    public ProductHomeAdabter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_home_items, parent, false);
        setAnimation(itemView);
        return new ProductHomeAdabter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.txt_name.setText(result.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                try {
                    Bundle extras = new Bundle();
                    extras.putInt("IdProduct", result.get(position).getId());

                    Intent i = new Intent(context, SingleProductActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtras(extras);
                    context.startActivity(i);

                } catch (Exception e) {
                }
            }
        });
        // Glide.with(context) ties the request to the adapter's context, and into() cancels any
        // earlier request on the same ImageView, so a row bound again shows the new photo.
        ProductHomeAdabter.loadImage(Glide.with(context),
                AppSettings.Image + result.get(position).getPhoto(), holder.img1);
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_name;
        ImageView img1;
        public ViewHolder(View view) {
            super(view);
            img1 = view.findViewById(R.id.img1);
            txt_name = view.findViewById(R.id.name);
        }
    }

    public ProductHomeAdabter(Context context, List<ProductModel> results) {
        this.context = context;
        result=results;
        inflater = ( LayoutInflater )context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * Skips Glide's memory cache, so each load is served from disk or the network, while
     * DiskCacheStrategy.ALL keeps both the downloaded source and the resized result on disk.
     */
    public static void loadImage(RequestManager glide, String path, ImageView imageView) {
        glide.load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * A null result makes size() throw; the catch turns that into zero rows instead of a crash.
     */
    @Override
    public int getItemCount() {
        try {
            return result.size();
        }catch (Exception ex)
        {
            return 0;
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the position
     * it was built for; for example, row 5 never receives the holder built for row 3.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private void setAnimation(View holder) {
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
        holder.startAnimation(animation);
    }
}
