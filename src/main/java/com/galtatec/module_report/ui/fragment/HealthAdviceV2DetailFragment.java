/*
 * Shows the health-advice report held by the hosting HealthReportV2Activity, filling text views
 * and vertical RecyclerViews for principles, notices, diet, exercise, foot baths, physiotherapy
 * and a seasonal article. The lifecycle drives the flow: onStart caches the activity and calls
 * UserSPUtils.clearHealthAdviceInfo, then onResume runs init, which passes adviceReceiveData to
 * showHealthAdviceView. On a success code, each section method groups its entries by category
 * name, binds an adapter, and stores the shown list as a JSON string in user preferences, together
 * with a HasReport flag of "true". Because onStart always precedes onResume, the clear call runs
 * before these writes on each return to the screen.
 */
package com.galtatec.module_report.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.lib_common.DataModel.report.V2HealthAdviceData;
import com.galtatec.lib_common.DataModel.report.YangshengResultData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.module_report.adapter.V2AdviceContentTextAdapter;
import com.galtatec.module_report.adapter.V2HealthAdviceAdapter;
import com.galtatec.module_report.databinding.FragmentHealthAdviceV2DetailBinding;
import com.galtatec.module_report.ui.activity.report.HealthReportV2Activity;

import java.util.ArrayList;
import java.util.List;

