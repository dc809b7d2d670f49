/*
 * Asks the user to confirm a file deletion and reports the answer to one ConfirmListener. The
 * constructor inflates the layout, narrows the window, turns off cancelling, and sets the content.
 * Setting the content binds the confirm and cancel buttons to onClick.
 */
package com.quavavia.chennu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.quavavia.chennu.dialog.listener.ConfirmListener;
import com.quavavia.chennu.superbooster.R;

public class DelFileConfirmDialog extends BaseDialog {
    ConfirmListener listener;

    public DelFileConfirmDialog(Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_del_file_confirm, null);
        setupWindow(context);
        // With cancelling off, the back key and outside touches don't close the dialog; only its
        // buttons do.
        setCancelable(false);
        setContentView(contentView);
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Cancel reports false and confirm reports true; with no listener set, a click only closes
        // the dialog.
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onConfirm(this, false);
                }
                break;
            case R.id.confirm:
                if (listener != null) {
                    listener.onConfirm(this, true);
                }
                break;
        }
        // The dialog closes after every click, whatever the id.
        dismiss();

    }
}
