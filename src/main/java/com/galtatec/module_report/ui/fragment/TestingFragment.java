/*
 * Shows a web test list for the signed-in user inside a JS-bridge WebView. onCreateView inflates
 * the view and configures the WebView once, and onResume rebuilds the start address from the
 * stored phone and loads it on every resume. Pages get the stored token through the getToken
 * handler. The on-screen back button steps back through web history or reloads the start page,
 * then asks the page whether the button should stay visible.
 */
package com.galtatec.module_report.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.module_report.databinding.FragmentTestingBinding;

/**
 * <pre>
 *     desc   : 检测列表——Fragment
 * </pre>
 */
public class TestingFragment extends Fragment {
    FragmentTestingBinding binding;
    /**
     * Set in onResume and reused by the back button when there is no history to go back to.
     */
    private String WebUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentTestingBinding.inflate(inflater);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume, so the stored phone is read again and the list reloads from its
        // start page.
        WebUrl = "https://app.report.example/wechatmp/dist/#/test-list?phone=" + UserSPUtils.getUserString(getActivity(), "phone") + "&src=app&org=hyg";
        binding.jsbridgewebview.loadUrl(WebUrl);
    }

    public void init() {
//        开启硬件加速
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        WebSettings s = binding.jsbridgewebview.getSettings();
        // 启用JavaScript
        s.setJavaScriptEnabled(true);
        // 启用DOM Storage
        s.setDomStorageEnabled(true);
        s.setSavePassword(false);
        s.setSaveFormData(false);
        // 使用单列宽视角显示网页
        s.setUseWideViewPort(true);
        // 缩放至屏幕大小
        s.setLoadWithOverviewMode(true);
//        支持手势缩放
        s.setSupportZoom(true);
        s.setBuiltInZoomControls(true);
        s.setDisplayZoomControls(false);
        // 启用App Cache
        s.setAppCacheEnabled(true);
        // 默认缓存模式
        s.setCacheMode(WebSettings.LOAD_DEFAULT);
        s.setAllowFileAccess(true);
        // 对于file URL禁用读取其他路径访问的权限
        s.setAllowFileAccessFromFileURLs(false);
        s.setAllowUniversalAccessFromFileURLs(false);
        // 禁止访问content URL
        s.setAllowContentAccess(false);
        s.setDatabaseEnabled(true);
        // 兼容模式：允许加载图片等被动混合内容，阻止脚本等主动混合内容
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
//        自动加载图片
        s.setLoadsImagesAutomatically(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setDefaultTextEncodingName("utf-8");
        // The default handler receives JS messages that do not name a registered handler.
        binding.jsbridgewebview.setDefaultHandler(new DefaultHandler());
        binding.jsbridgewebview.setWebChromeClient(new WebChromeClient());
        //js向原生获取token
        binding.jsbridgewebview.registerHandler("getToken", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "js传递数据：" + data);
                // The request data is only logged; the reply is always the stored token.
                function.onCallBack(UserSPUtils.getToken(getActivity()));
            }
        });

        binding.webviewback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View s) {
                // Rapid repeat taps are ignored.
                if (Utils.isFastClick()) {
                    return;
                }
                if (binding.jsbridgewebview.canGoBack()) {
                    binding.jsbridgewebview.goBack();
                } else {
                    // With no history left, the start page is reloaded instead of leaving the
                    // WebView.
                    binding.jsbridgewebview.loadUrl(WebUrl);
                }
                // Runs after navigating, so the page can report whether it is back on its first
                // screen.
                backWebView_showback();
            }
        });
    }

    public void backWebView_showback() {
        binding.jsbridgewebview.callHandler("functionInJs",
                "点击了返回键，处于原始页则隐藏", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("TAG", "onCallBack:" + data);
                        // A reply of "1" shows the button and any other non-empty reply hides it
                        // while keeping its space; an empty reply leaves the visibility unchanged.
                        if (!Utils.isEmpty(data)) {
                            if (data.equals("1")) {
                                binding.webviewback.setVisibility(View.VISIBLE);
                            } else {
                                binding.webviewback.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
    }
}
