/*
 * Looks up the recycler view and title text for FileListActivity, failing at bind time if either
 * id is missing, and forwards debounced clicks on previous to its onClick.
 */
package com.quavavia.chennu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavavia.chennu.superbooster.R;

/**
 * Binds the list, the title and the previous button.
 */
public class FileListActivity_ViewBinding implements Unbinder {
    @UiThread
    public FileListActivity_ViewBinding(FileListActivity target, View source) {
        // The quoted field name appears only in the error thrown when the id is absent.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.previous, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

    }
}
