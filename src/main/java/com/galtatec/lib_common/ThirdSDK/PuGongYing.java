/*
 * getUpdateVersion stores the activity and listener in fields and sends a GET with the installed
 * versionCode. The OkHttp callback reduces the reply to its data object, or null, and passes it to
 * onChecked. onChecked moves to the UI thread and either tells the listener there is no update or
 * calls prompt. Confirming the prompt starts download, which streams the package into the cache
 * directory, reports percent progress and hands the file to install. Every later step reads those
 * two fields, so each getUpdateVersion call replaces them for any check still running.
 */
package com.galtatec.lib_common.ThirdSDK;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.lisener.AppUpdateListener;
import com.galtatec.lib_base.mainUtils.FileUtils;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.constant.UrlUtils;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 应用更新（蒲公英）：向更新服务查询最新版本，与已安装的版本比较；有新版本时提示，
 * 同意后下载安装包并报告进度，下载完成后打开安装界面。
 * 自动检查时用户可"跳过此版本"，手动检查（normalCheck 为 true）时不跳过，且没有新版本时提示"已是最新版本"。
 * isShowProgressDialog 为 true 时查询期间显示"正在检查更新..."。
 * 回调都在主线程。
 */
public class PuGongYing {
    public static final String APP_KEY = "YOUR_PGYER_APP_KEY";
    /**
     * Must equal the authority of a FileProvider declared for the app whose paths include the
     * cache directory that download uses; otherwise getUriForFile throws IllegalArgumentException.
     */
    private static final String FILE_PROVIDER = "sample.com.wisdomhealth.fileProvider";

    private Activity activity;
    private AppUpdateListener listener;

    public void getUpdateVersion(Activity activity, boolean normalCheck, boolean isShowProgressDialog, AppUpdateListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Read once up front, because it is both sent as buildVersion and compared later with the
        // returned versionCode.
        final int installedCode = installedVersionCode();
        final SweetAlertDialog checkingDialog;
        if (isShowProgressDialog) {
            checkingDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
            checkingDialog.setTitleText("正在检查更新...");
            checkingDialog.setCancelable(false);
            checkingDialog.show();
        } else {
            checkingDialog = null;
        }
        // With installed code 12 the query ends in check?appKey=...&buildVersion=12; getHttp sends
        // it without the token header.
        String url = UrlUtils.UpdateUrl + "check?appKey=" + APP_KEY + "&buildVersion=" + installedCode;
        CommonHttpUtil.getHttp(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure passes null, which onChecked treats as no update, showing a
                // failure toast only on manual checks.
                onChecked(checkingDialog, normalCheck, installedCode, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject data = null;
                try {
                    // A body that is not valid JSON makes fastjson throw a RuntimeException, which
                    // the catch below handles; a reply whose code is not 200 also leaves data
                    // null.
                    JSONObject reply = JSONObject.parseObject(response.body().string());
                    if (reply != null && reply.getIntValue("code") == 200) {
                        data = reply.getJSONObject("data");
                    }
                } catch (RuntimeException e) {
                    data = null;
                } finally {
                    response.close();
                }
                onChecked(checkingDialog, normalCheck, installedCode, data);
            }
        });
    }

    /**
     * Falls back to 0 if the package cannot be found, so any positive versionCode from the server
     * counts as newer.
     */
    private int installedVersionCode() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** latest 为 null 表示没有查到（网络或服务错误），按没有新版本处理。 */
    private void onChecked(final SweetAlertDialog checkingDialog, final boolean normalCheck, final int installedCode, final JSONObject latest) {
        // The caller is an OkHttp thread, and the dialogs, toasts and listener calls below must
        // run on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkingDialog != null && checkingDialog.isShowing()) {
                    checkingDialog.dismiss();
                }
                // getIntValue yields 0 for a missing versionCode. With 12 installed, a latest of
                // 12 or 0 means no update, while 13 moves on to the skip check.
                if (latest == null || latest.getIntValue("versionCode") <= installedCode) {
                    if (normalCheck) {
                        Toast.makeText(activity, latest == null ? "检查更新失败" : "当前已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                    listener.onNoUpdateVersion();
                    return;
                }
                String versionCode = String.valueOf(latest.getIntValue("versionCode"));
                // Only automatic checks honour a skip, and only for the exact version saved: after
                // 13 is skipped, version 13 stays silent but 14 prompts again.
                if (!normalCheck && "true".equals(UserSPUtils.getUserVersionSetting(activity))
                        && versionCode.equals(UserSPUtils.getUserVersionCode(activity))) {
                    listener.onNoUpdateVersion();
                    return;
                }
                prompt(normalCheck, versionCode, latest);
            }
        });
    }

    private void prompt(final boolean normalCheck, final String versionCode, final JSONObject latest) {
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText("发现新版本 V" + latest.getString("versionName"));
        dialog.setContentText(latest.getString("notes"));
        if (!normalCheck) {
            dialog.getSkipCheckBox().setVisibility(android.view.View.VISIBLE);
        }
        dialog.setConfirmButton("立即更新", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                listener.onStart();
                download(latest.getString("downloadUrl"), latest.getString("versionName"));
            }
        });
        dialog.setCancelButton("暂不更新", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                if (!normalCheck) {
                    // Saves the box state as "true" or "false" together with this versionCode;
                    // saving "false" clears an earlier skip, because onChecked needs "true" to
                    // stay silent.
                    UserSPUtils.putVersionSetting(activity, String.valueOf(sweetAlertDialog.getSkipCheckBox().isChecked()), versionCode);
                }
                listener.onCancel();
            }
        });
        // The dialog cannot be cancelled, so the user must press one of the two buttons and the
        // listener hears onStart or onCancel.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void download(String url, String versionName) {
        // The file name includes versionName, so downloading the same version again overwrites the
        // earlier file, which FileOutputStream truncates.
        final File apk = new File(FileUtils.getDiskCacheDir(activity) + "wisdomhealth-" + versionName + ".apk");
        CommonHttpUtil.getHttp(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFail();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Turning a non-2xx status into an IOException sends it down the same cleanup
                    // path as a read error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length, and then progress stays
                    // at 0 until success.
                    long total = response.body().contentLength();
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(apk);
                    try {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int shown = -1;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Example: with a total of 2,000,000 bytes and 1,000,000 done,
                            // 100,000,000 / 2,000,000 gives 50; the multiplication is done in
                            // long.
                            final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posting only when the whole percent changes limits UI updates to at
                            // most 101 instead of one per 8 KB buffer.
                            if (progress != shown) {
                                shown = progress;
                                onMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(progress);
                                    }
                                });
                            }
                        }
                    } finally {
                        out.close();
                    }
                } catch (IOException e) {
                    // Removes the partial file, then reuses onFailure so the listener gets onFail
                    // on the UI thread; return skips the success step.
                    apk.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                // Reached only after the whole body has been written and the file closed; success
                // is reported before the installer opens.
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess();
                        install(apk);
                    }
                });
            }
        });
    }

    private void install(File apk) {
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the package installer open the content URI, and NEW_TASK lets it
        // start as its own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private void onMain(Runnable runnable) {
        activity.runOnUiThread(runnable);
    }
}
