package com.britevex.iseek.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Runtime permission requests whose answer comes back to a listener, so the calling activity needs
 * no onRequestPermissionsResult of its own: the request is made through a small fragment without
 * a view that is added to the activity for the time of the request.
 */
public class RuntimeUtil {

    /**
     * Tag of the fragment that carries one request.
     */
    private static final String FRAGMENT_TAG = "RuntimeUtil.PermissionFragment";

    /** Calls the listener at once when the permission is held, otherwise asks the user for it. */
    public static void checkPermission(Activity activity, String permission, int requestCode,
                                       OnPermssionCallBackListener listener) {
        checkPermission(activity, null, permission, requestCode, null, listener);
    }

    /**
     * Same as above, but when the user refused before and a message is given, the message is shown
     * in a Snackbar on the view first, and the request is made from its OK action.
     */
    public static void checkPermission(final Activity activity, View view, final String permission,
                                       final int requestCode, String message,
                                       final OnPermssionCallBackListener listener) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            // Called synchronously, before checkPermission returns.
            listener.OnGrantPermission();
            return;
        }
        // The rationale is true only after an earlier refusal that was not marked "don't ask
        // again".
        if (view != null && message != null
                && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // Stays up until OK. If it is dismissed another way, no request is made and the
            // listener is never called.
            Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermission(activity, permission, requestCode, listener);
                        }
                    })
                    .show();
        } else {
            requestPermission(activity, permission, requestCode, listener);
        }
    }

    private static void requestPermission(Activity activity, String permission, int requestCode,
                                          OnPermssionCallBackListener listener) {
        // Fragment.requestPermissions exists only from API 23. Below that, the check above has
        // already found the permission held, so this return skips no grant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before Android 6 every permission is granted at install time.
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.listener = listener;
        fragment.requestCode = requestCode;
        FragmentManager manager = activity.getFragmentManager();
        // Allowing state loss lets the request start even after the activity saved its state.
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        // Attaches the fragment now; requestPermissions on a detached fragment throws.
        manager.executePendingTransactions();
        // The answer comes back to the fragment, not to the activity.
        fragment.requestPermissions(new String[]{permission}, requestCode);
    }

    /** Receives the user's answer for one request, then removes itself. */
    public static class PermissionFragment extends Fragment {

        /**
         * Set before the fragment is added. A fragment the system recreates has no listener and
         * request code 0, so its answer is dropped.
         */
        OnPermssionCallBackListener listener;
        int requestCode;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Only the first result is read, as one permission is asked. An interrupted request
            // gives empty arrays.
            if (requestCode == this.requestCode && listener != null
                    && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                listener.OnGrantPermission();
            }
            // Removes itself whether the permission was granted or refused.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
