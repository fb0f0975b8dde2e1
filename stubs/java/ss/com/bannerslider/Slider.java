/*
 * A small working replacement of the bannerslider library (Slider) for this app, written from its
 * callers (FragmentTabPage.load_Slider, SingleProductActivity, MainSliderAdapter): a view that
 * shows its adapter's slides one at a time, with a row of indicator dots over the bottom edge.
 */
package ss.com.bannerslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends FrameLayout {

    /**
     * Shared by every slider, so init must run before a slider binds its first slide.
     */
    private static ImageLoadingService imageLoadingService;

    private final ImageView slideView;
    private final LinearLayout indicators;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private SliderAdapter adapter;
    private OnSlideClickListener onSlideClickListener;
    private int selectedSlide;
    private int interval;
    private int indicatorSize;
    private int indicatorStyle;
    private boolean animateIndicators;

    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 0) {
                showSlide((selectedSlide + 1) % adapter.getItemCount());
            }
            handler.postDelayed(this, interval);
        }
    };

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);

        slideView = new ImageView(context);
        slideView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        slideView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideClickListener != null && adapter != null) {
                    onSlideClickListener.onSlideClick(selectedSlide);
                }
            }
        });
        addView(slideView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorSize = Math.round(8 * getResources().getDisplayMetrics().density);
        indicators = new LinearLayout(context);
        indicators.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = indicatorSize;
        addView(indicators, params);
    }

    public static void init(ImageLoadingService imageLoadingService) {
        Slider.imageLoadingService = imageLoadingService;
    }

    /**
     * Shows the adapter's first slide and one dot per slide.
     */
    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        selectedSlide = 0;
        buildIndicators();
        showSlide(0);
    }

    /**
     * Shows the slide at position; with an interval set, the next change comes one full interval
     * later.
     */
    public void setSelectedSlide(int position) {
        showSlide(position);
        if (interval > 0) {
            handler.removeCallbacks(nextSlide);
            handler.postDelayed(nextSlide, interval);
        }
    }

    /**
     * Moves to the next slide (after the last, back to the first) every interval milliseconds.
     */
    public void setInterval(int interval) {
        this.interval = interval;
        handler.removeCallbacks(nextSlide);
        if (interval > 0) {
            handler.postDelayed(nextSlide, interval);
        }
    }

    /**
     * size is the width and height of each dot in pixels.
     */
    public void setIndicatorSize(int size) {
        indicatorSize = size;
        buildIndicators();
    }

    /**
     * When true, the dots change size with an animation as the slide changes.
     */
    public void setAnimateIndicators(boolean animate) {
        animateIndicators = animate;
    }

    public void showIndicators() {
        indicators.setVisibility(VISIBLE);
    }

    /**
     * 0 draws round dots; any other style draws square ones.
     */
    public void setIndicatorStyle(int style) {
        indicatorStyle = style;
        buildIndicators();
    }

    public void setOnSlideClickListener(OnSlideClickListener onSlideClickListener) {
        this.onSlideClickListener = onSlideClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (interval > 0) {
            handler.removeCallbacks(nextSlide);
            handler.postDelayed(nextSlide, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextSlide);
        super.onDetachedFromWindow();
    }

    private void showSlide(int position) {
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        selectedSlide = position;
        // The slide is bound each time it is shown, into the one image view this slider has.
        adapter.onBindImageSlide(position, new ImageSlideViewHolder(slideView, imageLoadingService));
        updateIndicators(animateIndicators);
    }

    private void buildIndicators() {
        indicators.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(indicatorStyle == 0 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            params.leftMargin = indicatorSize / 4;
            params.rightMargin = indicatorSize / 4;
            indicators.addView(dot, params);
        }
        updateIndicators(false);
    }

    private void updateIndicators(boolean animate) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            View dot = indicators.getChildAt(i);
            boolean selected = i == selectedSlide;
            dot.setSelected(selected);
            ((GradientDrawable) dot.getBackground()).setColor(selected ? Color.WHITE : 0x80FFFFFF);
            float scale = selected ? 1f : 0.7f;
            if (animate) {
                dot.animate().scaleX(scale).scaleY(scale).setDuration(200).start();
            } else {
                dot.setScaleX(scale);
                dot.setScaleY(scale);
            }
        }
    }
}
