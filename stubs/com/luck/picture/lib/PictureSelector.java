package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector): the gallery is the
 * system picker (see {@link PictureSelectionModel}); obtainMultipleResult turns what it returns
 * into LocalMedia with readable paths. In multiple mode the result is the selection handed to
 * the last request plus the new pictures, up to its maximum; in single mode, the one new picture.
 */
public final class PictureSelector {
    /** The last request started; its selection and limits shape the result. */
    static PictureSelectionModel sRequest;
    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The app asks only for images (PictureMimeType.ofImage()), which is all the picker offers. */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(mActivity);
    }

    /**
     * The library reads the result list from the Intent's extras. This stub instead reads the pick
     * from the Intent's ClipData or data Uri and takes the settings from sRequest. So forResult
     * must have run first, and a later request replaces the settings used here.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = sRequest;
        boolean multiple = request.selectionMode == PictureConfig.MULTIPLE;
        int max = multiple ? request.maxSelectNum : 1;
        List<LocalMedia> result = new ArrayList<>();
        if (multiple) {
            result.addAll(request.selected);
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (clip == null && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= max) {
                break;
            }
            LocalMedia media = toMedia(request.activity.getApplicationContext(), uri);
            if (media != null) {
                result.add(media);
            }
        }
        return result;
    }

    /** A file Uri keeps its path; other content is copied into the cache. Unreadable content gives null. */
    private static LocalMedia toMedia(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new LocalMedia(uri.getPath(), URLConnection.guessContentTypeFromName(uri.getPath()));
        }
        String name = String.valueOf(uri.getLastPathSegment()).replaceAll("[^\\w.-]", "_");
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            File file = File.createTempFile("pic_", "_" + (name.contains(".") ? name : name + ".jpg"), context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return new LocalMedia(file.getPath(), URLConnection.guessContentTypeFromName(file.getName()));
        } catch (IOException | SecurityException e) {
            Log.e("PictureSelector", "cannot read " + uri, e);
            return null;
        }
    }
}
