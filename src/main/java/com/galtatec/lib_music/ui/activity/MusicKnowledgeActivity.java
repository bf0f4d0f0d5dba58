/*
 * Hosts three tab fragments in one container and switches between them with radio buttons. On
 * creation it looks up fragments the fragment manager restored by tag and adds only the missing
 * ones, then selects the first tab. Each tab change hides all three and shows the chosen one in a
 * single transaction, so the fragments stay attached and keep their state across switches.
 * showMusciRecommend must run before any showFragment call because it sets the fragment manager
 * and the three fields.
 */
package com.galtatec.lib_music.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.ActivityMusicKnowledgeBinding;
import com.galtatec.lib_music.ui.fragment.KnowledgeSort1Fragment;
import com.galtatec.lib_music.ui.fragment.KnowledgeSort2Fragment;
import com.galtatec.lib_music.ui.fragment.KnowledgeSort3Fragment;

public class MusicKnowledgeActivity extends BaseActivity {

    FragmentManager fragmentManager;
    KnowledgeSort1Fragment fragment1;
    KnowledgeSort2Fragment fragment2;
    KnowledgeSort3Fragment fragment3;

    /**
     * Every view access in this class goes through this binding, so nothing may touch it before
     * onCreate inflates it.
     */
    ActivityMusicKnowledgeBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityMusicKnowledgeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init(){
        StatusBarUtil.setStatusBar(1, this,
                getResources().getColor(R.color.white),60,null, null, true);
        binding.lnTitleView.tvTitle.setText("音乐知识");
        // Order matters: this call fills fragmentManager and fragment1 to fragment3, which
        // showFragment dereferences.
        showMusciRecommend();
        showFragment(fragment1);
        initListener();
        // Checking the first button fires its listener, which shows fragment1 again; if the button
        // was already checked no change event fires, and the showFragment call above is what makes
        // fragment1 visible.
        binding.rbtnYangshen.performClick();
    }

    /**
     * Reuses fragments the fragment manager restored and adds any missing ones in one transaction.
     * After this the fields are non-null, and later switches only hide and show.
     */
    public void showMusciRecommend(){
        fragmentManager = getSupportFragmentManager();
        fragment1=(KnowledgeSort1Fragment)fragmentManager.findFragmentByTag("knowledge_sort_1");
        fragment2=(KnowledgeSort2Fragment)fragmentManager.findFragmentByTag("knowledge_sort_2");
        fragment3=(KnowledgeSort3Fragment)fragmentManager.findFragmentByTag("knowledge_sort_3");

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if(fragment1 == null){
            fragment1=new KnowledgeSort1Fragment();
            transaction.add(R.id.ln_fragment_container,fragment1,"knowledge_sort_1");
        }
        if(fragment2 == null){
            fragment2=new KnowledgeSort2Fragment();
            transaction.add(R.id.ln_fragment_container,fragment2,"knowledge_sort_2");
        }
        if(fragment3 == null){
            fragment3=new KnowledgeSort3Fragment();
            transaction.add(R.id.ln_fragment_container,fragment3,"knowledge_sort_3");
        }
        // commit only queues the transaction; showFragment's commit is queued after it, so the
        // adds run before the hide and show.
        transaction.commit();
    }

    /**
     * Hides each fragment that exists; the null checks let it run even when a field is not yet
     * set.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if(fragment1 != null)
            transaction.hide(fragment1);
        if(fragment2 != null)
            transaction.hide(fragment2);
        if(fragment3 != null)
            transaction.hide(fragment3);
    }

    /**
     * Hides all three and shows the target in one transaction, so exactly one is visible once it
     * runs.
     */
    public void showFragment(Fragment fragment){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        transaction.show(fragment);
        transaction.commit();
    }

    public void initListener(){
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each button acts only on becoming checked; the uncheck event of the previous button is
        // ignored, so a tap causes one switch.
        binding.rbtnYangshen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    showFragment(fragment1);
                }
            }
        });
        binding.rbtnZhiliao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    showFragment(fragment2);
                }
            }
        });
        binding.rbtnTigan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    showFragment(fragment3);
                }
            }
        });
    }

}
