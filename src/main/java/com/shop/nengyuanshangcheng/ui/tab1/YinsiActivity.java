/*
 * Shows the user agreement or the privacy policy in a WebView, chosen by the int extra "kind": 0
 * loads the agreement and 1 the policy. The WebView runs JavaScript, fits pages to the screen,
 * zooms text to 230 percent and skips the cache. Each time a page finishes loading, a style
 * element is injected through a javascript: URL to set padding, font size, line height and
 * colours. Any other kind, including the default -1 when the extra is absent, sets no title and
 * loads nothing.
 */
package com.shop.nengyuanshangcheng.ui.tab1;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.shop.nengyuanshangcheng.R;
import com.shop.nengyuanshangcheng.base.BaseActivity;
import com.shop.nengyuanshangcheng.databinding.ActivityWebBinding;

public class YinsiActivity extends BaseActivity implements View.OnClickListener {
    private ActivityWebBinding binding;
    TextView tvTitle;
    /**
     * 0 用户协议
     * 1 隐私政策
     */
    private int currentKind;

    @Override
    protected View getLayoutId() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        findViewById(R.id.fl_back).setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);

        // -1 is the value when the extra is absent, and it matches neither case in initData.
        currentKind = getIntent().getIntExtra("kind", -1);


        WebSettings settings = binding.webView.getSettings();
        // JavaScript must be on for the javascript: URL run in onPageFinished to inject the style.
        settings.setJavaScriptEnabled(true);

        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setUseWideViewPort(true);
        settings.setTextZoom(230);// 字体缩放

        settings.setDefaultTextEncodingName("utf-8");// 设置编码
        settings.setDomStorageEnabled(true);// 开启DOM storage API功能
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // LOAD_NO_CACHE makes every load fetch the document from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //设置缓存
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // After the base handling, the css string is placed inside a single-quoted
                // JavaScript literal, so newlines are removed and single quotes escaped to keep
                // that literal intact. This runs after every finished page load, so it also
                // applies to pages reached by links.
                super.onPageFinished(view, url);
                // 通过 JavaScript 设置内容字体大小和加粗
                String css =
                        "body { " +
                        "padding:16px; " +
                        "font-size:16px; " +
                        "line-height:1.6; " + // 设置行间距
                        "color:#333; " + // 设置字体颜色
                        "background-color:#FFF; " + // 设置背景色
                        "}" +
                        "h1,h2,h3 { color:#222; font-weight:bold; }" + // 设置标题的字体颜色和粗细
                        "a { color:#ff5722; text-decoration:none; }"; // 设置链接的颜色

                // 在 WebView 加载完成后，注入 JavaScript 代码，设置内容字体大小等
                view.loadUrl(
                        "javascript:(function() {" +
                        "var style = document.createElement('style');" +
                        "style.innerHTML = '" + css.replace("\n", "").replace("'", "\\'") + "';" +
                        "document.head.appendChild(style);" +
                        "})()");
            }
        });
    }

    @Override
    protected void initData() {
        // The title and URL are set together, so the title always matches the loaded document.
        switch (currentKind) {
            case 0:
                tvTitle.setText("用户协议");
                binding.webView.loadUrl("https://www.app-host.example/user_protocol.html");
                break;
            case 1:
                tvTitle.setText("隐私政策");
                binding.webView.loadUrl("https://www.app-host.example/protocol.html");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
        }
    }
}
