/*
 * Binds report summaries to RecyclerView rows that show the patient name, examination date and
 * institution. The caller's list is kept by reference and changed in place by addItem, removeItem
 * and removeData, and RecyclerView is notified after each change. It declares the click and
 * long-click listener interface, which PulseDataAdapter also uses. Each holder sends taps to that
 * listener with its current layout position.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.module_report.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * @Description 检测报告列表adapter
 */
public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; it must be non-null for the add and remove methods.
     */
    private ArrayList<ReportListDataInfo> dataList;
    private OnItemClickLitener mOnItemClickLitener;
    private Context context;

    public ReportListAdapter(Context context, ArrayList<ReportListDataInfo> reportListDataInfos) {
        this.context = context.getApplicationContext();
        this.dataList = reportListDataInfos;
    }

    public void addItem(ReportListDataInfo reportListDataInfo, int index) {
        dataList.add(index, reportListDataInfo);
        notifyItemInserted(index);
    }

    /**
     * The item must be in the list; indexOf gives -1 for a missing item and the remove call then
     * throws.
     */
    public void removeItem(ReportListDataInfo reportListDataInfo) {
        int position = dataList.indexOf(reportListDataInfo);
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    //define interface
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(dataList.get(position), position);
    }

    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView report_parient_name, report_date, report_hospital;

        /**
         * 将字符串 转为日期类型
         */
        public Date stringToDate(String date) {
            // An empty input yields the current date instead of parsing.
            if (Utils.isEmpty(date)) {
                return new Date();
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = null;
            try {
                // If the text does not match the pattern, the stack trace is printed and null is
                // returned.
                date1 = simpleDateFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date1;
        }

        /**
         * 将 日期类型 转为字符串类型
         */
        public String dateToString(Date date, String pattern) {
            // A new formatter is made on each call, with the pattern chosen by the caller.
            SimpleDateFormat s = new SimpleDateFormat(pattern);
            return s.format(date);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            report_parient_name = itemView.findViewById(R.id.report_parient_name);
            report_date = itemView.findViewById(R.id.report_date);
            report_hospital = itemView.findViewById(R.id.report_hospital);
        }


        public void bindView(ReportListDataInfo dataInfo, int position) {
            report_parient_name.setText(dataInfo.userName);
            // The date string is shown exactly as stored, without going through the date helpers.
            report_date.setText(dataInfo.examinationDate);
            report_hospital.setText("机构：" + dataInfo.orgName);
            // A TextView only runs marquee scrolling while it is selected, so this lets a long
            // institution name scroll if the layout sets marquee ellipsizing.
            report_hospital.setSelected(true);

            // Listeners are attached only if one was set before binding, and each reads the
            // adapter's field when the event fires.
            if (mOnItemClickLitener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final int pos = getLayoutPosition();
                        mOnItemClickLitener.onItemClick(itemView, pos);
                    }
                });

                itemView.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        final int pos = getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(itemView, pos);
                        // Returning true consumes the long press, so onItemClick does not also
                        // fire.
                        return true;
                    }
                });
            }

        }
    }

}
