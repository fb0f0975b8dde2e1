/*
 * Shows the images of one product, whose id arrives in the intent extra "id". It shows them in a
 * swipeable pager with a page indicator, plus a horizontal thumbnail strip wired to the pager and
 * a zoomable image view. onCreate sets up the views and calls load_Image, whose callback builds
 * both adapters from the same response list. The nested AsyncTask downloads one bitmap into a
 * SubsamplingScaleImageView, and a static helper loads a path into an ImageView through Glide.
 * Memory trim events are forwarded to Glide.
 */
package com.galvaren.foodatis.Activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.google.firebase.iid.FirebaseInstanceId;
import com.galvaren.foodatis.Adabter.SlideAdapter4;
import com.galvaren.foodatis.Adabter.slider5Adabter;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Class.ClickableViewPager;
import com.galvaren.foodatis.Interface.CustomProgressDialog;
import com.galvaren.foodatis.Interface.RegisterAndLoginInterface;
import com.galvaren.foodatis.Model.CategoryParent;
import com.galvaren.foodatis.Model.PassViewModel;
import com.galvaren.foodatis.R;
import com.galvaren.foodatis.text;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ImageZoomActivity extends AppCompatActivity {
    holder holder;

    /**
     * The last non-empty image list the server returned; it is set in load_Image's callback.
     */
    List<CategoryParent> image;
    /**
     * Shared by every GetImageFromUrl task, which resets and fills it during its download.
     */
    Bitmap bitmap;

    SubsamplingScaleImageView image_view_item_slide_one;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {


            setContentView(R.layout.activity_image_zoom);

            holder = new holder();

            // Status bar colouring needs the window flag and setStatusBarColor, which exist only
            // from Lollipop on.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            }
            image_view_item_slide_one = findViewById(R.id.image_view_item_slide_one);
            holder.recyclerView = findViewById(R.id.recyclerView);
            holder.recyclerView.setHasFixedSize(true);
            // A horizontal layout makes the thumbnails one scrolling row.
            holder.layoutManager = new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            holder.recyclerView.setLayoutManager(holder.layoutManager);


            Bundle bundle = getIntent().getExtras();
            // getInt returns 0 when the extra is missing. If there are no extras at all, the call
            // throws, the catch skips load_Image, and the screen stays empty.
            int id = bundle.getInt("id");

            load_Image(id);
        } catch (Exception e) {

        }

    }


    public void load_Image(int idProduct) {
        try {
            // Unlike the list screens, no user token is set. idProduct is sent as text.
            PassViewModel pass = new PassViewModel();
            pass.setPass(AppSettings.pass);
            pass.setTokenNotfication(FirebaseInstanceId.getInstance().getToken());
            // The product id travels in the id_cat field of the request body.
            pass.setId_cat(String.valueOf(idProduct));
            Retrofit retrofit = new Retrofit.Builder().baseUrl(AppSettings.ApiUrl).addConverterFactory(GsonConverterFactory.create()).build();
            RegisterAndLoginInterface service = retrofit.create(RegisterAndLoginInterface.class);

            service.GetAllImageProduct(pass).enqueue(new Callback<List<CategoryParent>>() {
                @Override
                public void onResponse(@NonNull Call<List<CategoryParent>> call, @NonNull Response<List<CategoryParent>> response) {
                    if (response.isSuccessful()) {
                        // Empty results leave the pager and thumbnails unset without any message.
                        if (response.body().size() != 0) {
                            try {

                                // The list is kept in a field and passed to both adapters, so
                                // pager and thumbnails index the same items.
                                image = response.body();
                                ViewPagerIndicator view_pager_indicator = findViewById(R.id.view_pager_indicator);


                                ClickableViewPager clickableViewPager = findViewById(R.id.view_pager_slide);
                                clickableViewPager.setAdapter(new SlideAdapter4(ImageZoomActivity.this, response.body()));
                                // Keeps one page on each side of the current one alive.
                                clickableViewPager.setOffscreenPageLimit(1);
                                clickableViewPager.setPressed(true);


                                clickableViewPager.setClipToPadding(false);

                                clickableViewPager.setPageMargin(0);

                                view_pager_indicator.setupWithViewPager(clickableViewPager);

                                // Starts on the middle image: 5 images open at index 2, 4 images
                                // also at index 2, and 1 image at index 0.
                                clickableViewPager.setCurrentItem(response.body().size() / 2);

                                // The thumbnail adapter receives the list, the zoom view and the
                                // pager, so it can act on them from the strip.
                                slider5Adabter ad = new slider5Adabter(ImageZoomActivity.this, response.body(), image_view_item_slide_one, clickableViewPager);
                                holder.recyclerView.setAdapter(ad);

                            } catch (Exception e) {

                            }
                        }


                    }
                }
                @Override
                public void onFailure(@NonNull Call<List<CategoryParent>> call, @NonNull Throwable t) {
                    // A failed call shows only the server error toast; this screen has no progress
                    // dialog to close.
                    MDToast.makeText(getApplicationContext(), new text().server_error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                }

            });
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    /**
     * Downloads the image at the first given URL off the main thread, then shows it in the
     * zoomable view passed to the constructor.
     */
    public class GetImageFromUrl extends AsyncTask<String, Void, Bitmap> {
        SubsamplingScaleImageView imageView;

        public GetImageFromUrl(SubsamplingScaleImageView imageView) {
            this.imageView = imageView;

        }

        @Override
        protected Bitmap doInBackground(String... url) {
            String stringUrl = url[0];
            bitmap = null;
            InputStream inputStream;
            try {
                // Reads straight from the URL with no cache; an IOException is printed, and the
                // result stays null.
                inputStream = new URL(stringUrl).openStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Returns the shared field, which holds null when opening or decoding failed.
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A failed download or undecodable data leaves the view as it was.
            if (bitmap != null) {
                imageView.setImage(ImageSource.bitmap(bitmap));
            }


        }


    }

    /**
     * Loads a path into an ImageView while bypassing Glide's memory cache. Disk caching with
     * strategy ALL keeps both the source data and the resized result.
     */
    public static void loadImage(RequestManager glide, String path, ImageView imageview) {


        glide.load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageview);


    }


    /**
     * Holds the thumbnail list and its layout manager used by onCreate and the response callback.
     */
    public class holder {
        public RecyclerView recyclerView;

        SubsamplingScaleImageView image_view_item_slide_one;

        TextView telegram, email, call;

        RecyclerView.LayoutManager layoutManager;

        CustomProgressDialog dialog;

        GridLayoutManager gridLayoutManager;

    }


    //for memory uses
    @Override
    public void onTrimMemory(int level) {
        // Running-pressure levels clear Glide's memory cache. Every other level, including those
        // reaching default, is handed to trimMemory, so those two branches do the same thing.
        switch (level) {
            case TRIM_MEMORY_RUNNING_CRITICAL:
            case TRIM_MEMORY_RUNNING_LOW:
            case TRIM_MEMORY_RUNNING_MODERATE:
                // While running low on memory, drop Glide's memory cache entirely.
                Glide.get(this).clearMemory();
                break;
            case TRIM_MEMORY_COMPLETE:
            case TRIM_MEMORY_MODERATE:
            case TRIM_MEMORY_UI_HIDDEN:
            case TRIM_MEMORY_BACKGROUND:
                Glide.get(this).trimMemory(level);
                break;
            default:
                Glide.get(this).trimMemory(level);
                break;
        }
    }
}
