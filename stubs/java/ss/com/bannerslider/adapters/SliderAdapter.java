/*
 * A small working replacement of the bannerslider library for this app, written from its callers:
 * the adapter a Slider takes (the app's MainSliderAdapter extends it).
 */
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public abstract class SliderAdapter {

    public abstract int getItemCount();

    /**
     * Called each time the slide at position is shown.
     */
    public abstract void onBindImageSlide(int position, ImageSlideViewHolder viewHolder);
}
