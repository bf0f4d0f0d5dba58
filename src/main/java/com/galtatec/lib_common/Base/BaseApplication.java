package com.galtatec.lib_common.Base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kingsoft.media.httpcache.KSYProxyService;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.litepal.LitePal;

/**
 * The app: initialises routing (ARouter), the local database (LitePal) and the WeChat API, and keeps
 * the music cache proxy.
 */
public class BaseApplication extends Application {
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static IWXAPI api;

    private static BaseApplication instance;
    private KSYProxyService proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
        LitePal.initialize(this);
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /** The proxy that hands the player cached or streamed URLs; started on first use. */
    public static KSYProxyService getProxy(Context context) {
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new KSYProxyService(app);
            app.proxy.startServer();
        }
        return app.proxy;
    }
}
