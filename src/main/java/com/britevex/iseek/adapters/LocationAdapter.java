/*
 * Lists the user's saved locations as location_list_item rows, each with a delete button, in an
 * adapter-backed list view. getView sets the row text and loads the user id and auth token from
 * shared preferences. A delete tap stores that row's location in the shared location field and
 * calls deleteUserLocation. That method sends the id, location and token to the server with
 * RxJava, working on the io scheduler and handling the reply on the main thread. A success reply
 * removes the row locally and redraws the list; failure replies and errors are shown in alert
 * dialogs.
 */
package com.britevex.iseek.adapters;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.britevex.iseek.R;
import com.britevex.iseek.models.GetLocationPojo;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserAuthentication;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LocationAdapter extends BaseAdapter {
    List<GetLocationPojo> locations = new ArrayList<>();
    AppCompatActivity activity;
    private static final String TAG = LocationAdapter.class.getSimpleName();
    /**
     * Replaced by a new holder on every getView call; deleteUserLocation adds its request to
     * whichever holder is current at tap time.
     */
    private CompositeSubscription mSubscriptions;
    String userid;
    private String authtoken = "";
    private UserAuthentication userAuthentication;

    public LocationAdapter(AppCompatActivity activity, List<GetLocationPojo> locations) {
        this.locations = locations;
        this.activity = activity;
    }

    public int getCount() {
        return locations.size();
    }

    public Object getItem(int i) {
        return locations.get(i);
    }

    /**
     * Every row reports id 0, so ids do not tell rows apart.
     */
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Shared by all rows: getView overwrites it for each row it draws, so it holds the last drawn
     * row's location until a delete tap sets it again.
     */
    String location;

    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.location_list_item, viewGroup, false);
        }
        mSubscriptions = new CompositeSubscription();
        // Read again on each getView, so the request uses whatever id and token are stored when
        // the row was last drawn.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);

        TextView name = (TextView) view.findViewById(R.id.listlocationname);
        location = locations.get(position).getLocation();
        Log.d(TAG, "location is : " + location);
        name.setText(location);
        Button deleteLocationButton = (Button) view.findViewById(R.id.listlocationdeletebtn);
        deleteLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-read on tap because drawing other rows may have overwritten the field since
                // this row was drawn.
                location = locations.get(position).getLocation();
                // The check counts only the local list; with one location left no request is sent
                // and a toast explains why.
                if (locations.size() == 1) {
                    Toast.makeText(activity, "Atleast one of your locations should be present.", Toast.LENGTH_LONG).show();
                } else {
                    deleteUserLocation(position);
                    // The reply is observed on the main thread, so it cannot arrive before this
                    // click handler returns; the dialog is shown before any callback dismisses it.
                    AppConstants.showLoadingDialog(activity);
                }
            }
        });
        return view;
    }

    private void deleteUserLocation(final int position) {
        Log.d(TAG, "location is : " + location);
        userAuthentication = new UserAuthentication();
        userAuthentication.setUser_id(userid);
        userAuthentication.setLocation(location);
        userAuthentication.setAuth_token(authtoken);
        // The request runs on the io scheduler, and the callbacks below run on the main thread,
        // where the dialog and adapter may be touched.
        mSubscriptions.add(NetworkUtil.getRetrofit().deleteUserLocation(userAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "addUserLocation" + e.toString());

                        try {
                            String errorString = e.toString();
                            String error;
                            // The error is classified by its text: if it mentions
                            // SocketTimeoutException the timeout message is used, otherwise the
                            // generic server error.
                            if (errorString.contains("SocketTimeoutException")) {
                                error = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                error = activity.getResources().getString(R.string.server_error);
                            }
                            Util.showAlertDialog(activity, error);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP jsonObject) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "jsonObject addUserLocation" + jsonObject + "result: " + jsonObject.getResult());
                        try {
                            if (jsonObject.getResult().equalsIgnoreCase("success")) {
                                // Removes by the tapped position, so with three locations,
                                // deleting index 1 leaves two and notifyDataSetChanged redraws
                                // them.
                                locations.remove(position);
                                notifyDataSetChanged();
                            } else if (jsonObject.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // Failure messages matching MESSAGE_UR or MESSAGE_LOGIN get the
                                // login dialog; any other failure message gets a plain alert.
                                if (jsonObject.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                    Util.showAlertDialogLogin(activity, jsonObject.getMessage());
                                } else if (jsonObject.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                    Util.showAlertDialogLogin(activity, jsonObject.getMessage());
                                } else {
                                    Util.showAlertDialog(activity, jsonObject.getMessage());

                                }
                            }
                        } catch (Exception e) {
                            // Covers a reply with a null result or message, which makes the string
                            // calls above throw; the exception is only printed.
                            e.printStackTrace();
                        }
                    }
                }));

    }
}
