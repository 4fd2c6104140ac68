/*
 * Wraps PictureSelector for one image: selectPhoto opens the gallery in single-choice mode, and
 * selectPhotoShow picks which local file path of the chosen media to show.
 */
package com.ixvera.supershopping.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 单张图片选择：打开相册选一张图，结果在 onActivityResult 中用 PictureSelector.obtainMultipleResult 取出。
 */
public class PhotoSelectSingleUtile {

    public static void selectPhoto(Activity activity, List<LocalMedia> selectList, int requestCode) {
        // selectList is passed as the already selected media, so the earlier pick appears checked;
        // the result comes back under requestCode.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .selectionMedia(selectList)
                .forResult(requestCode);
    }

    /**
     * 选中图片的本地路径：裁剪、压缩后的优先
     */
    public static String selectPhotoShow(Context context, LocalMedia media) {
        // A cut image is used only if it was not compressed afterwards, because the compressed
        // file takes precedence whenever compression happened.
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        }
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        // With neither cut nor compression, Android 10 and later use the Q path and older versions
        // use the plain path.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? media.getAndroidQToPath() : media.getPath();
    }
}
