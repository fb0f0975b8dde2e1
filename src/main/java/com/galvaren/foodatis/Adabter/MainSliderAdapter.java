/*
 * Feeds a banner slider from a list of CategoryParent items and decides what a tap on a slide
 * opens. Each slide's image address is AppSettings.Image joined with the item's photo. The slider,
 * list and context come from the constructor and are not copied. Every bind replaces the slider's
 * single click listener, so whichever listener was set last is the one that runs.
 */
package com.galvaren.foodatis.Adabter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.galvaren.foodatis.Activities.SingleShopActivity;
import com.galvaren.foodatis.AppSettings;
import com.galvaren.foodatis.Model.CategoryParent;

import java.util.List;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class MainSliderAdapter extends SliderAdapter {

    Slider slider;
    List<CategoryParent> result;
    Context context;


    public MainSliderAdapter(Context context, List<CategoryParent> result, Slider slider) {
        try {
            this.context = context;
            this.result = result;
            this.slider = slider;
        }catch (Exception e){}
    }


    @Override
    public int getItemCount() {
        try {
            // A null list throws on size, and the catch then reports zero slides.
            return result.size();
        }catch (Exception e){return 0;}
    }

    @Override
    public void onBindImageSlide(final int position, ImageSlideViewHolder viewHolder) {

        try {

            // On an empty list the image is skipped, but the click listener below is still set.
            if (result.size()>0) {


                viewHolder.bindImageSlide(AppSettings.Image + result.get(position).getPhoto());

            }



            // The click uses the clicked slide's index.
            slider.setOnSlideClickListener(new OnSlideClickListener() {
                @Override
                public void onSlideClick(int i) {
                    try {
                        // A positive NumberChild goes to SingleShopActivity as the IdCategory
                        // extra. Zero or less sends the description to a view intent, parsed as a
                        // URI. If the URI cannot be handled or the index is out of range, the
                        // catch drops the tap.
                        if(result.get(i).getNumberChild()>0){
                            Bundle b=new Bundle();
                            b.putInt("IdCategory",result.get(i).getNumberChild());

                            Intent intent = new Intent(context, SingleShopActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtras(b);
                            context.startActivity(intent);
                        }else {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.get(i).getDescription()));
                            context.startActivity(browserIntent);
                        }
                    }catch (Exception e){}

                }
            });

        }catch (Exception e){}
    }
}
