/*
 * A small working replacement of the bannerslider library for this app, written from its callers:
 * the listener Slider.setOnSlideClickListener takes.
 */
package ss.com.bannerslider.event;

public interface OnSlideClickListener {

    /**
     * position is the index of the slide that was tapped.
     */
    void onSlideClick(int position);
}
