/*
 * Shows a report screen with a header (date, report_parient_name, hospital) and a content area
 * that switches between a ReportDetailFragment and a HealthAdviceDetailFragment. init runs
 * initFragment, initView and initData in that order; initData writes into the TextViews that
 * initView looks up, so those two cannot swap. The entry arrives as a ReportListDataV1 Intent
 * extra. Its id goes into MedicalId and reportIDToHealthCareID, and its date string is parsed and
 * reformatted for the header. Two tab labels swap their colors and call showFragment, which hides
 * the current fragment and shows, or first adds, the chosen one, while currentFragment tracks
 * which one is visible.
 */
package com.galtatec.module_report.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_report.R;
import com.galtatec.module_report.model.HealthCareData;
import com.galtatec.module_report.model.ReportIDToHealthCareID;
import com.galtatec.module_report.model.ReportListDataV1;
import com.galtatec.module_report.ui.fragment.HealthAdviceDetailFragment;
import com.galtatec.module_report.ui.fragment.ReportDetailFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HealthReportActivity extends BaseActivity {
    private ImageView back;
    private TextView reportAddr, reportDate,reportUser;
    private TextView tv_advice,tv_report;
    private LinearLayout fragmentLN;
    public String MedicalId = "";
    private String TongueID = "";
    private String SmellID = "";
    private String PulseID = "";
    private String EarID = "";
    private String BodyID = "";
    private String PhysiqueType = "";
    private String DietInfo = "";
    private String MedicineInfo = "";
    private String TeaInfo = "";
    private String MoxibustionHealth = "";
    ReportDetailFragment reportFragment;
    HealthAdviceDetailFragment healthFragment;
    FragmentManager fragmentManager;
    FragmentTransaction transaction;

    /**
     * Starts as a placeholder that is never added. initFragment replaces it with reportFragment
     * before any tab click can reach showFragment.
     */
    private Fragment currentFragment=new Fragment();
    private ArrayList<HealthCareData> HealthCareData_dataList = new ArrayList<>();
    private ArrayList<HealthCareData> HealthCareData_xiezi = new ArrayList<>();
    private ArrayList<HealthCareData> HealthCareData_yundong = new ArrayList<>();
    private ArrayList<HealthCareData> HealthCareData_yingji = new ArrayList<>();
    private ArrayList<HealthCareData> HealthCareData_shanshi = new ArrayList<>();
    private ArrayList<HealthCareData> HealthCareData_yaoyu = new ArrayList<>();
    private ArrayList<HealthCareData> HealthCareData_aijiu = new ArrayList<>();
    private ArrayList<HealthCareData> HealthCareData_chayin = new ArrayList<>();
    private ReportIDToHealthCareID reportIDToHealthCareID = new ReportIDToHealthCareID();
    private List<ReportIDToHealthCareID> templist;
    private int existence = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_report);
        init();
    }

    public void init() {
        initFragment();
        initView();
        initData();
    }

    public void initFragment()
    {
        // After recreation the FragmentManager already holds the fragments it restored. The loop
        // below replaces the fresh instances with those restored ones, so the same fragment type
        // is not added twice.
        fragmentManager=getSupportFragmentManager();
        transaction=fragmentManager.beginTransaction();
        reportFragment=new ReportDetailFragment();
        healthFragment=new HealthAdviceDetailFragment();
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof ReportDetailFragment) reportFragment=(ReportDetailFragment)f;
            else if (f instanceof HealthAdviceDetailFragment) healthFragment=(HealthAdviceDetailFragment)f;
        }
        // Only the report fragment is added at start. The advice fragment is added on its first
        // showFragment call. Fragments restored after recreation are reused.
        if(reportFragment.isAdded()){
            transaction.show(reportFragment);
            // Hides a restored advice fragment, so that the visible fragment matches
            // currentFragment, which is reset to reportFragment below.
            if(healthFragment.isAdded()) transaction.hide(healthFragment);
        }else{
            transaction.add(R.id.content_fragment,reportFragment);
        }
        currentFragment=reportFragment;
        transaction.commit();
    }

    public void initData() {
        Intent intent = getIntent();

        // The extra under "MedicalId" holds a whole ReportListDataV1. Without it, MedicalId stays
        // empty and the header keeps its layout text.
        if (intent.getParcelableExtra("MedicalId") != null) {
            ReportListDataV1 reportData=(ReportListDataV1)intent.getParcelableExtra("MedicalId");
            MedicalId = reportData.getReport_id();
            // setReportId ignores an id that Utils.isEmpty reports empty; in that case
            // reportIDToHealthCareID keeps its initial empty id.
            reportIDToHealthCareID.setReportId(MedicalId);
            Log.d("MyDataBaseHelper",MedicalId+":");
            // Parses the stored string with the yyyy-MM-dd HH:mm:ss pattern and reprints it with
            // the yyyy年MM月dd日 pattern. A missing or unparseable date shows the current day
            // instead.
            Date date = stringToDate(reportData.getReport_date());
            reportDate.setText(dateToString(date, "yyyy年MM月dd日"));
            reportUser.setText(reportData.getReport_parient_name());
            reportAddr.setText(reportData.getReport_hospital());
            reportAddr.setSelected(true);
        }

    }

    public void initView() {
        StatusBarUtil.setStatusBar(1,this,getResources().getColor(R.color.white),0,null,null,true);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Utils.isFastClick())return;
                finish();
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        reportUser = findViewById(R.id.reportUser);
        reportAddr = findViewById(R.id.reportAddr);
        reportDate = findViewById(R.id.reportDate);

        fragmentLN=findViewById(R.id.content_fragment);

        tv_report=findViewById(R.id.tv_report);
        tv_advice=findViewById(R.id.tv_advice);
        // Clicking the tab that is already active recolors the labels again, but showFragment then
        // does nothing.
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_report.setTextColor(getResources().getColor(R.color.MainThemeColor));
                tv_advice.setTextColor(getResources().getColor(R.color.gray));
                showFragment(reportFragment);
            }
        });
        tv_advice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_report.setTextColor(getResources().getColor(R.color.gray));
                tv_advice.setTextColor(getResources().getColor(R.color.MainThemeColor));
                showFragment(healthFragment);
            }
        });


    }


    public Date stringToDate(String dateStr) {
        // A missing date, an empty one, an unparseable one or the literal text "null" falls back
        // to the current time.
        if (dateStr == null || dateStr.equals("null") || dateStr.equals("")) {
            return new Date();
        }
        Date date = null;
        // Builds a new formatter on each call, using the default locale and time zone. parse reads
        // from the start of the text and ignores any characters after a complete match.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = formatter.parse(dateStr);
        } catch (ParseException e) {
            Log.d("CrashTAG", "" + e.getMessage());
            date = new Date();
        }
        return date;
    }

    /**
     * Builds a new SimpleDateFormat on each call. d must not be null, and stringToDate satisfies
     * that because it returns either a parsed date or the current time.
     */
    public String dateToString(Date d, String format) {
        SimpleDateFormat format1 = new SimpleDateFormat(format);
        return format1.format(d);
    }



    /**
     * Does nothing when f is already current. Otherwise it hides the current fragment and either
     * adds f to content_fragment, on the first visit to the advice tab, or shows it again. The
     * hidden fragment stays added, so its state is kept while it is off screen.
     */
    private void showFragment(Fragment f){
        if(currentFragment!=f) {
            FragmentTransaction transaction1 = fragmentManager.beginTransaction();
            transaction1.hide(currentFragment);
            // Updates currentFragment before the commit runs, so the next call hides f even if
            // this transaction has not executed yet.
            currentFragment=f;
            if(!f.isAdded())
            {
                transaction1.add(R.id.content_fragment,f).show(f).commit();
            }else{
                transaction1.show(f).commit();
            }
        }
    }
}
