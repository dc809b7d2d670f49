/*
 * Binds the file list and sends the previous button's clicks to UnlessLargeFilesActivity.onClick,
 * which passes them to BaseActivity to go back. Both ids are required, so a layout missing either
 * one fails when ButterKnife.bind runs in onCreate. unbind releases nothing.
 */
package com.quavavia.chennu.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavavia.chennu.superbooster.R;

public class UnlessLargeFilesActivity_ViewBinding implements Unbinder {
  @UiThread
  public UnlessLargeFilesActivity_ViewBinding(final UnlessLargeFilesActivity target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.previous, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {

  }
}
