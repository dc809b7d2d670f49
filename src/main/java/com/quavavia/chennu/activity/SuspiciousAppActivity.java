/*
 * Goes through the installed apps one at a time on the main-thread handler, showing each app's
 * icon and name under a radar animation and listing the apps that pass the filter. startScan
 * resets the views and the adapter, loads a fresh app list and posts scanRunnable. Each run
 * removes the first app and posts itself again 100 ms later until the list is empty. Then
 * showResult hides the scan views and shows the listed count against the total, both as a ring and
 * as text.
 */
package com.quavavia.chennu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongqw.radarscanviewlibrary.RadarScanView;
import com.quavavia.chennu.AppConstants;
import com.quavavia.chennu.adapter.AppListAdapter;
import com.quavavia.chennu.bean.AppInfo;
import com.quavavia.chennu.utils.FileUtils;
import com.quavavia.chennu.superbooster.R;
import com.sefford.circularprogressdrawable.CircularProgressDrawable;

import java.util.List;

public class SuspiciousAppActivity extends BaseActivity {

    // Takes one app per tick and adds it to the list unless it is excluded
    Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // A null or empty list, including when the load returns null, ends the scan at
                // once with nothing listed.
                if (apps == null || apps.isEmpty()) {
                    showResult();
                    return;
                }
                AppInfo appinfo = apps.remove(0);
                app_icon.setImageDrawable(appinfo.getIcon());
                scanning_app.setText(getString(R.string.txt34, appinfo.getAppName(), appinfo.getPackageName()));
                // An app is listed only when isSelected is false and its path differs from
                // AppConstants.EXCLUDED_PATH. equals is called on the constant, so a null path is
                // listed instead of throwing.
                if (!appinfo.isSelected() && !AppConstants.EXCLUDED_PATH.equals(appinfo.getPath())) {
                    adapter.add(appinfo);
                    // Notifying only the last position inserts just the new row.
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                }
                // The 100 ms repost paces the scan, so 50 apps take about 5 seconds. If this run
                // throws, the catch skips the repost and the chain stops.
                handler.postDelayed(this, 100);
            } catch (Exception e) {

            }
        }
    };
    RadarScanView radarScanView;
    ImageView app_icon;
    ImageView score_progress;
    TextView score_txt;
    View rescan_button;
    TextView scanning_app;
    RecyclerView recyclerView;
    AppListAdapter adapter;
    CircularProgressDrawable scoreDrawable;
    List<AppInfo> apps;
    int totalApps;

    private final void showResult() {
        try {
            radarScanView.stopScan();
            radarScanView.setVisibility(View.GONE);
            app_icon.setImageBitmap(null);
            app_icon.setVisibility(View.GONE);
            score_progress.setVisibility(View.VISIBLE);
            score_txt.setVisibility(View.VISIBLE);
            rescan_button.setVisibility(View.VISIBLE);
            scanning_app.setVisibility(View.GONE);
            // The ratio of listed apps to all apps: for example, 3 listed out of 60 gives 0.05 for
            // the ring.
            FileUtils.setRingProgress(scoreDrawable, (adapter.getItemCount() * 1.0f) / totalApps);
            score_txt.setText(getString(R.string.txt33, adapter.getItemCount(), totalApps));
            // This is the same view as the scanning_app field. It stays shown only when no app
            // was listed.
            findViewById(R.id.TextView3).setVisibility((adapter.getItemCount() <= 0) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {

        }
    }

    private final void startScan() {
        try {
            radarScanView.setVisibility(View.VISIBLE);
            app_icon.setImageBitmap(null);
            app_icon.setVisibility(View.VISIBLE);
            score_progress.setVisibility(View.GONE);
            score_txt.setVisibility(View.GONE);
            rescan_button.setVisibility(View.INVISIBLE);
            scanning_app.setVisibility(View.VISIBLE);
            radarScanView.startScan();
            adapter.clear();
            // Pending runs are removed before the list is replaced, so an earlier chain cannot run
            // against the new apps and only one chain is active.
            handler.removeCallbacks(scanRunnable);
            adapter.notifyDataSetChanged();
            if (apps != null) {
                apps.clear();
                apps = null;
            }
            apps = FileUtils.getInstalledApps(context);
            // totalApps is fixed at load time because scanRunnable removes entries from apps as it
            // goes.
            totalApps = apps == null ? 0 : apps.size();
            handler.post(scanRunnable);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // TextView2 is the rescan button; it stays invisible during a scan, and showResult
            // makes it visible.
            case R.id.TextView2:
                startScan();
                break;
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_suspicious_app;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CircularProgressDrawable.Builder builder = new CircularProgressDrawable.Builder();
        builder.setRingWidth(getResources().getDimensionPixelSize(R.dimen.drawable_ring_size));
        builder.setOutlineColor(getResources().getColor(R.color.colorAccent));
        builder.setRingColor(getResources().getColor(R.color.colorAccent));
        scoreDrawable = builder.create();
        // The ring drawable is built once here; showResult only updates its progress.
        score_progress.setImageDrawable(scoreDrawable);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AppListAdapter(context);
        recyclerView.setAdapter(adapter);

        // The scan starts on entry; the adapter has to exist first because startScan clears it.
        startScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the runnable that keeps posting itself, so it does not go on after the screen is
        // destroyed.
        handler.removeCallbacks(scanRunnable);
        radarScanView.stopScan();
    }
}
