/*
 * Shows the signed-in user's saved addresses and lets them add a new one. onCreate reads the user
 * id and auth token from shared preferences and calls getLocations, which fills the ListView and
 * caches the list in user_loc_otp. The floating button opens a dialog whose Add button validates
 * the text and checks it against that cache before calling addUserLocation. On success,
 * addUserLocation calls getLocations again to refresh both the list and the cache. Every request
 * is held in one CompositeSubscription, released in onDestroy, and the shared AppConstants loading
 * dialog is dismissed in every onNext and onError.
 */
package com.britevex.iseek.activities.profile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.LocationAdapter;
import com.britevex.iseek.adapters.LocationFillAdapter;
import com.britevex.iseek.fragments.unused.AddNewAddressFragment;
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

public class AddNewAddressActivity extends AppCompatActivity {

    /**
     * Built from the fragment class's name, so log lines from this activity carry that tag.
     */
    private static final String TAG = AddNewAddressFragment.class.getSimpleName();

    Button addlocdialogbtn;
    AutoCompleteTextView addlocationtxt;
    public ArrayAdapter<String> adapter;
    Context context;
    AppCompatActivity activity;
    Dialog addlocationdialog;
    /**
     * Stays empty until onCreate reads the stored token; it is sent with both requests.
     */
    private String authtoken = "";
    private String location, userid;
    ListView addlocfraglocation;
    private FloatingActionLayout addlocfragbutton_custom_fab;
    private CompositeSubscription mSubscriptions;
    LocationAdapter locationadapter;
    private UserAuthentication userAuthentication;
    private AlertDialog.Builder alertDialogBuilders;
    private AlertDialog alertDialogs;
    private String message = "";
    /**
     * The last address list the server returned, used only for the duplicate check; it is empty
     * until a data-found response arrives, so no duplicate can be caught before then.
     */
    List<GetLocationPojo> user_loc_otp = new ArrayList<>();
    /**
     * Set while scanning for a duplicate and cleared as soon as it is read, so the next Add click
     * starts from false.
     */
    boolean location_bool = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_new_address_fragment);

        activity = this;
        context = this;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        setTitle("Add new address");

        //Get Shared Preference Values
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        // Only shows a dialog when offline; onCreate goes on to build the screen and send the
        // location request either way.
        checkNetwork();

        Log.d(TAG, "userid" + userid);
        // Must exist before getLocations runs below, because each request is added to it.
        mSubscriptions = new CompositeSubscription();
        addlocfraglocation = (ListView) findViewById(R.id.addlocfraglist);
        addlocfragbutton_custom_fab = (FloatingActionLayout) findViewById(R.id.addlocfragbutton_custom_fab);
        addlocfragbutton_custom_fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog, adapter and view references are built on every tap, replacing
                // the fields set by the previous tap.
                addlocationdialog = new Dialog(context);
                addlocationdialog.setContentView(R.layout.addlocdialog);
                addlocationdialog.setTitle(getResources().getString(R.string.add_location));
                addlocationtxt = (AutoCompleteTextView) addlocationdialog.findViewById(R.id.addlocdialogtxt);
                // The callback only logs the message; returning false leaves it to the Handler's
                // own handleMessage.
                Handler.Callback callback = new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        Log.d("DriverFragment", "handler handlemessage method " + msg.toString());
                        if (msg.getData().getString("Test").equalsIgnoreCase("enabled")) {
                        } else if (msg.getData().getString("Test").equalsIgnoreCase("disabled")) {
                        }
                        return false;
                    }
                };
                Handler handler = new Handler(callback);
                // Supplies the autocomplete suggestions for the address field.
                adapter = new LocationFillAdapter(activity, handler);
                adapter.notifyDataSetChanged();
                addlocationtxt.setAdapter(adapter);
                addlocdialogbtn = (Button) addlocationdialog.findViewById(R.id.addlocdialogbtn);
                addlocdialogbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InputMethodManager imm = (InputMethodManager) activity
                                .getSystemService(INPUT_METHOD_SERVICE);
                        View v = new View(activity);
                        // Hides the soft keyboard before the entered text is checked.
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        location = addlocationtxt.getText().toString();
                        // The early returns skip the dismiss at the end, so the dialog stays open
                        // for the user to correct the text.
                        if (location.equals("")){
                            Toast.makeText(context,"Please enter a location to add.",Toast.LENGTH_LONG).show();
                            return;
                        } else if (location.matches("^\\d+(\\.\\d+)?")) {
                            Toast.makeText(context,"Please enter a valid location to add.",Toast.LENGTH_LONG).show();
                            Log.d(TAG, "onClick: if");
                            return;
                        } else {
                            // Compares without regard to case, so "home" counts as a duplicate of
                            // a saved "Home"; the loop scans the whole list without breaking.
                            for(int i = 0;i<user_loc_otp.size();i ++){
                                if(location.equalsIgnoreCase(user_loc_otp.get(i).getLocation())){
                                    location_bool = true;
                                }
                            }
                            if(location_bool){
                                location_bool = false;
                                invalidNRecreate("Duplicate address");
                            } else {
                                // Shown here and dismissed in addUserLocation's onNext or onError.
                                AppConstants.showLoadingDialog(activity);
                                addUserLocation();
                            }
                        }
                        // Reached on both the duplicate and the request paths, so the dialog
                        // closes while the request is still pending.
                        addlocationdialog.dismiss();
                    }
                });
                Button btn_cancel = (Button) addlocationdialog.findViewById(R.id.btn_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addlocationdialog.dismiss();
                    }
                });
                // Outside touches do not close the dialog; only Cancel or a valid Add closes it.
                addlocationdialog.setCanceledOnTouchOutside(false);
                // Resizes the window so the dialog stays above the soft keyboard.
                addlocationdialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                addlocationdialog.show();

            }
        });
        // The response is delivered on the main thread, so it cannot arrive before onCreate
        // returns; the loading dialog shown next is therefore up before any callback dismisses it.
        getLocations();
        AppConstants.showLoadingDialog(activity);
    }

    /**
     * Shows the network dialog when there is no connection; any exception from showing it is only
     * printed.
     */
    public void checkNetwork() {
        if (!AppConstants.haveNetworkConnection(activity)) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like the back button.
        if (id == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops pending responses from reaching views of a destroyed activity;
        // dismissing the loading dialog keeps it from outliving the window.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        AppConstants.dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * Fetches the user's saved addresses with the stored id and token. On a data-found reply it
     * replaces both the cache and the list adapter.
     */
    private void getLocations() {
        userAuthentication = new UserAuthentication();
        userAuthentication.setUser_id(userid);
        userAuthentication.setAuth_token(authtoken);
        // subscribeOn(io) runs the call off the main thread, and observeOn(mainThread) brings
        // results back so the callbacks can touch views.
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
                    public void onNext(OTP response) {
                        Log.d(TAG, "response: " + response);
                        Log.d(TAG, "result: " + response.getResult());
                        Log.d(TAG, "message: " + response.getMessage());
                        Log.d(TAG, "data: " + response.getLocation_data());
                        AppConstants.dismissLoadingDialog();
                        // The message is only looked at when the result is success; any other
                        // result just dismisses the loading dialog. The unrecognized-user and
                        // login messages both open the login dialog, and data-not-found shows an
                        // alert.
                        if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {

                            //Get User Message.
                            if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase())) {
                                Util.showAlertDialog(activity, "No Address Found");
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase())) {
                                Log.d(TAG, "MESSAGE_DATA_FOUND: ");
                                Log.d(TAG, "jsonObject getLocations" + response.getLocation_data());
                                try {
                                    // Refreshes the cache used by the duplicate check, including
                                    // after a successful add.
                                    user_loc_otp = response.getLocation_data();
                                    locationadapter = new LocationAdapter(activity, response.getLocation_data());
                                    locationadapter.notifyDataSetChanged();
                                    addlocfraglocation.setAdapter(locationadapter);
                                    addlocfraglocation.setOnTouchListener(new View.OnTouchListener() {
                                        // Setting on Touch Listener for handling the touch inside ScrollView
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            // Disallow the touch request for parent scroll on touch of child view
                                            v.getParent().requestDisallowInterceptTouchEvent(true);
                                            // requestDisallowInterceptTouchEvent stops the parent
                                            // scroll container from taking drags meant for the
                                            // list; returning false lets the ListView still handle
                                            // the touch itself.
                                            return false;
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Sends the address held in the location field, set by the Add click, along with the id and
     * token.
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
                        String error_string = "";
                        // A timeout is detected from the exception's text: a
                        // java.net.SocketTimeoutException yields the socket_time_out string, and
                        // anything else yields server_error.
                        if (e.toString().contains("SocketTimeoutException")) {
                            error_string = activity.getResources().getString(R.string.socket_time_out);
                        } else {
                            error_string = activity.getResources().getString(R.string.server_error);
                        }
                        try {
                            Util.showAlertDialog(activity, error_string);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP response) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "jsonObject addUserLocation" + response + "result: " + response.getResult());
                        try {
                            // On success the list is fetched again, so the new address appears and
                            // the duplicate cache includes it; that fetch's callbacks dismiss the
                            // loading dialog even though none was shown for it.
                            if (response.getResult().equalsIgnoreCase("success")) {
                                Log.d(TAG, "AddNewAddressFragment");
                                getLocations();
                            } else if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // The invalid-address message gets the non-cancelable alert. Other
                                // failure messages go to the login dialog or to a plain alert, and
                                // results other than success or failure show nothing.
                                if (response.getMessage().equalsIgnoreCase("address is not correct")) {
                                    invalidNRecreate(response.getMessage());
                                } else {
                                    if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                        Util.showAlertDialogLogin(activity, response.getMessage());
                                    } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                        Util.showAlertDialogLogin(activity, response.getMessage());
                                    } else {
                                        Util.showAlertDialog(activity, response.getMessage());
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
     * Shows a non-cancelable alert titled iSeek with the given message, which only the OK button
     * closes. It returns the message unchanged, and no caller in this class uses the return value.
     */
    public String invalidNRecreate(String msg) {
        alertDialogBuilders = new AlertDialog.Builder(activity);
        alertDialogBuilders.setTitle("iSeek");
        alertDialogBuilders.setCancelable(false);
        alertDialogBuilders.setMessage(msg).setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                })
        ;
        // Kept in a field that each call overwrites; the builder is replaced each call too.
        alertDialogs = alertDialogBuilders.create();
        alertDialogs.show();
        return msg;
    }
}
