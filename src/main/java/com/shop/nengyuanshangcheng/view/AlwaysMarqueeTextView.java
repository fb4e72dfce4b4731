/*
 * Claims focus at all times, so a marquee-ellipsized TextView keeps scrolling even while another
 * view actually holds focus.
 */
package com.shop.nengyuanshangcheng.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose marquee always runs: it reports itself as focused.
 */
public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
