package com.quavavia.chennu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kongqw.radarscanviewlibrary.RadarScanView;
import com.quavavia.chennu.superbooster.R;

/**
 * Binds the radar, score views, icon, status text and list. TextView2 and previous both send
 * clicks to onClick: TextView2, the rescan button, restarts the scan, and previous goes back
 * through BaseActivity.
 */
public class SuspiciousAppActivity_ViewBinding implements Unbinder {
  @UiThread
  public SuspiciousAppActivity_ViewBinding(final SuspiciousAppActivity target, View source) {
    target.radarScanView = Utils.findRequiredViewAsType(source, R.id.RadarScanView, "field 'radarScanView'", RadarScanView.class);
    target.score_progress = Utils.findRequiredViewAsType(source, R.id.ImageView2, "field 'score_progress'", ImageView.class);
    target.score_txt = Utils.findRequiredViewAsType(source, R.id.TextView1, "field 'score_txt'", TextView.class);
    target.app_icon = Utils.findRequiredViewAsType(source, R.id.ImageView1, "field 'app_icon'", ImageView.class);
    View view;
    // rescan_button is held as a plain View because only its visibility and clicks are used.
    view = Utils.findRequiredView(source, R.id.TextView2, "field 'rescan_button' and method 'onClick'");
    target.rescan_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scanning_app = Utils.findRequiredViewAsType(source, R.id.TextView3, "field 'scanning_app'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
