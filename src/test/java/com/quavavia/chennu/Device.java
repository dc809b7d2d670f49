package com.quavavia.chennu;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.androidx.core.TaskExecutor;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone for the start and the tests: permissions, battery, memory, files, time.
 */
public final class Device {
    public static final long DAY = 24L * 60 * 60 * 1000;
    public static final long AVAILABLE_MEMORY = 1536L << 20;
    public static final long TOTAL_MEMORY = 4096L << 20;

    /**
     * Grants the manifest's permissions; battery 76 % at 31.2 °C; 1.5 of 4 GB memory free.
     */
    public static void play() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 76)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = AVAILABLE_MEMORY;
        memory.totalMem = TOTAL_MEMORY;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    }

    /**
     * A file at path under external storage, of size bytes, last modified days ago.
     */
    public static File file(String path, long size, int days) throws IOException {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            raf.setLength(size);
        }
        f.setLastModified(System.currentTimeMillis() - days * DAY);
        return f;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Waits for a background task, then runs what it posted to the main thread.
     */
    public static void finish(Future<?> task) throws Exception {
        task.get(20, TimeUnit.SECONDS);
        idle(0);
    }

    /**
     * Waits until no background task runs, cancelled ones included, then runs what they posted.
     */
    public static void settle() throws InterruptedException {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) TaskExecutor.executor;
        for (int i = 0; i < 2000 && executor.getActiveCount() > 0; i++) {
            Thread.sleep(10);
        }
        idle(0);
    }

    /**
     * The bound listeners take one click until the main thread has run, so each click is followed
     * by that.
     */
    public static void click(View view) {
        view.performClick();
        idle(0);
    }
}
