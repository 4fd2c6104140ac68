/*
 * Shows a bottom menu of string options with a title, and forwards the clicked label and its index
 * to the caller's OnSelectItem.
 */
package com.ixvera.supershopping.utils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;

import java.util.List;

public class ShowListUtils {
    public static void show(Activity mActivity, String title, List<String> list, OnSelectItem mOnSelectItem) {
        // The cast requires an AppCompatActivity; any other Activity throws ClassCastException.
        // Appending "" to the title turns a null title into the text "null".
        BottomMenu.show((AppCompatActivity) mActivity, list, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        mOnSelectItem.onCallback(text, index);
                    }
                }).setTitle(title + "")
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
    }

    /**
     * Receives the clicked label and its zero-based position in the list that was passed in.
     */
    public interface OnSelectItem {
        void onCallback(String text, int index);
    }
}
