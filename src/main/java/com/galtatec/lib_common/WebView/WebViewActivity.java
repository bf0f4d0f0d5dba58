/*
 * Shows one web page under the shared title bar. The URL, title and page type come from either a
 * nested "bundle" extra or the plain extras. onCreate sets the title text, configures the WebView
 * and loads the URL, and onDestroy tears the WebView down.
 */
package com.galtatec.lib_common.WebView;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.databinding.LnTitleViewBinding;

/**
 * 网页：标题栏显示 "title"，WebView 打开 "url"。"type" 为页面类别（隐私政策等页为 "Privacy"）。
 * 从 Intent 直接打开时三项在 extras 中；经路由 /common/WebViewActivity 打开时在 extra "bundle" 中。
 */
public class WebViewActivity extends BaseActivity {
    WebView webView;
    String url;
    String title;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        // The nested bundle wins when it is present, and the plain extras are read only without
        // it, so values from the two are never mixed.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        // With no extras at all, every field stays null: the title shows empty and no page is
        // loaded.
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
            type = bundle.getString("type");
        }
        LnTitleViewBinding titleView = LnTitleViewBinding.bind(findViewById(R.id.ln_title_view));
        titleView.tvTitle.setText(title);
        titleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 页面内的链接仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy, and the field is cleared so that a
            // repeat call skips this block.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
