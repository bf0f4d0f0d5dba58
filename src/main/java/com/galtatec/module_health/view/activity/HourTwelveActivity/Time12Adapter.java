/*
 * Adapter that reports zero items, so RecyclerView never asks it for a holder and any list using
 * it stays empty.
 */
package com.galtatec.module_health.view.activity.HourTwelveActivity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class Time12Adapter extends RecyclerView.Adapter<Time12Adapter.ViewHolder> {

    @Override
    public Time12Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returning null is never reached while getItemCount is 0; any nonzero count would make
        // RecyclerView fail here.
        return null;
    }

    @Override
    public void onBindViewHolder(Time12Adapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
