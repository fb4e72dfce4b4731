/*
 * Publishes the application context in a static field during onCreate, so code without an Activity
 * can reach it; reads before then see null.
 */
package com.shop.nengyuanshangcheng.base;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口，保存全局上下文
 */
public class MyApplication extends Application {
    //全局上下文（SettingPrefences 读取）
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
