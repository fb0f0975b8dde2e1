/*
 * Supplies a ViewPager with one full-width, zoomable image page per CategoryParent, without any
 * tap handling. instantiateItem inflates slider4, starts a GetImageFromUrl download for
 * AppSettings.Image plus the item's photo name, and adds the page. The task decodes the bitmap off
 * the UI thread and sets it on the page's image view in onPostExecute. The page view itself serves
 * as the page key, which isViewFromObject relies on.
 */
package com.galvaren.foodatis.Adabter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Model.CategoryParent;
import com.galvaren.foodatis.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SlideAdapter4 extends PagerAdapter {
    private List<CategoryParent> slideList = new ArrayList<>();
    private AppCompatActivity activity;
    Bitmap bitmap;

    public SlideAdapter4(AppCompatActivity activity, List<CategoryParent> slideList) {
        this.slideList = slideList;
        this.activity = activity;
        // Constructing the adapter empties the shared AppSettings.Posters list.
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
        // The key returned by instantiateItem is the page view, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.slider4, container, false);

        SubsamplingScaleImageView imageView = view.findViewById(R.id.image_view_item_slide_one);

        // position must be a valid index into slideList; the pager asks only for indices below
        // getCount.
        new GetImageFromUrl(imageView).execute(AppSettings.Image + slideList.get(position).getPhoto());

        container.addView(view);
        return view;
    }

    public class GetImageFromUrl extends AsyncTask<String, Void, Bitmap> {
        SubsamplingScaleImageView imageView;

        public GetImageFromUrl(SubsamplingScaleImageView img) {
            this.imageView = img;
        }

        @Override
        protected Bitmap doInBackground(String... url) {
            String stringUrl = url[0];
            // The field is reset before each download so a failed stream yields null rather than
            // the previous task's image. All tasks share this field, but tasks started with
            // execute run one at a time.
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
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            try {
                // A null bitmap makes ImageSource.bitmap throw; the exception is caught and the
                // page shows no image.
                this.imageView.setImage(ImageSource.bitmap(result));
            } catch (Exception ex) {
            }
        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    /**
     * The older View-based destroyItem overload casts the container to ViewPager before removing
     * the page.
     */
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
        // With POSITION_NONE every page is treated as changed, so notifyDataSetChanged rebuilds
        // all pages and reloads their images.
        return PagerAdapter.POSITION_NONE;
    }
    @Override
    public Parcelable saveState() {
        return null;
    }

}
