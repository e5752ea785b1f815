package com.britevex.iseek.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.media.ExifInterface;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

/**
 * App-wide values and small helpers: the shared loading dialog, network checks, input checks,
 * the last known location and image decoding for uploads.
 */
public class AppConstants {

    private static final String TAG = AppConstants.class.getSimpleName();

    /** Request code of the "turn on location" dialog started by GpsUtils. */
    public static final int GPS_REQUEST = 1445;

    /** The last location fix any screen received; null until one arrives. */
    public static Location mLastLocationFromHome;

    /** Longest side, in pixels, of a picked or captured image after sampling. */
    private static final int MAX_IMAGE_SIDE = 1024;

    private static final Pattern MOBILE_PATTERN = Pattern.compile("^[0-9]{10}$");
    private static final Pattern MAIL_PATTERN = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern FULL_NAME_PATTERN = Pattern.compile("^[\\p{L} .']{3,}$");

    // One dialog is shared by all requests, so whichever request finishes first closes it.
    private static ProgressDialog loadingDialog;

    /**
     * Shows the shared, non-cancelable loading dialog. A dialog still showing from an earlier call
     * is closed first, so at most one is on screen.
     */
    public static void showLoadingDialog(Context context) {
        // Closing first keeps the static reference on the dialog actually showing. Otherwise an
        // earlier one would be lost and never dismissed.
        dismissLoadingDialog();
        try {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage("Please wait...");
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        } catch (Exception e) {
            // The window may already be gone when a request starts from a closing screen.
            Log.e(TAG, "showLoadingDialog: " + e.getMessage());
            // Cleared so a later dismiss never touches a dialog that failed to show.
            loadingDialog = null;
        }
    }

    /** Closes the shared loading dialog if it is showing; safe to call any number of times. */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {
                // Dismissing after the owning activity was destroyed throws; there is nothing left
                // to close then.
                Log.e(TAG, "dismissLoadingDialog: " + e.getMessage());
            }
            // Cleared even when dismiss threw, so the next show starts fresh.
            loadingDialog = null;
        }
    }

    /** True when a Wi-Fi or mobile network is connected. */
    public static boolean haveNetworkConnection(Context context) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getType() == ConnectivityManager.TYPE_WIFI && ni.isConnected()) {
                haveConnectedWifi = true;
            }
            if (ni.getType() == ConnectivityManager.TYPE_MOBILE && ni.isConnected()) {
                haveConnectedMobile = true;
            }
        }
        // Only Wi-Fi and mobile entries count. Other network types, such as Ethernet or VPN, leave
        // this false.
        return haveConnectedWifi || haveConnectedMobile;
    }

    /** True when the active network, of any type, is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // With no default network, getActiveNetworkInfo gives null, which counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /** Hides the soft keyboard shown for the window of the given view. */
    public static void HideSoftKeyBoard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** A mobile number is exactly 10 digits. */
    public static boolean isValidMobile(String mobile) {
        // Trimmed first, so surrounding spaces pass. A leading +91 or any separator fails the
        // 10-digit match.
        return mobile != null && MOBILE_PATTERN.matcher(mobile.trim()).matches();
    }

    public static boolean isValidMail(String email) {
        return email != null && MAIL_PATTERN.matcher(email.trim()).matches();
    }

    /** A full name has at least 3 characters, made of letters, spaces, dots and apostrophes. */
    public static boolean isValidFullName(String name) {
        // Trimmed before matching, so "Al " fails as too short. \p{L} accepts letters of any
        // script, and digits never pass.
        return name != null && FULL_NAME_PATTERN.matcher(name.trim()).matches();
    }

    /**
     * Decodes the image at the Uri, sampled down so that neither side is much larger than
     * MAX_IMAGE_SIDE, and turned upright as its EXIF orientation says.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage) throws IOException {
        // First pass reads only the size, to choose the sample size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        // Returns null here. Only outWidth and outHeight are filled in.
        BitmapFactory.decodeStream(imageStream, null, options);
        if (imageStream != null) {
            imageStream.close();
        }

        options.inSampleSize = calculateInSampleSize(options, MAX_IMAGE_SIDE, MAX_IMAGE_SIDE);
        options.inJustDecodeBounds = false;
        // A fresh stream is needed because the size pass consumed the first one.
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);
        if (imageStream != null) {
            imageStream.close();
        }
        // decodeStream gives null for a source that is unreadable or not an image. The caller sees
        // that as IOException.
        if (img == null) {
            throw new IOException("Cannot decode image " + selectedImage);
        }
        // The EXIF tag is read from a third stream. If a rotation replaces the sampled bitmap, the
        // sampled one is recycled.
        return rotateImageIfRequired(context, img, selectedImage);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // An image that already fits both sides decodes at full size, with sample size 1.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // Example: 4000x3000 against 1024 gives ratios round(2.93)=3 and round(3.91)=4. The
            // minimum is 3, and 12,000,000/9 ≈ 1,333,333 is under the 2,097,152 cap.
            inSampleSize = Math.min(heightRatio, widthRatio);
            // Keep the total pixel count within twice the requested area.
            final float totalPixels = width * height;
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;
            // A strip such as 10000x1000 gets ratios 1 and 10, so it starts at 1. The loop raises
            // it to 3, where 10,000,000/9 ≈ 1,111,111 fits the cap.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(selectedImage);
        if (input == null) {
            return img;
        }
        // The tag is read once here, so the stream can be closed before the lookup below.
        ExifInterface ei = new ExifInterface(input);
        input.close();
        // A missing tag counts as normal. Mirrored and transposed orientations fall to default and
        // come back unrotated.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        // The input is recycled, so only the returned bitmap is usable afterwards.
        img.recycle();
        return rotatedImg;
    }

    /**
     * Scales the bitmap so that its longer side is maxSize, keeping the aspect ratio. For example
     * 1000x500 with maxSize 250 gives 250x125.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        float bitmapRatio = (float) width / (float) height;
        // A square image (ratio 1) takes the else branch and comes out maxSize by maxSize. Smaller
        // images are scaled up the same way.
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        // The max with 1 keeps a thin image's short side from rounding to 0, which
        // createScaledBitmap rejects. For example, 2000x1 at 250 gives 250x1.
        return Bitmap.createScaledBitmap(image, Math.max(width, 1), Math.max(height, 1), true);
    }
}
