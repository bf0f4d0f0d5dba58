/*
 * Builds a report screen from four parts (zhengxing five-organ scores, tongue and face images,
 * pulse results, and constitution) using the IDs held by the host HealthReportV2Activity. Each
 * time the fragment starts, getReportDetailData sends one request per part. Each reply or failure
 * runs the matching show method or hides the section, then marks that part as settled. Whichever
 * callback finds all four parts settled asks the activity to load advice. The show methods rely on
 * small helpers that parse constitution answers into radar points, convert scores to a 0–100
 * scale, format pulse types and drop repeated pulse explanations.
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
import androidx.recyclerview.widget.RecyclerView;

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
import com.galtatec.module_report.databinding.FragmentReportV2DetailBinding;
import com.galtatec.module_report.ui.activity.report.HealthReportV2Activity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : v2报告详情
 * </pre>
 */

public class ReportV2DetailFragment extends Fragment {
    /**
     * Set in onCreateView; every show method and ID-0 branch writes its views through it.
     */
    FragmentReportV2DetailBinding binding;
    /**
     * Host activity, cast in init; it supplies reportListData (the part IDs and createTime) and
     * receives updateAdviceData. The cast throws ClassCastException if another activity hosts the
     * fragment.
     */
    HealthReportV2Activity Activity;
    // Each flag is set once its part is settled: shown, absent (ID 0) or failed. The advice loads
    // when all four are.
    boolean hasHealthData = false;
    boolean hasTongueData = false;
    boolean hasPulseData = false;
    boolean hasTizhiData = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentReportV2DetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen sends all four requests again and
        // refills the views.
        init();
    }

    public void init() {
        // Must be assigned before getReportDetailData, which reads Activity.reportListData.
        Activity = (HealthReportV2Activity) getActivity();
        getReportDetailData();
    }


    public void getHealthData(int ID) {
        // An ID of 0 means the report has no such part, so the section is hidden and the flag set
        // without a request. This branch does not run the four-flag check itself; a later network
        // callback does.
        if (ID == 0) {
            binding.zhengxingWuxing.setVisibility(View.GONE);
            hasHealthData = true;
            return;
        }
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity())
                .getV2ReportHealthData(ID)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ZhengxingResultData>() {
                    @Override
                    protected void onSuccees(ZhengxingResultData zhengxingResultData) throws Exception {
                        hasHealthData = true;
                        showZhengXingView(zhengxingResultData);
                        // Only the callback that settles the last outstanding part finds all four
                        // flags true, so advice is requested once per round of replies.
                        if (hasTizhiData && hasPulseData && hasHealthData && hasTongueData) {
                            Activity.updateAdviceData();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // A failed request hides the whole five-organ block but still counts as
                        // settled, so advice is not held back by it.
                        binding.zhengxingWuxing.setVisibility(View.GONE);
                        hasHealthData = true;
                        if (hasTizhiData && hasPulseData && hasHealthData && hasTongueData) {
                            Activity.updateAdviceData();
                        }
                    }
                });
    }


    public void getTongue(int ID) {
        if (ID == 0) {
            binding.llShemian.setVisibility(View.GONE);
            hasTongueData = true;
            return;
        }
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity())
                .getV2ReportTongueData(ID)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<WangzhenResultData>() {
                    @Override
                    protected void onSuccees(WangzhenResultData wangzhenResultData) throws Exception {
                        hasTongueData = true;
                        showTongueView(wangzhenResultData);
                        if (hasTizhiData && hasPulseData && hasHealthData && hasTongueData) {
                            Activity.updateAdviceData();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        binding.llShemian.setVisibility(View.GONE);
                        hasTongueData = true;
                        if (hasTizhiData && hasPulseData && hasHealthData && hasTongueData) {
                            Activity.updateAdviceData();
                        }
                    }
                });
    }

    public void getPulse(int ID) {
        if (ID == 0) {
            binding.llMaizhen.setVisibility(View.GONE);
            hasPulseData = true;
            return;
        }
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity())
                .getV2ReportPulseData(ID)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<MaizhenResultData>() {
                    @Override
                    protected void onSuccees(MaizhenResultData maizhenResultData) throws Exception {
                        hasPulseData = true;
                        showPulseView(maizhenResultData);
                        if (hasTizhiData && hasPulseData && hasHealthData && hasTongueData) {
                            Activity.updateAdviceData();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        binding.llMaizhen.setVisibility(View.GONE);
                        hasPulseData = true;
                        if (hasTizhiData && hasPulseData && hasHealthData && hasTongueData) {
                            Activity.updateAdviceData();
                        }
                    }
                });
    }

    public void getTiZhi(int ID) {
        // Unlike the other three parts, there is no ID-0 shortcut: a request is always sent, the
        // section stays hidden until a successful reply shows it, and the flag is cleared so
        // advice waits for this reply even when the other flags are still set from an earlier
        // start.
        binding.llTizhi.setVisibility(View.GONE);
        hasTizhiData = false;
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity())
                .getV2ReportBodyData(ID)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<TizhiResultData>() {
                    @Override
                    protected void onSuccees(TizhiResultData tizhiResultData) throws Exception {
                        hasTizhiData = true;
                        showTizhiView(tizhiResultData);
                        if (hasTizhiData && hasPulseData && hasHealthData && hasTongueData) {
                            Activity.updateAdviceData();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        binding.llTizhi.setVisibility(View.GONE);
                        hasTizhiData = true;
                        if (hasTizhiData && hasPulseData && hasHealthData && hasTongueData) {
                            Activity.updateAdviceData();
                        }
                    }
                });
    }

    /**
     * 获取报告详情数据
     */
    public void getReportDetailData() {
        // The ID-0 shortcuts set their flags synchronously, before any reply can arrive, and
        // getTiZhi always sends a request. So at least one callback runs after every other flag
        // can be set, and that callback performs the advice check.
        getHealthData(Activity.reportListData.zhengXingId);
        getTongue(Activity.reportListData.wangZhenId);
        getPulse(Activity.reportListData.maiZhenId);
        getTiZhi(Activity.reportListData.tiZhiId);
    }


    public void showZhengXingView(ZhengxingResultData reportData) {
        // Only codes 500 and 200 are handled; any other code leaves the section as it was laid
        // out.
        if (reportData.code == 500) {
            binding.llZhengxingResult.setVisibility(View.GONE);
            return;
        } else if (reportData.code == 200) {
            V2ZhengXingDetailData data = reportData.data;
            if (data == null) {
                binding.llZhengxingResult.setVisibility(View.GONE);
                return;
            }
            // Gender 2 selects 女士, any other value selects 先生; the date text comes from the
            // activity's createTime, not from the reply.
            binding.tvUserNameSex.setText(
                    "尊敬的" + data.userName + (data.gender == 2 ? "女士" : "先生")
                            + "：\n" +
                            "　　您好！欢迎您选择中医体检！\n" +
                            "　　以下为您" + Activity.reportListData.createTime
                            + "的体检结果，请您认真阅读。");
            // The greeting is already set before this return, so only the five-organ block is
            // hidden.
            if (data.zhengXingWuxing == null) {
                binding.zhengxingWuxing.setVisibility(View.GONE);
                return;
            }
            binding.zhengxingWuxing.setVisibility(View.VISIBLE);

            // The five organ scores are passed with 女 or 男, using the same gender-2 rule as the
            // greeting.
            binding.healthSystem.setData(data.zhengXingWuxing.xin, data.zhengXingWuxing.fei,
                    data.zhengXingWuxing.gan
                    , data.zhengXingWuxing.pi, data.zhengXingWuxing.shen, (data.gender == 2 ? "女" : "男"));


            // The cast truncates toward zero, so an average of 72.9 shows as 72.
            binding.progress.setProgress((int) data.zhengXingWuxing.avgScore);
            //            症状分析
            String mSymptomCharacter = "";
            String mSymptomLocation = "";
            String zhengdingResult = "";
            //                症状特征分析
            if (!Utils.isEmpty(data.zhengXingWuxing.symptomCharacter)) {
                // When the character text is empty, the bare prefix 您现 is left for the following
                // parts to complete.
                mSymptomCharacter = "　　您现处于：" + data.zhengXingWuxing.symptomCharacter + " 状态；";
            } else
                mSymptomCharacter = "　　您现";

            //               症状位置
            if (!Utils.isEmpty(data.zhengXingWuxing.symptomLocation) && !data.zhengXingWuxing.symptomLocation
                    .equals
                            ("无")) {
                // A location of 无 is treated the same as an empty one and adds nothing.
                mSymptomLocation = "\n涉及的脏腑为：" + data.zhengXingWuxing.symptomLocation + " ；";
            }

            //                证型诊断
            if (!Utils.isEmpty(data.zhengXingWuxing.zhengXingName)) {
                zhengdingResult = "\n　　提示您目前的健康情况为：" + data.zhengXingWuxing.zhengXingName + "；";
            }

            String zongheString = mSymptomCharacter + mSymptomLocation + zhengdingResult;
            binding.tvZonghejieguo.setText(zongheString);
        }


    }

    public void showTongueView(WangzhenResultData reportData) {
        if (reportData.code == 500) {
            binding.llShemian.setVisibility(View.GONE);
            return;
        } else if (reportData.code == 200) {
            V2TongueData data = reportData.data;
            if (data == null) {
                binding.llShemian.setVisibility(View.GONE);
                return;
            }
            // Each of the three images falls back to tongue_default if loading fails.
            Glide.with(this).load(data.getSheTuUrl()).error(R.mipmap.tongue_default).into(binding
                    .btStartSheti);
            Glide.with(this).load(data.getMaiLuoUrl()).error(R.mipmap.tongue_default).into(binding
                    .btStartShexia);
            Glide.with(this).load(data.getMianTuUrl()).error(R.mipmap.tongue_default).into(binding
                    .btStartMian);
//            获取舌相详情、舌体诊断、舌苔诊断、舌苔颜色诊断等
            binding.btSheshen.setText(data.getSheShen());
            binding.btShese.setText(data.getSheSe());

            binding.btShetai.setText(data.getSheTai4());
            binding.btShexing.setText(data.getSheXing());
            binding.btTaise.setText(data.getSheTaiYanSe());
            binding.btTaizhi.setText(data.getTaiZhi());
            binding.shexialuomai.setText(data.getSheXiaLuoMai());
            binding.tvYanseMianbu.setText(data.getMianSe());
            binding.tvGuangzeMianbu.setText(data.getMianBuJieGuo());
            binding.tvColorRenzhong.setText(data.getRenZhongYanSe());
            binding.tvXingtaiRenzhong.setText(data.getRenZhongXingTai());

//             舌体解析
            if (data.getPulseAnalyze() == null || data.getPulseAnalyze().size() == 0) {
                binding.llWangzhenJieshi.setVisibility(View.GONE);

            } else {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(RecyclerView.VERTICAL);
                binding.rvShetiJiexi.setLayoutManager(manager);
                InfoExplainAdapter adapter = new InfoExplainAdapter(data.getPulseAnalyze());
                binding.rvShetiJiexi.setAdapter(adapter);
            }
        }

    }
