/*
 * RecyclerView adapter whose item count is always zero, so the RecyclerView never requests a
 * ViewHolder or binds any position; ViewHolder only passes its item view to the base class.
 */
package com.galtatec.module_health.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FourDiagnosisResultListAdapter extends RecyclerView.Adapter<FourDiagnosisResultListAdapter.ViewHolder>{

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
