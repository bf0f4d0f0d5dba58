/*
 * Lists knowledge articles as rows with a title and an image fetched by Glide. Tapping a row
 * starts WebViewActivity with two extras: the article's detail page address, built from its id,
 * and its title. The list is held by reference, so changes to it show only after the caller
 * notifies the adapter.
 */
package com.galtatec.lib_music.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.Music.KnowledgeArticData;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_music.R;

import java.util.List;

public class knowlegeCategoty23Adapter extends RecyclerView.Adapter<knowlegeCategoty23Adapter.ViewHolder> {
    Context context;
    List<KnowledgeArticData.DataDTO> list;

    public knowlegeCategoty23Adapter(Context context, List<KnowledgeArticData.DataDTO> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_knowledge_categoty_second, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.nameTv.setText(list.get(position).getDocTitle());
        // Glide loads the image address asynchronously into the row's image view, tied to this
        // context's lifecycle.
        Glide.with(context).load(list.get(position).getDocImg()).into(holder.imageView);

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the list at the bound position at tap time, so it opens whatever
                // item sits there at that moment.
                Intent intent = new Intent(context, WebViewActivity.class);
                // Extras go under the keys url and title; the article id is appended as the docId
                // query parameter, followed by fixed src and org parameters.
                intent.putExtra("url", "http://app.example/wechatmp/dist/#/music-detail?docId=" + list.get(position).getId()+"&src=app&org=sample");
                intent.putExtra("title", list.get(position).getDocTitle());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        ImageView imageView;
        RelativeLayout relativeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_image);
            nameTv = itemView.findViewById(R.id.tv_title);
            relativeLayout = itemView.findViewById(R.id.rl_root);
        }
    }


}
