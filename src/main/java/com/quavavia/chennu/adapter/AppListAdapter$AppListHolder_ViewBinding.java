/*
 * Fills an AppListHolder's fields from its row view. The constructor looks up the icon, the two
 * name labels, and the open and uninstall views by id, and stores each in the matching holder
 * field for AppListAdapter to use when binding.
 */
package com.quavavia.chennu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavavia.chennu.superbooster.R;

public class AppListAdapter$AppListHolder_ViewBinding implements Unbinder {
  @UiThread
  public AppListAdapter$AppListHolder_ViewBinding(AppListAdapter.AppListHolder target, View source) {
    // Each lookup fails at bind time if the row layout lacks the id, and the quoted field name
    // appears in that error.
    target.item_icon = Utils.findRequiredViewAsType(source, R.id.item_logo, "field 'item_icon'", ImageView.class);
    target.item_app_name = Utils.findRequiredViewAsType(source, R.id.item_app, "field 'item_app_name'", TextView.class);
    target.item_install_name = Utils.findRequiredViewAsType(source, R.id.item_install, "field 'item_install_name'", TextView.class);
    target.item_open = Utils.findRequiredView(source, R.id.item_start, "field 'item_open'");
    target.item_uninstall = Utils.findRequiredView(source, R.id.item_del, "field 'item_uninstall'");
  }

  /**
   * The binding keeps no references, so unbinding has nothing to release.
   */
  @Override
  @CallSuper
  public void unbind() {

  }
}
