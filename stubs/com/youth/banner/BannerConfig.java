package com.youth.banner;

/**
 * Stand-in for youth Banner 1.x's BannerConfig: the indicator style the app sets.
 */
public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
}
