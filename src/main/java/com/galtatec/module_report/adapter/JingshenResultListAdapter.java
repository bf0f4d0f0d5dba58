/*
 * Lists questionnaire results, one row each. A row shows a title chosen from the result's type
 * code, the result text and the creation time. The play control appears only on rows whose
 * showMusic flag is set. Tapping it passes the row's current position to the listener registered
 * through setOnItemClickListener, and does nothing when no listener is registered.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.report.JingshenResultList;
import com.galtatec.module_report.databinding.ItemMusicTestResultBinding;

import java.util.ArrayList;

/**
 * Lists the healing-questionnaire results. Rows flagged showMusic carry a play button that reports
 * the row's position.
 */
public class JingshenResultListAdapter extends RecyclerView.Adapter<JingshenResultListAdapter.ViewHolder> {
    Context context;
    ArrayList<JingshenResultList.DataDTO> list;
    ItemClickListener listener;

    public JingshenResultListAdapter(Context mContext, ArrayList<JingshenResultList.DataDTO> list) {
        context = mContext;
        this.list = list;
    }

    /**
     * Can be called before or after rows are bound, because each click handler reads this field at
     * tap time instead of capturing it at bind.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMusicTestResultBinding binding = ItemMusicTestResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JingshenResultList.DataDTO data = list.get(position);
        // Type 1 gets the first title. Every other value, including 0 or any unknown code, gets
        // the second.
        holder.binding.tvName.setText(data.type == 1 ? "养生疗愈问卷" : "解压疗愈问卷");
        holder.binding.tvMainTizhi.setText(data.result);
        holder.binding.tvDate.setText(data.createTime);
        // Both the container and the button are set on every bind, because a recycled holder keeps
        // whatever visibility the previous row gave it.
        holder.binding.lnPlay.setVisibility(data.showMusic ? View.VISIBLE : View.GONE);
        holder.binding.ivControlPlayBtn.setVisibility(data.showMusic ? View.VISIBLE : View.GONE);
        holder.binding.ivControlPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time because the holder may have moved since it
                    // was bound. It is RecyclerView.NO_POSITION when the row is no longer in the
                    // adapter's data.
                    listener.onItemClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly on every call.
        return list.size();
    }

    public interface ItemClickListener {
        void onItemClicked(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMusicTestResultBinding binding;

        public ViewHolder(ItemMusicTestResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
