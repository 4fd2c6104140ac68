package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for PictureSelector 2.x's ImageEngine: how the picker would draw an image. The picker
 * here is the system's own, so the engine is taken and not used.
 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
