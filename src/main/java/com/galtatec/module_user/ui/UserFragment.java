/*
 * Shows the user's profile tab: a masked phone number, name, profile-completeness text, avatar,
 * per-category upload counts, and entries that open other screens. onCreateView inflates the
 * binding and runs init, which wires the click routes and starts the first count request. Each
 * resume redraws the profile from the stored detail and reapplies the style background. The host
 * can also push a fresh detail through updateUserInfo. Every view write goes through the shared
 * binding, which exists only between onCreateView and onDestroy.
 */
package com.galtatec.module_user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.personal.UserDetail;
import com.galtatec.lib_common.DataModel.report.ReportCountData;
import com.galtatec.lib_common.DataUtil.GetCustomResource;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_user.R;
import com.galtatec.module_user.databinding.FragmentUserBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class UserFragment extends Fragment {
    /**
     * Created in onCreateView and cleared in onDestroy, so code that can run outside that window
     * checks it for null first.
     */
    FragmentUserBinding binding;

    /**
     * Fragment needs a public no-argument constructor so the framework can re-create it.
     */
    public UserFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentUserBinding.inflate(inflater);
        // init runs after inflation because it writes to binding's views right away.
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        initImage();
    }

    public void init() {
        // The host activity must be a BaseActivity, or this cast throws; the listeners below keep
        // this reference for their route calls.
        final BaseActivity activity = (BaseActivity) getActivity();
        String userPhone = UserSPUtils.getUserPhone(getActivity());
        if (!TextUtils.isEmpty(userPhone)) {
            // 保留前三位和后四位，中间用****遮挡
            if (userPhone.length() > 4) {
                // For example, "12345678901" becomes "123****8901"; numbers of four characters or
                // fewer leave the phone text as the layout set it.
                binding.myPhone.setText(userPhone.substring(0, 3) + "****" + userPhone.substring(userPhone.length() - 4));
            }
        }

        binding.myReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry opens a route with ToIntent and then applies the fade/hold transition
                // to that opening.
                activity.ToIntent("/module_report/activity_all_list_V3",false);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        binding.myConstitutionList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.ToIntent("/module_report/activity_self_test_tizhi",false);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        binding.mySpiritList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.ToIntent("/module_report/activity_jingshen_list",false);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        binding.updateMyMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.ToIntent("/module_user/activity_updateinfo",false);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        binding.systemSetup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.ToIntent("/module_user/activity_systemsetting",false);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        // The first count fetch happens here; later fetches come from onHiddenChanged and
        // updateUserInfo.
        getReportCount();
    }

    public void initImage() {
        // The stored detail is read and shown right here, on the main thread, when the tab resumes.
        // Handed over to another thread and back, it could land after the server's fresher detail
        // that the main screen asks for on the same resume, and blank the name and phone again.
        // getUserDetail gives an empty UserDetail when none is stored.
        updateImage(UserSPUtils.getUserDetail(getActivity()));
        // The style background is reapplied on every resume, so a style chosen elsewhere shows up
        // when the tab comes back.
        changeStyle();
    }

    // 网络请求：获取已上传报告数量
    public void getReportCount() {
        // AutoDispose ties the subscription to this fragment's lifecycle, so a reply that arrives
        // after the matching end event is dropped instead of reaching the views.
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).getReportCount("")
                .compose(ObserverUtils.<ReportCountData>setThread())
                .as(AutoDispose.<ReportCountData>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReportCountData>() {
                    @Override
                    protected void onSuccees(ReportCountData reportCountData) throws Exception {
                        // Any code other than 200 resets all three counts to zero rather than
                        // keeping the old numbers.
                        if (reportCountData.code == 200) {
                            binding.tvReport1Number.setText("已上传" + reportCountData.data.reportCount + "份");
                            binding.tvReportTizhiNumber.setText("已上传" + reportCountData.data.questionnaireCount + "份");
                            binding.tvReportMusicNumber.setText("已上传" + reportCountData.data.musicHealingCount + "份");
                        } else {
                            binding.tvReport1Number.setText("已上传0份");
                            binding.tvReportTizhiNumber.setText("已上传0份");
                            binding.tvReportMusicNumber.setText("已上传0份");
                        }

                    }

                    // On failure nothing changes, so the labels keep whatever they showed before.
                    @Override
                    protected void onFailure(String msg) throws Exception {

                    }
                });
    }

    // 切换客户端风格
    public void changeStyle() {
        // changeStyle can be called from outside before the view exists or after onDestroy, so it
        // does nothing without a binding.
        if (binding != null) {
            binding.ivTopBg.setImageResource(GetCustomResource.getStyleResouce().getTimeTopId());
        }
    }

    public void changeStyle(int styleId) {
        if (binding != null) {
            // Same as changeStyle(), but it takes the style by index instead of using the current
            // one.
            binding.ivTopBg.setImageResource(GetCustomResource.getStyleResouceByIndex(styleId).getTimeTopId());
        }
    }

    public void updateImage(UserDetail userDetail) {
        // A detail that arrives while the fragment is being removed or has no views is ignored.
        if (isRemoving())
            return;
        if (binding == null) {
            return;
        }
        binding.messageProgress.setText("信息完善度 " + userDetail.getComputeProgress());
        // A name stored as the literal text "null" is treated as unset, the same as an empty one.
        if (!TextUtils.isEmpty(userDetail.getRealName()) && !userDetail.getRealName().equals("null")) {
            binding.myName.setText(userDetail.getRealName());
        } else {
            binding.myName.setText("未设置");
        }

        if (!TextUtils.isEmpty(userDetail.phone)) {
            // The detail's phone is masked as in init: the first three and last four digits.
            String phone = userDetail.phone;
            // A phone of four characters or fewer is shown as is, and an empty one clears the
            // field.
            binding.myPhone.setText(phone.length() > 4 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone);
        } else {
            binding.myPhone.setText("");
        }

        if (!Utils.isEmpty(userDetail.getHeadIcon())) {
            Glide.with(getActivity())
                    .load(userDetail.getHeadIcon())
                    .error(R.mipmap.headimg)
                    .into(binding.headImg);
        } else {
            // Loading the default image explicitly, instead of skipping the load, replaces any
            // avatar left over from an earlier detail.
            Glide.with(getActivity())
                    .load(R.mipmap.headimg)
                    .error(R.mipmap.headimg)
                    .into(binding.headImg);

        }

    }

    public void updateUserInfo(UserDetail userDetail) {
        // The host can use this to push a new detail; it also refreshes the counts.
        updateImage(userDetail);
        getReportCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Counts are fetched again whenever the tab is shown again through show/hide, because that
        // path does not call onResume.
        if (!hidden) {
            getReportCount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
