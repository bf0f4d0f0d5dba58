/*
 * Shows each string of a list as its own TextView row. The rows are built in code with no layout
 * file, use default text styling and fill the width; a null list shows no rows.
 */
package com.galtatec.module_health.view.activity.HourTwelveActivity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One text row per message paragraph of an expanded 时辰 card.
 */
public class StringAdapter extends RecyclerView.Adapter<StringAdapter.ViewHolder> {

    private ArrayList<String> dataList;

    public StringAdapter(ArrayList<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public StringAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // RecyclerView.LayoutParams matches the params type the RecyclerView parent expects. The
        // width fills the row and the height follows the text.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(StringAdapter.ViewHolder holder, int position) {
        holder.textView.setText(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        if (dataList == null)
            return 0;
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * This TextView is the holder's whole item view.
         */
        TextView textView;

        public ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
