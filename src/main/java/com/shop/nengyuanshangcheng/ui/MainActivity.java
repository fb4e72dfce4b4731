/*
 * Main screen that hosts four tab fragments in a ViewPagerNoScroll; because the pager ignores
 * swipes, the RadioGroup listener is the only way to change pages. initData builds the fragments
 * once and keeps the cart fragment for refreshCart. onResume reads and clears the shared
 * ConstantValues.main_act flag. The static mainActivity field lets other code call toHome and
 * refreshCart on the latest instance.
 */
package com.shop.nengyuanshangcheng.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.ui.tab1.HomeFragment;
import com.shop.nengyuanshangcheng.ui.tab2.GoodsTypeFragment;
import com.shop.nengyuanshangcheng.ui.tab3.CartListFragment;
import com.shop.nengyuanshangcheng.ui.tab4.MeFragment;
import com.shop.nengyuanshangcheng.view.ViewPagerNoScroll;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: home, category, cart and "me" tabs, switched by the radio buttons.
 */
public class MainActivity extends BaseActivity {
    /**
     * Each new instance overwrites this in initView, so it points at the most recently created
     * MainActivity.
     */
    public static MainActivity mainActivity;

    RadioButton mainTab1;
    RadioButton mainTab2;
    RadioButton mainTab3;
    RadioButton mainTab4;
    RadioGroup mainRadioGroup;
    ViewPagerNoScroll viewpager;
    LinearLayout mainView;

    private CartListFragment cartListFragment;

    @Override
    protected View getLayoutId() {
        return getLayoutInflater().inflate(R.layout.activity_main, null);
    }

    @Override
    protected void initView() {
        mainActivity = this;
        // This binds the views that initData and the listeners use.
        new MainActivity_ViewBinding(this);
    }

    @Override
    protected void initData() {
        cartListFragment = new CartListFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new GoodsTypeFragment());
        fragments.add(cartListFragment);
        fragments.add(new MeFragment());
        // All four pages stay alive, so each tab keeps its state and the cart can be refreshed.
        viewpager.setOffscreenPageLimit(3);
        // Only the visible page reaches the resumed state; the other pages stay alive but stop at
        // started.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // getItem returns the prebuilt instances, so cartListFragment is the same object
                // the pager shows.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        mainRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.main_tab1) {
                    // Passing false jumps to the page without the slide animation.
                    viewpager.setCurrentItem(0, false);
                } else if (checkedId == R.id.main_tab2) {
                    viewpager.setCurrentItem(1, false);
                } else if (checkedId == R.id.main_tab3) {
                    viewpager.setCurrentItem(2, false);
                } else if (checkedId == R.id.main_tab4) {
                    viewpager.setCurrentItem(3, false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // main_act is set by other screens before they bring this one back: 1 opens the cart,
        // 2 the home tab. It applies once.
        if (ConstantValues.main_act == 1) {
            // Checking the button fires the RadioGroup listener, which moves the pager.
            mainTab3.setChecked(true);
        } else if (ConstantValues.main_act == 2) {
            mainTab1.setChecked(true);
        }
        ConstantValues.main_act = 0;
    }

    public void toHome() {
        mainTab1.setChecked(true);
    }

    /**
     * Called after logout: the cart page shows its empty state.
     */
    public void refreshCart() {
        // cartListFragment is set in initData, so this must not be called before then.
        cartListFragment.showEmptyCart();
    }
}
