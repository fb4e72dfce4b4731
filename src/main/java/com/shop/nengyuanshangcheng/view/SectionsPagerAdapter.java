/*
 * Adapter with two fixed pages, each an ExampleFragment given its position and the same goods
 * list; the count is 2 whatever the list size.
 */
package com.shop.nengyuanshangcheng.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.shop.nengyuanshangcheng.bean.GoodsDetailBean;
import com.shop.nengyuanshangcheng.ui.tab1.ExampleFragment;

import java.util.List;

/**
 * The two recommended-goods pages of GoodsDetailActivity: section 0 holds the first six goods,
 * section 1 the rest.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {
    private List<GoodsDetailBean.DataBean.GoodListBean> list;

    public SectionsPagerAdapter(FragmentManager fm, List<GoodsDetailBean.DataBean.GoodListBean> list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // This is called only when the FragmentManager holds no fragment for the position, and the
        // full list is passed to both pages.
        return ExampleFragment.newInstance(position, list);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
