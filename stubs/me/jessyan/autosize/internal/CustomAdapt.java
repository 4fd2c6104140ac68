package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's CustomAdapt: a screen's own scaling values (base on width or
 * height, and the design size in dp). No scaling library runs here, so nothing reads them.
 */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
