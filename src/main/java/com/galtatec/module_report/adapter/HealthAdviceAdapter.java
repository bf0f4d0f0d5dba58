/*
 * Adapter that renders health care advice cards from a list of HealthCareData, one
 * item_health_advice_detail row each. bindView fills a title line and an image, then lays out up
 * to four heading and text pairs chosen by the care type string, taking text from the describe,
 * operation, role, taboo or content fields. The list is held by reference, so addItem, removeItem
 * and removeData change the caller's list and notify the matching row insert or removal.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.model.HealthCareData;

import java.util.ArrayList;

public class HealthAdviceAdapter extends RecyclerView.Adapter<HealthAdviceAdapter.ViewHolder> {

    private Context context;
    private ArrayList<HealthCareData> dataList;
    private OnItemClickLitener mOnItemClickLitener;

    public HealthAdviceAdapter(Context context, ArrayList<HealthCareData> data){
        // Only the application context is kept; it is later passed to Glide for every image load.
        this.context = context.getApplicationContext();
        // Not copied: the adapter and the caller share one list, and changes made to it outside
        // this adapter are not announced to the RecyclerView.
        this.dataList = data;
    }

    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }


    public void addItem(HealthCareData photoUriItem, int position) {
        // position must lie between 0 and the list size inclusive, or add throws
        // IndexOutOfBoundsException.
        dataList.add(position, photoUriItem);
        notifyItemInserted(position);
    }

    public void removeItem(HealthCareData photoUriItem) {
        // The item is found by equals; if it is absent, indexOf gives -1 and remove(-1) throws.
        int position = dataList.indexOf(photoUriItem);
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    public void removeData(int position) {
        // Removes by index, so position must be below the current size.
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Every position gets its own view type, so holders are never shared between rows. A reload
     * can still bind a position to another card, so bindView first makes every section visible.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored application context, and does
        // not attach, because RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_health_advice_detail, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindView(dataList.get(position),position);
    }


    @Override
    public int getItemCount() {
        // A null list passed to the constructor yields zero rows here, though the add and remove
        // methods still need a list.
        if (dataList == null){
            return 0;
        }
        return dataList.size();
    }

    /**
     * Looks up the image, the title and four heading/essay pairs once per inflated row; only slots
     * 1 to 4 are looked up and used.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView detail_image ;

        private TextView detail_title;
        private TextView Subtitle1;
        private TextView Subtitle2;
        private TextView Subtitle3;
        private TextView Subtitle4;
        private TextView Subtitle5;
        private TextView ShortEssay1;
        private TextView ShortEssay2;
        private TextView ShortEssay3;
        private TextView ShortEssay4;
        private TextView ShortEssay5;

        public ViewHolder(View itemView) {
            super(itemView);

            detail_image = itemView.findViewById(R.id.detail_image);
            detail_title = itemView.findViewById(R.id.detail_title);
            Subtitle1 = itemView.findViewById(R.id.Subtitle1);
            Subtitle2 = itemView.findViewById(R.id.Subtitle2);
            Subtitle3 = itemView.findViewById(R.id.Subtitle3);
            Subtitle4 = itemView.findViewById(R.id.Subtitle4);
            ShortEssay1 = itemView.findViewById(R.id.ShortEssay1);
            ShortEssay2 = itemView.findViewById(R.id.ShortEssay2);
            ShortEssay3 = itemView.findViewById(R.id.ShortEssay3);
            ShortEssay4 = itemView.findViewById(R.id.ShortEssay4);

        }

        public void bindView( HealthCareData healthCareData,int positon){

            // The title line reads "type - title" when a title exists and only the type otherwise;
            // getCareType must be non-null because every branch below calls equals on it.
            if (!Utils.isEmpty(healthCareData.getCareTitle())) {
                detail_title.setText(healthCareData.getCareType() +" - "+ healthCareData.getCareTitle());
            }else {
                detail_title.setText(healthCareData.getCareType());

            }

            // Glide gets the application context, so the load is tied to the application lifecycle
            // rather than to one activity.
            Glide.with(context).load(healthCareData.getCareImageUrl()).into(detail_image);

            // Every section starts visible; the branches below hide what their type leaves out, and
            // a type without a branch shows all four slots with whatever text they already held.
            Subtitle1.setVisibility(View.VISIBLE);
            ShortEssay1.setVisibility(View.VISIBLE);
            Subtitle2.setVisibility(View.VISIBLE);
            ShortEssay2.setVisibility(View.VISIBLE);
            Subtitle3.setVisibility(View.VISIBLE);
            ShortEssay3.setVisibility(View.VISIBLE);
            Subtitle4.setVisibility(View.VISIBLE);
            ShortEssay4.setVisibility(View.VISIBLE);

            if (healthCareData.getCareType().equals("运动养生")){
                Subtitle1.setVisibility(View.GONE);
                ShortEssay1.setVisibility(View.GONE);
                Subtitle2.setText(getInsideString(healthCareData.getAdviceOperation(),"【","】"));
                // The body is the trimmed text after the first '】'; without one, indexOf gives -1,
                // the start index becomes 0, and the whole trimmed text is shown.
                ShortEssay2.setText("　　" + healthCareData.getAdviceOperation().trim().substring(healthCareData.getAdviceOperation().trim().indexOf("】")+1));
                Subtitle3.setText(getInsideString(healthCareData.getAdviceRole(),"【","】"));
                ShortEssay3.setText("　　" + healthCareData.getAdviceRole().trim().substring(healthCareData.getAdviceRole().trim().indexOf("】")+1));
                // The heading comes from the untrimmed field and the body from the trimmed one;
                // leading spaces change neither result, because both search for the markers.
                Subtitle4.setText(getInsideString(healthCareData.getAdviceTaboo(),"【","】"));
                ShortEssay4.setText("　　" + healthCareData.getAdviceTaboo().trim().substring(healthCareData.getAdviceTaboo().trim().indexOf("】")+1));

            }else if(healthCareData.getCareType().equals("膳食养生") || healthCareData.getCareType().equals("药浴养生") || healthCareData.getCareType().equals("茶饮养生")){
                if(!Utils.isEmpty(healthCareData.getAdviceDescribe())){
                    Subtitle1.setText("【原料】");
                    ShortEssay1.setText("　　"+healthCareData.getAdviceDescribe().trim());
                }else{
                    Subtitle1.setVisibility(View.GONE);
                    ShortEssay1.setVisibility(View.GONE);
                }

                if(!Utils.isEmpty(healthCareData.getAdviceOperation())){
                    Subtitle2.setText("【做法】");
                    ShortEssay2.setText("　　"+healthCareData.getAdviceOperation().trim());
                }else{
                    Subtitle2.setVisibility(View.GONE);
                    ShortEssay2.setVisibility(View.GONE);
                }

                if(!Utils.isEmpty(healthCareData.getAdviceRole())){
                    Subtitle3.setText("【功效】");
                    ShortEssay3.setText("　　"+healthCareData.getAdviceRole().trim());
                }else{
                    Subtitle3.setVisibility(View.GONE);
                    ShortEssay3.setVisibility(View.GONE);
                }

                if(!Utils.isEmpty(healthCareData.getAdviceTaboo())){
                    Subtitle4.setText("【禁忌】");
                    ShortEssay4.setText("　　"+healthCareData.getAdviceTaboo().trim());
                }else{
                    Subtitle4.setVisibility(View.GONE);
                    ShortEssay4.setVisibility(View.GONE);
                }

            }else if (healthCareData.getCareType().equals("艾灸养生")){
                if(!Utils.isEmpty(healthCareData.getAdviceTaboo())){
                    Subtitle1.setText("【取穴位置】");
                    ShortEssay1.setText("　　"+healthCareData.getAdviceTaboo().trim());
                }else{
                    Subtitle1.setVisibility(View.GONE);
                    ShortEssay1.setVisibility(View.GONE);
                }

                if(!Utils.isEmpty(healthCareData.getAdviceDescribe())){
                    Subtitle2.setText("【穴位描述】");
                    ShortEssay2.setText("　　" +healthCareData.getAdviceDescribe().trim());
                }else{
                    Subtitle2.setVisibility(View.GONE);
                    ShortEssay2.setVisibility(View.GONE);
                }

                if(!Utils.isEmpty(healthCareData.getAdviceOperation())) {
                    Subtitle3.setText("【主治操作】");
                    ShortEssay3.setText("　　" + healthCareData.getAdviceOperation().trim());
                }else {
                    Subtitle3.setVisibility(View.GONE);
                    ShortEssay3.setVisibility(View.GONE);
                }

                if(!Utils.isEmpty(healthCareData.getAdviceRole())){
                    Subtitle4.setText("【作用功效】");
                    ShortEssay4.setText("　　"+healthCareData.getAdviceRole().trim());
                }else{
                    Subtitle4.setVisibility(View.GONE);
                    ShortEssay4.setVisibility(View.GONE);
                }

            }else if (healthCareData.getCareType().equals("楔子养生") || healthCareData.getCareType().equals("应季养生")){
                // These two types show only careContent in slot 1. The heading is given empty text
                // rather than hidden, so it still takes its place in the layout; careContent must
                // be non-null.
                Subtitle1.setText("");
                ShortEssay1.setText("　　"+healthCareData.getCareContent().trim());
                Subtitle2.setVisibility(View.GONE);
                ShortEssay2.setVisibility(View.GONE);
                Subtitle3.setVisibility(View.GONE);
                ShortEssay3.setVisibility(View.GONE);
                Subtitle4.setVisibility(View.GONE);
                ShortEssay4.setVisibility(View.GONE);

            }

        }
            /**
             * 获取所截取的内容（含开始和结束标记）
             *
             * @param target
             *            待截取内容
             * @param start
             *            开始
             * @param end
             *            结束
             */
            public String getInsideString(String target, String start,String end) {
                // With single-character markers the result runs from the start marker to the end
                // marker inclusive. For example, "【做法】abc" gives "【做法】". Returns an empty string
                // if either marker is missing. The end marker is searched after the start marker.
                int Start = target.indexOf(start);
                // indexOf with a negative start index searches from 0, so a missing start marker
                // still gives a valid End before the Start check returns.
                int End = target.indexOf(end, Start);
                if (Start < 0) {
                    return "";
                }
                if (End < 0) {
                    return "";
                }
                return target.substring(Start + start.length()-1, End + 1);
        }


    }

}
