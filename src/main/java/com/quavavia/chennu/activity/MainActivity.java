/*
 * Home screen that shows a device health score and starts a storage clean. A tap on TextView3
 * submits one background task that walks external storage and the cache and thumbnail locations.
 * It deletes the APK, cache and thumbnail files it finds, records the clean time through
 * CleanHistory, and reports each stage to uiHandler on the main thread. refreshStats runs on
 * resume and when a clean finishes; it combines battery, memory and storage figures with that
 * clean time into a score from 0 to 100, animated on the dashed ring. The other two buttons open
 * the speed-up and suspicious-app screens and arm the interstitial that BaseActivity shows on
 * return.
 */
package com.quavavia.chennu.activity;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.androidx.core.TaskExecutor;
import com.github.glomadrian.dashedcircularprogress.DashedCircularProgress;
import com.quavavia.chennu.AppConstants;
import com.quavavia.chennu.bean.PathSize;
import com.quavavia.chennu.utils.CleanHistory;
import com.quavavia.chennu.utils.FileUtils;
import com.quavavia.chennu.superbooster.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public class MainActivity extends BaseActivity {

    // 0: scan started, 1: scan finished, 2: show the path currently being scanned
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler is created while the activity is constructed, so these cases run on that
            // thread's Looper even though the scan worker sends the messages.
            switch (msg.what) {
                case 0:
                    findViewById(R.id.LinearLayout1).setVisibility(View.VISIBLE);
                    findViewById(R.id.FrameLayout1).setVisibility(View.INVISIBLE);
                    // Disabling TextView3 keeps the button from starting a second scan while one
                    // runs; only message 1 enables it again.
                    findViewById(R.id.TextView3).setEnabled(false);
                    break;
                case 1:
                    findViewById(R.id.LinearLayout1).setVisibility(View.INVISIBLE);
                    findViewById(R.id.FrameLayout1).setVisibility(View.VISIBLE);
                    findViewById(R.id.TextView3).setEnabled(true);
                    refreshStats();
                    break;
                case 2:
                    try {
                        // The cast matches the absolute path String that the scan callback puts in
                        // obj.
                        del_status.setText((String) msg.obj);
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };
    TextView menu_battery_temp;
    TextView menu_battery;
    TextView menu_memory;
    TextView menu_space;
    TextView score_format;
    TextView del_status;
    DashedCircularProgress dashedCircularProgress;
    /**
     * Time of the last back press that showed the exit toast; it is 0 until the first press.
     */
    long lastBackPressTime;
    /**
     * Future of the clean in progress, kept so that a new scan or onDestroy can cancel it.
     */
    Future scanTask;

    /**
     * Cancels any scan still running before submitting a new one, so scanTask tracks at most one
     * task. cancel(true) interrupts the worker thread, which then stops at its next sleep without
     * deleting or saving anything.
     */
    private final void startScan() {
        try {
            if (scanTask != null) {
                scanTask.cancel(true);
            }
            scanTask = TaskExecutor.executor.submit(() -> {
                uiHandler.sendEmptyMessage(0);
                try {
                    List<File> apkFiles = new ArrayList<>();
                    ArrayList<File> bigUnusedFiles = new ArrayList<>();
                    List<File> cacheFiles = new ArrayList<>();
                    List<File> thumbnailFiles = new ArrayList<>();
                    // Fills apkFiles with APKs and reports each visited file. The callback posts
                    // the file's path to the handler, and a cancel ends the scan in it.
                    FileUtils.scanStorage(context, Environment.getExternalStorageDirectory(), apkFiles, bigUnusedFiles, file -> {
                        // Drops any status update not yet shown, so the queue holds at most one
                        // path message. The 5 ms sleep below paces the scan; a cancel ends it there.
                        uiHandler.removeMessages(2);
                        Message msg = Message.obtain(uiHandler);
                        msg.what = 2;
                        msg.obj = file.getAbsolutePath();
                        msg.sendToTarget();
                        try {
                            Thread.sleep(5);
                        } catch (InterruptedException e) {
                            throw new CancellationException();
                        }
                    });
                    // These two scans fill the lists passed in and start only after the storage
                    // walk has returned.
                    FileUtils.scanCacheFiles(context, cacheFiles);
                    FileUtils.scanThumbnails(thumbnailFiles);
                    // Each list is drained from the front, one file at a time; the boolean from
                    // delete is not checked, so a file that cannot be removed is simply dropped
                    // from the list.
                    while (apkFiles.size() > 0) {
                        apkFiles.remove(0).delete();
                    }
                    while (cacheFiles.size() > 0) {
                        cacheFiles.remove(0).delete();
                    }
                    while (thumbnailFiles.size() > 0) {
                        thumbnailFiles.remove(0).delete();
                    }
                    // Saved only when scanning and deletion ran through. refreshStats reads this
                    // timestamp back as CleanHistory.load().getSize().
                    ContentValues values = new ContentValues();
                    values.put(AppConstants.KEY_LAST_CLEAN_TIME, System.currentTimeMillis());
                    CleanHistory.save(values);
                } catch (CancellationException e) {
                    return;
                } catch (Exception e) {

                }
                // Reached after success or after any exception other than a cancel, so the views
                // come back even when a scan step fails; a cancelled task returns before this line
                // and never sends message 1.
                uiHandler.sendEmptyMessage(1);
            });
        } catch (Exception e) {

        }
    }

    /**
     * Called on the main thread from onResume and message 1; it rebuilds every stat label and the
     * score, and any exception skips the remaining steps without a message.
     */
    private final void refreshStats() {
        try {
            PathSize lastClean = CleanHistory.load();
            int[] batteryinfo = FileUtils.getBatteryInfo(context);
            // batteryinfo[0] is shown with a percent sign; batteryinfo[1] is multiplied by 0.1
            // before formatting, so 325 becomes 32.5.
            menu_battery.setText(getString(R.string.txt14, "" + batteryinfo[0] + "%"));
            menu_battery_temp.setText(getString(R.string.txt38, FileUtils.formatTemperature(batteryinfo[1] * 0.1f)));

            long[] meminfo = FileUtils.getMemoryInfo(context);
            // Only meminfo[0] is displayed; meminfo[1] serves later as its divisor in the score.
            menu_memory.setText(getString(R.string.txt39, FileUtils.formatMemory(meminfo[0])));

            float availableSpace = FileUtils.getAvailableSpace();
            float totalSpace = FileUtils.getTotalSpace();

            menu_space.setText(getString(R.string.txt15, FileUtils.formatSpace(availableSpace)));

            // minutes since the last clean
            long minutesSinceClean = (System.currentTimeMillis() - lastClean.getSize()) / 1000 / 60;
            // Buckets the elapsed minutes: for example, 12 minutes gives 0.99, 40 gives 0.51, and
            // 60 or more gives 0.41.
            float cleantimeScore;
            if (minutesSinceClean < 10) {
                cleantimeScore = 1.0f;
            } else if (minutesSinceClean < 15) {
                cleantimeScore = 0.99f;
            } else if (minutesSinceClean < 20) {
                cleantimeScore = 0.96f;
            } else if (minutesSinceClean < 25) {
                cleantimeScore = 0.91f;
            } else if (minutesSinceClean < 30) {
                cleantimeScore = 0.86f;
            } else if (minutesSinceClean < 35) {
                cleantimeScore = 0.81f;
            } else if (minutesSinceClean < 60) {
                cleantimeScore = 0.51f;
            } else {
                cleantimeScore = 0.41f;
            }

            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            // Fills memoryInfo with the system-wide available and total memory that the score
            // uses.
            activityManager.getMemoryInfo(memoryInfo);

            // weighted score out of 100: clean time, free storage and memory figures
            float score = cleantimeScore * 0.8f +
                    0.1f * availableSpace / totalSpace +
                    0.05f * memoryInfo.availMem / memoryInfo.totalMem +
                    meminfo[0] * 0.05f / meminfo[1];
            // The weights 0.8, 0.1, 0.05 and 0.05 add up to 1.0, so a full score on every part
            // gives 100. Example: a clean score of 0.99, half the storage free and both memory
            // ratios at 0.4 give 0.792 + 0.05 + 0.02 + 0.02 = 0.882, which becomes 88.2.
            score *= 100;
            // reset is called before each new value is set; the listener added in onCreate writes
            // each animated value, cut to an int, into score_format.
            dashedCircularProgress.reset();
            dashedCircularProgress.setValue(score);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        // super handles the previous button. The transition bundle is built on every click, though
        // only the two activity launches use it.
        super.onClick(v);
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, v, getString(R.string.transation_tag));
        Bundle bundle = compat.toBundle();
        switch (v.getId()) {
            case R.id.TextView3:
                startScan();
                break;
            case R.id.TextView4:
                startActivityForResult(new Intent(context, CleanSpeedUpxActivity.class), 0, bundle);
                // Set after the launch so that BaseActivity.onRestart shows an interstitial when
                // this screen comes back into view; the scan button leaves the flag alone.
                showInterstitialOnRestart = true;
                break;
            case R.id.TextView5:
                startActivityForResult(new Intent(context, SuspiciousAppActivity.class), 0, bundle);
                showInterstitialOnRestart = true;
                break;
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come after super.onCreate, where ButterKnife assigns dashedCircularProgress;
        // before that the field is null.
        dashedCircularProgress.setInterpolator(new AccelerateDecelerateInterpolator());
        dashedCircularProgress.setOnValueChangeListener(output -> {
            score_format.setText(getString(R.string.txt25, (int) output));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (scanTask != null) {
                // Cancels a clean that is still in progress when the screen is destroyed.
                scanTask.cancel(true);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // press back twice within 1.5 seconds to leave
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // lastBackPressTime starts at 0, so the first press always shows the toast. A second
            // press within 1500 ms finishes the activity, and a later press starts a new window.
            // Repeats from a held key are ignored.
            if ((System.currentTimeMillis() - lastBackPressTime) < 1500) {
                finish();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                FileUtils.showToast(R.string.txt29);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the score current after the user comes back from the
        // other screens.
        refreshStats();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start; when the permissions are already held, reqPermissions does nothing.
        reqPermissions();
    }
}