public class HealthAdviceV2DetailFragment extends Fragment {
   FragmentHealthAdviceV2DetailBinding binding;
   /**
    * Host activity, assigned in onStart; init and showHealthAdviceView read it, so they need
    * onStart to have run first or they dereference null.
    */
   HealthReportV2Activity  Activity;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding = FragmentHealthAdviceV2DetailBinding.inflate(inflater,container,false);
      return binding.getRoot();
   }

   /**
    * The cast assumes the fragment is only ever attached to HealthReportV2Activity; any other host
    * throws ClassCastException here.
    */
   @Override
   public void onStart() {
      super.onStart();
      Activity = (HealthReportV2Activity) getActivity();
      UserSPUtils.clearHealthAdviceInfo(Activity);
   }

   /**
    * Rebuilds every section on each resume, so views and stored preferences reflect whatever
    * adviceReceiveData holds at that moment.
    */
   @Override
   public void onResume() {
      super.onResume();
      init();
   }

   /**
    * Does nothing while the activity has no advice yet; a later resume fills the screen once the
    * data is set.
    */
   public void init(){
      if (Activity.adviceReceiveData!=null){
         showHealthAdviceView(Activity.adviceReceiveData);
      }
   }

   /**
    * Only codes 500 and 200 are handled; any other code leaves the views unchanged and shows no
    * message.
    */
   public void showHealthAdviceView(YangshengResultData data){
      if (data.code==500){
         Toast.makeText(Activity,"未查到养生建议信息！",Toast.LENGTH_SHORT).show();
      }else if (data.code==200){
         //用户指导原则
         showYuanZeView(data.data);
         //显示运动理疗提示
         showNoticeView(data.data);
         //显示饮食内容
         showYinShiView(data.data);
         //运动
         showYunDongView(data.data);
         //足浴
         showZuYuView(data.data);
         //理疗
         showliLiaoView(data.data);
         //节气

         showQiJieView(data.data);
      }
   }

   /**
    * Each entry's ysName must be non-null, because a switch on a null String throws
    * NullPointerException. Names outside the three cases are ignored, and a repeated name
    * overwrites the earlier text. Indented texts start with two full-width spaces.
    */
   public void showYuanZeView(V2HealthAdviceData v2HealthAdviceData){
      //用户指导原则
      List<V2AdviceDetailData> principleList = v2HealthAdviceData.getPrinciple();
      for (V2AdviceDetailData principleData:principleList) {
         String ysName = principleData.getYsName();
         switch (ysName){
            case "养生指导原则":
            binding.yangshengYuanze.setText("　　"+principleData.getPrinciple()); ;
            break;
            case "饮食指导":
            binding.yinshiYuanze.setText("　　"+principleData.getContent());
            break;
            case "运动原则":
            binding.tvYundongqiangdu.setText("您的各运动强度适宜心率如上图所示: \n　　根据人群运动原则，建议您："+principleData.getPrinciple());
            break;
         }
      }
   }

   /**
    * A section is hidden when its text is empty or null. If no entry carries the matching name,
    * that section's visibility stays as it was.
    */
   public void showNoticeView(V2HealthAdviceData v2HealthAdviceData){
      //运动理疗提示
      List<V2AdviceDetailData> noticeList = v2HealthAdviceData.getNotice();
      for (V2AdviceDetailData noticeData:noticeList) {
         String ysName = noticeData.getYsName();
         switch (ysName){
            case "运动提示":
               if (TextUtils.isEmpty(noticeData.getTips())){
                  binding.rlYundongNotice.setVisibility(View.GONE);
               }else {
                  binding.rlYundongNotice.setVisibility(View.VISIBLE);
                  binding.tvYundongNotice.setVisibility(View.VISIBLE);
                  binding.tvYundongNotice.setText("　　"+noticeData.getTips());
               }
            break;
            case "理疗注意":
               if (TextUtils.isEmpty(noticeData.getBeCareful())){
                  binding.rlLiliaoNotice.setVisibility(View.GONE);
               }else {
                  binding.tvLiliaoNotice.setText("　　"+noticeData.getBeCareful()); ;
                  binding.rlLiliaoNotice.setVisibility(View.VISIBLE);
               }
            break;
         }
      }
   }

   /**
    * getCategoryName must be non-null for every entry, since equals is called on it. Entries are
    * sorted into four buckets, and each keeps its input order.
    */
   public void showYinShiView(V2HealthAdviceData v2HealthAdviceData){
      List<V2AdviceDetailData> dietList = new ArrayList<>(v2HealthAdviceData.getDiet());
      ArrayList<V2AdviceDetailData> dietList1 = new ArrayList<>();
      ArrayList<V2AdviceDetailData> dietList2 = new ArrayList<>();
      ArrayList<V2AdviceDetailData> dietList3 = new ArrayList<>();
      ArrayList<V2AdviceDetailData> dietList4 = new ArrayList<>();
      for( V2AdviceDetailData dietData:dietList){
          if (dietData.getCategoryName().equals("食材推荐")){
             dietList1.add(dietData);
          }else if (dietData.getCategoryName().equals("一般饮食")){
             dietList2.add(dietData);
          }else if (dietData.getCategoryName().equals("茶饮")){
             dietList3.add(dietData);
          }else if (dietData.getCategoryName().equals("药膳")){
             dietList4.add(dietData);
          }
      }

      // With no ingredient recommendations, both the title and its list are hidden. Otherwise they
      // get their own text adapter, separate from the main diet list.
      if (dietList1.size()==0){
         binding.tvShicaituijianTitle.setVisibility(View.GONE);
         binding.rcShicaituijian.setVisibility(View.GONE);
      }else {
         LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
         linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
         binding.rcShicaituijian.setLayoutManager(linearLayoutManager);
         V2AdviceContentTextAdapter yinShiAdapter = new V2AdviceContentTextAdapter(dietList1);
         binding.rcShicaituijian.setAdapter(yinShiAdapter);
      }

      // Rebuilds a copy of the list returned by getDiet (the received advice keeps its 食材推荐 for
      // the next resume), ordered as general diet, then tea, then medicinal meals. Ingredient
      // recommendations go only to their own list, and unknown categories are dropped. For
      // example, [茶饮, 食材推荐, 一般饮食] becomes [一般饮食, 茶饮].
      dietList.clear();
      for (V2AdviceDetailData dietData:dietList2){
         dietList.add(dietData);
      }
      for (V2AdviceDetailData dietData:dietList3){
         dietList.add(dietData);
      }
      for (V2AdviceDetailData dietData:dietList4){
         dietList.add(dietData);
      }
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      binding.rcYinshituijian.setLayoutManager(linearLayoutManager);
      V2HealthAdviceAdapter yinShiAdapter = new V2HealthAdviceAdapter(dietList);
      binding.rcYinshituijian.setAdapter(yinShiAdapter);

      // The displayed list is written out as a JSON string and parsed into a JSONArray. The string
      // stored under Yinshi_data is that array serialized again.
      JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(dietList));
      UserSPUtils.putUserString(getActivity(), FileConstants.Yinshi_data,JSON.toJSONString(jsonArray));
      UserSPUtils.putUserString(getActivity(), FileConstants.HasReport,"true");
   }

   /**
    * Only 微运动 and 中医功法 entries are kept, in that order. A null category name simply matches
    * neither case, because the literal is the receiver of equals.
    */
   public void showYunDongView(V2HealthAdviceData v2HealthAdviceData){
      List<V2AdviceDetailData> sportList = v2HealthAdviceData.getSport();
      ArrayList<V2AdviceDetailData> sportList1 = new ArrayList<>();
      ArrayList<V2AdviceDetailData> sportList2 = new ArrayList<>();
      ArrayList<V2AdviceDetailData> principleList = (ArrayList<V2AdviceDetailData>) v2HealthAdviceData.getPrinciple();
      for (V2AdviceDetailData sportData:sportList) {
         if ("微运动".equals(sportData.getCategoryName())){
            sportList1.add(sportData);
         }else if ("中医功法".equals(sportData.getCategoryName())){
            sportList2.add(sportData);
         }
      }
      // Clears and refills the list that getSport returned, so the adapter and the stored JSON
      // both see the filtered order. For example, [中医功法 A, 微运动 B, other C] becomes [B, A].
      sportList.clear();
      for (V2AdviceDetailData sportData2:sportList1) {
         sportList.add(sportData2);
      }
      for (V2AdviceDetailData sportData3:sportList2) {
         sportList.add(sportData3);
      }
      LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
      linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
      binding.rcYundongtuijian.setLayoutManager(linearLayoutManager2);
      V2HealthAdviceAdapter healthAdapter = new V2HealthAdviceAdapter(sportList);
      binding.rcYundongtuijian. setAdapter(healthAdapter);

      JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(sportList));
      UserSPUtils.putUserString(getActivity(), FileConstants.YunDong_data,JSON.toJSONString(jsonArray));
      UserSPUtils.putUserString(getActivity(), FileConstants.HasReport,"true");
   }

   /**
    * Foot-bath entries split two ways: a 足浴注意 entry controls the notice panel, where the last such
    * entry wins, and 足浴 entries form the recommendation list. If there is no 足浴注意 entry, the
    * panel's visibility is left untouched.
    */
   public void showZuYuView(V2HealthAdviceData v2HealthAdviceData){
      List<V2AdviceDetailData> bathList = v2HealthAdviceData.getBath();
      ArrayList<V2AdviceDetailData> sportList2 = new ArrayList<>();
      for (V2AdviceDetailData bathData:bathList) {
         if (bathData.getCategoryName().equals("足浴注意")){
            if (TextUtils.isEmpty(bathData.getContent())){
               binding.rlZuyuNotice.setVisibility(View.GONE);
            }else {
               binding.tvZuyuNotice.setText("　　"+bathData.getContent()); ;
               binding.tvZuyuNotice.setVisibility(View.VISIBLE);
               binding.rlZuyuNotice.setVisibility(View.VISIBLE);
            }
         }else if (bathData.getCategoryName().equals("足浴")){
            sportList2.add(bathData);
         }
      }
      // The adapter is bound even when no 足浴 entries exist. An empty JSON array is then stored
      // under Zuyu_data.
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      binding.rcZuyutuijian.setLayoutManager(linearLayoutManager);
      V2HealthAdviceAdapter healthAdapter = new V2HealthAdviceAdapter(sportList2);
      binding.rcZuyutuijian. setAdapter(healthAdapter);

      JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(sportList2));
      UserSPUtils.putUserString(getActivity(), FileConstants.Zuyu_data,JSON.toJSONString(jsonArray));
      UserSPUtils.putUserString(getActivity(), FileConstants.HasReport,"true");
   }

   /**
    * Keeps 按摩理疗 entries first, then 刮痧理疗, by clearing and refilling the list that getPhysiotherapy
    * returned. Other categories are dropped, and every category name must be non-null.
    */
   public void showliLiaoView(V2HealthAdviceData v2HealthAdviceData){
      List<V2AdviceDetailData> physiotherapyList = v2HealthAdviceData.getPhysiotherapy();
      ArrayList<V2AdviceDetailData> sportList1 = new ArrayList<>();
      ArrayList<V2AdviceDetailData> sportList2 = new ArrayList<>();
      for (V2AdviceDetailData physiotherapyData:physiotherapyList) {
         if (physiotherapyData.getCategoryName().equals("按摩理疗")){
            sportList1.add(physiotherapyData);
         }else if (physiotherapyData.getCategoryName().equals("刮痧理疗")){
            sportList2.add(physiotherapyData);
         }
      }
      physiotherapyList.clear();
      for (V2AdviceDetailData sportData2:sportList1) {
         physiotherapyList.add(sportData2);
      }
      for (V2AdviceDetailData sportData3:sportList2) {
         physiotherapyList.add(sportData3);
      }
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      binding.rcZhongyililiao.setLayoutManager(linearLayoutManager);
      V2HealthAdviceAdapter healthAdapter = new V2HealthAdviceAdapter(physiotherapyList);
      binding.rcZhongyililiao. setAdapter(healthAdapter);


      // The same JSON round trip as the other sections. Its result is saved under Liliao_data, and
      // HasReport is set again.
      JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(physiotherapyList));
      UserSPUtils.putUserString(getActivity(), FileConstants.Liliao_data,JSON.toJSONString(jsonArray));
      UserSPUtils.putUserString(getActivity(), FileConstants.HasReport,"true");
   }

   /**
    * Shows only the first article's content. A null or empty list leaves the current text as it
    * is.
    */
   public void showQiJieView(V2HealthAdviceData v2HealthAdviceData){
      List<V2AdviceDetailData> article = v2HealthAdviceData.getArticle();
      if (article!=null && article.size()>0){
         binding.tvJieqi.setText("　　"+article.get(0).getContent());
      }
   }
}
