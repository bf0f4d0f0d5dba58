/*
 * Shows the advice web page for one constitution inside a JS-bridge WebView. init styles the
 * status bar, configures the WebView, then reads the constitution name from the "bundle" extra's
 * "result" key. That name becomes the title, and an exact match against eight suffixed names picks
 * one of the fixed pages to load. initWebview runs before loadUrl so every setting is in place for
 * the first page.
 */
package com.galtatec.module_report.ui.activity.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTizhiTestAdviceBinding;

public class TizhiTestAdviceActivity extends BaseActivity {
    ActivityTizhiTestAdviceBinding binding;
    String title;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTizhiTestAdviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    /**
     * Turns on JavaScript, DOM storage, the database and app cache, and allows mixed content. It
     * keeps content-provider access off and blocks file URLs from reaching other file or universal
     * origins. Pinch zoom stays on with the on-screen controls hidden. DefaultHandler answers
     * bridge messages from the page that name no registered handler, and the plain WebChromeClient
     * lets the page's JavaScript dialogs and window requests go through the WebView.
     */
    public void initWebview() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        WebSettings webSettings = binding.jsbridgewebview.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持js操作
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setAllowContentAccess(false); // 禁止content访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 开启 DOM storage API功能
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //开启 application Cache功能
        webSettings.setAppCacheEnabled(true);

        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        //设置适应屏幕
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        //缩放操作
        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //使用默认缓存策略
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        binding.jsbridgewebview.setDefaultHandler(new DefaultHandler());
        binding.jsbridgewebview.setWebChromeClient(new WebChromeClient());
    }

    public void init() {

        StatusBarUtil.setStatusBar(3, this, getResources().getColor(R.color.white), 60, null, null, true);
        initWebview();

        // The caller must supply the "bundle" extra; a missing bundle fails on getString.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String result = bundle.getString("result");

        binding.lnTitleView.tvTitle.setText(result);

        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This page is the fallback for any name that matches no case, for example "平和质", an
        // unknown text, or a name lacking the suffix.
        url = "http://app.wellness.example/med/tcm/pinghe.html";
       // A switch on a null String throws, so the emptiness check keeps a missing result on the
       // default page.
       if( !TextUtils.isEmpty(result)){
           switch (result) {
               case "阴虚质":
                   url = "http://app.wellness.example/med/tcm/yinxu.html";
                   break;
               case "湿热质":
                   url = "http://app.wellness.example/med/tcm/shire.html";
                   break;
               case "特禀质":
                   url = "http://app.wellness.example/med/tcm/tebing.html";
                   break;
               case "痰湿质":
                   url = "http://app.wellness.example/med/tcm/tanshi.html";
                   break;
               case "阳虚质":
                   url = "http://app.wellness.example/med/tcm/yangxu.html";
                   break;
               case "气郁质":
                   url = "http://app.wellness.example/med/tcm/qiyu.html";
                   break;
               case "气虚质":
                   url = "http://app.wellness.example/med/tcm/qixu.html";
                   break;
               case "血瘀质":
                   url = "http://app.wellness.example/med/tcm/xueyu.html";
                   break;
               default:
                   break;
           }
       }

        binding.jsbridgewebview.loadUrl(url);
    }

}
