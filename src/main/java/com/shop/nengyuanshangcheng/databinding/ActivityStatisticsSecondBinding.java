/*
 * Binds the activity_statistics_second layout, rooted at a LinearLayout, to typed fields: a back
 * image, a container, a list and seven text views. The inflate overloads build the view tree and
 * hand its root to bind, which can also wrap a tree inflated elsewhere. bind looks up all ten
 * children in a fixed order. It stops at the first one missing and throws with that ID's resource
 * name. A returned instance therefore has every field non-null.
 */
package com.shop.nengyuanshangcheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shop.nengyuanshangcheng.R;

public final class ActivityStatisticsSecondBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the passed view to LinearLayout, so it must be this
     * layout's top element.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final RecyclerView recyclerText;

    @NonNull
    public final TextView textMonth;

    @NonNull
    public final TextView textMonthNum;

    @NonNull
    public final TextView textToday;

    @NonNull
    public final TextView textTodayNum;

    @NonNull
    public final TextView textYesterday;

    @NonNull
    public final TextView textYesterdayNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that bind is the only way to create a binding, which keeps every field tied to a
     * completed lookup.
     */
    private ActivityStatisticsSecondBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout linear, @NonNull RecyclerView recyclerText,
            @NonNull TextView textMonth, @NonNull TextView textMonthNum, @NonNull TextView textToday,
            @NonNull TextView textTodayNum, @NonNull TextView textYesterday,
            @NonNull TextView textYesterdayNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.linear = linear;
        this.recyclerText = recyclerText;
        this.textMonth = textMonth;
        this.textMonthNum = textMonthNum;
        this.textToday = textToday;
        this.textTodayNum = textTodayNum;
        this.textYesterday = textYesterday;
        this.textYesterdayNum = textYesterdayNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStatisticsSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatisticsSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root; attaching, if
        // requested, happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_statistics_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStatisticsSecondBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the failing view. If
        // text_today_num is absent, the block exits there and the three later text views are never
        // searched.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.recyclerText;
            RecyclerView recyclerText = ViewBindings.findChildViewById(rootView, id);
            if (recyclerText == null) {
                break missingId;
            }

            id = R.id.text_month;
            TextView textMonth = ViewBindings.findChildViewById(rootView, id);
            if (textMonth == null) {
                break missingId;
            }

            id = R.id.text_month_num;
            TextView textMonthNum = ViewBindings.findChildViewById(rootView, id);
            if (textMonthNum == null) {
                break missingId;
            }

            id = R.id.text_today;
            TextView textToday = ViewBindings.findChildViewById(rootView, id);
            if (textToday == null) {
                break missingId;
            }

            id = R.id.text_today_num;
            TextView textTodayNum = ViewBindings.findChildViewById(rootView, id);
            if (textTodayNum == null) {
                break missingId;
            }

            id = R.id.text_yesterday;
            TextView textYesterday = ViewBindings.findChildViewById(rootView, id);
            if (textYesterday == null) {
                break missingId;
            }

            id = R.id.text_yesterday_num;
            TextView textYesterdayNum = ViewBindings.findChildViewById(rootView, id);
            if (textYesterdayNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; since most are TextViews,
            // swapping two of them would still compile but bind the wrong views.
            return new ActivityStatisticsSecondBinding((LinearLayout) rootView, back, linear,
                    recyclerText, textMonth, textMonthNum, textToday, textTodayNum, textYesterday,
                    textYesterdayNum, tvTitle);
        }
        // Reached only by a break, so id is the first ID in lookup order whose view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
