/*
 * Shows one stored health report as a list of cards. When the fragment starts, it posts four
 * report requests for the activity's MedicalId, and MyHandler routes each reply by its message
 * code to a show method. Each show method parses its JSON into a HealthReportDetailData with its
 * own type tag and stores it in one HRDD_ field. setRV_report_detail then rebuilds the adapter's
 * list from those fields in a fixed order, so replies arriving in any order still give the same
 * card sequence. The host must be a HealthReportActivity, which supplies the token, the post
 * helper and the dialogs.
 */
package com.galtatec.module_report.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.data.Entry;
import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.DataModel.ReceiveData;
import com.galtatec.lib_common.DataModel.report.HealthDetailData;
import com.galtatec.lib_common.DataModel.report.PulseData;
import com.galtatec.lib_common.DataModel.report.PulseDataDetail;
import com.galtatec.lib_common.DataModel.report.ReportSummaryData;
import com.galtatec.lib_common.DataModel.report.TongueAndFaceData;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.HealthReportDetailAdapter;
import com.galtatec.module_report.model.HealthReportDetailData;
import com.galtatec.module_report.model.PulseDatas;
import com.galtatec.module_report.ui.activity.report.HealthReportActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 历史报告详情的fragment
 */
public class ReportDetailFragment extends Fragment {
    private RecyclerView RV_report_detail;
    private HealthReportDetailAdapter adapter;
    /**
     * Cached section cards, one per reply type. Each show method replaces only its own field, and
     * a card that is null or empty per Utils.isEmpty is left out of the list.
     */
    private  HealthReportDetailData HRDD_qushi,HRDD_summary,HRDD_tongue,HRDD_pulse,HRDD_tizhi;
    /**
     * Backing list that the adapter is built on, so it is cleared and refilled in place rather
     * than replaced.
     */
    private ArrayList<HealthReportDetailData> healthReportDetailData = new ArrayList<>();
    /**
     * Pulse channel list reused across replies. The pulse card holds this same instance.
     */
    private ArrayList<PulseDatas> pulseDatas = new ArrayList<>();
    HealthReportActivity Activity;
    private MyHandler myHandler;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repor_detail, container, false);

        RV_report_detail = view.findViewById(R.id.RV_report_detail);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every request method reads the token, MedicalId and sendPostNetwork from Activity, and
        // the handler is built from it, so it is set first.
        Activity = (HealthReportActivity) getActivity();
        // 在已依附Activity后创建，保证handler持有的activity不为空
        myHandler = new MyHandler(Activity);

        // The adapter must exist before the requests go out, because every reply path ends in
        // adapter.notifyDataSetChanged.
        init_report_detail();

        getReportDetailData();
    }

    public void init_report_detail(){
        adapter = new HealthReportDetailAdapter((HealthReportActivity) getActivity(),healthReportDetailData);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        RV_report_detail.setLayoutManager(llm);
        RV_report_detail.setItemAnimator(new DefaultItemAnimator());
        RV_report_detail.setAdapter(adapter);
    }

    public void setRV_report_detail(){
        // Rebuilding in the order qushi, summary, tongue, pulse, tizhi keeps the card order fixed.
        // If the pulse reply comes before the pyramid one, the list is first [pulse], then
        // [pyramid, pulse].
        healthReportDetailData.clear();
        //  因为我们使用的是网络请求的类似异步操作，判空处理即可
        if (!Utils.isEmpty(HRDD_qushi)){
            healthReportDetailData.add(HRDD_qushi);
        }

        if (!Utils.isEmpty(HRDD_summary)){
            healthReportDetailData.add(HRDD_summary);
        }

        if (!Utils.isEmpty(HRDD_tongue)){
            healthReportDetailData.add(HRDD_tongue);
        }

        if (!Utils.isEmpty(HRDD_pulse)){
            healthReportDetailData.add(HRDD_pulse);
        }

        if (!Utils.isEmpty(HRDD_tizhi)){
            healthReportDetailData.add(HRDD_tizhi);
        }

        adapter.notifyDataSetChanged();
    }


    //网络请求金字塔走势
    public void getHealthData(String Id){
        // The form carries the report id and the saved token, which is an empty string when none
        // is stored. Tag "2" is the value MyHandler's switch sends to showHealthData.
        FormBody formBody = new FormBody.Builder()
                .add("reportId",Id)
                .add("token",Activity.sn.getString("token",""))
                .build();
        Activity.sendPostNetwork("2",formBody,myHandler,"report/health/detail");
    }

    public void getCollectDetailData(String Id){
        // Tag "3" is the value the handler's case for ReportSummaryData uses.
        FormBody formBody = new FormBody.Builder()
                .add("token",Activity.sn.getString("token",""))
                .add("reportId",Id)
                .build();
        Activity.sendPostNetwork("3",formBody,myHandler,"report/collect/detail");
    }

    /**
     * Tag "4" pairs with the handler case that calls showTongueFaceData.
     */
    public void getTongue(String Id){
        FormBody formBody = new FormBody.Builder()
                .add("reportId",Id)
                .add("token",Activity.sn.getString("token",""))
                .build();
        Activity.sendPostNetwork("4",formBody,myHandler,"report/wangzhen/detail");
    }

    /**
     * Tag "5" pairs with the handler case that calls showPulseData.
     */
    public void getPulse(String Id){
        FormBody formBody = new FormBody.Builder()
                .add("reportId",Id)
                .add("token",Activity.sn.getString("token",""))
                .build();
        Activity.sendPostNetwork("5",formBody,myHandler,"report/pulse/detail");
    }

    /**
     * Tag "6" pairs with the handler case that calls showPhysiqueData.
     */
    public void getTiZhi(String Id){
        FormBody formBody = new FormBody.Builder()
                .add("reportId",Id)
                .add("token",Activity.sn.getString("token",""))
                .build();
        Activity.sendPostNetwork("6",formBody,myHandler,"report/body/detail");
    }

    /**
     * Fires the requests back to back without waiting, and each reply is handled on its own, so
     * sections fill in as they arrive. The handler's case 1 also runs this to reload everything.
     */
    public void getReportDetailData(){
//        金字塔数据
        getHealthData(Activity.MedicalId);
//        舌脉，面色数据
        getTongue(Activity.MedicalId);
        getPulse(Activity.MedicalId);
//        体质测评数据
        getTiZhi(Activity.MedicalId);
    }


    /**
     * 显示金字塔得分
     */
    public void showHealthData(ReceiveData receiveData) {
        // When parsing gives null, the method returns without touching the list, so any earlier
        // pyramid card stays.
        HealthDetailData healthDetailData = JSONObject.parseObject(receiveData.getData(), HealthDetailData.class);

        if (healthDetailData == null) {
            return;
        }

        // Nine system scores go into the list in the fixed order the card draws them.
        List<BodyConstitutionPoint> list = new ArrayList<>();
        // An empty gender defaults to 男.
        String Gender =TextUtils.isEmpty(healthDetailData.getGender()) ? "男" : healthDetailData.getGender();
        list.add(new BodyConstitutionPoint("神经系统", healthDetailData.getShenjingSystem()));
        list.add(new BodyConstitutionPoint("免疫系统", healthDetailData.getMianyiSystem()));
        list.add(new BodyConstitutionPoint("内分泌系统", healthDetailData.getNeifenmiSystem()));
        list.add(new BodyConstitutionPoint("生殖系统", healthDetailData.getShengzhiSystem()));
        list.add(new BodyConstitutionPoint("循环系统", healthDetailData.getXunhuanSystem()));
        list.add(new BodyConstitutionPoint("运动系统", healthDetailData.getYundongSystem()));
        list.add(new BodyConstitutionPoint("呼吸系统", healthDetailData.getHuxiSystem()));
        list.add(new BodyConstitutionPoint("泌尿系统", healthDetailData.getMiniaoSystem()));
        list.add(new BodyConstitutionPoint("消化系统", healthDetailData.getXiaohuaSystem()));

        // Type tag "0" marks the pyramid card for the adapter.
        HRDD_qushi = new HealthReportDetailData("0",list,Gender);
        setRV_report_detail();
    }

    /**
     * 显示舌面色数据
     */

    public void showTongueFaceData(ReceiveData receiveData){
        TongueAndFaceData tongueAndFaceData = JSONObject.parseObject(receiveData.getData(), TongueAndFaceData.class);

        // An id of 0 is taken as no tongue and face record, so no card is built.
        if (tongueAndFaceData == null || tongueAndFaceData.getId() == 0){
            return;
        }

        // Type tag "2"; the values are passed positionally, so their order must match the
        // HealthReportDetailData constructor.
        HRDD_tongue = new HealthReportDetailData(
                "2" ,
                tongueAndFaceData.getTongueImagePath(),
                tongueAndFaceData.getTongueVesselImagePath(),
                tongueAndFaceData.getFaceImagePath(),
                tongueAndFaceData.getTongueSpirit(),
                tongueAndFaceData.getTongueState(),
                tongueAndFaceData.getTongueColorType(),
                tongueAndFaceData.getTongueShape(),
                tongueAndFaceData.getTongueCoatColorType(),
                tongueAndFaceData.getTongueCoatType(),
                tongueAndFaceData.getTongueMailuo(),
                tongueAndFaceData.getDoctorDiagnosis(),
                tongueAndFaceData.getFaceColor(),
                tongueAndFaceData.getRenZhongColor(),
                tongueAndFaceData.getRenZhongXingTai(),
                tongueAndFaceData.getFaceDiagnosis());

        setRV_report_detail();
    }


    /**
     * 显示脉象数据
     */
    public void showPulseData(ReceiveData receiveData) {
        PulseData pulsesData = JSONObject.parseObject(receiveData.getData(), PulseData.class);

        // A reply without readings leaves the pulse section as it was.
        if (pulsesData == null || pulsesData.getPulseDatas() == null) {
            return;
        }

        // Cleared first so that a repeated pulse reply does not append a second copy of the
        // channels.
        pulseDatas.clear();
        for (int p = 0; p < pulsesData.getPulseDatas().size(); p++){

            PulseDataDetail pdd = pulsesData.getPulseDatas().get(p);

            ArrayList<Entry> points0 = new ArrayList<>();
            ArrayList<Entry> points1 = new ArrayList<>();
            ArrayList<Entry> points2 = new ArrayList<>();

            // Each data string is a comma list of integer samples turned into chart points indexed
            // by position. For example, "12,15,9" gives (0,12), (1,15), (2,9). A sample such as
            // "1.5" or " 15" makes Integer.parseInt throw, and an empty string leaves that series
            // empty.
            if(!TextUtils.isEmpty(pdd.getData0())){
                String str[] = pdd.getData0().split(",");
                for(int i = 0; i < str.length;i++){
                    points0.add(new Entry(i, Integer.parseInt(str[i])));
                }
            }

            if(!TextUtils.isEmpty(pdd.getData1())){
                String str[] = pdd.getData1().split(",");
                for(int i = 0; i < str.length;i++){
                    points1.add(new Entry(i, Integer.parseInt(str[i])));
                }
            }

            if(!TextUtils.isEmpty(pdd.getData2())){
                String str[] = pdd.getData2().split(",");
                for(int i = 0; i < str.length;i++){
                    points2.add(new Entry(i, Integer.parseInt(str[i])));
                }
            }

            // Numeric ids and indexes become strings by concatenation with "".
            PulseDatas pd = new PulseDatas(
                    pdd.getId() + "",
                    pdd.getPulseId() + "",
                    pdd.getPulseHand(),
                    pdd.getPulsePos(),
                    pdd.getPulsePressureType(),
                    points0,
                    points1,
                    points2,
                    pdd.getStartIndex() + "",
                    pdd.getEndIndex() + "",
                    pdd.getFluency(),
                    pdd.getTensionDegree(),
                    pdd.getPulseForce(),
                    pdd.getPulseRate(),
                    pdd.getPulseType(),
                    pdd.getDiagnosisDate(),
                    pdd.getPfu(),
                    pdd.getSru(),
                    pdd.getCreateTime(),
                    pdd.getUpdateTime());
            pulseDatas.add(pd);
        }

        // Only the first character of each side's type is kept, followed by 脉, so "弦滑" becomes
        // "弦脉". An empty side shows 未测.
        String leftType =Utils.isEmpty(pulsesData.getLeftType()) ?  "" + "未测" : pulsesData.getLeftType().substring(0, 1) + "脉";
        String rightType = Utils.isEmpty(pulsesData.getRightType()) ? "" + "未测" : pulsesData.getRightType().substring(0, 1) + "脉";

        // Type tag "3"; the card holds the shared pulseDatas list, which the next pulse reply will
        // clear and refill.
        HRDD_pulse = new HealthReportDetailData("3" , pulseDatas ,pulsesData.getPulseZhenduan(),leftType,rightType);

        setRV_report_detail();
    }

    //  显示体质数据
    public void showPhysiqueData(ReceiveData receiveData){

        // The raw data string is handed to the card unparsed with tag "4". An empty reply leaves
        // the previous card as it was.
        if (!TextUtils.isEmpty(receiveData.getData())){
            HRDD_tizhi = new HealthReportDetailData("4",receiveData.getData());
            setRV_report_detail();
        }

    }


    /**
     * Logs the message in 2000-character pieces. With 4500 characters, tag+"0" gets 0–2000,
     * tag+"1" gets 2000–4000, and the plain tag gets 4000–4500. The loop stops after 100 numbered
     * pieces, so text past 200000 characters is not logged.
     */
    public static void e(String logTag, String msg) { // 信息太长,分段打印
        // 每段2000字符，最多打印100段，分段时tag后加段号
        int length = msg.length();
        int end = 2000;
        int part = 0;
        int start = 0;
        while (part < 100) {
            //剩余部分
            if (length <= end) {
                Log.e(logTag, msg.substring(start, length));
                break;
            }
            Log.e(logTag + part, msg.substring(start, end));
            part++;
            start = end;
            end += 2000;
        }
    }


    /**
     * As an inner class, it calls straight back into this fragment's show methods when replies are
     * delivered to it.
     */
    private class MyHandler extends Handler {
        private final WeakReference<Context> reference;
        private HealthReportActivity activity;

        public MyHandler(Context context) {
            this.reference = new WeakReference<>(context);
            // The activity is resolved once here, so the context passed in must be a
            // HealthReportActivity or the cast throws.
            activity=(HealthReportActivity) reference.get();

        }

        //处理回传结果
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is read as the JSON text of a ReceiveData envelope. A code other than "200"
            // shows the server message in the activity's error dialog and skips every case below.
            ReceiveData receiveData = JSONObject.parseObject(msg.obj.toString(), ReceiveData.class);
            if (receiveData == null) {
                return;
            }
            if (!receiveData.getCode().equals("200")) {
                activity.ErrorDialog(receiveData.getMessage());
                return;
            }
            switch (msg.what) {
                // Case 1 reloads every section, then falls into default, which only breaks.
                case 1://刷新
                    getReportDetailData();
                default:
                    break;
                case 2://金字塔
                    showHealthData(receiveData); //这里会自动触发adapter的notify  然后刷新

                    break;
                case 3:
                    //这里解析的是整个默认报告的数据
                    ReportSummaryData reportSummaryData = JSONObject.parseObject(receiveData.getData(), ReportSummaryData.class);
                    break;
                case 4://面色舌象
                    showTongueFaceData(receiveData);
                    break;
                case 5://脉象数据
                    showPulseData(receiveData);

                    break;
                case 6://体质分析
                    showPhysiqueData(receiveData);
                    break;
                case 101://关闭加载框
                    // Code 101 closes the loading dialog only if it is showing. Its message must
                    // also parse with code "200", because the checks above run first.
                    if(activity.pDialog.isShowing()){
                        activity.pDialog.dismiss();
                    }
                    break;
            }
        }
    }
}
