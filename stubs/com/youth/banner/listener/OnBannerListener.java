package com.youth.banner.listener;

/**
 * Stand-in for youth Banner 1.x's OnBannerListener: a tap on the page at position (0-based).
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
