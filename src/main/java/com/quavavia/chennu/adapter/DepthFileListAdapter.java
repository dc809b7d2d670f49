/*
 * Adds a per-row delete action to the file list. Binding first fills the inherited name, size,
 * date and icon, then tags the extra clear view with the row's File. Tapping that view shows a
 * shared confirmation dialog; if the user confirms, the file is deleted and dropped from the list.
 * Any other click falls through to the parent handler, which opens the file.
 */
package com.quavavia.chennu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.quavavia.chennu.dialog.DelFileConfirmDialog;
import com.quavavia.chennu.superbooster.R;

import java.io.File;

public class DepthFileListAdapter extends ViewFileListAdapter {
    //生成弹窗
    DelFileConfirmDialog confirmDialog;

    //构造函数
    public DepthFileListAdapter(Context context) {
        super(context);
    }

    //生成视图
    @NonNull
    @Override
    public DepthFileListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DepthFileListHolder(inflater.inflate(R.layout.item2, parent, false));
    }


    //操作视图
    @Override
    public void onBindViewHolder(@NonNull ViewFileListHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        File item = getItem(position);
        // The cast holds because onCreateViewHolder here always returns a DepthFileListHolder.
        DepthFileListHolder depthFileListHolder = (DepthFileListHolder) holder;
        depthFileListHolder.item_clear.setTag(item);
        depthFileListHolder.item_clear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.item_clear) {
                File item = (File) v.getTag();
                // The dialog is created on the first delete tap and reused for every later one.
                if (confirmDialog == null) {
                    confirmDialog = new DelFileConfirmDialog(context);
                }
                // The listener is replaced on every tap, so the item it captures is always the row
                // tapped last.
                confirmDialog.setConfirmListener((dialog, confirm) -> {
                    if (confirm) {
                        item.delete();
                        // Once the file is gone, the item is removed from the list and the whole
                        // list is redrawn; a file that could not be deleted stays listed.
                        if (!item.exists()) {
                            remove(item);
                            notifyDataSetChanged();
                        }
                    }
                });
                // BaseDialog's show() does nothing unless the context is an Activity that is not
                // finishing.
                confirmDialog.show();
            } else {
                // Clicks on anything but the clear view, such as the row itself, go to the parent
                // handler, which opens the file.
                super.onClick(v);
            }
        } catch (Exception e) {
        }
    }

    static class DepthFileListHolder extends ViewFileListHolder {
        View item_clear;

        public DepthFileListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
