/*
 * Shows the user's reports fetched from the server and lets the user narrow them with three
 * spinners (time window, institution, sort order) or reload them by pulling down. The full server
 * result is kept in reportListData, and setReportListAdapter rebuilds reportListDatas, the list
 * given to the adapter, from it whenever a spinner changes or a load succeeds. getListData clears
 * both lists and the institution choices, then GetV2ReportListAddr refills them and calls
 * hideView, which either shows the empty placeholder or reapplies the current spinner choices. An
 * InsertReport preference value of "1", read in onResume, triggers one reload.
 */
package com.galtatec.module_report.ui.activity.report;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.ReportListData;
import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.ReportListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * 筛选+查询
 */
public class ReportListScreenActivity extends BaseActivity {

    private ImageView back;
    private ImageView iv_zanwubaogao;
    private Button bt_tianjiabaogao;
    private RecyclerView RV_Report;
    private RefreshLayout refreshLayout;
    private ImageView add;
    private NiceSpinner all_time,all_hospital,all_sort;
    private ReportListAdapter reportListAdapter;

    /**
     * Every report from the last successful load, in server order. Filtering always starts again
     * from this list, so changing a filter never loses reports.
     */
    private  ArrayList<ReportListDataInfo> reportListData = new ArrayList<>();//所有报告数据
    /**
     * The filtered and sorted subset that is passed to the adapter at construction. Each change to
     * it here is followed by notifyDataSetChanged.
     */
    private ArrayList<ReportListDataInfo> reportListDatas  = new ArrayList<>();//排序以后的要显示的数据

    /**
     * These labels must match the labels built in compareDate exactly, because the time filter
     * tests them with String.contains. Index 0 means no time filter.
     */
    private List<String> timeData = new LinkedList<>(Arrays.asList("全部时间", "近一周", "近30天", "近半年", "近一年")); //选择时间
    /**
     * Index 0 is the "no institution filter" entry. getListData rebuilds the list down to that
     * entry, and each load appends the distinct orgName values it receives.
     */
    private List<String> hospitalData = new LinkedList<>(Arrays.asList("全部机构", "示例中医院", "示例中西医院")); //选择机构
    /**
     * setReportListAdapter compares these strings literally to pick the comparator.
     */
    private List<String> sortData = new LinkedList<>(Arrays.asList("默认排序", "时间由近到远", "时间由远到近")); //排序方式
    private boolean v1_isFinish = false;
    private boolean v2_isFinish = false;

