/*
 * Base for the app's dialogs. It keeps the context and screen metrics, narrows the window by a
 * fixed margin, binds views with ButterKnife when content is set, and shows itself only for a
 * running Activity. Subclasses inflate their content, call setupWindow, then call setContentView,
 * in that order, so the narrowed layout params are the ones applied.
 */
package com.quavavia.chennu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.quavavia.chennu.superbooster.R;

class BaseDialog extends Dialog implements View.OnClickListener {
    public View contentView;
    protected DisplayMetrics displayMetrics;
    /**
     * This full-size default is used by setContentView until setupWindow replaces it with the
     * window's own attributes.
     */
    protected ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    protected Context context;

    public BaseDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * 设置窗口属性
     */
    protected void setupWindow(Context context) {
        layoutParams = getWindow().getAttributes();
        Rect rect = new Rect();
        View view = getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // For example, a screen 1080 pixels wide with a dialog_space of 40 pixels gives a dialog
        // 1040 pixels wide.
        layoutParams.width = displayMetrics.widthPixels - context.getResources().getDimensionPixelSize(R.dimen.dialog_space);
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view, layoutParams);
        // Binding after the view is attached lets the dialog's binding find its buttons and wire
        // their click handlers.
        ButterKnife.bind(this);
    }

    @Override
    public void show() {
        // With any other context, or with an Activity that is finishing, show() returns without
        // displaying anything.
        if (context != null && context instanceof Activity && !((Activity)context).isFinishing()) {
            super.show();
        }
    }

    /**
     * Empty here; subclasses override it, and their bound buttons call it.
     */
    @Override
    public void onClick(View v) {

    }
}
