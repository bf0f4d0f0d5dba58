/*
 * Hosts the health module screen: the activity sets its container layout and, on first creation
 * only, places a HealthFragment into it.
 */
package com.galtatec.module_health;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_health.view.fragment.HealthFragment;

public class ModuleHealthMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_first_main);
        // After a recreation the fragment manager restores the HealthFragment it held.
        if (savedInstanceState == null) {
            init();
        }
    }

    /**
     * Called from onCreate only when there is no saved state; calling it again would add a second
     * fragment to the same container.
     */
    public void init(){
        // Adds a new HealthFragment into ln_container.
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        HealthFragment fragment=new HealthFragment();
        transaction.add(R.id.ln_container,fragment);
        transaction.commit();
    }
}
