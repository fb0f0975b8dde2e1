package com.galvaren.foodatis.Class;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The image pager of SingleProductActivity and ImageZoomActivity, which slider5Adabter's
 * thumbnails move. The pages handle their own taps, so it adds nothing to ViewPager.
 */
public class ClickableViewPager extends ViewPager {

    public ClickableViewPager(Context context) {
        super(context);
    }

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