//  体质结果

    public void showTizhiView(TizhiResultData reportData) {
        // Same handling as the other parts: 500 hides the section, 200 fills it, and other codes
        // change nothing.
        if (reportData.code == 500) {
            binding.llTizhi.setVisibility(View.GONE);
            return;
        } else if (reportData.code == 200) {
            V2TizhiData data = reportData.data;
            if (data == null) {
                binding.llTizhi.setVisibility(View.GONE);
                return;
            }
            // The section is made visible only here, after getTiZhi hid it before the request.
            binding.llTizhi.setVisibility(View.VISIBLE);
            binding.btMainConstitution.setText(data.getMajorResult());
            binding.btSecondaryConstitution.setText(data.getMinorResult());
            binding.radarView.setBody(data.getMajorResult(), data.getMinorResult());
            // Radar points are parsed from the answer JSON; an empty list is passed when the
            // answer is absent.
            binding.radarView.setData(newGetPoint(data.getAnswer()));
            init_dashuju(data);
//            体质详解
            if (data.getPulseAnalyze() == null || data.getPulseAnalyze().size() == 0) {
                binding.llTizhiJiexie.setVisibility(View.GONE);

            } else {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(RecyclerView.VERTICAL);
                binding.rvTizhiJiexi.setLayoutManager(manager);
                InfoExplainAdapter adapter = new InfoExplainAdapter(data.getPulseAnalyze());
                binding.rvTizhiJiexi.setAdapter(adapter);
            }
        }

    }

    /**
     * 脉象结果
     *
     * @param reportData
     */
    public void showPulseView(MaizhenResultData reportData) {
        if (reportData.code == 500) {
            binding.llMaizhen.setVisibility(View.GONE);
            return;
        } else if (reportData.code == 200) {
            V2PulseData data = reportData.data;
            if (data == null) {
                binding.llMaizhen.setVisibility(View.GONE);
                return;
            }
            binding.zonghezhenduan.setText("脉诊综合诊断提示：\n　　" + replaceEnterString(data.pulseZhenduan == null ? "" : data.pulseZhenduan).replace
                    ("\n","\n　　"));
            //              左右手脉型
            if (TextUtils.isEmpty(data.leftType)) {
                binding.tvLeftMaixing.setVisibility(View.GONE);
            } else {
                binding.tvLeftMaixing.setText("左手脉型:　" + insertMessage(data.leftType));
            }
            if (TextUtils.isEmpty(data.rightType)) {
                binding.tvRightMaixing.setVisibility(View.GONE);
            } else {
                binding.tvRightMaixing.setText("右手脉型:　" + insertMessage(data.rightType));
            }
            //                最终诊断结果
            if (TextUtils.isEmpty(data.spaerCol0)) {
                binding.zhenduantishi.setVisibility(View.GONE);
            } else {
                binding.zhenduantishi.setText("最终脉型:　" + data.spaerCol0);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.RVPulseDatas.setLayoutManager(layoutManager);
            // pulseDataList is handed to the adapter as-is; unlike pulseAnalyze, it is not checked
            // for null here.
            V2MaiXingAdapter v2MaiXingAdapter = new V2MaiXingAdapter(getActivity(), data.pulseDataList);
            binding.RVPulseDatas.setAdapter(v2MaiXingAdapter);

//            脉象详解
            if (data.pulseAnalyze == null || data.pulseAnalyze.size() == 0) {
                binding.llMaizhenJieshi.setVisibility(View.GONE);
            } else {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(RecyclerView.VERTICAL);
                binding.rvMaizhenJiexi.setLayoutManager(manager);
                // Entries with a repeated name are removed before display, keeping the first of
                // each.
                InfoExplainAdapter adapter = new InfoExplainAdapter(getNewList(data.pulseAnalyze));
                binding.rvMaizhenJiexi.setAdapter(adapter);
            }
        }


    }


    /**
     * Returns an empty list for a null answer, the literal "null" or an empty string. A
     * JSONException from parsing is swallowed, so malformed JSON also yields the empty list.
     */
    public ArrayList<BodyConstitutionPoint> newGetPoint(String answerJson) {
        ArrayList<BodyConstitutionPoint> list = new ArrayList<>();
        try {
            if (answerJson == null || answerJson.equals("null") || answerJson.equals("")) {
                return list;
            }
            List<V2TiZhiDetailData> zhiDetailDataList2 = JSONArray.parseArray(answerJson,
                    V2TiZhiDetailData.class);
             for (int i = 0; i < zhiDetailDataList2.size(); i++) {
                String name = zhiDetailDataList2.get(i).getName();
                // The score is turned into text and parsed back to a double, for both the raw
                // value and the standardized value.
                String score = zhiDetailDataList2.get(i).getScore() + "";

                // Each point carries the name, the raw score, the score converted by
                // ScroeMeasureMethod with the result count as the item number, that count as text,
                // and an empty string.
                list.add(new BodyConstitutionPoint(name + "",
                        Double.parseDouble(score),
                        ScroeMeasureMethod(Double.parseDouble(score), zhiDetailDataList2.get(i).getResult().size()),
                        zhiDetailDataList2.get(i).getResult().size() + "", ""));
            }
        } catch (JSONException e) {

        }

        return list;
    }

//    计算体质占比

    public void init_dashuju(V2TizhiData data) {
        //        1.体质数据/占比
        Float[] bfb = {28.9f, 16.4f, 5.2f, 6.29f, 10.2f, 13.2f, 8.0f, 8.8f, 2.5f};
        // Each name pairs with the percentage at the same index in bfb. The loop stops at the
        // shorter array (9 entries), so the trailing empty string is never tested; if it were, it
        // would match any text.
        String[] tzdata = {"平和质", "阳虚质", "阴虚质", "痰湿质", "湿热质", "气虚质", "血瘀质", "气郁质", "特禀质", ""};

        // Both results are joined so that a single containment test finds names appearing in
        // either one.
        String infoString = data.getMajorResult() + "。" + data.getMinorResult();

        ArrayList<String> types = new ArrayList<>();
        String mString = "您的体质辨识结果所在分区如上图所示:\n　　";

        // Example: major 阳虚质 and minor 气郁质 give types [阳虚质, 气郁质] in array order. The text lists
        // 16.4% and then 8.8%, each followed by a comma.
        for (int i = 0; i < tzdata.length && i < bfb.length; i++) {
            if (infoString.contains(tzdata[i])) {
                types.add(tzdata[i]);
                mString += tzdata[i] + "占全部人群体质中的" + bfb[i] + "%,";
            }
        }
        binding.mPercentPieView.setData(types);

        //体质结论信息
        if (data.getMajorResult().equals("平和质")) {
            // Only a major result exactly equal to 平和质 gets the keep-it-up sentence; a match in
            // the minor result alone does not.
            binding.dashujuConclusion.setText(mString + "　　您是健康的平和体质，您要继续保持自己的健康哦！");
        } else {
            binding.dashujuConclusion.setText(mString + "\n　　对比体质检测结果中最棒的平和质，您要为自己的健康加油喽！");

        }
    }


    /*
    将体质总分换算为百分制标准分
     */
    public double ScroeMeasureMethod(double sumOfScore, int typeNum) {
        double standardScore = 0.00;
        // Example: a sum of 20 over 5 items gives (20−5)×100/(4×5) = 75. A sum equal to the item
        // count gives 0, and a sum of five times the count gives 100.
        standardScore = (sumOfScore - typeNum) * 100 / (4 * typeNum);

        return standardScore;
    }


    // 每个脉型后加“脉”，并以“、”分隔
    public String insertMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return "未测";
        }
        // Works per character, so each character is treated as one pulse type.
        char[] chars = message.toCharArray();
        String mString = "";
        for (int i = 0; i < chars.length; i++) {
            mString += chars[i] + "脉";
            if (i != chars.length - 1) {
                mString += "、";
            }
        }
        return mString;
    }

    /**
     * 去掉String字符串中末尾的回车
     *
     * @param str 源字符串
     * @return 处理后的字符串
     */
    public String replaceEnterString(String str) {
        // The argument must be non-null; the pulse caller replaces null with an empty string
        // first.
        while (str.endsWith("\n")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * 脉象去重操作
     *
     * @param list
     * @return
     */

    public static List<PulseAnalyze> getNewList(List<PulseAnalyze> list) {
        // Keeps the first entry for each name and preserves order: names A, B, A, C give A, B, C.
        // The inner loop appends only after reaching the last kept entry without a name match.
        List<PulseAnalyze> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (newList.size() == 0) {
                newList.add(list.get(i));
            } else {
                for (int j = 0; j < newList.size(); j++) {
                    if (list.get(i).getName().equals(newList.get(j).getName())) {
                        break;
                    }
                    if (j == newList.size() - 1) {
                        newList.add(list.get(i));
                    }
                }
            }
        }
        return newList;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
