package com.britevex.iseek.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Content Uris, through the app's FileProvider, for files other apps write, such as the camera's
 * photo.
 */
public class ProviderUtil {

    /** The FileProvider authority declared in the manifest: the package name plus ".provider". */
    private static String getAuthority(Context context) {
        // Must equal the authority in the manifest, or getUriForFile throws
        // IllegalArgumentException.
        return context.getPackageName() + ".provider";
    }

    /**
     * A Uri for a new, uniquely named JPEG file in the app's own pictures folder, for the camera to
     * write the full-size photo to.
     */
    public static Uri getOutputMediaFileUri(Context context) {
        // App-specific folder: it needs no storage permission and is removed with the app.
        File mediaStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        // Names have one-second resolution, e.g. IMG_20210509_143000.jpg; two calls in the same
        // second name the same file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File mediaFile = new File(mediaStorageDir, "IMG_" + timeStamp + ".jpg");
        // The file is not created here; whoever is given the Uri writes it.
        return FileProvider.getUriForFile(context, getAuthority(context), mediaFile);
    }
}
