/*
 * Shows the bonded-device models in the caller's list as rows of the shared Bluetooth item layout,
 * each with the device name and the model's state text. A tap on a row goes to one optional
 * listener as that row's adapter position. The list is kept by reference, so the caller's changes
 * show once it notifies the adapter.
 */
package com.galtatec.lib_common.ui.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.databinding.ItemBluetoothListBinding;
import com.galtatec.lib_common.entity.BondDevicesModle;

import java.util.ArrayList;

/**
 * The connected devices: name and state text per row. The caller owns the list and calls
 * notifyDataSetChanged after changing it.
 */
public class BlueToothConnectListAdapter extends RecyclerView.Adapter<BlueToothConnectListAdapter.ViewHolder> {
    Context context;
    ArrayList<BondDevicesModle> list;
    ListClickListener listener;

    public BlueToothConnectListAdapter(Context context, ArrayList<BondDevicesModle> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(ListClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBluetoothListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BondDevicesModle modle = list.get(position);
        holder.binding.tvName.setText(modle.getDevice().getName());
        holder.binding.tvInfo.setText(modle.getState());
        // A fresh click listener is attached on every bind, replacing the one a recycled row held
        // for its earlier item.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time rather than captured at bind, so it stays
                    // correct after items move; it is NO_POSITION (-1) while the row is being
                    // removed.
                    listener.onItemClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemBluetoothListBinding binding;

        ViewHolder(ItemBluetoothListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ListClickListener {
        void onItemClicked(int position);
    }
}
