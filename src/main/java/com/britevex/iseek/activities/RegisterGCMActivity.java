package com.britevex.iseek.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.britevex.iseek.R;
import com.britevex.iseek.classes.UpdateGCMDeviceidInDB;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gets a GCM registration id, registering when none is stored, and sends it to the backend
 * together with the stored user id and token.
 */
public class RegisterGCMActivity extends Activity {
    static final String TAG = "GCMDemo";

	public static final String PROPERTY_REG_ID = "registration_id";
	private static final String PROPERTY_APP_VERSION = "appVersion";

	String SENDER_ID = "YOUR_GCM_SENDER_ID"; // Project number from Google API's console
	
	GoogleCloudMessaging gcm;
	AtomicInteger msgId = new AtomicInteger();
	SharedPreferences prefs;
	Context context;

	public String userid = "";
	private String authtoken = "";
	
	String regid;
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	TextView registeridtext;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_gcm_activity);
		
		context = getApplicationContext();
		userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, context);
		authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, context);
		registeridtext = (TextView) findViewById(R.id.register_id);

		// Check device for Play Services APK. If check succeeds, proceed with
		//  GCM registration.
		if (checkPlayServices()) {
			gcm = GoogleCloudMessaging.getInstance(this);
			regid = getRegistrationId(context);
			registeridtext.setText(regid);
					
			// When no id is stored, a background registration starts, but the line below still
			// sends the current empty id to the backend. The background task then sends the real
			// id as well.
			if (regid.isEmpty()) {
				registerInBackground();
			}
			sendRegistrationIdToBackend(regid);
		}
	}

	/**
	 * Gets the current registration ID for application on GCM service, if there is one.
	 *
	 * @return registration ID, or empty string if there is no existing
	 *         registration ID.
	 */
	private String getRegistrationId(Context context) {
		final String registrationId = SharedPreferencesUtility.getStringFromSharedPreferences(PROPERTY_REG_ID, context);
		// An empty stored value means the device has never registered. An id saved by a different
		// app version is treated as missing so that the device registers again.
		if (registrationId.isEmpty()) {
			Log.i(TAG, "Registration not found.");
			return "";
		}
		int registeredVersion = getGCMPreferences(context).getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
		if (registeredVersion != getAppVersion(context)) {
			Log.i(TAG, "App version changed.");
			return "";
		}
		return registrationId;
	}

	/**
	 * @return Application's {@code SharedPreferences}.
	 */
	private SharedPreferences getGCMPreferences(Context context) {
		return getSharedPreferences(RegisterGCMActivity.class.getSimpleName(),
				Context.MODE_PRIVATE);
	}

	/**
	 * @return Application's version code from the {@code PackageManager}.
	 */
	private static int getAppVersion(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package name should always be found, so a failure here is treated as
			// fatal.
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	/**
	 * Registers the application with GCM servers asynchronously.
	 * <p>
	 * Stores the registration ID in the application's shared preferences.
	 */
	private void registerInBackground() {
		new AsyncTask<String, String, String>() {
			@Override
			protected String doInBackground(String... params) {
				String msg = "";
				try {
					if (gcm == null) 
					{
						gcm = GoogleCloudMessaging.getInstance(context);
					}
					// This call blocks, which is why it runs in doInBackground. On an IOException
					// nothing is stored or sent, and the message is thrown away because
					// onPostExecute is empty.
					regid = gcm.register(SENDER_ID);
					msg = "Device registered, registration ID=" + regid;
					
					sendRegistrationIdToBackend(regid);
					
					// The id is stored after it has been sent, so if sending fails the id is still
					// saved locally.
					storeRegistrationId(context, regid);
				} catch (IOException ex) {
					msg = "Error :" + ex.getMessage();
				}
				return msg;
			}

			@Override
		    protected void onPostExecute(String msg) {
		    }
		}.execute(null, null, null);
	}
	
	private void sendRegistrationIdToBackend(String registrationId) {
		String URL = "";
		try {
			URL = "https://www.bookingapp.example/api/iSeekUser/addUserGCMDeviceid?" +
					"user_id=" + userid +
					"&gcm_deviceid=" + URLEncoder.encode(registrationId, "UTF-8") +
					"&auth_token=" + authtoken;
			new UpdateGCMDeviceidInDB().execute(URL);
		} catch (IOException e) {
		}
	}

	/**
	 * Stores the registration ID in the application's
	 * {@code SharedPreferences}.
	 *
	 * @param context application's context.
	 * @param regId registration ID
	 */
	private void storeRegistrationId(Context context, String regId) {
		int appVersion = getAppVersion(context);
		Log.i(TAG, "Saving regId on app version " + appVersion);
		SharedPreferencesUtility.putOnSharedPreference(PROPERTY_REG_ID, regId, context);
		getGCMPreferences(context).edit().putInt(PROPERTY_APP_VERSION, appVersion).commit();
	}
	
	/**
	 * Check the device to make sure it has the Google Play Services APK. If
	 * it doesn't, display a dialog that allows users to download the APK from
	 * the Google Play Store or enable it in the device's system settings.
	 */
	private boolean checkPlayServices() {
	    int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
	    if (resultCode != ConnectionResult.SUCCESS) {
	        if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
	            // The request code is used when the resolution dialog returns a result, but this
	            // activity does not handle that result.
	            GooglePlayServicesUtil.getErrorDialog(resultCode, this,
	                    PLAY_SERVICES_RESOLUTION_REQUEST).show();
	        } else {
	            Log.i(TAG, "This device is not supported.");
	            finish();
	        }
	        return false;
	    }
	    return true;
	}	
	
}
