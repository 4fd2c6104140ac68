package com.ixvera.supershopping.utils;

/**
 * Callback with one method per payment outcome: success, error or cancel.
 */
public interface PayResultListener {
    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
