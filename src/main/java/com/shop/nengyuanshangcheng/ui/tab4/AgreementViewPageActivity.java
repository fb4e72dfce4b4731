/*
 * Shows the user agreement and the privacy policy in one WebView, with two tabs to switch between
 * them. initView sets up the WebView, loads the agreement page and adds the tabs, whose Integer
 * tags choose the page to load. Whenever a page finishes loading, a WebViewClient runs a script
 * that appends a style block setting padding, fonts and colours.
 */
package com.shop.nengyuanshangcheng.ui.tab4;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.databinding.ActivityAgreementViewPageBinding;

public class AgreementViewPageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAgreementViewPageBinding binding;
    TextView tvTitle;

    @Override
    protected View getLayoutId() {
        binding = ActivityAgreementViewPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("用户协议与隐私政策");
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Text is drawn at 230 percent of normal size.
        webSettings.setTextZoom(230);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // No cache is used, so every load, tab switches included, fetches the page from the
        // network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String css = "body { padding:16px; font-size:16px; line-height:1.6; color:#333; background-color:#FFF; }"
                        + "h1,h2,h3 { color:#222; font-weight:bold; }"
                        + "a { color:#ff5722; text-decoration:none; }";
                // The CSS goes inside a single-quoted JavaScript string, so newlines are dropped
                // and single quotes escaped; the rules shown contain neither.
                css = css.replace("\n", "").replace("'", "\\'");
                String js = "javascript:(function() {" +
                        "var style = document.createElement('style');" +
                        "style.innerHTML = '" + css + "';" +
                        "document.head.appendChild(style);" +
                        "})()";
                // Loading a javascript: URL runs the script in the current page, so the style is
                // appended to the document that just finished.
                view.loadUrl(js);
            }
        });
        // This first page matches tab 0, which is the first tab added.
        binding.webView.loadUrl("https://www.store.example/user_protocol.html");


        XTabLayout.Tab tab = binding.tabLayout.newTab().setText("用户协议").setTag(0);
        XTabLayout.Tab tab1 = binding.tabLayout.newTab().setText("隐私政策").setTag(1);
        binding.tabLayout.addTab(tab);
        binding.tabLayout.addTab(tab1);
        // The listener is set after both tabs are added, so adding them loads nothing; reselecting
        // a tab does nothing.
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                Object tags = tab.getTag();
                // The cast works because both tags were set as Integers 0 and 1.
                switch ((Integer) tags) {
                    case 0:
                        // 用户
                        binding.webView.loadUrl("https://www.store.example/user_protocol.html");
                        break;
                    case 1:
                        // 隐私
                        binding.webView.loadUrl("https://www.store.example/protocol.html");

                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        findViewById(R.id.fl_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fl_back) {
            finish();
        }
    }
}
