/*
 * Activity that only inflates the activity_my_message_notification layout; it keeps no state and
 * attaches no data or listeners.
 */
package com.galtatec.module_health.view.activity.MessageNotification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galtatec.module_health.R;

public class MyMessageNotification extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_notification);
    }
}
