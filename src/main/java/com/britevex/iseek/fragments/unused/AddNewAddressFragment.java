/*
 * Lets the signed-in user view their saved addresses and add a new one. On view creation it reads
 * the user id and auth token from shared preferences, requests the saved locations and shows them
 * in a list, keeping the returned list in user_loc_otp. The floating button opens a dialog with an
 * autocomplete field. Its add button validates the text and rejects a case-insensitive duplicate
 * of a saved location; otherwise it sends the add request, and a successful add triggers a fresh
 * fetch. Requests are held in one CompositeSubscription that is cleared when the view is
 * destroyed, and a shared loading dialog covers each request.
 */
package com.britevex.iseek.fragments.unused;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.LocationAdapter;
import com.britevex.iseek.adapters.LocationFillAdapter;
import com.britevex.iseek.models.GetLocationPojo;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserAuthentication;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddNewAddressFragment extends Fragment {

    private static final String TAG = AddNewAddressFragment.class.getSimpleName();
    /**
     * Rebuilt for each request: getLocations sets only the id and token, while addUserLocation
     * also sets the location.
     */
    private UserAuthentication userAuthentication;
    /**
     * location holds the text last submitted in the add dialog and is read by addUserLocation, so
     * it must be set before that call.
     */
    private String userid, location;
    private String authtoken = "";
    /**
     * Collects every network subscription so onDestroyView can cancel them together.
     */
    private CompositeSubscription mSubscriptions;
    ListView addlocfraglocation;
    LocationAdapter locationadapter;
    Context context;
    Dialog addlocationdialog;
    AutoCompleteTextView addlocationtxt;
    public ArrayAdapter<String> adapter;
    Button addlocdialogbtn;
    AppCompatActivity activity;
    private FloatingActionLayout addlocfragbutton_custom_fab;
    private AlertDialog.Builder alertDialogBuilders;
    private AlertDialog alertDialogs;
    private String message = "";
    /**
     * Locations from the latest successful fetch. It starts empty, so until the first load
     * succeeds no duplicate can be detected.
     */
    List<GetLocationPojo> user_loc_otp = new ArrayList<>();
    /**
     * Set by the duplicate scan and reset to false as soon as it is acted on, so the next entry
     * starts clean.
     */
    boolean location_bool = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        activity = (AppCompatActivity) getActivity();

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.add_new_address_fragment, container, false);
        getActivity().setTitle("Add new address");

        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, context);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, context);
        mSubscriptions = new CompositeSubscription();
        addlocfraglocation = (ListView) view.findViewById(R.id.addlocfraglist);

        addlocfragbutton_custom_fab = (FloatingActionLayout) view.findViewById(R.id.addlocfragbutton_custom_fab);

        // Each click builds a new dialog, adapter and listeners, replacing the fields set by any
        // earlier click.
        addlocfragbutton_custom_fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addlocationdialog = new Dialog(context);
                addlocationdialog.setContentView(R.layout.addlocdialog);
                addlocationdialog.setTitle(getResources().getString(R.string.add_location));
                addlocationtxt = addlocationdialog.findViewById(R.id.addlocdialogtxt);
                // Passed to LocationFillAdapter. The callback reads the string stored under the
                // key "Test" in each message and returns false, so the message is not marked as
                // handled.
                Handler h = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message m) {

                        Log.d("DriverFragment", "handler handlemessage method " + m.toString());
                        String result = m.getData().getString("Test");

                        if (result.equalsIgnoreCase("enabled")) {

                        } else if (result.equalsIgnoreCase("disabled")) {

                        }

                        return false;
                    }
                });
                // Autocomplete suggestions come from LocationFillAdapter, built with the activity
                // and the handler above.
                adapter = new LocationFillAdapter(activity, h);
                adapter.notifyDataSetChanged();
                addlocationtxt.setAdapter(adapter);
                addlocdialogbtn = addlocationdialog.findViewById(R.id.addlocdialogbtn);
                addlocdialogbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        View v = new View(activity);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        // The text is read only when the add button is pressed, not as the user
                        // types.
                        location = addlocationtxt.getText().toString();

                        if (location.equals("")) {
                            Toast toast = Toast.makeText(context, "Please enter a location to add.", Toast.LENGTH_LONG);
                            toast.show();
                            return;
                        } else if (location.matches("^\\d+(\\.\\d+)?")) {
                            Toast toast = Toast.makeText(context, "Please enter a valid location to add.", Toast.LENGTH_LONG);
                            toast.show();
                            Log.d(TAG, "onClick: if");
                            return;
                        }

                        // Case-insensitive scan: with "Home Street" saved, "home street" counts as
                        // a duplicate. The loop keeps going after a hit, which only sets the flag
                        // again.
                        for (int i = 0; i < user_loc_otp.size(); i++) {
                            if (location.equalsIgnoreCase(user_loc_otp.get(i).getLocation())) {
                                location_bool = true;
                            }
                        }

                        if (location_bool) {
                            location_bool = false;
                            // A duplicate only shows a notice; no request is sent.
                            invalidNRecreate("Duplicate address");
                        } else {
                            // The loading dialog is dismissed in both onNext and onError of
                            // addUserLocation.
                            AppConstants.showLoadingDialog(activity);
                            addUserLocation();
                        }
                        // Reached on every path except the two validation failures. Those return
                        // early and keep the dialog open so the text can be corrected.
                        addlocationdialog.dismiss();
                    }
                });
                Button cancelButton = (Button) addlocationdialog.findViewById(R.id.btn_cancel);
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addlocationdialog.dismiss();

                    }
                });
                // Only the buttons close the dialog, so an outside tap cannot throw away typed
                // text.
                addlocationdialog.setCanceledOnTouchOutside(false);
                // Resizing the window for the keyboard keeps the dialog's buttons reachable while
                // typing.
                addlocationdialog.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                addlocationdialog.show();
            }
        });

        // Subscribing before showing the loading dialog still works, because results are delivered
        // on the main thread. That thread is busy running this method, so onNext or onError cannot
        // dismiss the dialog before it is shown.
        getLocations();
        AppConstants.showLoadingDialog(activity);
        return view;

    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops pending callbacks from touching the views of a destroyed fragment.
        // The loading dialog is dismissed in case a request was still running.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        AppConstants.dismissLoadingDialog();
        super.onDestroyView();
    }

    private void getLocations() {

        userAuthentication = new UserAuthentication();
        userAuthentication.setUser_id(userid);
        userAuthentication.setAuth_token(authtoken);

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the list and dialogs may be updated.
        mSubscriptions.add(NetworkUtil.getRetrofit().getUserLocation(userAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getLocations" + e.toString());
                    }

                    @Override
                    public void onNext(OTP otp) {

                        Log.d(TAG, "response: " + otp);
                        Log.d(TAG, "result: " + otp.getResult());
                        Log.d(TAG, "message: " + otp.getMessage());
                        Log.d(TAG, "data: " + otp.getLocation_data());

                        AppConstants.dismissLoadingDialog();

                        // Both sides are compared case-insensitively, so "SUCCESS" and "success"
                        // take the same branch. A success whose message is not the data-found
                        // message changes nothing on screen.
                        if (otp.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase())) {

                                Log.d(TAG, "MESSAGE_DATA_FOUND: ");

                                Log.d(TAG, "jsonObject getLocations" + otp.getLocation_data());
                                try {
                                    // The list is stored before the adapter is built, and it is
                                    // what the add dialog's duplicate check reads.
                                    user_loc_otp = otp.getLocation_data();

                                    locationadapter = new LocationAdapter(activity, otp.getLocation_data());
                                    locationadapter.notifyDataSetChanged();
                                    addlocfraglocation.setAdapter(locationadapter);

                                    // Asking the parent not to intercept touches lets the list
                                    // scroll inside a scrolling parent. Returning false leaves the
                                    // list's normal touch handling in place.
                                    addlocfraglocation.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View view, MotionEvent motionEvent) {
                                            view.getParent()
                                                    .requestDisallowInterceptTouchEvent(true);
                                            return false;
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (otp.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                            if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase())) {
                                Util.showAlertDialog(activity, "No Address Found");
                            } else if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, otp.getMessage());
                            } else if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, otp.getMessage());
                            } else {
                                Util.showAlertDialog(activity, otp.getMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * Sends the entered location with the user's credentials. On success it calls getLocations, so
     * both the list and the duplicate source are refreshed from the server rather than updated
     * locally.
     */
    private void addUserLocation() {
        Log.d(TAG, "location is : " + location);

        userAuthentication = new UserAuthentication();
        userAuthentication.setUser_id(userid);
        userAuthentication.setLocation(location);
        userAuthentication.setAuth_token(authtoken);

        mSubscriptions.add(NetworkUtil.getRetrofit().addUserLocation(userAuthentication)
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
                        String err = e.toString();

                        // The exception text only chooses between two resource messages; the raw
                        // error goes only to the log.
                        if (err.contains("SocketTimeoutException")) {
                            err = activity.getResources().getString(R.string.socket_time_out);
                        } else {
                            err = activity.getResources().getString(R.string.server_error);
                        }

                        // An exception from showing the alert is printed instead of escaping the
                        // callback.
                        try {
                            Util.showAlertDialog(activity, err);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {

                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "jsonObject addUserLocation" + otp + "result: " + otp.getResult());

                        try {

                            // The raw result is compared to "success" directly, ignoring case.
                            if (otp.getResult().equalsIgnoreCase("success")) {
                                Log.d(TAG, "AddNewAddressFragment");
                                getLocations();
                            } else if (otp.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // The server's invalid-address message reuses the same notice
                                // dialog as the local duplicate check.
                                if (otp.getMessage().equalsIgnoreCase("address is not correct")) {
                                    invalidNRecreate(otp.getMessage());

                                } else {
                                    if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                        Util.showAlertDialogLogin(activity, otp.getMessage());
                                    } else if (otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                        Util.showAlertDialogLogin(activity, otp.getMessage());
                                    } else {
                                        Util.showAlertDialog(activity, otp.getMessage());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Shows a non-cancelable notice titled with the app name, whose OK button only closes it. The
     * builder and dialog fields are replaced on each call, and the message is returned unchanged;
     * neither caller uses the return value.
     */
    public String invalidNRecreate(final String message) {
        alertDialogBuilders = new AlertDialog.Builder(activity);
        alertDialogBuilders.setTitle("iSeek");
        alertDialogBuilders.setCancelable(false);
        alertDialogBuilders
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        alertDialogs = alertDialogBuilders.create();

        alertDialogs.show();//showing the dialog
        return message;
    }
}
