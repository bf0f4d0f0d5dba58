/*
 * Fills a health report screen from record ids held by the host activity. Each onStart, init
 * writes a greeting from the activity's reportListData, and getReportDetailData then starts three
 * separate network requests for tongue, pulse and constitution results. Each request's
 * subscription is tied to the fragment lifecycle by AutoDispose. A successful response sets its
 * hasXxxData flag and goes to the matching showXxx method, which hides its section on code 500,
 * fills the views on code 200 and does nothing for any other code. The helpers below format pulse
 * type text, trim trailing newlines, remove repeated analysis names, and turn the constitution
 * answer JSON into radar points scored by ScroeMeasureMethod.
 */
package com.galtatec.module_report.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.bumptech.glide.Glide;
import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.DataModel.report.MaizhenResultData;
import com.galtatec.lib_common.DataModel.report.PulseAnalyze;
import com.galtatec.lib_common.DataModel.report.TizhiResultData;
import com.galtatec.lib_common.DataModel.report.V2PulseData;
import com.galtatec.lib_common.DataModel.report.V2TiZhiDetailData;
import com.galtatec.lib_common.DataModel.report.V2TizhiData;
import com.galtatec.lib_common.DataModel.report.V2TongueData;
import com.galtatec.lib_common.DataModel.report.V2ZhengXingDetailData;
import com.galtatec.lib_common.DataModel.report.WangzhenResultData;
import com.galtatec.lib_common.DataModel.report.ZhengxingResultData;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.InfoExplainAdapter;
import com.galtatec.module_report.adapter.V2MaiXingAdapter;
import com.galtatec.module_report.databinding.FragmentHealthReportV3Binding;
import com.galtatec.module_report.ui.activity.report.HealthReportV3Activity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检报告
 */
