/*
 * Supplies the pages of a ViewPager: each page is a FragmentTabPage built for its position and
 * titled from tabTitles.
 */
package com.galvaren.foodatis.Adabter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvaren.foodatis.Activities.FragmentTabPage;

public class FragmentPageAdapter extends FragmentPagerAdapter {
    final int PAGE_COUNT = 3;
    private String tabTitles[] = new String[]{"خانه", "دسته بندی ها", "محصولات", "سفارش صوتی"};
    private Context mContext;

    public FragmentPageAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        // Page numbers passed on are 1-based, so position 0 creates
        // FragmentTabPage.newInstance(1).
        return FragmentTabPage.newInstance(position + 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed by position, and positions run from 0 to PAGE_COUNT - 1.
        return tabTitles[position];
    }
}
