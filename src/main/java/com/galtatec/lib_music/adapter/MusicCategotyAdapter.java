/*
 * Shows each category DTO's logo and name, and opens CategorySecondActivity with the tapped DTO as
 * the "data" extra. The list is kept by reference, so changes made to it by the caller appear only
 * after the adapter is notified. Each bind also sizes the image from the screen width.
 */
package com.galtatec.lib_music.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.Music.NewMusicCategoryData;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.activity.CategorySecondActivity;

import java.util.ArrayList;

public class MusicCategotyAdapter extends RecyclerView.Adapter<MusicCategotyAdapter.ViewHolde> {
    Context context;
    /**
     * Shared with the caller, not copied. getItemCount and every bind read it directly.
     */
    ArrayList<NewMusicCategoryData.DataDTO> list;
    public MusicCategotyAdapter(Context context,ArrayList<NewMusicCategoryData.DataDTO> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_list, parent, false);
        return new ViewHolde(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolde holder, int position) {
        Glide.with(context)
                .load(list.get(position).logoUrl)
                .into(holder.imageView);
        holder.textView.setText(list.get(position).cateName);

        // 设置图片的宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Raw width of the default display in pixels, read again on every bind.
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams params =  holder.imageView.getLayoutParams();
        // Three minimum3 gaps are taken off the width and the rest is split between two images.
        // The cast covers the subtraction, then integer division halves the result. For a 1081 px
        // screen and a 20 px dimension: 1081 - 60 = 1021, and 1021 / 2 = 510 px.
        params.width = (int) (width- context.getResources().getDimension(R.dimen.minimum3)*3)/2;
        holder.imageView.setLayoutParams(params);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, CategorySecondActivity.class);
                // The DTO goes through putExtra, so it must be Serializable or Parcelable. The
                // item sent is the one at the position captured when the row was bound.
                intent.putExtra("data",list.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolde extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public ViewHolde(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            textView = itemView.findViewById(R.id.tv_title);
        }
    }
}
