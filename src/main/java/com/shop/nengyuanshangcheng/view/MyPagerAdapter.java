/*
 * Pager adapter for the guide screen that creates one InitiateFragment for each index up to
 * InitiateFragment.PAGE_COUNT.
 */
package com.shop.nengyuanshangcheng.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.shop.nengyuanshangcheng.ui.InitiateFragment;

/**
 * The guide pages of YindaoyeActivity, one InitiateFragment per guide image.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    public MyPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // This is called only when the FragmentManager has no fragment for the position; the index
        // travels in the fragment's arguments.
        return InitiateFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return InitiateFragment.PAGE_COUNT;
    }
}
