/*
 * Loads six kinds of health advice for the report id held by the host HealthReportActivity and
 * shows them in one list. onStart sends six POST requests through the activity's sendPostNetwork,
 * tagged with the what strings "1" to "6". MyHandler branches on msg.what 1 to 6, ignores replies
 * whose code is not "200", and hands the data to the matching show method. Each show method
 * refills its own category list and then rebuilds the shared adapter list from all six.
 */
package com.galtatec.module_report.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.DataModel.ReceiveData;
import com.galtatec.lib_common.DataModel.report.DietHealthData;
import com.galtatec.lib_common.DataModel.report.MotionCareData;
import com.galtatec.lib_common.DataModel.report.MoxibustionData;
import com.galtatec.lib_common.DataModel.report.TeaHealthData;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.HealthAdviceAdapter;
import com.galtatec.module_report.model.HealthCareData;
import com.galtatec.module_report.ui.activity.report.HealthReportActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 历史报告的养生建议：楔子、运动、应季、膳食、茶饮、艾灸各类建议，按此顺序显示为卡片
 */
public class HealthAdviceDetailFragment extends Fragment {
    private RecyclerView RV_advice_detail;
    private HealthAdviceAdapter adapter;
    /**
     * The adapter's backing list; it is refilled in place so the adapter keeps seeing the same
     * object.
     */
    private ArrayList<HealthCareData> healthCareData = new ArrayList<>();
    /**
     * One list per category. A reply replaces its category's list wholesale, and a category with
     * no reply stays empty.
     */
    private ArrayList<HealthCareData> xiezi = new ArrayList<>();
    private ArrayList<HealthCareData> yundong = new ArrayList<>();
    private ArrayList<HealthCareData> yingji = new ArrayList<>();
    private ArrayList<HealthCareData> shanshi = new ArrayList<>();
    private ArrayList<HealthCareData> chayin = new ArrayList<>();
    private ArrayList<HealthCareData> aijiu = new ArrayList<>();
    /**
     * Cast from getActivity in onStart; it supplies MedicalId, the sn preferences and
     * sendPostNetwork.
     */
    HealthReportActivity Activity;
    private MyHandler myHandler;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repor_detail, container, false);
        RV_advice_detail = view.findViewById(R.id.RV_report_detail);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment must be hosted by HealthReportActivity; the cast throws ClassCastException
        // otherwise.
        Activity = (HealthReportActivity) getActivity();
        myHandler = new MyHandler(Activity);
        // A new adapter is created on every onStart, over the same healthCareData list.
        adapter = new HealthAdviceAdapter(Activity, healthCareData);
        RV_advice_detail.setLayoutManager(new LinearLayoutManager(getActivity()));
        RV_advice_detail.setItemAnimator(new DefaultItemAnimator());
        RV_advice_detail.setAdapter(adapter);
        // Every onStart requests all six categories again. Each show method clears its list before
        // filling, so repeat replies replace cards instead of duplicating them.
        getAdviceData(Activity.MedicalId);
    }

    public void getAdviceData(String Id) {
        // Request order does not set display order; setRV_advice_detail does.
        request("1", Id, "report/xiezi/detail");
        request("2", Id, "report/sport/detail");
        request("3", Id, "report/season/detail");
        request("4", Id, "report/eat/detail");
        request("5", Id, "report/tea/detail");
        request("6", Id, "report/acupuncture/detail");
    }

    private void request(String what, String Id, String path) {
        // The token goes in the form body, read from the activity's sn preferences, and is "" when
        // absent.
        FormBody formBody = new FormBody.Builder()
                .add("reportId", Id)
                .add("token", Activity.sn.getString("token", ""))
                .build();
        Activity.sendPostNetwork(what, formBody, myHandler, path);
    }

    /**
     * 各类建议到达的先后不定，每次都按固定顺序重建列表
     */
    public void setRV_advice_detail() {
        // If only the tea reply has arrived, the list holds just tea cards; a motion reply
        // arriving later is placed ahead of them.
        healthCareData.clear();
        healthCareData.addAll(xiezi);
        healthCareData.addAll(yundong);
        healthCareData.addAll(yingji);
        healthCareData.addAll(shanshi);
        healthCareData.addAll(chayin);
        healthCareData.addAll(aijiu);
        adapter.notifyDataSetChanged();
    }

    /**
     * 楔子、应季：data 即正文
     */
    public void showContent(ArrayList<HealthCareData> list, String type, String content) {
        // Null or empty content leaves the category empty, so no card is shown for it.
        list.clear();
        if (!TextUtils.isEmpty(content)) {
            list.add(new HealthCareData("", "", type, "", content));
        }
        setRV_advice_detail();
    }

    /**
     * 运动：spcontent 依次含【…】开头的三段，分别为操作、作用、禁忌
     */
    public void showMotion(String data) {
        yundong.clear();
        for (MotionCareData item : JSONArray.parseArray(data, MotionCareData.class)) {
            // The lookahead split keeps each 【 with its section and stops at three parts.
            // "【操作】a【作用】b【禁忌】c" gives three sections, while "x【操作】a【作用】b【禁忌】c" gives "x", "【操作】a"
            // and "【作用】b【禁忌】c". Missing parts become "".
            String[] parts = (item.getSpcontent() + "").split("(?=【)", 3);
            // Motion cards have no material, so that slot is "".
            yundong.add(new HealthCareData(item.getId() + "", item.getSpname(), "运动养生", item.getSpimages(),
                    "", parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : ""));
        }
        setRV_advice_detail();
    }

    public void showDiet(String data) {
        shanshi.clear();
        for (DietHealthData item : JSONArray.parseArray(data, DietHealthData.class)) {
            shanshi.add(new HealthCareData(item.getId() + "", item.getDietName(), "膳食养生", item.getDietImages(),
                    item.getDietMaterial(), item.getDietMaking(), item.getDietEfficacy(), item.getDietTaboo()));
        }
        setRV_advice_detail();
    }

    public void showTea(String data) {
        chayin.clear();
        for (TeaHealthData item : JSONArray.parseArray(data, TeaHealthData.class)) {
            chayin.add(new HealthCareData(item.getId() + "", item.getTeaName(), "茶饮养生", item.getTeaImages(),
                    item.getTeaMaterial(), item.getTeaMaking(), item.getTeaEfficacy(), item.getTeaTaboo()));
        }
        setRV_advice_detail();
    }

    /**
     * 艾灸：禁忌一栏显示取穴位置
     */
    public void showMoxibustion(String data) {
        aijiu.clear();
        for (MoxibustionData item : JSONArray.parseArray(data, MoxibustionData.class)) {
            aijiu.add(new HealthCareData(item.getId() + "", item.getMoxibustionName(), "艾灸养生", item.getMoxibustionImages(),
                    item.getMoxibustionDescription(), item.getMoxibustion(), item.getMoxibustionEfficacy(),
                    item.getMoxibustionPosition()));
        }
        setRV_advice_detail();
    }

    /**
     * A non-static inner class, so it calls the fragment's show methods directly; the weak
     * reference covers only the activity context.
     */
    private class MyHandler extends Handler {
        private final WeakReference<Context> reference;

        public MyHandler(Context context) {
            this.reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj carries the raw JSON reply text.
            ReceiveData receiveData = JSONObject.parseObject(msg.obj.toString(), ReceiveData.class);
            // 没有该类建议的报告不显示该类
            if (receiveData == null || !"200".equals(receiveData.getCode()) || reference.get() == null) {
                return;
            }
            // The what codes match the strings passed to request: 1 xiezi, 2 sport, 3 season, 4
            // eat, 5 tea, 6 acupuncture.
            switch (msg.what) {
                case 1:
                    showContent(xiezi, "楔子养生", receiveData.getData());
                    break;
                case 2:
                    showMotion(receiveData.getData());
                    break;
                case 3:
                    showContent(yingji, "应季养生", receiveData.getData());
                    break;
                case 4:
                    showDiet(receiveData.getData());
                    break;
                case 5:
                    showTea(receiveData.getData());
                    break;
                case 6:
                    showMoxibustion(receiveData.getData());
                    break;
                // Unknown codes are ignored.
                default:
                    break;
            }
        }
    }
}
