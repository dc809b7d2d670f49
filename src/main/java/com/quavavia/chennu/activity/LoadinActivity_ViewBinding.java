/*
 * Assigns LoadinActivity's four image views by id when the activity binds. Each lookup is
 * required, so a layout missing any of these ids fails at bind time instead of leaving a field
 * null. unbind clears nothing.
 */
package com.quavavia.chennu.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavavia.chennu.superbooster.R;

public class LoadinActivity_ViewBinding implements Unbinder {
  @UiThread
  public LoadinActivity_ViewBinding(LoadinActivity target, View source) {
    target.rock = Utils.findRequiredView(source, R.id.ImageView2, "field 'rock'");
    target.rock_icon_left = Utils.findRequiredView(source, R.id.ImageView3, "field 'rock_icon_left'");
    target.rock_icon_right = Utils.findRequiredView(source, R.id.ImageView4, "field 'rock_icon_right'");
    target.appIcon = Utils.findRequiredView(source, R.id.ImageView1, "field 'appIcon'");
  }

  @Override
  @CallSuper
  public void unbind() {

  }
}
