/*
 * Feeds a ViewPager with full-width pages, one per CategoryParent, each showing a zoomable image
 * downloaded from AppSettings.Image plus the item's photo name. instantiateItem inflates slider4
 * and wires taps on the image and its card to open ImageZoomActivity for the product id. It then
 * starts a GetImageFromUrl task and adds the page to the container, and destroyItem removes the
 * page again. The download runs on a background thread, and onPostExecute hands the bitmap to the
 * image view on the UI thread.
 */
package com.galvaren.foodatis.Adabter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galvaren.foodatis.Activities.ImageZoomActivity;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Model.CategoryParent;
import com.galvaren.foodatis.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SlideAdapter3 extends PagerAdapter {
    private List<CategoryParent> slideList = new ArrayList<>();
    private AppCompatActivity activity;
    Bitmap bitmap;
    /**
     * The tap handlers open the zoom screen only when this value is above zero, so with 0 a tap
     * does nothing.
     */
    int IdProduct = 0;

    public SlideAdapter3(AppCompatActivity activity, List<CategoryParent> slideList, int idProduct) {
        this.slideList = slideList;
        this.activity = activity;
        IdProduct = idProduct;
        // Creating this adapter empties the shared AppSettings.Posters list, whatever else filled
        // it.
        AppSettings.Posters.clear();
    }

    @Override
    public int getCount() {
        try {
            return slideList.size();
        }
        catch (Exception ex)
        {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // Any failure while building the page is caught; in that case nothing is added to the
        // container and null is returned as the page key.
        try {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.slider4, container, false);

            SubsamplingScaleImageView imageView = view.findViewById(R.id.image_view_item_slide_one);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Resets the shared AppSettings.slider to 0 before launching, then passes
                        // the product id as the "id" extra; for example, IdProduct 12 opens
                        // ImageZoomActivity with id 12.
                        if (IdProduct > 0) {
                            AppSettings.slider = 0;
                            Intent i = new Intent(activity, ImageZoomActivity.class);
                            i.putExtra("id", IdProduct);
                            activity.startActivity(i);
                        }
                    } catch (Exception e) {
                    }
                }
            });
            CardView cardView = view.findViewById(R.id.card_view_item_slide_one);
            // The card gets the same handler as the image, so a tap anywhere on the page, not only
            // on the picture, opens the zoom screen.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (IdProduct > 0) {
                            AppSettings.slider = 0;
                            Intent i = new Intent(activity, ImageZoomActivity.class);
                            i.putExtra("id", IdProduct);
                            activity.startActivity(i);
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // execute queues the task on AsyncTask's default serial executor, so the pages load
            // their images one after another.
            new GetImageFromUrl(imageView).execute(AppSettings.Image + slideList.get(position).getPhoto());

            container.addView(view);
            return view;
        }
        catch (Exception ex)
        {
            return null;
        }
    }




    public class GetImageFromUrl extends AsyncTask<String, Void, Bitmap> {
        SubsamplingScaleImageView imageView;

        public GetImageFromUrl(SubsamplingScaleImageView img) {
            this.imageView = img;
        }

        @Override
        protected Bitmap doInBackground(String... url) {
            try {
                String stringUrl = url[0];
                // The result passes through the bitmap field, which all tasks of this adapter
                // share. This works because serially executed tasks never overlap, so each task
                // returns the bitmap it just decoded. On an IOException the field stays null.
                bitmap = null;
                InputStream inputStream;
                try {
                    inputStream = new java.net.URL(stringUrl).openStream();
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();

                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                return bitmap;
            } catch (Exception ex) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            try {
                // If result is null, ImageSource.bitmap throws; the exception is swallowed and the
                // page is left without a picture.
                this.imageView.setImage(ImageSource.bitmap(result));
            } catch (Exception ex) {
            }
        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
    @Override
    public float getPageWidth(int position) {
            return (1f);
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page after
        // notifyDataSetChanged, so each refresh downloads all the images again.
        return PagerAdapter.POSITION_NONE;
    }
    /**
     * Returning null means no adapter state is kept across the pager's save and restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

}
