package com.galtatec.lib_common.Base;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtatec.lib_base.Net.NetworkOP;
import com.galtatec.lib_base.lisener.PermissionListener;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import okhttp3.FormBody;

/**
 * Base of every screen: the user, system and music preference files, the shared dialog, navigation
 * through ARouter, runtime permissions, the form POST to the server, and the text size and style
 * that the settings screen stores ("TextSize" level, "TypeStyle" 0 normal, 1 bold, 2 italic, 3 both).
 * Screens with @Subscribe methods are registered with EventBus while they live.
 */
public class BaseActivity extends AppCompatActivity {
    private static final int REQUEST_PERMISSIONS = 0x7A01;

    /** User info ("HYG"): phone, token, password, user detail. */
    public SharedPreferences sn;
    /** System settings: privacy version, text size and style, update skip. */
    public SharedPreferences ssu;
    /** Music settings. */
    public SharedPreferences mc;
    public SharedPreferences.Editor editorn;
    public SQLiteDatabase db;
    public SweetAlertDialog pDialog;
    public AlertDialog updateDialog;

    private PermissionListener permissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sn = UserSPUtils.getUserInfoSp(this);
        ssu = UserSPUtils.getSystemSettingSp(this);
        mc = UserSPUtils.getMusicSettingSp(this);
        applyTextSize(ssu.getInt("TextSize", 0));
        super.onCreate(savedInstanceState);
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException noSubscriberMethods) {
            // Only screens that declare @Subscribe methods receive events.
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        int typeStyle = ssu.getInt("TypeStyle", Typeface.NORMAL);
        if (typeStyle != Typeface.NORMAL) {
            applyTypeStyle(getWindow().getDecorView(), typeStyle);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }

    /** Level 0 keeps the layouts' sizes; each level above enlarges the text by a tenth. */
    @SuppressWarnings("deprecation")
    private void applyTextSize(int level) {
        Resources resources = getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.fontScale = 1f + 0.1f * level;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private void applyTypeStyle(View view, int typeStyle) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTypeface(textView.getTypeface(), typeStyle);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeStyle(group.getChildAt(i), typeStyle);
            }
        }
    }

    /** Shows msg in an error dialog in place of the current one. */
    public void ErrorDialog(String msg) {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        pDialog.setTitleText(msg);
        pDialog.setConfirmButton("确定", null);
        pDialog.show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Opens the route; with isFinish this screen closes. */
    public void ToIntent(String path, boolean isFinish) {
        ARouter.getInstance().build(path).navigation(this);
        if (isFinish) {
            finish();
        }
    }

    /** Opens the route with the bundle under the extra "bundle". */
    public void ToMessageIntent(String path, int requestCode, Bundle bundle, boolean isFinish) {
        ARouter.getInstance().build(path).withBundle("bundle", bundle).navigation(this, requestCode);
        if (isFinish) {
            finish();
        }
    }

    /** Opens the route with the bundle under the extra "bundleTest". */
    public void ToMessageIntent1(String path, int requestCode, Bundle bundle, boolean isFinish) {
        ARouter.getInstance().build(path).withBundle("bundleTest", bundle).navigation(this, requestCode);
        if (isFinish) {
            finish();
        }
    }

    /**
     * Asks for the permissions not yet granted; the listener (may be null) gets one grant result per
     * permission, in the given order, also when all were granted already.
     */
    public void getPermissions(String[] permissions, PermissionListener listener) {
        permissionListener = listener;
        if (allGranted(permissions)) {
            deliver(permissions, PackageManager.PERMISSION_GRANTED);
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
        }
    }

    /** As getPermissions, after explaining with title and message why they are needed. */
    public void getPermissions(final String[] permissions, final PermissionListener listener, String title, String message) {
        if (allGranted(permissions)) {
            getPermissions(permissions, listener);
            return;
        }
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(title);
        pDialog.setContentText(message);
        pDialog.setConfirmButton("去授权", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                getPermissions(permissions, listener);
            }
        });
        pDialog.setCancelButton("取消", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                permissionListener = listener;
                deliver(permissions, PackageManager.PERMISSION_DENIED);
            }
        });
        pDialog.show();
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void deliver(String[] permissions, int result) {
        int[] results = new int[permissions.length];
        java.util.Arrays.fill(results, result);
        if (permissionListener != null) {
            permissionListener.onResult(results);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS && permissionListener != null) {
            permissionListener.onResult(grantResults);
        }
    }

    /** POSTs the form to the server path; the reply reaches the handler as message what, obj the body. */
    public void sendPostNetwork(String what, FormBody formBody, Handler handler, String path) {
        new NetworkOP(what, formBody, handler, path).okhttpAsyncPost();
    }

    /** Returns connected; tells the user when there is no network. */
    public boolean UINetWork(boolean connected) {
        if (!connected) {
            showToast("网络连接失败，请检查网络设置");
        }
        return connected;
    }

    public int dp2px(int dp) {
        return (int) Utils.dpToPx(this, dp);
    }
}
