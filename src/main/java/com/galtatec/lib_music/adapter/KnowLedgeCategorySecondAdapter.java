/*
 * Lists documents, each with a title and an image that Glide loads. A tap on a row opens
 * WebViewActivity with a detail URL built from that document's id and with the title as the screen
 * title. The list is the one the caller passes in. The empty list created at declaration is
 * replaced in the constructor, so a null argument would leave the adapter without a list.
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
import com.galtatec.lib_common.DataModel.Music.knowledgeCategoryData;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_music.R;

import java.util.ArrayList;
import java.util.List;

public class KnowLedgeCategorySecondAdapter extends RecyclerView.Adapter<KnowLedgeCategorySecondAdapter.ViewHolder> {
    /**
     * This starting empty list exists only until the constructor assigns the caller's list.
     */
    List<knowledgeCategoryData.DataDTO.DocListDTO> list = new ArrayList<>();

    Context context;



    public KnowLedgeCategorySecondAdapter(Context context, List<knowledgeCategoryData.DataDTO.DocListDTO> strings) {
        this.context = context;
        list = strings;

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
        // Glide loads the image asynchronously into the row's image view, which RecyclerView can
        // reuse for another document.
        Glide.with(context).load(list.get(position).getDocImg()).into(holder.imageView);

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // The document id goes straight after docId= with no encoding, and the fixed src
                // and org parameters follow it.
                intent.putExtra("url", "http://app.example/wechatmp/dist/#/music-detail?docId=" + list.get(position).getId() + "&src=app&org=demo");
                intent.putExtra("title", list.get(position).getDocTitle());
                // The activity is started from the context given to the constructor.
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        RelativeLayout relativeLayout;
        TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            nameTv = itemView.findViewById(R.id.tv_title);
            relativeLayout = itemView.findViewById(R.id.rl_root);
        }
    }
}
