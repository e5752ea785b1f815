/*
 * Sends a GET request to the URL given as the first execute argument and reads the first line of
 * the reply as a JSON object with "result" and "message" keys. The context is kept so that
 * onPostExecute can show Util.showAlertDialogLogin when the result is success and the message
 * matches Util.MESSAGE_UR or Util.MESSAGE_LOGIN. Every other success message is only logged, and
 * non-success replies are ignored.
 */
package com.britevex.iseek.classes;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.britevex.iseek.utils.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class UpdateGCMDeviceidInDBCotext extends AsyncTask<String, String, String> {
    /**
     * In this class it is used only to show the alert in onPostExecute.
     */
    private Context mContext;
    private final static String TAG = UpdateGCMDeviceidInDBCotext.class.getSimpleName();

    public UpdateGCMDeviceidInDBCotext(Context context) {
        mContext = context;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
            return convertStreamToString(connection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // A null result comes from an empty reply body, and an empty string comes from an I/O
        // failure in doInBackground.
        if (result != null && !result.equalsIgnoreCase("")) {

            try {
                // This throws JSONException when the first line is not a JSON object, and the
                // outer catch only prints it.
                JSONObject jobj = new JSONObject(result);
                String apiType = "";
                String message = "";
                Log.d(TAG, "onPostExecute: result - " + result);
                try {
                    // getString throws when either key is missing, so such a reply is dropped even
                    // if "result" says success.
                    apiType = jobj.getString("result");
                    message = jobj.getString("message");

                    if (apiType.equalsIgnoreCase("success")) {
                        // The comparison ignores case. Both Util messages lead to the same alert,
                        // which uses the server message as its text.
                        if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR)) {
                            Util.showAlertDialogLogin(mContext, message);
                        } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                            Util.showAlertDialogLogin(mContext, message);
                        } else {
                            Log.d(TAG, "onPostExecute: else " + message);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // convert InputStream to String
    private String convertStreamToString(InputStream is) {
        // A reply spread over several lines is cut to its first line, and an empty body gives
        // null. The stream is closed whether or not the read succeeds.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line = null;
        try {
            line = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return line;
    }
}
