/*
 * Shows a self-test menu whose four buttons each open a test activity, and sets a top background
 * image from the current style. onCreateView inflates the binding, then init wires the click
 * listeners and applies the style, so the binding must exist before init runs. The two
 * constitution buttons open the same activity and differ only in the "type" extra they pass.
 */
package com.galtatec.module_report.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtatec.lib_common.DataUtil.GetCustomResource;
import com.galtatec.module_report.databinding.FragmentTestingSelfBinding;
import com.galtatec.module_report.ui.activity.test.TestSelfTizhiActivity;
import com.galtatec.module_report.ui.activity.test.TesttingTizhiActivity;
import com.galtatec.module_report.ui.activity.test.TesttingXinliActivity;

public class TestingSelfFragment extends Fragment {


    /**
     * Set in onCreateView; both changeStyle methods check it for null because they are public and
     * can be called before the view exists.
     */
    FragmentTestingSelfBinding binding;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTestingSelfBinding.inflate(inflater,container,false);
        init();
        return binding.getRoot();
    }

    /**
     * Requires binding to be inflated already; onCreateView calls it before returning the root.
     */
    public void init(){
        binding.btnTizhiComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getActivity(), TestSelfTizhiActivity.class);
                // This "type" string is the only thing that separates this launch from the
                // simple-version button below, which opens the same activity.
                intent.putExtra("type","体质辨识完整版");
                startActivity(intent);
            }
        });

        binding.btnTizhiSimplicity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getActivity(), TestSelfTizhiActivity.class);
                intent.putExtra("type","体质辨识简易版");
                startActivity(intent);
            }
        });

        binding.btnTestYangsheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getActivity(), TesttingTizhiActivity.class);
                startActivity(intent);
            }
        });

        binding.btnTestJieya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getActivity(), TesttingXinliActivity.class);
                startActivity(intent);
            }
        });
        // Applies the current style's top image once the listeners are set up.
        changeStyle();
    }

    /**
     * Uses whatever style GetCustomResource currently reports; does nothing if the view has not
     * been created yet.
     */
    public void changeStyle() {
        if (binding != null) {
            binding.ivTopBg.setImageResource(GetCustomResource.getStyleResouce().getTimeTopId());
        }
    }

    /**
     * Same as changeStyle() but picks the style by the given index instead of the current one.
     */
    public void changeStyle(int style) {
        if (binding != null) {
            binding.ivTopBg.setImageResource(GetCustomResource.getStyleResouceByIndex(style).getTimeTopId());
        }
    }
}
