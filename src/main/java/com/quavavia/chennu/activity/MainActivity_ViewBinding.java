/*
 * Assigns MainActivity's ring, six stat labels and three action buttons when BaseActivity calls
 * ButterKnife.bind. Each lookup is required, so a layout that lacks any of these ids fails at bind
 * time. All three buttons use DebouncingOnClickListener, which ignores rapid repeat clicks, and
 * forward to MainActivity.onClick, whose switch tells them apart by id.
 */
package com.quavavia.chennu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.glomadrian.dashedcircularprogress.DashedCircularProgress;
import com.quavavia.chennu.superbooster.R;

public class MainActivity_ViewBinding implements Unbinder {
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.dashedCircularProgress = Utils.findRequiredViewAsType(source, R.id.dashedCircularProgress, "field 'dashedCircularProgress'", DashedCircularProgress.class);
    // TextView1 shows the number that the ring's value listener updates as the ring animates.
    target.score_format = Utils.findRequiredViewAsType(source, R.id.TextView1, "field 'score_format'", TextView.class);
    target.menu_battery = Utils.findRequiredViewAsType(source, R.id.TextView6, "field 'menu_battery'", TextView.class);
    target.menu_battery_temp = Utils.findRequiredViewAsType(source, R.id.TextView7, "field 'menu_battery_temp'", TextView.class);
    target.menu_memory = Utils.findRequiredViewAsType(source, R.id.TextView9, "field 'menu_memory'", TextView.class);
    target.menu_space = Utils.findRequiredViewAsType(source, R.id.TextView8, "field 'menu_space'", TextView.class);
    target.del_status = Utils.findRequiredViewAsType(source, R.id.TextView2, "field 'del_status'", TextView.class);
    // No field is kept for the buttons, only their listeners. TextView3 is the scan button that
    // uiHandler disables and enables again.
    Utils.findRequiredView(source, R.id.TextView3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredView(source, R.id.TextView4, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredView(source, R.id.TextView5, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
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
