package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

import java.util.List;

/**
 * Stand-in for Kongzue DialogV3's BottomMenu (com.kongzue.dialog.v3.BottomMenu): a dialog at the
 * bottom of the screen with an optional title, one row per item and a "取消" row. Tapping an
 * item closes the menu and reports the item's text and index.
 */
public class BottomMenu {
    private final Dialog mDialog;
    private final TextView mTitle;
    private OnDismissListener mOnDismissListener;

    /**
     * The menu is a plain Dialog of centred TextView rows, and it is shown as soon as it is built;
     * unlike the library, it applies no DialogSettings style or theme.
     */
    private BottomMenu(AppCompatActivity activity, List<String> items, OnMenuItemClickListener listener) {
        mDialog = new Dialog(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        mTitle = row(box, "");
        mTitle.setTextColor(Color.GRAY);
        mTitle.setVisibility(View.GONE);
        for (int i = 0; i < items.size(); i++) {
            String text = items.get(i);
            int index = i;
            row(box, text).setOnClickListener(v -> {
                mDialog.dismiss();
                listener.onClick(text, index);
            });
        }
        row(box, "取消").setOnClickListener(v -> mDialog.dismiss());
        mDialog.setContentView(box);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.setOnDismissListener(d -> {
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        mDialog.show();
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView row(LinearLayout box, String text) {
        TextView row = new TextView(box.getContext());
        int padding = (int) (14 * box.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.DKGRAY);
        row.setText(text);
        box.addView(row);
        return row;
    }

    public static BottomMenu show(AppCompatActivity activity, List<String> menuList, OnMenuItemClickListener listener) {
        return new BottomMenu(activity, menuList, listener);
    }

    public BottomMenu setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public BottomMenu setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }
}
