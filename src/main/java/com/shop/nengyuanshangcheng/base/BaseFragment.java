/*
 * Base fragment that builds its view through three abstract hooks in a fixed order: inflate the
 * layout, bind views, then load data. The host activity is stored in context first, so both later
 * hooks can use it.
 */
package com.shop.nengyuanshangcheng.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

/**
 * Fragment 基类，与 BaseActivity 对应
 */
public abstract class BaseFragment extends Fragment {
    //请求接口Gson()
    public Gson gson = new Gson();
    //上下文
    public Context context;
    //intent
    public Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // attachToRoot is passed as false because the fragment framework attaches the returned
        // view to container itself.
        View root = getContentLayout(inflater, container, false);
        initView(root);
        initData();
        return root;
    }

    protected abstract View getContentLayout(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    protected abstract void initView(View root);

    protected abstract void initData();
}
