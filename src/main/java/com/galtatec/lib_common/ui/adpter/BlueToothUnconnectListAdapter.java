/*
 * Lists the Bluetooth devices in the caller's list as rows of the shared item layout, each with
 * the device name and a pairing-state label. A tap on a row goes to one optional listener as its
 * adapter position. The list is kept by reference, so the caller's changes show once it notifies
 * the adapter.
 */
package com.galtatec.lib_common.ui.adpter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.databinding.ItemBluetoothListBinding;

import java.util.ArrayList;

/**
 * The devices found by the scan: name and pairing state per row. The caller owns the list and calls
 * notifyDataSetChanged after changing it.
 */
public class BlueToothUnconnectListAdapter extends RecyclerView.Adapter<BlueToothUnconnectListAdapter.ViewHolder> {
    Context context;
    ArrayList<BluetoothDevice> list;
    ListClickListener listener;

    public BlueToothUnconnectListAdapter(Context context, ArrayList<BluetoothDevice> list) {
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
        BluetoothDevice device = list.get(position);
        holder.binding.tvName.setText(device.getName());
        // The label follows the bond state read at bind time: BOND_BONDED shows "paired",
        // BOND_BONDING shows "pairing", and any other value, such as BOND_NONE, shows "not
        // paired". A later state change shows only after the row is bound again.
        switch (device.getBondState()) {
            case BluetoothDevice.BOND_BONDED:
                holder.binding.tvInfo.setText("已配对");
                break;
            case BluetoothDevice.BOND_BONDING:
                holder.binding.tvInfo.setText("配对中");
                break;
            default:
                holder.binding.tvInfo.setText("未配对");
                break;
        }
        // A new listener is set on each bind, replacing the one a recycled row held for its
        // earlier device.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is taken when the tap happens, not from the bind, so it stays
                    // right after the list shifts; it is NO_POSITION (-1) for a row being removed.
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
