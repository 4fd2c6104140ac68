package com.kongzue.dialog.interfaces;

/**
 * Stand-in for Kongzue DialogV3's OnMenuItemClickListener: the menu item tapped and its index.
 */
public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
