package com.galvaren.foodatis.Class;

import android.content.Context;
import android.widget.ImageView;

import com.galvaren.foodatis.R;
import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

/**
 * The home slider's image loader (FragmentTabPage.slider2 hands it to Slider.init): loads each
 * slide's URL into the slide's ImageView with Picasso.
 */
public class PicassoImageLoadingService implements ImageLoadingService {

    Context context;

    public PicassoImageLoadingService(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        // The same drawable serves as the placeholder while loading and as the fallback on error.
        Picasso.with(context).load(url).placeholder(R.drawable.img_loading).error(R.drawable.img_loading).into(imageView);
    }
}