public class HealthReportV3Fragment extends Fragment {
    /**
     * Host activity, set in init; its reportListData gives the record ids, user name, gender and
     * creation time. The host must be a HealthReportV3Activity, or the cast in init throws
     * ClassCastException.
     */
    HealthReportV3Activity Activity;
    FragmentHealthReportV3Binding binding;
    /**
     * Each of these flags becomes true only in the success callback of its own request; a failed
     * or disposed request leaves it unchanged.
     */
    boolean hasHealthData = false;
    boolean hasTongueData = false;
    boolean hasPulseData = false;
    boolean hasTizhiData = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field so that the network callbacks and show methods can reach
        // every section's views.
        binding = FragmentHealthReportV3Binding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not once, so coming back to the fragment rebuilds the greeting and
        // sends all requests again.
        init();
    }

    public void init() {
        Activity = (HealthReportV3Activity) getActivity();

        //姓名
        binding.tvUserNameSex.setText("尊敬的" + Activity.reportListData.userName + (Activity.reportListData.gender == 2 ? "女士" : "先生") + "：\n　　您好！欢迎您选择中医体检！" +
                "\n　　以下为您" + Activity.reportListData.createTime + "的体检结果，请您认真阅读。");

        //获取报告数据
        getReportDetailData();
    }


    /**
     * 获取报告的详情数据
     */

    //获取正性无形数据
    public void getHealthData(int id) {
        // An id of 0 means there is no record to fetch; unlike the other getters, this one leaves
        // llZhengxingResult visible.
        if (id == 0)
            return;
        // AndroidLifecycleScopeProvider.from(this) disposes the subscription at the event that
        // matches the one it was made in; requests started from onStart are dropped at onStop, so
        // late results do not write to the views.
        ApiServiceManager.getInstance().
                getApiServiceFactory(getActivity()).
                getV2ReportHealthData(id).
                compose(ObserverUtils.setThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).
                subscribe(new BaseObserver<ZhengxingResultData>() {
                    @Override
                    protected void onSuccees(ZhengxingResultData zhengxingResultData) throws Exception {
                        hasHealthData = true;
                        showZhengXingView(zhengxingResultData);
                    }

                    // Failures are ignored, so the section keeps its layout defaults and the flag
                    // stays as it was.
                    @Override
                    protected void onFailure(String msg) throws Exception {

                    }
                });
    }

    //七，获取舌诊(舌苔，脉络)智能诊断结果(v2)
    public void getTongue(int id) {
        // With no tongue record, the whole tongue and face section is hidden and no request is
        // made.
        if (id == 0) {
            binding.llShemian.setVisibility(View.GONE);
            return;
        }
        ApiServiceManager.getInstance().
                getApiServiceFactory(getActivity()).
                getV2ReportTongueData(id).
                compose(ObserverUtils.setThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).
                subscribe(new BaseObserver<WangzhenResultData>() {
                    @Override
                    protected void onSuccees(WangzhenResultData data) throws Exception {
                        hasTongueData = true;
                        showTongueView(data);
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {

                    }
                });

    }

    //八、获取脉诊（wifi脉诊仪）智能诊断结果(v2)
    public void getPulse(int id) {
        // With no pulse record, the pulse section is hidden and no request is made.
        if (id == 0) {
            binding.llMaizhen.setVisibility(View.GONE);
            return;
        }
        ApiServiceManager.getInstance().
                getApiServiceFactory(getActivity()).
                getV2ReportPulseData(id).
                compose(ObserverUtils.setThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).
                subscribe(new BaseObserver<MaizhenResultData>() {
                    @Override
                    protected void onSuccees(MaizhenResultData data) throws Exception {
                        hasPulseData = true;
                        showPulseView(data);
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {

                    }
                });


    }

    //九、获取中医体质（体质辩识器）结果
    public void getTiZhi(int id) {
        if (id == 0) {
            binding.llTizhi.setVisibility(View.GONE);
            return;
        }
        // The flag is cleared before each request, so it reflects only the latest fetch.
        hasTizhiData = false;
        ApiServiceManager.getInstance().
                getApiServiceFactory(getActivity()).
                getV2ReportBodyData(id).
                compose(ObserverUtils.setThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).
                subscribe(new BaseObserver<TizhiResultData>() {
                    @Override
                    protected void onSuccees(TizhiResultData data) throws Exception {
                        hasTizhiData = true;
                        showTizhiView(data);
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {

                    }
                });

    }


    //获取到报告数据id后要开始调用这里
    public void getReportDetailData() {
        // The three requests run side by side and can finish in any order; each callback writes
        // only to its own section, so the order does not matter.
        getTongue(Activity.reportListData.wangZhenId);
        getPulse(Activity.reportListData.maiZhenId);
        getTiZhi(Activity.reportListData.tiZhiId);
    }

    //显示正性无形数据
    public void showZhengXingView(ZhengxingResultData zhengxingResultData) {
        // 500 means the server has no result, so the section is hidden; any code other than 500 or
        // 200 leaves the views untouched.
        if (zhengxingResultData.code == 500) {//无数据
            binding.llZhengxingResult.setVisibility(View.GONE);
            return;
        }
        if (zhengxingResultData.code == 200) {//有数据
            V2ZhengXingDetailData data = zhengxingResultData.data;

            if (data == null) {//数据是空的，不显示
                binding.llZhengxingResult.setVisibility(View.GONE);
                return;
            }

            //姓名
            binding.tvUserNameSex.setText("尊敬的" + data.userName + (data.gender == 2 ? "女士" : "先生") + "：\n　　您好！欢迎您选择中医体检！" +
                    "\n　　以下为您" + data.updateTime + "的体检结果，请您认真阅读。");

            //显示数据
            if (data.zhengXingWuxing == null) {//数据为空则不显示
                // The greeting above has already been replaced with the record's own name, gender
                // and updateTime before this early return hides only the five-organ view.
                binding.zhengxingWuxing.setVisibility(View.GONE);
                return;
            } else {
                binding.zhengxingWuxing.setVisibility(View.VISIBLE);

                // The five organ scores are passed in a fixed order, followed by a one-character
                // gender label derived from gender == 2.
                binding.healthSystem.setData(data.zhengXingWuxing.xin, data.zhengXingWuxing.fei, data.zhengXingWuxing.gan, data.zhengXingWuxing.pi, data.zhengXingWuxing.shen, data.gender == 2 ? "女" : "男");
                // The cast truncates toward zero, so an avgScore of 78.9 shows as 78.
                binding.progress.setProgress((int) data.zhengXingWuxing.avgScore);

                // Each clause is added only when its field is non-empty, and a location of "无" is
                // skipped; with only a character and a name present, the text gets the state
                // clause and the health-status clause, with no organ line.
                String zhengxing = "　　您现";

                if (!Utils.isEmpty(data.zhengXingWuxing.symptomCharacter))
                    zhengxing = zhengxing + "处于：" + data.zhengXingWuxing.symptomCharacter + " 状态；";

                if (!Utils.isEmpty(data.zhengXingWuxing.symptomLocation) && !data.zhengXingWuxing.symptomLocation.equals("无"))
                    zhengxing = zhengxing + "\n涉及的脏腑为：" + data.zhengXingWuxing.symptomLocation + " ；";

                if (!Utils.isEmpty(data.zhengXingWuxing.zhengXingName))
                    zhengxing = zhengxing + "\n　　提示您目前的健康情况为：" + data.zhengXingWuxing.zhengXingName + "；";

                binding.tvZonghejieguo.setText(zhengxing);
            }
        }

    }

    //显示7.舌诊 (舌苔、脉络)智能诊断结果
    public void showTongueView(WangzhenResultData Baan) {
        if (Baan.code == 500) {//无数据
            binding.llShemian.setVisibility(View.GONE);
            return;
        }
        if (Baan.code == 200) {//有数据

            V2TongueData v2TongueData = Baan.data;

            // If loading fails, each Glide request shows the tongue_default image instead.
            Glide.with(this).load(v2TongueData.getSheTuUrl()).error(R.mipmap.tongue_default).into(binding.btStartSheti);
            Glide.with(this).load(v2TongueData.getMaiLuoUrl()).error(R.mipmap.tongue_default).into(binding.btStartShexia);
            Glide.with(this).load(v2TongueData.getMianTuUrl()).error(R.mipmap.tongue_default).into(binding.btStartMian);

            binding.btSheshen.setText(v2TongueData.getSheShen());
            binding.btShese.setText(v2TongueData.getSheSe());
            binding.btShetai.setText(v2TongueData.getSheTai4());
            binding.btShexing.setText(v2TongueData.getSheXing());
            binding.btTaise.setText(v2TongueData.getSheTaiYanSe());
            binding.btTaizhi.setText(v2TongueData.getTaiZhi());

            binding.shexialuomai.setText(v2TongueData.getSheXiaLuoMai());
            binding.tvYanseMianbu.setText(v2TongueData.getMianSe());
            binding.tvGuangzeMianbu.setText(v2TongueData.getMianBuJieGuo());
            binding.tvColorRenzhong.setText(v2TongueData.getRenZhongYanSe());
            binding.tvXingtaiRenzhong.setText(v2TongueData.getRenZhongXingTai());

            // A null or empty analysis list hides the explanation block; otherwise the list is
            // shown as a vertical RecyclerView.
            if (v2TongueData.getPulseAnalyze() == null || v2TongueData.getPulseAnalyze().size() == 0) {//舌苔解析无数据，不显示
                binding.llWangzhenJieshi.setVisibility(View.GONE);
            } else {
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
                layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rvShetiJiexi.setLayoutManager(layoutManager1);
                InfoExplainAdapter details = new InfoExplainAdapter(v2TongueData.getPulseAnalyze());
                binding.rvShetiJiexi.setAdapter(details);
            }

        }
    }

    //显示8.九、获取中医体质（体质辩识器）结果
    public void showTizhiView(TizhiResultData data) {
        if (data.code == 500) {//无数据
            binding.llTizhi.setVisibility(View.GONE);
            return;
        }

        if (data.code == 200) {//有数据
            V2TizhiData v2TizhiData = data.data;

            // The major and minor results are used twice: as text labels here and as the radar's
            // body labels on the next line.
            binding.btMainConstitution.setText(data.data.getMajorResult());
            binding.btSecondaryConstitution.setText(data.data.getMinorResult());

            binding.radarView.setBody(v2TizhiData.getMajorResult(), v2TizhiData.getMinorResult());
            // The radar points come from the answer JSON; a blank answer gives an empty list.
            binding.radarView.setData(newGetPoint(data.data.getAnswer()));

            // Builds the population-share pie chart and the conclusion text from the same major
            // and minor results.
            init_dashuju(data.data);
            if (v2TizhiData.getPulseAnalyze() == null || v2TizhiData.getPulseAnalyze().size() == 0) {//体质解析无数据，不显示
                binding.llTizhiJiexie.setVisibility(View.GONE);
            } else {
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
                layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rvTizhiJiexi.setLayoutManager(layoutManager1);
                InfoExplainAdapter details = new InfoExplainAdapter(v2TizhiData.getPulseAnalyze());
                binding.rvTizhiJiexi.setAdapter(details);
            }
        }
    }

    //显示10.脉诊(脉象、脉诊智能诊断结果)
    public void showPulseView(MaizhenResultData maizhenResultData) {
        if (maizhenResultData.code == 500) {//无数据
            binding.llMaizhen.setVisibility(View.GONE);
            return;
        }
        if (maizhenResultData.code == 200) {//有数据
            V2PulseData data = maizhenResultData.data;

            //脉诊数据
            binding.zonghezhenduan.setText("脉诊综合诊断提示：\n　　" + replaceEnterString(data.pulseZhenduan).replace("\n","\n　　"));


            // An empty hand type hides its line; otherwise each letter of the type is expanded by
            // insertMessage.
            if (TextUtils.isEmpty(data.leftType))
                binding.tvLeftMaixing.setVisibility(View.GONE);
            else
                binding.tvLeftMaixing.setText("左手脉型:　" + insertMessage(data.leftType));
            if (TextUtils.isEmpty(data.rightType))
                binding.tvRightMaixing.setVisibility(View.GONE);
            else
                binding.tvRightMaixing.setText("右手脉型:　" + insertMessage(data.rightType));
            // spaerCol0 holds the final pulse type text; when it is empty, the line is hidden
            // instead of showing only a label.
            if (TextUtils.isEmpty(data.spaerCol0)) {
                binding.zhenduantishi.setVisibility(View.GONE);
            } else {
                binding.zhenduantishi.setText("最终脉型:　" + data.spaerCol0);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.RVPulseDatas.setLayoutManager(layoutManager);
            // The per-reading pulse list is always bound, even when there are no other pulse
            // details.
            V2MaiXingAdapter adapter = new V2MaiXingAdapter(getActivity(), data.pulseDataList);
            binding.RVPulseDatas.setAdapter(adapter);

            //脉象结果解析
            if (data.pulseAnalyze == null || data.pulseAnalyze.size() == 0) {//脉诊解析无数据，不显示
                binding.llMaizhenJieshi.setVisibility(View.GONE);
            } else {
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
                layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rvMaizhenJiexi.setLayoutManager(layoutManager1);
                // Repeated analysis names are removed before display, so each name appears once.
                InfoExplainAdapter details = new InfoExplainAdapter(getNewList(data.pulseAnalyze));
                binding.rvMaizhenJiexi.setAdapter(details);
            }
        }
    }

    //9. 获取中医体质结果
    public ArrayList<BodyConstitutionPoint> newGetPoint(String answer) {
        // Returns one point per parsed entry, or an empty list when the answer is null, empty or
        // the literal text "null".
        ArrayList<BodyConstitutionPoint> mDataList = new ArrayList<>();
        try {
            if (answer != null && !answer.equals("null") && !answer.equals("")) {

                List<V2TiZhiDetailData> result = JSONArray.parseArray(answer, V2TiZhiDetailData.class);
                for (int i = 0; i < result.size(); i++) {
                    String title1 = result.get(i).getName();
                    String body1 = "" + result.get(i).getScore();
                    // The score is turned into a string and parsed back to a double; the item
                    // count is the size of the entry's result list. Both are passed to
                    // ScroeMeasureMethod, and the count is also passed as text.
                    mDataList.add(new BodyConstitutionPoint(title1 + "", Double.parseDouble(body1), ScroeMeasureMethod(Double.parseDouble(body1), result.get(i).getResult().size()), "" + result.get(i).getResult().size(), ""));
                }
            }
        } catch (JSONException e) {

        }
        // A JSONException from parseArray happens before any point is added, so badly formed JSON
        // gives an empty list instead of a crash.
        return mDataList;
    }

    //10.饼状图
    public void init_dashuju(V2TizhiData data) {

        // bodyRate and bodyType are parallel by index, and bodyRate's values are printed as each
        // type's percentage. The loop is bounded by bodyRate's 9 entries, so bodyType's tenth,
        // empty entry is never checked.
        Float[] bodyRate = {28.9f, 16.4f, 5.2f, 6.29f, 10.2f, 13.2f, 8.0f, 8.8f, 2.5f};
        String[] bodyType = {"平和质", "阳虚质", "阴虚质", "痰湿质", "湿热质", "气虚质", "血瘀质", "气郁质", "特禀质", ""};
        String jieguo = data.getMajorResult() + "。" + data.getMinorResult();
        ArrayList<String> resultType = new ArrayList<>();
        String dashuju = "您的体质辨识结果所在分区如上图所示:\n　　";
        for (int i = 0; i < bodyRate.length; i++) {
            // Types are matched by substring in the joined major and minor text and added in array
            // order. With major 阳虚质 and minor 气虚质, resultType becomes [阳虚质, 气虚质], and the text
            // quotes 16.4 and 13.2.
            if (jieguo.contains(bodyType[i])) {
                resultType.add(bodyType[i]);
                dashuju = dashuju + bodyType[i] + "占全部人群体质中的" + bodyRate[i] + "%,";
            }
        }
        binding.mPercentPieView.setData(resultType);
        // Only an exact major result of 平和质 gets the healthy closing line; any other value gets
        // the encouragement line.
        if (data.getMajorResult().equals("平和质")) {
            binding.dashujuConclusion.setText(dashuju + "　　您是健康的平和体质，您要继续保持自己的健康哦！");
        } else {
            binding.dashujuConclusion.setText(dashuju + "\n　　对比体质检测结果中最棒的平和质，您要为自己的健康加油喽！");
        }

    }

    //去除存在的相等的脉象名
    public static List<PulseAnalyze> getNewList(List<PulseAnalyze> data) {
        // Keeps the first item with each name and preserves the input order; names A, B, A, C
        // become A, B, C. An item is added only when the inner loop reaches the last kept item
        // with no match, and the input list is not changed.
        List<PulseAnalyze> newData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (newData.size() == 0) {
                newData.add(data.get(i));
            } else {
                for (int j = 0; j < newData.size(); j++) {
                    if ((data.get(i).getName()).equals(newData.get(j).getName())) {
                        break;
                    } else {
                        if (j == newData.size() - 1) {
                            newData.add(data.get(i));
                        }
                    }
                }
            }
        }
        return newData;
    }

    /**
     * Each character becomes that character plus "脉", joined by "、", so "AB" gives "A脉、B脉". A null
     * or empty message gives "未测".
     */
    public String insertMessage(String message) {
        String name = "";
        if (TextUtils.isEmpty(message)) {
            return "未测";
        }
        char[] mess_c = message.toCharArray();

        for (int i = 0; i < mess_c.length; i++) {
            name = name + mess_c[i] + "脉";
            if (i != mess_c.length - 1)
                name = name + "、";
        }
        return name;
    }

    /**
     * Removes every trailing newline, not just one, so "x\n\n" becomes "x". The input must not be
     * null, since endsWith is called on it.
     */
    public String replaceEnterString(String data) {
        while (data.endsWith("\n")) {
            data = data.substring(0, data.length() - 1);
        }
        return data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //体质辨识分数计算
    public double ScroeMeasureMethod(double score, int itemNum) {
        double Z = 0;
        Z = (score - itemNum) * 100 / (itemNum * (5 - 1));
        return Z;
    }

    public void showTotalMessage() {
    }
}
