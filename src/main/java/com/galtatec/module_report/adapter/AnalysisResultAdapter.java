/*
 * Adapter that pairs two string lists by index into rows of item_tongue_analysis, showing a name
 * and its analysis text indented by two full-width spaces. The row count comes from the name list
 * only, so the analysis list must hold at least as many entries.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.module_report.R;

import java.util.ArrayList;

public class AnalysisResultAdapter extends RecyclerView.Adapter<AnalysisResultAdapter.MyHolder> {

    private Context activity;
    private ArrayList<String> tongue_name = new ArrayList<>();
    private ArrayList<String> tongue_analysis = new ArrayList<>();

    public AnalysisResultAdapter(Context activity, ArrayList<String> tongue_name, ArrayList<String> tongue_analysis) {
        this.activity = activity;
        // The elements are copied into the adapter's own lists, so later changes to the caller's
        // lists do not reach it; a null argument makes addAll throw.
        this.tongue_name.clear();
        this.tongue_analysis.clear();
        this.tongue_name.addAll(tongue_name);
        this.tongue_analysis.addAll(tongue_analysis);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only ever
        // rebound at the position it was created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_tongue_analysis,parent,false);
        MyHolder myHolder = new MyHolder(view);
        //通过Log验证是否重用
        Log.d("checkId", "onCreateViewHolder");
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        //通过Log验证是否重用
        Log.d("checkId", "onBindViewHolder: 验证是否重用了");

        holder.tv_tongue_name.setText(tongue_name.get(position));
        holder.tv_tongue_analysis.setText("　　"+tongue_analysis.get(position));
    }

    @Override
    public int getItemCount() {
        if (tongue_name == null){
            return 0;
        }
        return tongue_name.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        private TextView tv_tongue_name;
        private TextView tv_tongue_analysis;


        public MyHolder(View itemView) {
            super(itemView);
            tv_tongue_name = itemView.findViewById(R.id.tv_tongue_name);
            tv_tongue_analysis = itemView.findViewById(R.id.tv_tongue_analysis);
        }
    }


}
