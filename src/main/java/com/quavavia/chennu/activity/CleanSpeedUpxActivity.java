/*
 * Runs one background task at a time, either a storage scan or a delete, cancelling the previous
 * one through cancelTask before submitting the next and keeping it in task. Both tasks reach the
 * screen only through numbered messages to uiHandler: 0 shows the scanning layout, 4 shows the
 * current path, 2 shows the deleting layout, 3 refreshes counts after each removed file, and 1
 * shows the results. onCreate draws the ring and the empty results, then starts the first scan.
 * Large unused files are only listed here; deleting them is left to UnlessLargeFilesActivity,
 * which receives that list.
 */
package com.quavavia.chennu.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.androidx.core.Extras;
import com.androidx.core.TaskExecutor;
import com.quavavia.chennu.AppConstants;
import com.google.android.material.snackbar.Snackbar;
import com.quavavia.chennu.utils.CleanHistory;
import com.quavavia.chennu.utils.FileUtils;
import com.quavavia.chennu.superbooster.R;
import com.sefford.circularprogressdrawable.CircularProgressDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

/**
 * Scans external storage for APKs, app cache, thumbnails and large unused files, shows counts and
 * sizes, and deletes chosen groups on a background task. The four lists are filled and emptied on
 * the worker thread and read on the main thread through uiHandler.
 */
public class CleanSpeedUpxActivity extends BaseActivity {


    /**
     * This and the other view fields down to deleting_status are assigned by
     * CleanSpeedUpxActivity_ViewBinding from TextView and ImageView ids.
     */
    TextView detection_status;

    ImageView score_progress;

    TextView score_txt;

    TextView apk_file_format;

    TextView apk_detection;


    TextView app_cache_file_format;

    TextView app_cache_detection;

    TextView thumbnails_file_format;

    TextView thumbnails_detection;


    TextView unuse_big_file_format;

    TextView unuse_big_detection;

    TextView deleting_status;
    /**
     * Created in initScoreDrawable, which onCreate runs before the first updateResultViews that
     * draws on it.
     */
    CircularProgressDrawable scoreDrawable;

    /**
     * The scan or delete task now running, or null; a new task is only stored after cancelTask has
     * interrupted the old one.
     */
    Future task;
    /**
     * The scan fills apkFiles and bigUnusedFiles, then cacheFiles and thumbnailFiles; deleteFiles
     * empties the first three, and bigUnusedFiles is never deleted from in this class.
     */
    ArrayList<File> apkFiles = new ArrayList<>();
    ArrayList<File> cacheFiles = new ArrayList<>();
    ArrayList<File> thumbnailFiles = new ArrayList<>();
    ArrayList<File> bigUnusedFiles = new ArrayList<>();


