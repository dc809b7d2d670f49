/*
 * Connects CleanSpeedUpxActivity to its layout: the constructor looks up twelve views by id and
 * stores them in the activity's fields, then gives twelve clickable views listeners that all
 * forward to the activity's onClick, where the view id picks the action. Every lookup is required,
 * so a layout lacking any of these ids fails while binding rather than later in onClick.
 */
package com.quavavia.chennu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavavia.chennu.superbooster.R;

public class CleanSpeedUpxActivity_ViewBinding implements Unbinder {
    /**
     * source is the view the ids are looked up under; the quoted field and method names only label
     * the error thrown when an id is missing from it.
     */
    @UiThread
    public CleanSpeedUpxActivity_ViewBinding(CleanSpeedUpxActivity target, View source) {
        // Ids map by number, not name: TextView1 shows the scan path, and the count and size
        // labels pair up as TextView6 and 7, 10 and 11, 14 and 15, 18 and 19 for APKs, cache,
        // thumbnails and large files.
        target.detection_status = Utils.findRequiredViewAsType(source, R.id.TextView1, "field 'detection_status'", TextView.class);
        target.score_progress = Utils.findRequiredViewAsType(source, R.id.ImageView1, "field 'score_progress'", ImageView.class);
        target.score_txt = Utils.findRequiredViewAsType(source, R.id.TextView2, "field 'score_txt'", TextView.class);
        target.apk_file_format = Utils.findRequiredViewAsType(source, R.id.TextView6, "field 'apk_file_format'", TextView.class);
        target.apk_detection = Utils.findRequiredViewAsType(source, R.id.TextView7, "field 'apk_detection'", TextView.class);
        target.app_cache_file_format = Utils.findRequiredViewAsType(source, R.id.TextView10, "field 'app_cache_file_format'", TextView.class);
        target.app_cache_detection = Utils.findRequiredViewAsType(source, R.id.TextView11, "field 'app_cache_detection'", TextView.class);
        target.thumbnails_file_format = Utils.findRequiredViewAsType(source, R.id.TextView14, "field 'thumbnails_file_format'", TextView.class);
        target.thumbnails_detection = Utils.findRequiredViewAsType(source, R.id.TextView15, "field 'thumbnails_detection'", TextView.class);
        target.unuse_big_file_format = Utils.findRequiredViewAsType(source, R.id.TextView18, "field 'unuse_big_file_format'", TextView.class);
        target.unuse_big_detection = Utils.findRequiredViewAsType(source, R.id.TextView19, "field 'unuse_big_detection'", TextView.class);
        target.deleting_status = Utils.findRequiredViewAsType(source, R.id.TextView3, "field 'deleting_status'", TextView.class);
        // One local is reused for each clickable view, since each listener needs it only while
        // being attached.
        View view;
        view = Utils.findRequiredView(source, R.id.TextView4, "method 'onClick'");
        // DebouncingOnClickListener drops a further click on any debounced view until the main
        // thread has run its posted reset, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.TextView5, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // TextView8, 12 and 16 open the APK, cache and thumbnail lists; TextView9, 13 and 17
        // delete those groups in the activity.
        view = Utils.findRequiredView(source, R.id.TextView8, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.TextView9, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.TextView12, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.TextView13, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.TextView16, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.TextView17, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // TextView20 and TextView21 are forwarded like the rest, but the activity's switch has no
        // case for them, so only its super.onClick sees these clicks.
        view = Utils.findRequiredView(source, R.id.TextView20, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.TextView21, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.TextView22, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // previous also reaches the activity's onClick and, having no case there, is handled only
        // by super.onClick.
        view = Utils.findRequiredView(source, R.id.previous, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Does nothing, so the fields keep their views and the listeners stay attached after unbind is
     * called.
     */
    @Override
    @CallSuper
    public void unbind() {

    }
}
