/*
 * Shows past constitution test results, one row per record with the main type, an optional
 * tendency type, the date and a complete or simple edition label. Tapping a row opens the detail
 * activity for that record. Type names lacking 质 get it appended for display. The tapped record's
 * answer JSON is parsed into points and passed along in the intent.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_base.mainUtils.DateUtils;
import com.galtatec.lib_common.DataModel.report.TizhiResultListData;
import com.galtatec.module_report.databinding.ItemTizhiTestResultBinding;
import com.galtatec.module_report.ui.activity.report.TestSelfTizhiResultActivity;

import java.util.ArrayList;

public class TizhiResultListAdapter extends RecyclerView.Adapter<TizhiResultListAdapter.ViewHolder> {
    Context context;
    /**
     * Held as passed in, not copied, and indexed directly by position.
     */
    ArrayList<TizhiResultListData.DataDTO> list;

    public TizhiResultListAdapter(Context mContext, ArrayList<TizhiResultListData.DataDTO> list) {
        context = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTizhiTestResultBinding binding = ItemTizhiTestResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String main;
        // Appends 质 only when it is absent, so "气虚" becomes 气虚质 and 气虚质 stays as is.
        if (list.get(position).confirm.contains("质")){
            main = list.get(position).confirm;
        }else{
            main = list.get(position).confirm+"质";
        }

        holder.binding.tvMainTizhi.setText(main);
        holder.binding.tvDate.setText(DateUtils.getCurrrentDate(list.get(position).createTime));
        // Only edition 1 gets the complete-version label; any other value shows the simple
        // version.
        if (list.get(position).edition == 1)
            holder.binding.tvName.setText("体质辨识完整版");
        else
            holder.binding.tvName.setText("体质辨识简易版");


        // Both tendency views are set in either branch on every bind, so a recycled row never
        // keeps the previous record's visibility.
        if (TextUtils.isEmpty(list.get(position).tendency)){
            holder.binding.tvSecondTizhi.setVisibility(View.GONE);
            holder.binding.tvSecondTizhiHint.setVisibility(View.GONE);
        }else{
            holder.binding.tvSecondTizhi.setVisibility(View.VISIBLE);
            holder.binding.tvSecondTizhiHint.setVisibility(View.VISIBLE);
            holder.binding.tvSecondTizhi.setText(list.get(position).tendency.contains("质")?list.get(position).tendency:list.get(position).tendency+"质");
        }

        holder.binding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. answer must be a JSON array whose
                // objects fastjson can map to BodyConstitutionPoint, and the result is cast to
                // ArrayList as putParcelableArrayListExtra requires.
                ArrayList<BodyConstitutionPoint> list1 = (ArrayList<BodyConstitutionPoint>) JSONArray.parseArray(list.get(position).answer,BodyConstitutionPoint.class);

                Intent intent = new Intent(context, TestSelfTizhiResultActivity.class);
                intent.putExtra("main",main);
                // vice carries tendency as stored, without the 质 suffix added for display, while
                // main carries the suffixed text.
                intent.putExtra("vice",list.get(position).tendency);
                intent.putExtra("type",list.get(position).edition ==1?"体质辨识完整版":"体质辨识简易版");
                intent.putExtra("showRetest",false);
                intent.putParcelableArrayListExtra("list",list1);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemTizhiTestResultBinding binding;

        public ViewHolder(ItemTizhiTestResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
