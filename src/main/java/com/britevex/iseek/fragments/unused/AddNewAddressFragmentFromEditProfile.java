/*
 * Shows the signed-in user's saved addresses in a list and lets them add a new one through a
 * dialog with an autocomplete field. On view creation it reads the user id and auth token from
 * shared preferences, requests the address list and shows a loading dialog that the response
 * handlers dismiss. Tapping the floating button builds the dialog; its add button rejects empty
 * text, checks the entry case-insensitively against the loaded list, and then either shows a
 * duplicate alert or posts the address to the server. An accepted add reloads the list through
 * getLocations, and both requests are held in one CompositeSubscription that is unsubscribed when
 * the view is destroyed.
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

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddNewAddressFragmentFromEditProfile extends Fragment {
    private static final String TAG = AddNewAddressFragmentFromEditProfile.class.getSimpleName();
    /**
     * Floating button whose tap builds and shows the add-address dialog.
     */
    private FloatingActionLayout addlocfragbutton_custom_fab;

    /**
     * Adapter for the saved-address list; a new one replaces it each time the list loads.
     */
    LocationAdapter locationadapter;

    ListView addlocfraglocation;
    Dialog addlocationdialog;
    AutoCompleteTextView addlocationtxt;
    Button addlocdialogbtn;
    /**
     * Suggestion adapter for the autocomplete field, created again every time the dialog opens.
     */
    public ArrayAdapter<String> adapter;
    Context context;
    AppCompatActivity activity;
    /**
     * Holds the subscriptions of both requests so they can be dropped together in onDestroyView.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * location holds the text last submitted from the dialog and is what addUserLocation sends.
     */
    private String userid, authtoken = "", location;
    private UserAuthentication userAuthentication;

    private AlertDialog.Builder alertDialogBuilders;
    private AlertDialog alertDialogs;
    private String message = "";
    /**
     * Last address list loaded from the server; it stays null until a response reports data found,
     * and the duplicate check skips the scan while it is null.
     */
    List<GetLocationPojo> user_loc_otp=null;
    /**
     * Set by the duplicate scan and set back to false just before the duplicate alert, so each
     * submission starts from false.
     */
    boolean location_bool=false;
    View v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        activity = (AppCompatActivity) getActivity();
        // Keeps this fragment instance across configuration changes, so fields such as the loaded
        // list survive a rotation.
        setRetainInstance(true);
        v = inflater.inflate(R.layout.add_new_address_fragment_edit_profile, container, false);
        activity.setTitle("Add new address");
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Both requests send this user id and token.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, context);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, context);

        mSubscriptions = new CompositeSubscription();

        addlocfraglocation = (ListView) v.findViewById(R.id.addlocfraglist);


        addlocfragbutton_custom_fab = (FloatingActionLayout) v.findViewById(R.id.addlocfragbutton_custom_fab);

        addlocfragbutton_custom_fab.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View view) {

                // Each tap builds a fresh dialog, adapter and listeners; nothing from an earlier
                // dialog is reused.
                addlocationdialog = new Dialog(context);
        addlocationdialog.setContentView(R.layout.addlocdialog);
                addlocationdialog.setTitle(getResources().getString(R.string.add_location));
                addlocationtxt = (AutoCompleteTextView) addlocationdialog.findViewById(R.id.addlocdialogtxt);
                // Reads the "Test" string from each message's bundle and takes no action for
                // either "enabled" or "disabled"; returning false leaves the message unhandled by
                // this callback.
                Handler.Callback callback=new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        String test;
                        Log.d("DriverFragment","handler handlemessage method "+msg.toString());
                        Bundle b=msg.getData();
                        test=b.getString("Test");
                        if(test.equalsIgnoreCase("enabled"))
                        {

                        }else if(test.equalsIgnoreCase("disabled"))
                        {

                        }
                        return false;
                    }
                };
                Handler handler=new Handler(callback);
                // The adapter is given the handler above, whose callback receives any messages
                // posted to it.
                adapter = new LocationFillAdapter(activity,handler);
                adapter.notifyDataSetChanged();
                addlocationtxt.setAdapter(adapter);
                addlocdialogbtn = (Button) addlocationdialog.findViewById(R.id.addlocdialogbtn);
                addlocdialogbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        location = addlocationtxt.getText().toString();
                        // Only an exactly empty string stops here; the return comes before
                        // dismiss, so the dialog stays open for another try.
                        if (location.equals("")) {
                            Toast.makeText(context, "Please enter a location to add.", Toast.LENGTH_LONG)
                                    .show();
                            return;
                        }
                        // No locations are loaded when the user has none yet
                        if (user_loc_otp != null) {
                            // Compares ignoring case, so "Park Street" matches a saved "park
                            // street"; with no match the flag stays false.
                            for(int i=0;i<user_loc_otp.size();i++)
                            {
                                if(location.equalsIgnoreCase(user_loc_otp.get(i).getLocation()))
                                {
                                    location_bool=true;
                                }
                            }
                        }
                        // A duplicate shows an alert and sends nothing; otherwise the loading
                        // dialog is shown first and the request handlers dismiss it.
                        if(location_bool){
                            location_bool=false;
                            invalidNRecreate("Duplicate address");
                        }
                        else {
                            AppConstants.showLoadingDialog(activity);
                            addUserLocation();
                        }
                        // The dialog closes on both branches, before any server response arrives.
                        addlocationdialog.dismiss();

                    }
                });
                Button cancel = (Button) addlocationdialog.findViewById(R.id.btn_cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addlocationdialog.dismiss();
                    }
                });
                // Touching outside does not close the dialog; only the add or cancel button does.
                addlocationdialog.setCanceledOnTouchOutside(false);
                // Lets the keyboard resize the dialog window so the suggestions and buttons stay
                // reachable while typing.
                addlocationdialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                addlocationdialog.show();
            }
        });

        // The request is started before the loading dialog is shown, but its result comes back on
        // the main thread, which is busy until onCreateView returns, so the dismiss in the
        // handlers runs after this show.
        getLocations();
        AppConstants.showLoadingDialog(activity);

        return v;
    }

    @Override
    public void onDestroyView() {
        // Dropping the subscriptions stops pending responses from reaching views and dialogs after
        // the view is gone.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
        }
        super.onDestroyView();
    }

    //    Getting List of User Locations from Server
    private void getLocations() {
        userAuthentication = new UserAuthentication();
        userAuthentication.setUser_id(userid);
        userAuthentication.setAuth_token(authtoken);
        // The call runs on an IO thread and its results are delivered on the main thread, where
        // the views are touched.
        mSubscriptions.add(NetworkUtil.getRetrofit().getUserLocation(userAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load only hides the loading dialog and logs; the list keeps
                        // whatever it showed before.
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
                        // Both the result and the message are compared ignoring case; the message
                        // then picks the branch, and the MESSAGE_UR and MESSAGE_LOGIN cases both
                        // show the login dialog with the server's own text.
                        if (otp.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            if(otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase()))
                            {
                                Util.showAlertDialog(activity,"No Address Found");
                            }else if(otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())){
                                Util.showAlertDialogLogin(activity,otp.getMessage());
                            }else if(otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())){
                                Util.showAlertDialogLogin(activity,otp.getMessage());
                            }
                            else if(otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase()))
                            {
                                Log.d(TAG,"MESSAGE_DATA_FOUND: ");
                                Log.d(TAG, "jsonObject getLocations" + otp.getLocation_data());
                                try {
                                    // The list is stored before the adapter is built so that later
                                    // submissions are checked against it.
                                    user_loc_otp=otp.getLocation_data();

                                    locationadapter = new LocationAdapter(activity,
                                            otp.getLocation_data());
                                    locationadapter.notifyDataSetChanged();
                                    addlocfraglocation.setAdapter(locationadapter);
                                    // Asking the parent not to intercept touches keeps a scrolling
                                    // parent from taking the list's gestures; returning false lets
                                    // the ListView still handle the event itself.
                                    addlocfraglocation.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            v.getParent().requestDisallowInterceptTouchEvent(true);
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


    //    Sending the new location to the Server and handling the response
    private void addUserLocation() {
        Log.d(TAG, "location is : " + location);
        userAuthentication = new UserAuthentication();

        userAuthentication.setUser_id(userid);
        userAuthentication.setLocation(location);
        userAuthentication.setAuth_token(authtoken);

        // Same thread setup as getLocations, with the entered location added to the request body.
        mSubscriptions.add(NetworkUtil.getRetrofit().addUserLocation(userAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed add hides the loader and shows a generic error; the try guards
                        // the resource lookup and dialog.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "addUserLocation" + e.toString());
                        try {
                            Util.showAlertDialog(activity, activity.getResources().getString(R.string.something_went_wrong));
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP otp) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "jsonObject addUserLocation" + otp + "result: " + otp.getResult());
                        try {
                            // The result is compared with the literal "success"; the message
                            // "address is not correct" is shown in the same alert used for
                            // duplicates.
                            if (otp.getResult().equalsIgnoreCase("success")) {
                                if (otp.getMessage().equalsIgnoreCase("address is not correct")) {
                                    invalidNRecreate(otp.getMessage());
                                } else if(otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())){
                                    Util.showAlertDialogLogin(activity,otp.getMessage());
                                }else if(otp.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())){
                                    Util.showAlertDialogLogin(activity,otp.getMessage());
                                }
                                else {
                                    Log.d(TAG, "AddNewAddressFragment");
                                    // Any other success message reloads the list, which also
                                    // refreshes the stored list so the next duplicate check
                                    // includes the new address.
                                    getLocations();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }));
    }

    //    Alert function when address is incorrect
    public String invalidNRecreate(String message) {
        // Builds a non-cancelable alert titled "iSeek" with one Ok button that closes it, shows it
        // at once and returns the message it was given unchanged.
        alertDialogBuilders = new AlertDialog.Builder(activity);
        alertDialogBuilders.setTitle("iSeek");
        alertDialogBuilders.setCancelable(false);
        alertDialogBuilders
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                        "Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int id) {
                                dialog.cancel();


                            }
                        });
        alertDialogs = alertDialogBuilders.create();
        alertDialogs.show();
        return message;
    }
}
