/*
 * Sends a GET request to the URL passed as the first execute argument and, on the UI thread,
 * parses the first line of the reply as JSON with "result" and "message" keys. Only a success
 * result is acted on. If the message matches Util.MESSAGE_UR or Util.MESSAGE_LOGIN, an alert is
 * shown through Util.showAlertDialogLogin using the stored context. The delivery-status and
 * viewed-status confirmations close the loading dialog through AppConstants.dismissLoadingDialog,
 * and any other message is only logged.
 */
package com.britevex.iseek.classes;

import android.content.Context;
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

public class UpdateStatusToServerContext extends AsyncTask<String, String, String> {
    /**
     * Used only to show the alert in onPostExecute.
     */
    private Context mContext;
    private final static String TAG = UpdateStatusToServerContext.class.getSimpleName();

    public UpdateStatusToServerContext(Context context) {
        mContext = context;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // params[0] must be a full URL. A malformed URL or an HTTP error status raises an
            // IOException, and the method returns the empty string.
            HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
            return convertStreamToString(connection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // A null result means the reply body was empty, and an empty string means the request
        // failed.
        if (result != null && !result.equalsIgnoreCase("")) {

            try {
                // A reply that is not a JSON object throws here, and the outer catch only prints
                // it.
                JSONObject jobj = new JSONObject(result);

                String apiType = "";
                String message = "";
                try {
                    apiType = jobj.getString("result");
                    // A missing "message" key throws here, so the reply is dropped even when
                    // "result" is success.
                    message = jobj.getString("message");

                    if (apiType.equalsIgnoreCase("success")) {

                        // Both Util messages show the same alert and skip the dismiss below, so
                        // the loading dialog stays open on that path.
                        if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR)) {
                            Util.showAlertDialogLogin(mContext, message);
                        } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                            Util.showAlertDialogLogin(mContext, message);
                        } else {
                            // Only these two exact messages, compared without regard to case,
                            // close the loading dialog. For example, "DELIVERY STATUS UPDATED
                            // SUCCESSFULLY" matches.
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
        // Only the first line of the reply is read, and an empty body yields null. The input
        // stream is closed in finally even when the read fails.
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
