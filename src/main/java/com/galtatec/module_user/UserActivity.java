/*
 * Shows the user module screen by setting the activity_user layout after BaseActivity's own
 * creation steps.
 */
package com.galtatec.module_user;

import android.os.Bundle;

import com.galtatec.lib_common.Base.BaseActivity;

public class UserActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
    }
}
