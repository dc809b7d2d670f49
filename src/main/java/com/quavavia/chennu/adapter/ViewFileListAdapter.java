/*
 * Lists File objects in a RecyclerView and opens one when its row is tapped. Each row shows the
 * file's name, a formatted size, a formatted modification date and an icon. Binding stores the
 * File in the row's tag and makes the adapter the row's click listener; onClick reads the tag back
 * and launches a viewer intent. DepthFileListAdapter builds on this class and reuses its holder
 * and binding for rows that also carry a delete view.
 */
package com.quavavia.chennu.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.androidx.core.adapter.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.quavavia.chennu.utils.FileUtils;
import com.quavavia.chennu.superbooster.R;

import java.io.File;

public class ViewFileListAdapter extends BaseRecyclerAdapter<File, ViewFileListAdapter.ViewFileListHolder> {
    //构造函数
    public ViewFileListAdapter(Context context) {
        super(context);
    }

    //创建视图
    @NonNull
    @Override
    public ViewFileListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewFileListHolder(inflater.inflate(R.layout.item3, parent, false));

    }

    //操作布局
    @Override
    public void onBindViewHolder(@NonNull ViewFileListHolder holder, int position) {
        File item = getItem(position);
        holder.item_name.setText(item.getName());
        // The File is passed to getFileSize whether it is a file or a folder, and formatSize turns
        // the returned size into display text.
        holder.item_size.setText(FileUtils.formatSize(FileUtils.getFileSize(item)));
        holder.item_date.setText(FileUtils.formatDate(item.lastModified(), null));
        // Images are checked first and get a thumbnail loaded by Glide; folders get icon2 and
        // every other file gets icon1.
        if (FileUtils.isImage(item)) {
            Glide.with(context).load(item).into(holder.item_type);
        } else if (FileUtils.isFolder(item)) {
            holder.item_type.setImageResource(R.drawable.icon2);
        } else {
            holder.item_type.setImageResource(R.drawable.icon1);
        }
        // Tagging the whole row with its File lets the single shared listener find which file was
        // tapped.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        try {
            File item = (File) v.getTag();
            Intent openFile = new Intent();
            openFile.setAction(Intent.ACTION_VIEW);
            // The wildcard type leaves the choice of app to the system. If no activity can handle
            // the intent, startActivity throws and the catch below ends the click.
            openFile.setDataAndType(Uri.fromFile(item), "*/*");
            context.startActivity(openFile);
        } catch (Exception e) {
        }
    }

    //声明变量
    public static class ViewFileListHolder extends RecyclerView.ViewHolder {
        ImageView item_type;
        TextView item_name;
        TextView item_size;
        TextView item_date;

        //构造函数
        public ViewFileListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
