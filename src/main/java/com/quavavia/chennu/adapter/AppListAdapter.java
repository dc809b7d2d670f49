/*
 * Shows AppInfo entries in a RecyclerView and handles the two buttons on each row.
 * onCreateViewHolder inflates the row layout into an AppListHolder. onBindViewHolder copies one
 * AppInfo into its views and tags both buttons with the app's package name. onClick reads that tag
 * back to start or uninstall the app through FileUtils. The adapter itself is the click listener
 * for every button, so the view id alone decides which action runs.
 */
package com.quavavia.chennu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.androidx.core.adapter.BaseRecyclerAdapter;
import com.quavavia.chennu.bean.AppInfo;
import com.quavavia.chennu.utils.FileUtils;
import com.quavavia.chennu.superbooster.R;

public class AppListAdapter extends BaseRecyclerAdapter<AppInfo, AppListAdapter.AppListHolder> {
    //构造函数
    public AppListAdapter(Context context) {
        super(context);
    }

    //创建视图
    @NonNull
    @Override
    public AppListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppListHolder(inflater.inflate(R.layout.item1, parent, false));
    }


    //操作布局
    @Override
    public void onBindViewHolder(@NonNull AppListHolder holder, int position) {
        AppInfo appInfo = getItem(position);
        holder.item_icon.setImageDrawable(appInfo.getIcon());
        holder.item_app_name.setText(appInfo.getAppName());
        holder.item_install_name.setText(appInfo.getInstallName());
        // The package name travels on the view's tag, so one shared listener can tell which row
        // was tapped without tracking positions.
        holder.item_open.setTag(appInfo.getPackageName());
        holder.item_open.setOnClickListener(this);
        holder.item_uninstall.setTag(appInfo.getPackageName());
        holder.item_uninstall.setOnClickListener(this);
    }

    //写事件
    @Override
    public void onClick(View v) {
        super.onClick(v);
        try {
            String packageName = (String) v.getTag();
            // Views with any other id get only the base handling above.
            switch (v.getId()) {
                case R.id.item_start:
                    FileUtils.startApp(context,packageName);
                    break;
                case R.id.item_del:
                    FileUtils.uninstallApp(context, packageName);
                    break;
            }
        } catch (Exception e) {
        }
    }


    //声明变量
    static class AppListHolder extends RecyclerView.ViewHolder {
        ImageView item_icon;
        TextView item_app_name;
        TextView item_install_name;
        /**
         * These are plain Views rather than typed widgets, because only their tag and click
         * listener are used.
         */
        View item_open;
        View item_uninstall;

        //构造函数
        public AppListHolder(View itemView) {
            super(itemView);
            // Fills the five fields from itemView, so these ids must exist in the layout inflated
            // by onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