    /*常量*/
    protected String[] needPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_list);
        init();
    }

    @Override
    public void onResume(){
        super.onResume();
        // The flag is read as a string, and any value other than "1" (including the "" default)
        // leaves the list as it is.
        if (sn.getString("InsertReport", "") != null && sn.getString("InsertReport", "").equals("1")) {

            //清除标记，防止每次都会调用
            editorn = sn.edit();
            // The flag is reset before reloading so that later resumes do not refetch. commit
            // writes it synchronously.
            editorn.putString("InsertReport", "0");
            editorn.commit();
            getListData();
        }
    }
    /**
     * initData runs before initView, so the first getListData call happens before the adapter and
     * spinners exist. That is why getListData null-checks them.
     */
    public void init() {
        initData();
        initView();
    }

    public void initData() {

        // sn must be assigned here in onCreate, because onResume, which runs after onCreate,
        // dereferences it.
        sn = getSharedPreferences("HYG", Context.MODE_PRIVATE);

        //获取读写权限
        getPermissions(needPermissions, null, "慧中医将使用\"读写权限\"", "为了方便使用报告信息查询、展示，请授权慧中医文件读写权限!");
        //获取所有报告列表
        getListData();
    }


    public void initView() {
        //设置状态栏
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        getWindow().setBackgroundDrawable(getResources().getDrawable(com.galtatec.lib_common.R.drawable.window_white));
        initButton();
        initReportList();
        initRefreshLayout();
        initSpinner();
    }

    /**
     * The displayed list is cleared and the adapter notified before the full list, so the
     * RecyclerView never keeps rows for items that are gone. The network request then repopulates
     * everything asynchronously.
     */
    public void getListData(){
        //清除数据
        reportListDatas.clear();
        if (reportListAdapter != null) {
            reportListAdapter.notifyDataSetChanged();
        }
        reportListData.clear();
        // The institution choices are rebuilt from scratch so that institutions no longer present
        // in the new response disappear from the spinner.
        hospitalData.clear();
        hospitalData.add("全部机构");
        if (all_hospital != null) {
            all_hospital.attachDataSource(hospitalData);
        }
        GetV2ReportListAddr();
    }

    /**
     * 初始化按钮设置
     */
    public void initButton(){

        back = findViewById(R.id.back);
        // Back closes the screen with a zoom transition. Utils.isFastClick drops rapid repeat
        // taps.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止重复点击
                if (Utils.isFastClick()){
                    return;
                }
                finish();
                overridePendingTransition(R.anim.zoom_enter,R.anim.zoom_exit);

            }
        });
        add = findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止重复点击
                if (Utils.isFastClick()){
                    return;
                }
                // Opens InsertReportActivity. The InsertReport preference checked in onResume is
                // what decides whether a reload happens on return.
                Intent intent = new Intent(ReportListScreenActivity.this, InsertReportActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade,R.anim.hold);
            }
        });
        iv_zanwubaogao = findViewById(R.id.iv_zanwubaogao);

        bt_tianjiabaogao = findViewById(R.id.bt_tianjiabaogao);
        // Goes to the same screen as the add icon. hideView shows this button only while the
        // filtered list is empty.
        bt_tianjiabaogao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止重复点击
                if (Utils.isFastClick()){
                    return;
                }
                Intent intent = new Intent(ReportListScreenActivity.this, InsertReportActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade,R.anim.hold);
            }
        });
    }

    /**
     * 初始化下拉框
     */
    public void initSpinner(){
        all_time = findViewById(R.id.all_time);
        all_hospital = findViewById(R.id.all_hospital);
        all_sort = findViewById(R.id.all_sort);

        all_time.attachDataSource(timeData);
        all_hospital.attachDataSource(hospitalData);
        all_sort.attachDataSource(sortData);

        // Each spinner listener combines its own newly chosen position with the current indices of
        // the other two spinners, so all three filters are always applied together.
        all_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //调用排序方法
                setReportListAdapter(timeData.get(position),hospitalData.get(all_hospital.getSelectedIndex()),sortData.get(all_sort.getSelectedIndex()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        all_hospital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //调用排序方法
                setReportListAdapter(timeData.get(all_time.getSelectedIndex()),hospitalData.get(position),sortData.get(all_sort.getSelectedIndex()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        all_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //调用排序方法
                setReportListAdapter(timeData.get(all_time.getSelectedIndex()),hospitalData.get(all_hospital.getSelectedIndex()),sortData.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Applies the default choices once at startup. At this point reportListData is normally
        // still empty, so the list stays empty until the load callback calls hideView.
        // initReportList must have run first, because setReportListAdapter uses the adapter.
        setReportListAdapter(timeData.get(0),hospitalData.get(0),sortData.get(0));
    }

    /**
     * 初始化报告列表
     */
    public void  initReportList() {
        RV_Report = findViewById(R.id.RV_Report);
        //让scrollView 滑动时流畅
        RV_Report.setNestedScrollingEnabled(false);
        //该类可以使RecyclerView显示多列列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        //设置布局管理器
        RV_Report.setLayoutManager(gridLayoutManager);
        //添加动画
        RV_Report.setItemAnimator(new DefaultItemAnimator());
        //添加分割线，若没有分割线，可以不用该句
        RV_Report.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //设置适配器
        reportListAdapter = new ReportListAdapter(this,reportListDatas);
        RV_Report.setAdapter(reportListAdapter);

        reportListAdapter.setOnItemClickLitener(new ReportListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                //跳转
                Intent intent = new Intent(ReportListScreenActivity.this, HealthReportV2Activity.class);
                // The position is checked against the filtered list that the adapter shows.
                // Out-of-range positions fall through to the placeholder dialog instead of
                // throwing.
                if(reportListDatas.size() != 0 && reportListDatas.size() > position) {
                    // The element is cast to Parcelable and passed under the key "MedicalId", so
                    // ReportListDataInfo must implement Parcelable or this cast fails at runtime.
                    intent.putExtra("MedicalId", (Parcelable) reportListDatas.get(position));
                    startActivity(intent);
                }
                else{
                    //无实体 未开始
                    new AlertDialog.Builder(ReportListScreenActivity.this).setMessage("当前活动无实体内容，敬请期待").setPositiveButton("我知道了！", new DialogInterface.OnClickListener() {
                        // Both paths just return, and the dialog closes on the button press.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //防止重复点击
                            if (Utils.isFastClick()){
                                return;
                            }
                            return;
                        }
                    }).show();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 初始化刷新
     */
    public void initRefreshLayout(){
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        //头部高度
        refreshLayout.setHeaderHeight(40f);
        //头部最大拉伸
        refreshLayout.setHeaderMaxDragRate(2.0f);
        //头部触发
        refreshLayout.setHeaderTriggerRate(1.0f); //触发刷新距离 与 HeaderHeight 的比率
        //底部触发
        refreshLayout.setFooterTriggerRate(0.5f);//触发加载距离 与FooterHeight的比率
        //启用刷新
        refreshLayout.setEnableRefresh(true);
        //禁用上拉加载
        refreshLayout.setEnableLoadMore(false);
        //越界弹跳
        refreshLayout.setEnableOverScrollBounce(true);
        //加载完成时滚动内容
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        //开启头部变换
        refreshLayout.setEnableHeaderTranslationContent(true);
        //内容不满一页时也可上拉加载
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        //关闭刷新禁用内容
        refreshLayout.setDisableContentWhenRefresh(false);
        // Pull to refresh reuses getListData, which clears both lists and refetches.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新重新网络请求获取所有报告
                getListData();
                // The header closes after a fixed 1.5 s delay whether or not the request has
                // finished.
                refreshLayout.finishRefresh(1500);//1.5秒后结束刷新
            }
        });
    }

    public void GetV2ReportListAddr(){
        // The request is bound to this activity's lifecycle through AutoDispose, so it is disposed
        // when the lifecycle scope ends. Results are handled in the BaseObserver callbacks below.
        ApiServiceManager.getInstance().getApiServiceFactory(this).GetV2ReportList("").compose(ObserverUtils.setThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new BaseObserver<ReportListData>() {
            @Override
            protected void onSuccees(ReportListData addr) throws Exception {
                // On code 200, each report is appended to both the displayed and the full list.
                // hospitalData gains each orgName not already present, so duplicate names appear
                // only once.
                if(addr.code == 200){

                    if(addr.data != null) {
                                //开始加载数据
                                for (ReportListDataInfo bean : addr.data) {
                                    reportListDatas.add(bean);
                                    reportListData.add(bean);
                                    //添加机构信息
                                    if(!hospitalData.contains(bean.orgName)) {
                                        hospitalData.add(bean.orgName);
                                    }
                                }
                    }
                }
                else if(addr.message.equals("没有相关报告")){
                }
                else {
                        ErrorDialog(addr.message);
                }
                // hideView runs after every successful response, including the empty and error
                // cases. It then either shows the placeholder or reapplies the current filters to
                // the new data.
                hideView(reportListAdapter);
            }

            @Override
            protected void onFailure(String msg) throws Exception {
                // A transport failure only shows a dialog. hideView is not called, so the cleared
                // list and its current visibility state remain.
                ErrorDialog("连接服务器错误");
            }
        });
    }

    /**
     * 数据排序显示
     * @param time
     * @param hospital
     * @param sort
     */
    public void setReportListAdapter(String time,String hospital,String sort) {
        // The displayed list is rebuilt from reportListData on every call, so filters never
        // accumulate across calls.
        reportListDatas.clear();

        for (ReportListDataInfo reportListDataInfo : reportListData) {

            // There is one branch for each combination of "time filter set" and "institution
            // filter set". A report passes the time filter when its compareDate label string
            // contains the chosen label.
            if(time.equals("全部时间") && hospital.equals("全部机构")) {
                reportListDatas.add(reportListDataInfo);
            }
            else if(!time.equals("全部时间") &&  hospital.equals("全部机构")) {

                //第一级筛选
                String showTime = compareDate(reportListDataInfo.createTime);

                //若包含，则添加，否则不添加
                if(showTime.contains(time)) {
                    // For example, a report 20 days old gets "近30天|近半年|近一年", so it passes "近30天",
                    // "近半年" and "近一年" but not "近一周".
                    reportListDatas.add(reportListDataInfo);
                }
            }
            else if(time.equals("全部时间") && !hospital.equals("全部机构"))
            {
                //匹配机构名相同即添加
                if(hospital.equals(reportListDataInfo.orgName)) {
                    reportListDatas.add(reportListDataInfo);
                }
            }
            else if(!time.equals("全部时间")  && !hospital.equals("全部机构"))
            {
                //匹配机构名相同即添加
                //第一级筛选
                String showTime = compareDate(reportListDataInfo.createTime);

                //若包含，则添加，否则不添加
                if(showTime.contains(time)) {
                    //二级筛选
                    if(hospital.equals(reportListDataInfo.orgName)) {
                        reportListDatas.add(reportListDataInfo);
                    }
                }
            }

            //排序：默认；时间由近到远；时间由远到近；
            if(!sort.equals("默认排序")) {

                //新建比较器
                sortBefore sortBefore = new sortBefore();
                // The sort runs inside the loop after each report is considered, so the list is in
                // the chosen order once the last report has been processed. With an empty
                // reportListData, no sort happens.
                sortAfter sortAfter = new sortAfter();

                //时间由近到远
                 if (sort.equals("时间由近到远")) {

                    // sortBefore returns 1 when the first date is earlier, which puts the newest
                    // reports first.
                    Collections.sort(reportListDatas, sortBefore);
                }

                //时间由远到近
                else if (sort.equals("时间由远到近")) {

                    // sortAfter returns 1 when the first date is later, which puts the oldest
                    // reports first.
                    Collections.sort(reportListDatas, sortAfter);
                }
            }
        }
        // A single notification after the rebuild lets the adapter redraw the final filtered and
        // sorted list.
        reportListAdapter.notifyDataSetChanged();
    }

    /**
     *
     * @param alltime 服务器报告时间
     * @return
     */
    public String compareDate(String alltime){

        //获取本地当前设备时间
        String createtime = "";
        // compareDate returns a "|"-joined set of every window label the report falls into, "全部时间"
        // if it is older than 366 days, or an error string if parsing fails.
        Long DAY = 0L;
        Long HOUR = 0L;
        Long MINUTE = 0L;
        Long SECOND = 0L;
        // 格式化当前时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        //获取当前时间
        String nowtime = stampToDate(System.currentTimeMillis());

        try {
            Date d1 = simpleDateFormat.parse(nowtime);
            // A null time becomes "", which fails to parse. That report then gets the error
            // string, which contains no window label, so it is dropped under any time filter other
            // than "全部时间".
            Date d2 = simpleDateFormat.parse(alltime == null ? "" : alltime);

            //本地当前时间 - 数据库中存储的报告时间
            Long diff = d1.getTime() - d2.getTime();
            // The divisions are long and truncate toward zero. For example, diff = 90061000 ms
            // gives DAY 1, HOUR 1, MINUTE 1 and SECOND 1. A creation time in the future gives a
            // negative DAY.
            DAY = diff / (1000 * 60 * 60 * 24);
            HOUR = diff / (1000 * 60 * 60) - DAY * 24;
            MINUTE = diff / (1000 * 60) - DAY * 24 * 60 - HOUR * 60;
            SECOND = diff / 1000 - DAY * 24 * 60 * 60 - HOUR * 60 * 60 - MINUTE * 60;
            //以下代码都属于数据筛选模块
            //若报告时间在----之前
            int i = 0;
            // i counts how many thresholds (366, 183, 30 and 7 days, all inclusive) DAY is within.
            // For example, DAY = 100 gives i = 2, producing "近半年|近一年". A negative DAY gives i = 4,
            // matching every window.
            if(DAY <= 366) {
                i++;
            }
            if(DAY <= 183){
                i++;
            }
            if(DAY <= 30){
                i++;
            }
            if(DAY <= 7){
                i++;
            }
            if(i == 4){
                createtime = "近一周" + "|" + "近30天" + "|" + "近半年" + "|" + "近一年";
            }
            else if(i == 3){
                createtime = "近30天" + "|" + "近半年" + "|" + "近一年";
            }
            else if(i == 2){
                createtime = "近半年" + "|" + "近一年";
            }
            else if(i == 1){
                createtime = "近一年" ;
            }
            else{
                //显示全部的时间
                createtime = "全部时间" ;
            }

        } catch (ParseException e) {
            // This string contains no label from timeData, so a report with an unparsable time is
            // dropped by every time filter other than "全部时间".
            Log.d( "MyDataBaseHelper 数据内的时间", "报告时间格式错误");
            return "报告时间格式错误";
        }
        return createtime;
    }


    /**
     * 字符串转时间戳
     * @param time
     * @return
     * @throws ParseException
     */
    public String dateToStamp(String time) throws ParseException {
        // dateToStamp parses with the same pattern as compareDate and returns epoch milliseconds
        // as a decimal string. A parse failure propagates to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return String.valueOf(sdf.parse(time).getTime());
    }

    /**
     * 时间戳转 yyyy-MM-dd HH:mm:ss 格式日期
     * @return
     */
    public String stampToDate(long date){

        // Uses the device's default time zone, matching how compareDate parses the result.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(date));
    }

    /**
     * stringToDate is used by both comparators. A missing time, including the literal text "null",
     * counts as now, so those reports sort as the newest.
     */
    public static Date stringToDate(String dateOfBirth){

        Date birth = null;

        //若用户无报告时间，则用当前时间
        if(dateOfBirth == null || dateOfBirth.equals("null") || dateOfBirth.equals("")) {
            return new Date();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // On a parse failure, birth stays null and null is returned. The comparators then
            // substitute the epoch, so such reports sort as the oldest.
            birth = sdf.parse(dateOfBirth);
        }catch (ParseException e){
            Log.d("CrashTAG", "" + e.getMessage());
        }
        return birth;
    }

    /**
     * 判断显示图片还是显示列表
     * @param adapter
     */
    public void hideView(ReportListAdapter adapter){
        // An empty filtered list hides the spinners as well as the list. The only way to get the
        // spinners back is a load that yields reports.
        if(reportListDatas.size() == 0){
            iv_zanwubaogao.setVisibility(View.VISIBLE);
            bt_tianjiabaogao.setVisibility(View.VISIBLE);
            all_time.setVisibility(View.GONE);
            all_hospital.setVisibility(View.GONE);
            all_sort.setVisibility(View.GONE);
            RV_Report.setVisibility(View.GONE);

        }
        else {
            iv_zanwubaogao.setVisibility(View.GONE);
            bt_tianjiabaogao.setVisibility(View.GONE);
            all_time.setVisibility(View.VISIBLE);
            all_hospital.setVisibility(View.VISIBLE);
            all_sort.setVisibility(View.VISIBLE);
            RV_Report.setVisibility(View.VISIBLE);
            // When there is data, the current spinner indices are reapplied, so a reload keeps the
            // user's filter and sort choices.
            setReportListAdapter(timeData.get(all_time.getSelectedIndex()),hospitalData.get(all_hospital.getSelectedIndex()),sortData.get(all_sort.getSelectedIndex()));
        }
    }
    /**
     * 按时间由远到近排序
     */
    public class sortAfter implements Comparator<ReportListDataInfo> {

        @Override
        public int compare(ReportListDataInfo account, ReportListDataInfo t1) {

            // Nulls from stringToDate are replaced with the epoch so that after, before and equals
            // never receive null.
            Date date2 = stringToDate(account.createTime);
            Date date1 = stringToDate(t1.createTime);
            if (date2 == null) date2 = new Date(0);
            if (date1 == null) date1 = new Date(0);
            // Returning 1 when the first date is later gives ascending time order, from oldest to
            // newest.
            if (date2.after(date1)) {//检查此日期是否在指定日期之后，若在之后则为true反之false
                //由小到大
                return 1;
            }
            else if (date2.equals(date1)){
                return 0;
            }
            return -1;
        }
    }

    /**
     * 按时间由近到远排序
     */
    public class sortBefore implements Comparator<ReportListDataInfo> {

        @Override
        public int compare(ReportListDataInfo account, ReportListDataInfo t1) {

            // The same null-to-epoch substitution as in sortAfter keeps both comparators
            // consistent on unparsable times.
            Date date2 = stringToDate(account.createTime);
            Date date1 = stringToDate(t1.createTime);
            if (date2 == null) date2 = new Date(0);
            if (date1 == null) date1 = new Date(0);

            // Returning 1 when the first date is earlier reverses the order, giving newest to
            // oldest.
            if (date2.before(date1)) {//检查此日期是否在指定日期之前，若在之前则为true反之false
                //由大到小
                return 1;
            }
            else if (date2.equals(date1)){
                return 0;
            }
            return -1;
        }
    }


}
