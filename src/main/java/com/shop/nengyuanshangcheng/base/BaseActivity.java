/*
 * Subclasses get a fixed start-up order: onCreate keeps the soft keyboard hidden, installs the
 * View returned by getLayoutId, stores the activity in context, then calls initView and afterwards
 * initData. On every touch-down the focused view is checked with SummaryUtils.isHideInput, and
 * when it returns true the keyboard is hidden before the event is passed on unchanged.
 */
package com.shop.nengyuanshangcheng.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.shop.nengyuanshangcheng.tools.SummaryUtils;

/**
 * 基类父类
 */
public abstract class BaseActivity extends AppCompatActivity {
    //请求接口Gson()
    public Gson gson= new Gson();
    //上下文
    public Context context;
    //intent
    public Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//默认情况下隐藏键盘

        setContentView(getLayoutId());
        context=this;
        // context is set before either hook, and initView runs before initData, so data loading
        // may use the views set up there.
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract View getLayoutId();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (SummaryUtils.isHideInput(v, ev)) {
                SummaryUtils.hideSoftInput(v.getWindowToken(), getApplicationContext());  //隐藏键盘
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
