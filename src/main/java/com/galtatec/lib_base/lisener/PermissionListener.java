package com.galtatec.lib_base.lisener;

/**
 * 权限申请结果回调: the results come in the order the permissions were requested.
 */
public interface PermissionListener {
    void onResult(int[] grantResults);
}
