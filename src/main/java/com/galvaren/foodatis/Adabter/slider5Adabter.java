/*
 * Shows slide images loaded with Picasso and links them to a ClickableViewPager: tapping the image
 * at an index moves the pager to that same index. Each image URL is AppSettings.Image followed by
 * the item's photo value, and img_loading is shown while loading and on error. The nested
 * GetImageFromUrl task downloads a bitmap from a URL on a background thread and hands it to a
 * SubsamplingScaleImageView on the main thread. On the way it stores the bitmap in the adapter's
 * shared bitmap field.
 */
package com.galvaren.foodatis.Adabter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Class.ClickableViewPager;
import com.galvaren.foodatis.Model.CategoryParent;
import com.galvaren.foodatis.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class slider5Adabter extends RecyclerView.Adapter<slider5Adabter.ViewHolder> {
    private LayoutInflater inflater = null;
    SubsamplingScaleImageView image_view_item_slide_one;
  private   List<CategoryParent> slideList = new ArrayList<>();
    Context context;
    View itemView;
    /**
     * Pager that is moved to match the tapped item's index.
     */
    ClickableViewPager view_pager_slide;
    /**
     * Written by GetImageFromUrl's background thread and shared by every instance of that task.
     */
    Bitmap bitmap;
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image_view_item_slide_one;

        public ViewHolder(View v) {
            super(v);
            image_view_item_slide_one = (v.findViewById(R.id.image_view_item_slide_one));
        }
    }

    public slider5Adabter(Context c, List<CategoryParent> slideList, SubsamplingScaleImageView image_view_item_slide_one,   ClickableViewPager view_pager_slide) {
        try {

            this.context = c;
            this.slideList = slideList;
            this.view_pager_slide=view_pager_slide;
             this.image_view_item_slide_one=image_view_item_slide_one;
            inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {

        }

    }

    /**
     * doInBackground runs on a worker thread and onPostExecute on the main thread, so the view is
     * only touched after the download ends.
     */
    public class GetImageFromUrl extends AsyncTask<String, Void, Bitmap> {
        SubsamplingScaleImageView imageView;

        public GetImageFromUrl(SubsamplingScaleImageView img) {
            this.imageView = img;
        }




        @Override
        protected Bitmap doInBackground(String... url) {
            // Only the first URL passed to execute is used.
            String stringUrl = url[0];
            bitmap = null;
            try {
                InputStream inputStream = new URL(stringUrl).openStream();
                 // decodeStream returns null when the bytes are not a decodable image, and an
                 // IOException also leaves the result null.
                 bitmap = BitmapFactory.decodeStream(inputStream);
                 inputStream.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }
        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            try
            {
                // A null bitmap makes this fail, and the catch drops the error, so the view stays
                // as it was.
                imageView.setImage(ImageSource.bitmap(result));

            }catch (Exception e)
            {

            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int position) {
        try {
            itemView = LayoutInflater.
                    from(parent.getContext()).
                    inflate(R.layout.item_slide_one2, parent, false);
            setAnimation(itemView);
            return new ViewHolder(itemView);
        } catch (Exception ignored) {
            return null;
        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Picasso loads the image asynchronously, cancels any earlier request for the same
        // ImageView, and shows img_loading while loading and on failure.
        Picasso.with(context).load(AppSettings.Image+slideList.get(position).getPhoto()).error(R.drawable.img_loading).placeholder(R.drawable.img_loading).into( holder.image_view_item_slide_one);

        holder.image_view_item_slide_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses this adapter's index as the pager's page index, so both must list items in
                // the same order.
                view_pager_slide.setCurrentItem(position);
            }
        });


    }

    @Override
    public int getItemCount() {

        // Unlike the other adapters here, a null list is not caught, so slideList must be
        // non-null.
        return slideList.size();
    }


    private void setAnimation(View viewToAnimate) {
        try {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
        } catch (Exception ignored) {
        }
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }


 }