    /**
     * Runs on the thread that constructs the activity, so every view change the worker asks for
     * happens there; codes other than 0 to 4 are ignored.
     */
    private final Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showScanningLayout();
                    break;
                case 1:
                    showResultLayout();
                    break;
                case 2:
                    showDeletingLayout();
                    updateDeletingStatus();
                    break;
                case 3:
                    updateResultViews();
                    updateDeletingStatus();
                    break;
                case 4:
                    try {
                        // obj carries the absolute path the scan callback attached.
                        String str = (String) msg.obj;
                        detection_status.setText(str);
                    } catch (Exception e) {
                    }
                    break;
            }
        }

    };

    /**
     * Only the scanning panel LinearLayout1 is visible; the four group rows LinearLayout4 to
     * LinearLayout7 are removed from layout.
     */
    private final void showScanningLayout() {
        findViewById(R.id.LinearLayout1).setVisibility(View.VISIBLE);
        findViewById(R.id.FrameLayout1).setVisibility(View.INVISIBLE);
        findViewById(R.id.LinearLayout3).setVisibility(View.INVISIBLE);
        findViewById(R.id.LinearLayout2).setVisibility(View.INVISIBLE);
        findViewById(R.id.LinearLayout4).setVisibility(View.GONE);
        findViewById(R.id.LinearLayout5).setVisibility(View.GONE);
        findViewById(R.id.LinearLayout6).setVisibility(View.GONE);
        findViewById(R.id.LinearLayout7).setVisibility(View.GONE);

    }

    private final void initScoreDrawable() {

        CircularProgressDrawable.Builder builder = new CircularProgressDrawable.Builder();
        builder.setRingWidth(getResources().getDimensionPixelSize(R.dimen.drawable_ring_size));
        builder.setOutlineColor(getResources().getColor(R.color.colorAccent));
        builder.setRingColor(getResources().getColor(R.color.colorAccent));
        scoreDrawable = builder.create();

        score_progress.setImageDrawable(scoreDrawable);

    }


    /**
     * The lists are cleared inside the new task, after the old task was cancelled, so a second
     * scan starts from empty lists rather than adding to the first scan's results.
     */
    private final void startScan() {
        try {
            cancelTask();

            task = TaskExecutor.executor.submit(() -> {
                apkFiles.clear();
                cacheFiles.clear();
                thumbnailFiles.clear();
                bigUnusedFiles.clear();

                uiHandler.sendEmptyMessage(0);

                try {
                    // The cache and thumbnail scans run only after scanStorage returns; a cancel
                    // thrown from its callback skips both.
                    FileUtils.scanStorage(context, Environment.getExternalStorageDirectory(), apkFiles, bigUnusedFiles, file -> {
                        // Drops any undelivered path message so at most one is queued. The 5 ms
                        // sleep runs per file, so 1,000 files add at least 5 s. A cancel ends the
                        // scan there.
                        uiHandler.removeMessages(4);
                        Message msg = Message.obtain(uiHandler);
                        msg.what = 4;
                        msg.obj = file.getAbsolutePath();
                        msg.sendToTarget();
                        try {
                            Thread.sleep(5);
                        } catch (InterruptedException e2) {
                            throw new CancellationException();
                        }
                    });

                    FileUtils.scanCacheFiles(context, cacheFiles);

                    FileUtils.scanThumbnails(thumbnailFiles);

                } catch (CancellationException e) {
                    // A cancelled scan leaves without message 1, so the result layout is not shown
                    // for it.
                    return;
                } catch (Exception e) {
                }

                // Also reached after any other exception from the three scans, so whatever the
                // lists hold by then is shown; a pending 1 is dropped first so only one is queued.
                uiHandler.removeMessages(1);
                uiHandler.sendEmptyMessage(1);


            });


        } catch (Exception e) {
        }
    }

    /**
     * Only the deleting panel LinearLayout2 is visible while files are removed.
     */
    private final void showDeletingLayout() {
        findViewById(R.id.LinearLayout1).setVisibility(View.INVISIBLE);
        findViewById(R.id.FrameLayout1).setVisibility(View.INVISIBLE);
        findViewById(R.id.LinearLayout3).setVisibility(View.INVISIBLE);
        findViewById(R.id.LinearLayout2).setVisibility(View.VISIBLE);
        findViewById(R.id.LinearLayout4).setVisibility(View.GONE);
        findViewById(R.id.LinearLayout5).setVisibility(View.GONE);
        findViewById(R.id.LinearLayout6).setVisibility(View.GONE);
        findViewById(R.id.LinearLayout7).setVisibility(View.GONE);
    }

    private final void updateDeletingStatus() {
        try {
            // Counts only the three deletable lists, so 3 APKs, 10 cache files and 0 thumbnails
            // give 13; large unused files are not included.
            deleting_status.setText(getString(R.string.txt3, apkFiles.size() + cacheFiles.size() + thumbnailFiles.size()));
        } catch (Exception e) {
        }
    }

    /**
     * Shows per-group counts and sizes, then the used-space ratio on the ring. For example, 32 GB
     * total and 8 GB free gives 75. Synchronized with the delete task's removals.
     */
    private final synchronized void updateResultViews() {
        try {
            long size = FileUtils.totalSize(apkFiles);

            // An exception anywhere in this block, from a text, a size or the ring, stops the
            // remaining updates for this call.
            apk_file_format.setText(getString(R.string.txt6, apkFiles.size()));
            apk_detection.setText(FileUtils.formatSize(size));

            size = FileUtils.totalSize(cacheFiles);

            app_cache_file_format.setText(getString(R.string.txt7, cacheFiles.size()));
            app_cache_detection.setText(FileUtils.formatSize(size));

            size = FileUtils.totalSize(thumbnailFiles);

            thumbnails_file_format.setText(getString(R.string.txt8, thumbnailFiles.size()));
            thumbnails_detection.setText(FileUtils.formatSize(size));

            size = FileUtils.totalSize(bigUnusedFiles);

            unuse_big_file_format.setText(getString(R.string.txt9, bigUnusedFiles.size()));
            unuse_big_detection.setText(FileUtils.formatSize(size));


            float totalSpace = FileUtils.getTotalSpace();
            float freeSpace = FileUtils.getAvailableSpace();

            score_txt.setText(getString(R.string.txt11, FileUtils.formatSpace(totalSpace - freeSpace), FileUtils.formatSpace(totalSpace)));
            FileUtils.setScoreProgress(scoreDrawable, ((totalSpace - freeSpace) / totalSpace) * 100f);
        } catch (Exception e) {
        }
    }

    /**
     * Shows all four group rows and refreshes their numbers, so returning from a scan or delete
     * displays the lists as they are now.
     */
    private final void showResultLayout() {
        findViewById(R.id.LinearLayout1).setVisibility(View.INVISIBLE);
        findViewById(R.id.FrameLayout1).setVisibility(View.VISIBLE);
        findViewById(R.id.LinearLayout3).setVisibility(View.VISIBLE);
        findViewById(R.id.LinearLayout4).setVisibility(View.VISIBLE);
        findViewById(R.id.LinearLayout5).setVisibility(View.VISIBLE);
        findViewById(R.id.LinearLayout6).setVisibility(View.VISIBLE);
        findViewById(R.id.LinearLayout7).setVisibility(View.VISIBLE);
        findViewById(R.id.LinearLayout2).setVisibility(View.INVISIBLE);
        updateResultViews();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ring must exist before updateResultViews, and the first results show zero counts
        // because the lists stay empty until the scan fills them.
        initScoreDrawable();
        updateResultViews();
        startScan();
    }


    /**
     * cancel(true) interrupts the worker, which then stops at its next sleep without saving or
     * showing anything.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTask();
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_clean_speed_upx;
    }

    private final void deleteFiles(final int type) {
        // -1 or 0 : apk
        // -1 or 1 : cache
        // -1 or 2 : thumbnail
        try {
            cancelTask();

            // Message 2 switches to the deleting layout before any file is removed.
            task = TaskExecutor.executor.submit(() -> {

                uiHandler.sendEmptyMessage(2);
                try {
                    if (type == -1 || type == 0) {
                        // Takes files from the head one at a time under the same monitor
                        // updateResultViews holds, so the counts are not read while a removal is
                        // in progress; a file whose delete fails still leaves the list.
                        while (apkFiles.size() > 0) {
                            synchronized (CleanSpeedUpxActivity.this) {
                                apkFiles.remove(0).delete();
                            }
                            uiHandler.sendEmptyMessage(3);
                            // Only the APK loop pauses, 200 ms per file, so 10 APKs take at least
                            // 2 s; an interrupt during this pause ends the task at once.
                            Thread.sleep(200);
                        }
                    }
                    if (type == -1 || type == 1) {
                        // With no pause here, a cancel during this loop or the next is not seen
                        // until the final sleep, which then throws at once because the interrupt
                        // flag is still set.
                        while (cacheFiles.size() > 0) {
                            synchronized (CleanSpeedUpxActivity.this) {
                                cacheFiles.remove(0).delete();
                            }
                            uiHandler.sendEmptyMessage(3);

                        }
                    }
                    if (type == -1 || type == 2) {
                        while (thumbnailFiles.size() > 0) {
                            synchronized (CleanSpeedUpxActivity.this) {
                                thumbnailFiles.remove(0).delete();
                            }
                            uiHandler.sendEmptyMessage(3);

                        }
                    }
                    // A final 500 ms pause before the clean time is saved and the results are
                    // shown.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                }
                // The last clean time is saved even when a delete step threw, and then the results
                // are shown. A cancelled delete saves and shows nothing.
                ContentValues cv = new ContentValues();
                cv.put(AppConstants.KEY_LAST_CLEAN_TIME, System.currentTimeMillis());
                CleanHistory.save(cv);
                uiHandler.sendEmptyMessage(1);

            });
        } catch (Exception e) {
        }
    }

    /**
     * Clears task even when there was nothing to cancel, and does not wait for the old task to
     * stop.
     */
    private final void cancelTask() {
        try {
            if (task != null) {
                task.cancel(true);
            }
            task = null;
        } catch (Exception e) {
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        try {
            // TextView4 deletes every group, TextView9, TextView13 and TextView17 delete one group
            // each, and TextView8, TextView12 and TextView16 open that group's list; other bound
            // ids, such as TextView20 and TextView21, get only super.onClick.
            switch (view.getId()) {
                case R.id.TextView4:
                    deleteFiles(-1);
                    break;
                case R.id.TextView5:
                    startScan();
                    break;
                case R.id.TextView8:
                    openFileList(apkFiles, getString(R.string.txt19));
                    break;
                case R.id.TextView9:
                    deleteFiles(0);
                    break;
                case R.id.TextView12:
                    openFileList(cacheFiles, getString(R.string.txt20));
                    break;
                case R.id.TextView13:
                    deleteFiles(1);
                    break;
                case R.id.TextView16:
                    openFileList(thumbnailFiles, getString(R.string.txt21));
                    break;
                case R.id.TextView17:
                    deleteFiles(2);
                    break;
                case R.id.TextView22: {
                    // The large-file list goes to UnlessLargeFilesActivity with request code 0 and
                    // a shared-element transition on the tapped view.
                    Intent intent = new Intent(context, UnlessLargeFilesActivity.class);
                    intent.putExtra(Extras.EXTRA_FILE_LIST, bigUnusedFiles);
                    startActivityForResult(intent, 0, ActivityOptionsCompat.makeSceneTransitionAnimation(CleanSpeedUpxActivity.this, view, getString(R.string.transation_tag)).toBundle());

                }
                break;
            }
        } catch (Exception e) {
        }
    }


    private final void openFileList(ArrayList<File> files, String title) {
        try {
            // An empty or null list, or an empty title, shows a short snackbar anchored on
            // deleting_status instead of opening FileListActivity.
            if (files == null || files.isEmpty() || TextUtils.isEmpty(title)) {
                Snackbar.make(deleting_status, R.string.txt27, Snackbar.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(context, FileListActivity.class);
            intent.putExtra(Extras.EXTRA_FILE_LIST, files);
            intent.putExtra(Extras.EXTRA_TITLE, title);
            startActivity(intent);
        } catch (Exception e) {
        }
    }
}
