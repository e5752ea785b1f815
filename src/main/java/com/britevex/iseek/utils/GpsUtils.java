/*
 * Checks that location is on and, when it is not, lets the system ask the user to turn it on. The
 * constructor builds one high-accuracy settings request that every call to turnGPSOn reuses.
 * turnGPSOn first asks the LocationManager whether the GPS provider is on, and only otherwise asks
 * Play services' SettingsClient. On success the listener is told true. On a resolvable failure the
 * system dialog is started, and its answer goes to onActivityResult rather than to the listener.
 * The shown code calls the listener only with true.
 */
package com.britevex.iseek.utils;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Makes sure location (GPS) is on. When it is already on the listener hears true at once; when it
 * is off, the system dialog that turns it on is shown, and its answer arrives in the activity's
 * onActivityResult with request code AppConstants.GPS_REQUEST.
 */
public class GpsUtils {

    private static final String TAG = GpsUtils.class.getSimpleName();

    private final Context context;
    private final SettingsClient mSettingsClient;
    private final LocationSettingsRequest mLocationSettingsRequest;
    private final LocationManager locationManager;

    public GpsUtils(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mSettingsClient = LocationServices.getSettingsClient(context);

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The intervals only describe the request whose settings are checked; no location updates
        // are requested here. They are in milliseconds: 10 * 1000 is ten seconds, and 2 * 1000 is
        // two seconds.
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(2 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        // Shows the dialog even when the user said "never" before.
        builder.setAlwaysShow(true);
        mLocationSettingsRequest = builder.build();
    }

    /** Turns location on, asking the user if needed; see the class comment. */
    public void turnGPSOn(final onGpsListener onGpsListener) {
        // A provider that is already on answers at once, with no Play services round trip. A null
        // LocationManager falls through to the settings check.
        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (onGpsListener != null) {
                onGpsListener.gpsStatus(true);
            }
            return;
        }
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        // Location settings are already satisfied.
                        if (onGpsListener != null) {
                            onGpsListener.gpsStatus(true);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // The failure is read as an ApiException to get its status code; the code
                        // relies on the settings task failing with that type.
                        int statusCode = ((ApiException) e).getStatusCode();
                        switch (statusCode) {
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                try {
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    // The context given to the constructor must be an Activity for
                                    // this path, because the dialog is started from it. The
                                    // request code lets the activity pick this answer out in
                                    // onActivityResult.
                                    rae.startResolutionForResult((Activity) context, AppConstants.GPS_REQUEST);
                                } catch (IntentSender.SendIntentException sie) {
                                    Log.i(TAG, "PendingIntent unable to execute request.");
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                // This status means the settings cannot be changed through a
                                // dialog, so the user is only told to use Settings, and the
                                // listener hears nothing.
                                String errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
                                Log.e(TAG, errorMessage);
                                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                                break;
                            default:
                                // Other status codes are only logged, and the listener is not
                                // called.
                                Log.e(TAG, "checkLocationSettings failed: " + statusCode);
                        }
                    }
                });
    }

    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }
}
