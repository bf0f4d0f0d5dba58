/*
 * Shows answer options as buttons, where a tap makes the tapped answer the only chosen one.
 * onBindViewHolder styles each button from its item's choose flag. The click handler clears every
 * flag in the shared list, sets the tapped one, redraws the whole list and then notifies the
 * optional listener. The list is held by reference, so choices are written straight into the
 * caller's TesttingAnswer objects.
 */
package com.galtatec.lib_common.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.testting.TesttingAnswer;
import com.galtatec.lib_common.listener.RCVchlickListener;
import com.galtatec.lib_common.R;

import java.util.ArrayList;

public class RadioButtonAnswerAdapter extends RecyclerView.Adapter<RadioButtonAnswerAdapter.ViewHolder> {
    Context context;
    /**
     * Caller-owned list; the chosen state lives in its items and clicks change it in place.
     */
    ArrayList<TesttingAnswer> list;
    RCVchlickListener listener;

    public RadioButtonAnswerAdapter(Context context, ArrayList<TesttingAnswer> list, RCVchlickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radiobutton_answer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.answerBtn.setText(list.get(position).getAnswer());
        // Chosen answers get the solid violet background with white text; all others get a gray
        // outline with the main music text color.
        if (list.get(position).isChoose()) {
            holder.answerBtn.setBackground(context.getResources().getDrawable(R.drawable.cor_main_violet_solid_small));
            holder.answerBtn.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.answerBtn.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_stroke_small));
            holder.answerBtn.setTextColor(context.getResources().getColor(R.color.mainMusicColor));
        }
        holder.answerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the answer that is already chosen skips the reset and redraw but still
                // reaches the listener below.
                if (!list.get(position).isChoose()) {
                    for (int j = 0; j < list.size(); j++) {
                        list.get(j).setChoose(false);
                    }
                    list.get(position).setChoose(true);
                    // A full refresh is needed because the previously chosen row, wherever it sits
                    // in the list, must be restyled too.
                    notifyDataSetChanged();
                }
                if (listener != null) {
                    listener.onItemClickListener();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        Button answerBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            answerBtn = itemView.findViewById(R.id.btn_answer_btn);
        }
    }



}
