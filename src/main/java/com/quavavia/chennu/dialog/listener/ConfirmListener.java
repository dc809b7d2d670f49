package com.quavavia.chennu.dialog.listener;

import com.quavavia.chennu.dialog.DelFileConfirmDialog;

/**
 * Single-method callback, so a lambda can take the dialog's answer.
 */
public interface ConfirmListener { void onConfirm(DelFileConfirmDialog dialog, boolean confirm); }
