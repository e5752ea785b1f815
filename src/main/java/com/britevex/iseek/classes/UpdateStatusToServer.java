/*
 * Sends a GET request to the URL given as the first execute argument and, on the UI thread, parses
 * the first line of the reply as JSON with "result" and "message" keys. When the result is success
 * and the message reports that a delivery or viewed status was updated, the shared loading dialog
 * is closed through AppConstants.dismissLoadingDialog. Any other reply, including an I/O failure
 * that gives the empty string, leaves that dialog as it is and at most logs the message.
 */
package com.britevex.iseek.classes;

import android.os.AsyncTask;
import android.util.Log;

import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class UpdateStatusToServer extends AsyncTask<String, String, String> {


    private final static String TAG = UpdateStatusToServer.class.getSimpleName();

    @Override
    protected void onPostExecute(String result) {
        // Empty and null replies are ignored.
        if (result != null && !result.equalsIgnoreCase("")) {

            try {
                // This throws JSONException when the reply's first line is not a JSON object, and
                // the outer catch prints it.
                JSONObject jobj = new JSONObject(result);

                String apiType = "";
                String message = "";
                try {
                    // getString throws JSONException when either key is absent, so the reply is
                    // then dropped by the inner catch.
                    apiType = jobj.getString("result");
                    message = jobj.getString("message");

                    if (apiType.equalsIgnoreCase("success")) {
                        // The two Util messages are matched but do nothing here. They also skip
                        // the dismiss call below.
                        if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR)) {
                        } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                        } else {

                            // Only these two exact messages, compared without regard to case,
                            // close the loading dialog. For example, "Viewed Status Updated
                            // Successfully" matches, but the same text with a trailing period does
                            // not.
                            if (message.equalsIgnoreCase("delivery status updated successfully")) {
                                AppConstants.dismissLoadingDialog();
                                Log.d(TAG, "onPostExecute: if " + message);
                            } else if (message.equalsIgnoreCase("viewed status updated successfully")) {
                                AppConstants.dismissLoadingDialog();
                                Log.d(TAG, "onPostExecute: else if " + message);
                            } else {
                                Log.d(TAG, "onPostExecute: else " + message);
                            }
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
        // Only the first line of the reply is kept, and an empty body gives null, which
        // onPostExecute skips. The stream is closed in finally even after a read error.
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

    @Override
    protected String doInBackground(String... params) {
        try {
            // A malformed URL or an HTTP error status raises an IOException, and the method
            // returns the empty string.
            HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
            return convertStreamToString(connection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
