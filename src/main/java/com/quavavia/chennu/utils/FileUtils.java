package com.quavavia.chennu.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Environment;
import android.widget.Toast;

import com.quavavia.chennu.App;
import com.quavavia.chennu.bean.AppInfo;
import com.quavavia.chennu.callback.FileCallback;
import com.sefford.circularprogressdrawable.CircularProgressDrawable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * File scans, device figures and their formats, and app actions shared by the screens.
 */
public class FileUtils {
    /**
     * A file of at least this size that has not been modified for UNUSED_TIME counts as a large
     * unused file.
     */
    static final long BIG_FILE_SIZE = 10L * 1024 * 1024;
    static final long UNUSED_TIME = 30L * 24 * 60 * 60 * 1000;

    /**
     * Hands each file under dir, at any depth, to the callback. Folders are entered, not handed on.
     */
    private static void walk(File dir, FileCallback callback) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                walk(f, callback);
            } else {
                callback.handle(f);
            }
        }
    }

    /**
     * Reports every file under root to the callback, and sorts APKs into apks and large files
     * unused for 30 days into bigUnused.
     */
    public static void scanStorage(Context context, File root, List<File> apks, List<File> bigUnused, FileCallback callback) {
        walk(root, f -> {
            callback.handle(f);
            if (f.getName().toLowerCase(Locale.US).endsWith(".apk")) {
                apks.add(f);
            } else if (f.length() >= BIG_FILE_SIZE && System.currentTimeMillis() - f.lastModified() >= UNUSED_TIME) {
                bigUnused.add(f);
            }
        });
    }

    /**
     * Adds the files under each app's Android/data/<package>/cache folder on external storage.
     */
    public static void scanCacheFiles(Context context, List<File> files) {
        File[] apps = new File(Environment.getExternalStorageDirectory(), "Android/data").listFiles();
        if (apps == null) {
            return;
        }
        for (File app : apps) {
            walk(new File(app, "cache"), files::add);
        }
    }

    public static void scanThumbnails(List<File> files) {
        walk(new File(Environment.getExternalStorageDirectory(), "DCIM/.thumbnails"), files::add);
    }

    public static long totalSize(List<File> files) {
        long size = 0;
        for (File f : files) {
            size += getFileSize(f);
        }
        return size;
    }

    /**
     * The length of a file; for a folder, the lengths of all the files it holds.
     */
    public static long getFileSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long[] size = {0};
        walk(file, f -> size[0] += f.length());
        return size[0];
    }

    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, unit == 0 ? "%.0f %s" : "%.2f %s", value, units[unit]);
    }

    public static String formatSpace(float space) {
        return formatSize((long) space);
    }

    public static String formatMemory(long memory) {
        return formatSize(memory);
    }

    public static String formatTemperature(float celsius) {
        return String.format(Locale.US, "%.1f\u00B0C", celsius);
    }

    /**
     * A null pattern formats as yyyy-MM-dd HH:mm.
     */
    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm" : pattern, Locale.US).format(new Date(time));
    }

    public static boolean isImage(File file) {
        String name = file.getName().toLowerCase(Locale.US);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif")
                || name.endsWith(".bmp") || name.endsWith(".webp");
    }

    public static boolean isFolder(File file) {
        return file.isDirectory();
    }

    public static long getTotalSpace() {
        return Environment.getExternalStorageDirectory().getTotalSpace();
    }

    public static long getAvailableSpace() {
        return Environment.getExternalStorageDirectory().getUsableSpace();
    }

    /**
     * Level in percent and temperature in tenths of a degree, from the sticky battery broadcast.
     */
    public static int[] getBatteryInfo(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return new int[]{level, battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)};
    }

    /**
     * Available and total memory in bytes.
     */
    public static long[] getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        return new long[]{memoryInfo.availMem, memoryInfo.totalMem};
    }

    /**
     * progress from 0 to 1.
     */
    public static void setRingProgress(CircularProgressDrawable drawable, float progress) {
        drawable.setProgress(progress);
    }

    /**
     * score from 0 to 100.
     */
    public static void setScoreProgress(CircularProgressDrawable drawable, float score) {
        drawable.setProgress(score / 100f);
    }

    public static void showToast(int resId) {
        Toast.makeText(App.instance, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Every installed package; path is the package that installed it and selected marks a system
     * app.
     */
    public static List<AppInfo> getInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (PackageInfo pkg : pm.getInstalledPackages(0)) {
            ApplicationInfo app = pkg.applicationInfo;
            AppInfo info = new AppInfo();
            info.setIcon(app.loadIcon(pm));
            info.setAppName(app.loadLabel(pm));
            info.setPackageName(pkg.packageName);
            info.setInstallName(formatDate(pkg.firstInstallTime, null));
            info.setPath(pm.getInstallerPackageName(pkg.packageName));
            info.setSelected((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
            apps.add(info);
        }
        return apps;
    }

    public static void startApp(Context context, String packageName) {
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
    }

    public static void uninstallApp(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }
}
