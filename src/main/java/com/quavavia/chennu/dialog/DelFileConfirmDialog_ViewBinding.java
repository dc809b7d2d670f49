/*
 * Wires DelFileConfirmDialog's confirm and cancel buttons to its onClick, finding both by id in
 * the given source view. Each button gets a debouncing listener, so a rapid repeat tap is dropped.
 * If either id is missing from the layout, the lookup fails at bind time.
 */
package com.quavavia.chennu.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavavia.chennu.superbooster.R;

public class DelFileConfirmDialog_ViewBinding implements Unbinder {
  @UiThread
  public DelFileConfirmDialog_ViewBinding(final DelFileConfirmDialog dialog, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        dialog.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        dialog.onClick(v);
      }
    });
  }

  /**
   * No references are stored, so unbinding has nothing to release.
   */
  @Override
  @CallSuper
  public void unbind() {

  }
}
