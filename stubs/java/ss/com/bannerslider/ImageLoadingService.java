/*
 * A small working replacement of the bannerslider library for this app, written from its callers:
 * the image loader that Slider.init takes (the app's PicassoImageLoadingService implements it).
 */
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {

    /**
     * Loads the image at url into imageView.
     */
    void loadImage(String url, ImageView imageView);
}
