/*
 * A small working replacement of the bannerslider library for this app, written from its callers:
 * the holder of one slide's image view, handed to SliderAdapter.onBindImageSlide.
 */
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.ImageLoadingService;

public class ImageSlideViewHolder {

    private final ImageView imageView;
    private final ImageLoadingService imageLoadingService;

    public ImageSlideViewHolder(ImageView imageView, ImageLoadingService imageLoadingService) {
        this.imageView = imageView;
        this.imageLoadingService = imageLoadingService;
    }

    /**
     * Loads url into this slide's image view through the loader given to Slider.init.
     */
    public void bindImageSlide(String url) {
        imageLoadingService.loadImage(url, imageView);
    }
}
