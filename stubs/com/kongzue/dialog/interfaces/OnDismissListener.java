package com.kongzue.dialog.interfaces;

/**
 * Stand-in for Kongzue DialogV3's OnDismissListener: the dialog has closed.
 */
public interface OnDismissListener {
    void onDismiss();
}
