/*
 * Binds the six views of the fragment_music_test_result_list layout, one of them an included
 * layout that gets its own nested binding, to final fields. Both inflate overloads inflate without
 * attaching, add the root to parent if asked, and then call bind. bind looks up each id in order
 * and either builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

/**
 * 音乐测试结果列表
 */
public final class FragmentMusicTestResultListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivZanwubaogao;

    /**
     * Holds a whole nested binding rather than a single view. The included layout's children are
     * reached through it, for example lnPopubwindow.getRoot() and its fields.
     */
    public final PopupwindowReportSelectBinding lnPopubwindow;

    public final LinearLayout lnSelect;

    public final RecyclerView rclResultList;

    public final RelativeLayout rlSelect;

    public final TextView tvReportNumber;

    private FragmentMusicTestResultListBinding(RelativeLayout rootView,
            ImageView ivZanwubaogao, PopupwindowReportSelectBinding lnPopubwindow,
            LinearLayout lnSelect, RecyclerView rclResultList,
            RelativeLayout rlSelect, TextView tvReportNumber) {
        this.rootView = rootView;
        this.ivZanwubaogao = ivZanwubaogao;
        this.lnPopubwindow = lnPopubwindow;
        this.lnSelect = lnSelect;
        this.rclResultList = rclResultList;
        this.rlSelect = rlSelect;
        this.tvReportNumber = tvReportNumber;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentMusicTestResultListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMusicTestResultListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The same pattern as the other bindings: false is passed to the inflater, and attaching
        // is done by hand below, so a non-null parent is required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_music_test_result_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMusicTestResultListBinding bind(View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_zanwubaogao;
            ImageView ivZanwubaogao = (ImageView) rootView.findViewById(id);
            if (ivZanwubaogao == null) {
                break missingId;
            }

            id = R.id.ln_popubwindow;
            // Looked up as a plain View with no cast, because only the nested binding's bind needs
            // the concrete type.
            View lnPopubwindow = rootView.findViewById(id);
            if (lnPopubwindow == null) {
                break missingId;
            }
            // The nested binding is built right after its root is found and before ln_select is
            // looked up. If the nested bind throws, this method stops there and the later ids are
            // never checked.
            PopupwindowReportSelectBinding binding_lnPopubwindow = PopupwindowReportSelectBinding.bind(lnPopubwindow);

            id = R.id.ln_select;
            LinearLayout lnSelect = (LinearLayout) rootView.findViewById(id);
            if (lnSelect == null) {
                break missingId;
            }

            id = R.id.rcl_result_list;
            RecyclerView rclResultList = (RecyclerView) rootView.findViewById(id);
            if (rclResultList == null) {
                break missingId;
            }

            id = R.id.rl_select;
            RelativeLayout rlSelect = (RelativeLayout) rootView.findViewById(id);
            if (rlSelect == null) {
                break missingId;
            }

            id = R.id.tv_report_number;
            TextView tvReportNumber = (TextView) rootView.findViewById(id);
            if (tvReportNumber == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout. This cast runs only after all six lookups have
            // succeeded.
            return new FragmentMusicTestResultListBinding((RelativeLayout) rootView, ivZanwubaogao,
                    binding_lnPopubwindow, lnSelect, rclResultList, rlSelect, tvReportNumber);
        }
        // Reached only through a break, with id still set to the lookup that returned null, for
        // example R.id.rl_select if that is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
