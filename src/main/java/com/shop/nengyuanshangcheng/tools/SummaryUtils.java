/*
 * Static helpers shared by the screens: hiding the keyboard, full-screen window flags, starting an
 * activity, reading trimmed text and loading images with Glide. isHideInput decides from a touch
 * whether an EditText was missed, and hideSoftInput then closes the keyboard for a window token.
 * The four image loaders differ only in their RequestOptions and share no state; dp converts the
 * rounded-corner radius to pixels.
 */
package com.shop.nengyuanshangcheng.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.shop.nengyuanshangcheng.R;

/**
 * 常用工具方法
 */
public class SummaryUtils {

    //点在当前输入框之外时返回 true（用于隐藏键盘）
    public static boolean isHideInput(View v, MotionEvent ev) {
        // Only an EditText is tested here, so any other view returns false and the keyboard stays
        // open.
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        v.getLocationInWindow(location);
        float x = ev.getX(), y = ev.getY();
        // The event is compared with the view's rectangle in window coordinates, so ev must use
        // window coordinates too, and the edges count as inside; for a 300x80 field at (100,200),
        // a tap at (50,220) gives true and a tap at (400,280) gives false.
        return x < location[0] || x > location[0] + v.getWidth() || y < location[1] || y > location[1] + v.getHeight();
    }

    public static void hideSoftInput(IBinder token, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void fullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static String getEdStr(TextView view) {
        // The text is trimmed, so a field holding only spaces reads as empty to the callers'
        // isEmpty checks.
        return view.getText().toString().trim();
    }

    public static void loadPic(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.no_banner).error(R.drawable.no_banner).centerCrop()).into(imageView);
    }

    public static void loadPic_noCenter(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.no_banner).error(R.drawable.no_banner)).into(imageView);
    }

    public static void loadPic_5dp(Context context, String url, ImageView imageView) {
        // This loader has no placeholder, only the error image; the 5 dp radius becomes 15 px at
        // density 3.
        Glide.with(context).load(url).apply(new RequestOptions().error(R.drawable.no_banner).transform(new RoundedCorners(dp(context, 5)))).into(imageView);
    }

    public static void loadHead(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.me_head).error(R.drawable.me_head).circleCrop()).into(imageView);
    }

    public static void loadHeadRight(Context context, String url, ImageView imageView) {
        loadHead(context, url, imageView);
    }

    private static int dp(Context context, int dp) {
        // The cast truncates toward zero: 5 dp at density 1.5 is 7.5, which gives 7 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
