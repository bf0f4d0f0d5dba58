package com.galtatec.lib_base.lisener;

/**
 * 应用更新检查与下载的回调. The callbacks may arrive on a worker thread.
 */
public interface AppUpdateListener {
    /** 开始下载 */
    void onStart();

    /** 下载进度, 0..100 */
    void onProgress(int progress);

    /** 下载失败 */
    void onFail();

    /** 下载完成 */
    void onSuccess();

    /** 用户取消更新 */
    void onCancel();

    /** 已是最新版本 */
    void onNoUpdateVersion();
}
