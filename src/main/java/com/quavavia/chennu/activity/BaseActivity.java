/*
 * Base for the app's screens. onCreate sets the inherited context, display metrics and an extras
 * Bundle that is never null, then sets the subclass's layout when getLayoutId is nonzero, and only
 * then binds views with ButterKnife, so subclasses can use bound fields right after
 * super.onCreate. It holds at most one InterstitialManager: showInterstitial replaces it,
 * onDestroy releases it, and onRestart shows a new one when a subclass has set
 * showInterstitialOnRestart. Storage permissions go through EasyPermissions under request code 1,
 * and both result callbacks are left empty.
 */
package com.quavavia.chennu.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.androidx.core.BaseAnayActivity;
import com.androidx.core.InterstitialManager;
import com.quavavia.chennu.superbooster.R;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

abstract class BaseActivity extends BaseAnayActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that constructs
     * the activity; subclasses post their timed UI work on it.
     */
    protected Handler handler = new Handler();
    /**
     * onRestart reads this flag and clears it, so each time a subclass sets it at most one
     * interstitial follows.
     */
    public boolean showInterstitialOnRestart;
    protected String[] permissions = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * destroyInterstitial sets this back to null after destroy, so calling it again does nothing.
     */
    InterstitialManager interstitialManager;

    protected final void destroyInterstitial() {
        try {
            if (interstitialManager == null) {
                return;
            }
            interstitialManager.destroy();
            interstitialManager = null;
        } catch (Exception e) {

        }
    }

    protected final void showInterstitial() {
        try {
            destroyInterstitial();
            // The previous manager is destroyed first so its instance is not left behind; if
            // construction or loading throws, the exception is swallowed and no interstitial
            // appears.
            interstitialManager = new InterstitialManager(context, true);
            interstitialManager.loadNext();
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Subclasses call super.onClick, so the shared previous button works on every screen
            // without a case of its own.
            if (v.getId() == R.id.previous) {
                onBackPressed();
            }
        } catch (Exception e) {

        }
    }

    abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayMetrics = getResources().getDisplayMetrics();
        context = this;
        extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // A subclass that returns 0 gets no layout set here; ButterKnife.bind still runs against
        // whatever content view exists.
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyInterstitial();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the results so EasyPermissions can call the callbacks below and rerun the
        // method marked @AfterPermissionGranted(1).
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // Coming back from a screen that set the flag shows a new InterstitialManager
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!showInterstitialOnRestart) {
            return;
        }
        showInterstitialOnRestart = false;
        showInterstitial();
    }

    /**
     * The request code 1 matches the annotation, so EasyPermissions reruns this method once every
     * permission is granted; on that run hasPermissions is true and nothing more is requested.
     */
    @AfterPermissionGranted(1)
    public void reqPermissions() {
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.txt28), 1, permissions);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }
}
