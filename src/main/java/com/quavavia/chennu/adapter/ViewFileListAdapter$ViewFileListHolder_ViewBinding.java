/*
 * Fills a ViewFileListHolder's fields by looking up the type icon and the name, size and date
 * labels by id in the row view. The delete-row binding calls this constructor first, so these four
 * ids must exist in both row layouts. A missing id fails at bind time, and the quoted field name
 * is reported.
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

public class ViewFileListAdapter$ViewFileListHolder_ViewBinding implements Unbinder {
  @UiThread
  public ViewFileListAdapter$ViewFileListHolder_ViewBinding(ViewFileListAdapter.ViewFileListHolder target, View source) {
    target.item_type = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'item_type'", ImageView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_size = Utils.findRequiredViewAsType(source, R.id.item_size, "field 'item_size'", TextView.class);
    target.item_date = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'item_date'", TextView.class);
  }

  /**
   * No references are held, so unbinding has nothing to release.
   */
  @Override
  @CallSuper
  public void unbind() {

  }
}
