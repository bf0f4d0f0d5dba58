/*
 * Screen with a title bar only: init sets the title text and a back button that closes the screen,
 * then calls initRecycleView, which does nothing. No list content is shown.
 */
package com.galtatec.module_health.view.activity.HourTwelveActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galtatec.module_health.databinding.ActivityTimeBinding;

public class TimeActivity extends AppCompatActivity {

    ActivityTimeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init(){
        // The title bar is set up before the list step, so the header is in place whatever that
        // step later does.
        initTopView();
        initRecycleView();
    }

    public void initTopView(){
        binding.lnTitleView.tvTitle.setText("十二时辰");

        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void initRecycleView(){

    }
}
