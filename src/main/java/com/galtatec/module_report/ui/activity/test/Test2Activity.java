/*
 * Test screen that shows the activity_test2 layout and, in onTestClicked, asks for the external
 * storage read and write permissions through BaseActivity.getPermissions.
 */
package com.galtatec.module_report.ui.activity.test;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.galtatec.lib_base.lisener.PermissionListener;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_report.R;

public class Test2Activity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);
    }
    /**
     * Public and takes a View, the shape of a click handler set on a view.
     */
    public void onTestClicked(View view){
        // The grant results reach onResult, which ignores them.
        getPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onResult(int[] grantResults) {
            }
        });
    }
}
