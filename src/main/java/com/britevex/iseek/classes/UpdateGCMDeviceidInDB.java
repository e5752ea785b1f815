/*
 * Runs an HTTP GET on a background thread against the URL passed as the first execute argument and
 * keeps the first line of the reply. doInBackground returns that line, or an empty string on any
 * I/O failure. onPostExecute then runs on the UI thread and hands any non-empty reply to a JSON
 * tokener.
 */
package com.britevex.iseek.classes;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONTokener;

public class UpdateGCMDeviceidInDB extends AsyncTask<String, String, String> {


    @Override
    protected void onPostExecute(String result) {
        // Both null and empty results are skipped.
        if (result != null && !result.equalsIgnoreCase("")) {

            try {
                JSONTokener jsonTokener = new JSONTokener(result);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    // convert InputStream to String
    private String convertStreamToString(InputStream is) {
        // Only the first line is read, so a reply spread over several lines is cut to that line,
        // and an empty body gives null. The stream is closed in finally even when the read fails.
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
            // params[0] must be a complete URL, and a missing argument throws an
            // ArrayIndexOutOfBoundsException that is not caught here. A malformed URL or an HTTP
            // error status such as 404 raises an IOException and gives the empty string.
            HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
            return convertStreamToString(connection.getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
