/*
 * Robolectric checks of the main flow: tab clicks switching pager pages and fragments, the video
 * splash skip choosing between the guide and main, the last guide page recording that the guide
 * was seen, the ConstantValues.main_act flag choosing a tab on resume, and ten taps showing a
 * Lottie animation.
 */
package com.shop.nengyuanshangcheng.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.shop.nengyuanshangcheng.AppTest;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.http.ConstantValues;
import com.shop.nengyuanshangcheng.tools.SettingPrefences;
import com.shop.nengyuanshangcheng.ui.tab1.HomeFragment;
import com.shop.nengyuanshangcheng.ui.tab2.GoodsTypeFragment;
import com.shop.nengyuanshangcheng.ui.tab3.CartListFragment;
import com.shop.nengyuanshangcheng.ui.tab4.MeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainTest extends AppTest {

    @Test
    public void mainTabsShowTheirFragments() {
        // Built directly rather than with open(), so no network wait follows setup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        int[] tabs = {R.id.main_tab1, R.id.main_tab2, R.id.main_tab3, R.id.main_tab4};
        Class<?>[] pages = {HomeFragment.class, GoodsTypeFragment.class, CartListFragment.class, MeFragment.class};
        assertEquals(0, pager.getCurrentItem());
        // Clicks tabs 4 down to 1, so every click moves the pager, including the final return to
        // page 0.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
            // The test relies on only the page on screen being resumed among the created
            // fragments.
            Fragment shown = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.isResumed()).findFirst().get();
            assertEquals(pages[i], shown.getClass());
        }
    }

    @Test
    public void videoSplashSkipLeadsOn() {
        SplashVideoActivity splash = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        // tv_time acts as the skip control.
        splash.findViewById(R.id.tv_time).performClick();
        assertEquals(YindaoyeActivity.class.getName(), started(splash));

        // With the guide marked seen, the same skip must go to main.
        SettingPrefences.getIntance().setGuideSeen(true);
        splash = Robolectric.buildActivity(SplashVideoActivity.class).setup().get();
        splash.findViewById(R.id.tv_time).performClick();
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void lastGuidePageLeadsToMainForGood() {
        YindaoyeActivity guide = Robolectric.buildActivity(YindaoyeActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // Index 2 is the page holding initiateBackOne; the jump is not smoothed, and the looper
        // idles so that page's fragment resumes.
        pager.setCurrentItem(2, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        guide.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isResumed()).findFirst().get().getView().findViewById(R.id.initiateBackOne).performClick();
        assertEquals(MainActivity.class.getName(), started(guide));
        assertTrue(guide.isFinishing());
        assertTrue(SettingPrefences.getIntance().getGuideSeen());
    }

    @Test
    public void mainActFlagPicksTheTabOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        // A value of 1 selects page 2 on the next resume and a value of 2 selects page 0. The flag
        // is back at 0 afterwards, so it acts only once.
        ConstantValues.main_act = 1;
        controller.pause().resume();
        assertEquals(2, pager.getCurrentItem());
        ConstantValues.main_act = 2;
        controller.pause().resume();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, ConstantValues.main_act);
    }

    @Test
    public void tenTapsOnHomeLogoAndMyServicesShowTheirAnimations() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row holds the tab to open, the view to tap and the animation view to check.
        int[][] eggs = {{R.id.main_tab1, R.id.topLogo, R.id.animationView}, {R.id.main_tab4, R.id.topService, R.id.snowfallAnimationView}};
        for (int[] egg : eggs) {
            main.findViewById(egg[0]).performClick();
            View page = main.getSupportFragmentManager().getFragments().stream().filter(f -> f.isResumed()).findFirst().get().getView();
            LottieAnimationView animation = page.findViewById(egg[2]);
            // Nine taps leave the animation hidden; the tenth must show it.
            for (int i = 0; i < 9; i++) page.findViewById(egg[1]).performClick();
            assertEquals(View.GONE, animation.getVisibility());
            page.findViewById(egg[1]).performClick();
            assertEquals(View.VISIBLE, animation.getVisibility());
            // The composition loads asynchronously; a positive duration shows a real animation was
            // loaded.
            waitFor(() -> animation.getComposition() != null);
            assertTrue(animation.getDuration() > 0);
        }
    }
}
