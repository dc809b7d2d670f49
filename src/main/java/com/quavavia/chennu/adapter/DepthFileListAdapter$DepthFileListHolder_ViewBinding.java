/*
 * Extends the plain file-row binding with the delete view. The parent constructor fills the icon,
 * name, size and date fields first, then item_clear is looked up in the same row view, so that
 * layout must hold all five ids.
 */
package com.quavavia.chennu.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.quavavia.chennu.superbooster.R;

public class DepthFileListAdapter$DepthFileListHolder_ViewBinding extends ViewFileListAdapter$ViewFileListHolder_ViewBinding {
  @UiThread
  public DepthFileListAdapter$DepthFileListHolder_ViewBinding(DepthFileListAdapter.DepthFileListHolder target, View source) {
    super(target, source);

    target.item_clear = Utils.findRequiredView(source, R.id.item_clear, "field 'item_clear'");
  }
}
