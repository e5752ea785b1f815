/*
 * Shows the signed-in user's appointment bookings in a list, and lets the user cancel an upcoming
 * booking or start a new booking with the same merchant. onCreateView reads the user id and auth
 * token from shared preferences and checks connectivity. It then calls initialize, which wires
 * swipe-to-refresh and calls fetchMyAppointmentBookings. That method posts a request through
 * Retrofit and RxJava. On a data-found response it copies the returned items into the fragment's
 * list field and attaches a new ViewAllBookingsAdapter, which reads that same field for its count
 * and rows. A confirmed cancellation from a row goes through callCancelAppointmentByiSeekUser,
 * which fetches the list again, and both request paths add their subscriptions to mSubscription,
 * which onDestroy unsubscribes.
 */
package com.britevex.iseek.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.appointment.BookAppointmentActivity;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.appointment.CancelAppointmentRequestPojo;
import com.britevex.iseek.models.appointment.GetAppointmentOfiSeekUserDatum;
import com.britevex.iseek.models.appointment.GetAppointmentOfiSeekUserRequest;
import com.britevex.iseek.models.appointment.GetAppointmentOfiSeekUserResponse;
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

public class MyAppointmentBookings extends Fragment {
    /**
     * Root view inflated in onCreateView and handed to initialize for view lookups.
     */
    private View v;
    /**
     * Used as the log tag and also sent as the "from" extra when BookAppointmentActivity is
     * started from a row.
     */
    private static String TAG = "MyAppointmentBookings";
    /**
     * Both this and activity are set to getActivity() in onCreateView; the adapter keeps its own
     * Activity reference passed in at construction.
     */
    private Context context;
    private Activity activity;
    RecyclerView recycler_view;
    /**
     * Collects the subscriptions from this fragment's fetch and from the adapter's cancel call, so
     * that a single unsubscribe in onDestroy stops callbacks from reaching views after the
     * fragment is gone.
     */
    CompositeSubscription mSubscription;
    GetAppointmentOfiSeekUserDatum getAppointmentOfiSeekUserDatum;
    /**
     * Replaced with a new instance on every successful data-found fetch rather than being notified
     * of changes.
     */
    private ViewAllBookingsAdapter viewAllBookingsAdapter;
    private SwipeRefreshLayout swipetorefresh;
    TextView nodatatext;
    /**
     * Filled once in onCreateView; the request builders read shared preferences again themselves
     * instead of using these fields.
     */
    String userid = "", authtoken = "";
    /**
     * Shared by the fetch callback and the adapter. It stays null until the first data-found
     * response, and each such response builds a new list, so a refresh replaces the old rows
     * instead of appending to them.
     */
    private List<GetAppointmentOfiSeekUserDatum> getAppointmentOfiSeekUserDatumList = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.my_appointment_booking_history, container, false);
        context = getActivity();
        activity = getActivity();
        // Sets the host activity's title while this fragment is shown.
        getActivity().setTitle("My Bookings");
        // Created here, so requests started from initialize and the adapter have a container to
        // join.
        mSubscription = new CompositeSubscription();
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        Log.d(TAG, "userid" + userid);

        // Only shows a dialog when offline and does not stop setup; initialize still runs and
        // makes its own check with a different helper, so an offline start can show both the
        // dialog and a toast.
        checkNetwork();
        initialize(v);

        return v;
    }

    /**
     * Binds the empty-state text, list and refresh layout, hooks up pull-to-refresh, and triggers
     * the initial load.
     */
    private void initialize(View v) {
        nodatatext = (TextView) v.findViewById(R.id.nodatatext);
        recycler_view = (RecyclerView) v.findViewById(R.id.recycler_view);
        swipetorefresh = (SwipeRefreshLayout) v.findViewById(R.id.swipetorefresh);
        swipetorefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once because fetchMyAppointmentBookings shows
                // its own loading dialog while the request runs.
                swipetorefresh.setRefreshing(false);
                if (AppConstants.isNetworkAvailable(activity)) {
                    fetchMyAppointmentBookings();
                } else {
                    Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Initial load when the view is created; without network only a toast appears and the list
        // stays empty.
        if (AppConstants.isNetworkAvailable(activity)) {
            fetchMyAppointmentBookings();
        } else {
            Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
        Log.d(TAG, "onCreateView: ");
    }

    /**
     * Shows the app's network dialog when haveNetworkConnection reports no connection; any
     * exception from showing it is printed and swallowed, so it never interrupts onCreateView.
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
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending request, including cancellations started from the adapter, so no
        // callback touches this fragment's views afterwards.
        mSubscription.unsubscribe();
    }


    /**
     * Builds a request from the user id, auth token and mobile number stored in shared
     * preferences, shows a loading dialog, and subscribes to the API call. The response's result
     * and message strings then choose between filling the list, showing the empty-state text, or
     * showing an alert.
     */
    public void fetchMyAppointmentBookings() {
        Log.d(TAG, "fetchMyAppointmentBookings: ");
        AppConstants.showLoadingDialog(activity);

        GetAppointmentOfiSeekUserRequest getAppointmentOfiSeekUserRequest = new GetAppointmentOfiSeekUserRequest();
        // Preferences are read fresh on each call, so credentials saved after onCreateView are
        // still used on refresh or after a cancel.
        getAppointmentOfiSeekUserRequest.setUser_id(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity));
        getAppointmentOfiSeekUserRequest.setAuth_token(SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity));
        getAppointmentOfiSeekUserRequest.setUser_mobile_number(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERMOBILE, activity));
        // subscribeOn(io) runs the HTTP call off the main thread, and observeOn(mainThread)
        // delivers the callbacks where views can be changed; the subscription is added to
        // mSubscription so onDestroy can cancel it.
        mSubscription.add(NetworkUtil.getRetrofitNew().getAppointmentOfiSeekUser(getAppointmentOfiSeekUserRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<GetAppointmentOfiSeekUserResponse>() {
                    @Override
                    public void onCompleted() {
                        // The loading dialog is dismissed on completion as well as in onNext and
                        // onError, so every path that ends the request closes it.
                        AppConstants.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and the dialog closed; the list and empty-state
                        // text keep whatever they showed before.
                        Log.d(TAG, "onError: error : " + e.getMessage());
                        AppConstants.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(GetAppointmentOfiSeekUserResponse getAppointmentOfiSeekUserResponse) {
                        Log.d(TAG, "GetAppointmentOfiSeekUserResponse - " + getAppointmentOfiSeekUserResponse.getGetAppointmentOfiSeekUserDatumList());
                        Log.d(TAG, "result: " + getAppointmentOfiSeekUserResponse.getResult());
                        Log.d(TAG, "message: " + getAppointmentOfiSeekUserResponse.getMessage());
                        // Dismissed before any branching, so login or error alerts raised below
                        // are not hidden behind the loading dialog.
                        AppConstants.dismissLoadingDialog();
                        // Result and message matching ignore case, so a result that differs from
                        // Util.RESULT_SUCCESS only in letter case still takes this branch.
                        if (getAppointmentOfiSeekUserResponse.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            // A success result with any message other than the data-found one only
                            // logs, leaving the views unchanged.
                            if (getAppointmentOfiSeekUserResponse.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND.toLowerCase())) {
                                Log.d(TAG, "MESSAGE_DATA_FOUND: ");
                                Log.d(TAG, "getGetAppointmentOfiSeekUserDatumList: " + getAppointmentOfiSeekUserResponse.getGetAppointmentOfiSeekUserDatumList());
                                // Hides the empty-state text and shows the list, undoing the state
                                // a previous not-found response may have left.
                                nodatatext.setVisibility(View.GONE);
                                nodatatext.setText("");
                                recycler_view.setVisibility(View.VISIBLE);
                                // Items are copied one by one into a fresh list. The adapter
                                // created below reads this fragment field directly, so the list
                                // must be assigned before the adapter is attached.
                                getAppointmentOfiSeekUserDatumList = new ArrayList<>();
                                for (GetAppointmentOfiSeekUserDatum getAppointmentOfiSeekUserDatum : getAppointmentOfiSeekUserResponse.getGetAppointmentOfiSeekUserDatumList()) {
                                    Log.d(TAG, "onNext: " + getAppointmentOfiSeekUserDatum.getService_name());
                                    getAppointmentOfiSeekUserDatumList.add(getAppointmentOfiSeekUserDatum);
                                }
                                Log.d(TAG, "onNext: getAppointmentOfiSeekUserDatumList - " + getAppointmentOfiSeekUserDatumList.size() + "\t" + getAppointmentOfiSeekUserDatumList.toString());
                                // A new adapter and layout manager are installed on every
                                // data-found response, which redraws all rows from the new list.
                                viewAllBookingsAdapter = new ViewAllBookingsAdapter(activity);
                                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(activity);
                                recycler_view.setLayoutManager(gridLayoutManager);
                                recycler_view.setAdapter(viewAllBookingsAdapter);
                            } else {
                                Log.d(TAG, "onNext: in else getCustomerRevenueAPI");
                            }
                        } else if (getAppointmentOfiSeekUserResponse.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                            // Either of the two not-found messages switches to the empty state:
                            // the text reads "No Appointment found." and the list is hidden.
                            if (getAppointmentOfiSeekUserResponse.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND.toLowerCase()) || getAppointmentOfiSeekUserResponse.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_NO_DATA_FOUND.toLowerCase())) {
                                nodatatext.setVisibility(View.VISIBLE);
                                nodatatext.setText("No Appointment found.");
                                recycler_view.setVisibility(View.GONE);
                            } else if (getAppointmentOfiSeekUserResponse.getMessage().toLowerCase().equalsIgnoreCase("no customer profile")) {
                                nodatatext.setVisibility(View.VISIBLE);
                                nodatatext.setText("No Appointment found.");
                                recycler_view.setVisibility(View.GONE);
                            } else if (getAppointmentOfiSeekUserResponse.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                // The MESSAGE_UR and MESSAGE_LOGIN messages both go to the login
                                // alert, with the server's message shown unchanged.
                                Util.showAlertDialogLogin(activity, getAppointmentOfiSeekUserResponse.getMessage());
                            } else if (getAppointmentOfiSeekUserResponse.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, getAppointmentOfiSeekUserResponse.getMessage());
                            } else {
                                // Any other failure message is shown in a plain alert exactly as
                                // the server sent it.
                                Util.showAlertDialog(activity, getAppointmentOfiSeekUserResponse.getMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * Inner, non-static adapter, so it reads the fragment's booking list and adds to the
     * fragment's mSubscription directly instead of holding copies.
     */
    public class ViewAllBookingsAdapter extends RecyclerView.Adapter<ViewAllBookingsAdapter.MyViewHolder> {
        /**
         * Used for colour lookups, alert dialogs, starting the booking activity and reading shared
         * preferences.
         */
        Activity activity;

        public ViewAllBookingsAdapter(Activity activity) {
            this.activity = activity;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.temp_all_content, parent, false);
            return new MyViewHolder(view);
        }

        @Override

        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Status strings are compared ignoring case; "0" is the booked state in this code.
            if (getAppointmentOfiSeekUserDatumList.get(position).getAppointment_status().equalsIgnoreCase("0")) {
                // Util.isGreaterOrEqualDate is called again for each branch test with the same
                // date, and its string result is matched against "greater", "equal" and "lesser".
                // A "greater" result makes the row cancellable.
                if (Util.isGreaterOrEqualDate(getAppointmentOfiSeekUserDatumList.get(position).getAppointment_date()).equalsIgnoreCase("greater")) {
                    holder.temp_all_delete_img.setVisibility(View.VISIBLE);
                    holder.temp_all_type_txt.setTextColor(activity.getResources().getColor(R.color.light_blue));
                    holder.temp_all_name_txt.setTextColor(activity.getResources().getColor(R.color.light_blue));
                    holder.temp_all_price_txt.setTextColor(activity.getResources().getColor(R.color.light_blue));
                    holder.temp_all_soldby_txt.setTextColor(activity.getResources().getColor(R.color.light_blue));
                    holder.temp_all_operator_txt.setTextColor(activity.getResources().getColor(R.color.light_blue));
                    holder.temp_all_check_discount_txt.setTextColor(activity.getResources().getColor(R.color.light_blue));
                    Log.d(TAG, "onBindViewHolder: isGreaterOrEqualDate greater");
                } else if (Util.isGreaterOrEqualDate(getAppointmentOfiSeekUserDatumList.get(position).getAppointment_date()).equalsIgnoreCase("equal")) {
                    if (Util.isGreaterOrEqualTime(getAppointmentOfiSeekUserDatumList.get(position).getAppointment_start_time())) {
                        holder.temp_all_delete_img.setVisibility(View.VISIBLE);
                        holder.temp_all_type_txt.setTextColor(activity.getResources().getColor(R.color.light_blue));
                        holder.temp_all_name_txt.setTextColor(activity.getResources().getColor(R.color.light_blue));
                        holder.temp_all_price_txt.setTextColor(activity.getResources().getColor(R.color.light_blue));
                        holder.temp_all_soldby_txt.setTextColor(activity.getResources().getColor(R.color.light_blue));
                        holder.temp_all_operator_txt.setTextColor(activity.getResources().getColor(R.color.light_blue));
                        holder.temp_all_check_discount_txt.setTextColor(activity.getResources().getColor(R.color.light_blue));
                        Log.d(TAG, "onBindViewHolder: isGreaterOrEqualTime if");
                    } else {
                        holder.temp_all_delete_img.setVisibility(View.GONE);
                        holder.temp_all_type_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                        holder.temp_all_name_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                        holder.temp_all_price_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                        holder.temp_all_soldby_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                        holder.temp_all_operator_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                        holder.temp_all_check_discount_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                        Log.d(TAG, "onBindViewHolder: isGreaterOrEqualTime else");
                    }
                    Log.d(TAG, "onBindViewHolder: isGreaterOrEqualDate equal");
                } else if (Util.isGreaterOrEqualDate(getAppointmentOfiSeekUserDatumList.get(position).getAppointment_date()).equalsIgnoreCase("lesser")) {
                    holder.temp_all_delete_img.setVisibility(View.GONE);
                    holder.temp_all_type_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                    holder.temp_all_name_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                    holder.temp_all_price_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                    holder.temp_all_soldby_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                    holder.temp_all_operator_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                    holder.temp_all_check_discount_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));

                    Log.d(TAG, "onBindViewHolder: isGreaterOrEqualDate lesser");
                } else {
                    holder.temp_all_delete_img.setVisibility(View.GONE);
                    holder.temp_all_type_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                    holder.temp_all_name_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                    holder.temp_all_price_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                    holder.temp_all_soldby_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                    holder.temp_all_operator_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                    holder.temp_all_check_discount_txt.setTextColor(activity.getResources().getColor(R.color.primarycolor));
                    Log.d(TAG, "onBindViewHolder: isGreaterOrEqualDate else");
                }
                // Stays empty when appointment_by is neither "User" nor "Merchant", so the status
                // line then reads just "Status : ". For "user" it reads "Status : Booked by user",
                // keeping the server's letter case.
                String bookedby = "";
                if (getAppointmentOfiSeekUserDatumList.get(position).getAppointment_by().equalsIgnoreCase("User")) {
                    bookedby = "Booked by " + getAppointmentOfiSeekUserDatumList.get(position).getAppointment_by();
                } else if (getAppointmentOfiSeekUserDatumList.get(position).getAppointment_by().equalsIgnoreCase("Merchant")) {
                    bookedby = "Booked by " + getAppointmentOfiSeekUserDatumList.get(position).getAppointment_by();
                } else {
                    Log.d(TAG, "onBindViewHolder: appointment_by - else");
                }
                holder.temp_all_check_discount_txt.setText("Status : " + bookedby);
                // Both containers start GONE in the holder, so they are made visible here for
                // booked rows.
                holder.card_view.setVisibility(View.VISIBLE);
                holder.linearlayout_parent.setVisibility(View.VISIBLE);
            } else if (getAppointmentOfiSeekUserDatumList.get(position).getAppointment_status().equalsIgnoreCase("4")) {
                holder.temp_all_type_txt.setTextColor(activity.getResources().getColor(R.color.color_srh));
                holder.temp_all_name_txt.setTextColor(activity.getResources().getColor(R.color.color_srh));
                holder.temp_all_price_txt.setTextColor(activity.getResources().getColor(R.color.color_srh));
                holder.temp_all_soldby_txt.setTextColor(activity.getResources().getColor(R.color.color_srh));
                holder.temp_all_operator_txt.setTextColor(activity.getResources().getColor(R.color.color_srh));
                holder.temp_all_check_discount_txt.setTextColor(activity.getResources().getColor(R.color.color_srh));
                holder.temp_all_delete_img.setVisibility(View.GONE);
                String cancelby = "";
                if (getAppointmentOfiSeekUserDatumList.get(position).getAppointment_by().equalsIgnoreCase("User")) {
                    cancelby = "Cancelled by " + getAppointmentOfiSeekUserDatumList.get(position).getAppointment_by();
                } else if (getAppointmentOfiSeekUserDatumList.get(position).getAppointment_by().equalsIgnoreCase("Merchant")) {
                    cancelby = "Cancelled by " + getAppointmentOfiSeekUserDatumList.get(position).getAppointment_by();
                } else {
                    Log.d(TAG, "onBindViewHolder: appointment_by - else");
                }

                holder.temp_all_check_discount_txt.setText("Status : " + cancelby);
                holder.card_view.setVisibility(View.VISIBLE);
                holder.linearlayout_parent.setVisibility(View.VISIBLE);
            } else {
                // Any other status, for example "1", gets the holder's zero-size layout params and
                // is hidden, so the row takes no space in the list; the log records which status
                // was skipped.
                holder.card_view.setLayoutParams(holder.params);
                holder.card_view.setVisibility(View.GONE);
                holder.linearlayout_parent.setVisibility(View.GONE);
                Log.d(TAG, "onBindViewHolder: appointment_status - " + getAppointmentOfiSeekUserDatumList.get(position).getAppointment_status());
            }
            // These fields are filled for every row, hidden ones included, and the texts come
            // straight from the current list item.
            holder.temp_all_type_txt.setText("Business name : " + getAppointmentOfiSeekUserDatumList.get(position).getEntity_name());
            holder.temp_all_name_txt.setText("Service name :  " + getAppointmentOfiSeekUserDatumList.get(position).getService_name());
            // Start and end times are passed through Util.timeFrom24To12Hr; the date below goes
            // through Util.yymmddToddmmyyFormat.
            holder.temp_all_price_txt.setText("Appointment timing :  from " + Util.timeFrom24To12Hr(getAppointmentOfiSeekUserDatumList.get(position).getAppointment_start_time()) + " to " + Util.timeFrom24To12Hr(getAppointmentOfiSeekUserDatumList.get(position).getAppointment_end_time()));
            holder.temp_all_soldby_txt.setText("Appointment date : " + Util.yymmddToddmmyyFormat(getAppointmentOfiSeekUserDatumList.get(position).getAppointment_date()));
            // First and last names are joined with a tab character, not a space.
            holder.temp_all_operator_txt.setText("Therapist :  " + getAppointmentOfiSeekUserDatumList.get(position).getEmployee_first_name() + "\t" + getAppointmentOfiSeekUserDatumList.get(position).getEmployee_last_name());
            // The listener captures the bound position and reads the list when clicked, so it uses
            // whatever item is at that index in the current list.
            holder.book_again_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "onClick: Selected item is" + getAppointmentOfiSeekUserDatumList.get(position).getAppointment_id());
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("Do you want to book an appointment again?");
                        // Not cancelable, so the back key and outside touches do not dismiss it;
                        // only the two buttons close it.
                        builder.setCancelable(false);
                        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                // Opens the booking screen for the row's merchant. CLEAR_TOP and
                                // NEW_TASK are both added, and this fragment's tag is sent as
                                // "from".
                                Intent intent = new Intent(activity, BookAppointmentActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("from", TAG);
                                intent.putExtra("merchant_id", getAppointmentOfiSeekUserDatumList.get(position).getMerchant_id());
                                activity.startActivity(intent);

                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The cancel icon is visible only on booked rows whose date or time is still ahead, so
            // this dialog can only be reached for those rows.
            holder.temp_all_delete_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "onClick: Selected item is" + getAppointmentOfiSeekUserDatumList.get(position).getAppointment_id());
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("Do you really want to cancel this appointment?");
                        builder.setCancelable(false);
                        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                // Passes the row's merchant id and appointment id to the cancel
                                // request; the dialog is closed first so the loading dialog can
                                // appear.
                                callCancelAppointmentByiSeekUser(getAppointmentOfiSeekUserDatumList.get(position).getMerchant_id(), getAppointmentOfiSeekUserDatumList.get(position).getAppointment_id());
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            Log.e("AdapterItemCount", "size: " + getAppointmentOfiSeekUserDatumList.size());
            return getAppointmentOfiSeekUserDatumList.size();
        }


        /**
         * Sends a cancel request with the stored user id and auth token plus the given merchant
         * and appointment ids. It uses the same threading and subscription container as the fetch,
         * and the returned result and message decide which alert appears.
         */
        public void callCancelAppointmentByiSeekUser(String merchant_id, String appointment_id) {
            Log.d(TAG, "callCancelAppointmentByiSeekUser: ");
            AppConstants.showLoadingDialog(activity);
            CancelAppointmentRequestPojo cancelAppointmentRequestPojo = new CancelAppointmentRequestPojo();
            cancelAppointmentRequestPojo.setUser_id(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity));
            cancelAppointmentRequestPojo.setAuth_token(SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity));
            cancelAppointmentRequestPojo.setMerchant_id(merchant_id);
            cancelAppointmentRequestPojo.setAppointment_id(appointment_id);
            // Added to the fragment's mSubscription, so leaving the fragment before the reply
            // arrives drops the callbacks.
            mSubscription.add(NetworkUtil.getRetrofitNew().cancelAppointmentByiSeekUser(cancelAppointmentRequestPojo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<OTP>() {
                        @Override
                        public void onCompleted() {
                            AppConstants.dismissLoadingDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "onError: error : " + e.getMessage());
                            AppConstants.dismissLoadingDialog();
                        }

                        @Override
                        public void onNext(OTP pojo) {
                            Log.d(TAG, "result: " + pojo.getResult());
                            Log.d(TAG, "message: " + pojo.getMessage());
                            AppConstants.dismissLoadingDialog();
                            // Only the exact message "appointment cancelled successfully", in any
                            // letter case, counts as done. It shows an alert and refetches the
                            // list, so the cancelled row reappears with its status "4" styling if
                            // the server returns it that way. A success result with any other
                            // message only logs.
                            if (pojo.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                                if (pojo.getMessage().toLowerCase().equalsIgnoreCase("appointment cancelled successfully")) {
                                    Log.d(TAG, "MESSAGE_DATA_FOUND: callCancelAppointmentByiSeekUser");
                                    // The message is lowercased before display, unlike the login
                                    // and fallback alerts, which show it as sent.
                                    Util.showAlertDialog(activity, pojo.getMessage().toLowerCase());
                                    fetchMyAppointmentBookings();
                                } else {
                                    Log.d(TAG, "onNext: in else callCancelAppointmentByiSeekUser");
                                }
                            } else if (pojo.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // The "appointment not found" and "appointment cancellation
                                // failed" replies show an alert, but the list is not refreshed.
                                if (pojo.getMessage().toLowerCase().equalsIgnoreCase("appointment not found")) {
                                    Util.showAlertDialog(activity, pojo.getMessage().toLowerCase());
                                } else if (pojo.getMessage().toLowerCase().equalsIgnoreCase("appointment cancellation failed")) {
                                    Util.showAlertDialog(activity, pojo.getMessage().toLowerCase());
                                } else if (pojo.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                    // Session-related messages go to the login alert, in the same
                                    // way as in the fetch callback.
                                    Util.showAlertDialogLogin(activity, pojo.getMessage());
                                } else if (pojo.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                    Util.showAlertDialogLogin(activity, pojo.getMessage());
                                } else {
                                    Util.showAlertDialog(activity, pojo.getMessage());
                                }
                            }
                        }
                    }));
        }

        /**
         * Holds the row's views and hides the card and parent container until binding reveals them
         * for status "0" or "4".
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            CardView card_view;
            LinearLayout linearlayout;
            LinearLayout linearlayout_parent;
            TextView temp_all_type_txt, temp_all_name_txt, temp_all_price_txt, temp_all_soldby_txt, temp_all_operator_txt, temp_all_check_discount_txt;
            ImageView temp_all_delete_img, book_again_img;
            /**
             * Zero-width, zero-height params applied to the card when a row's status is neither
             * "0" nor "4", collapsing it.
             */
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(0, 0);

            public MyViewHolder(View itemView) {
                super(itemView);
                linearlayout = (LinearLayout) itemView.findViewById(R.id.linearlayout);
                linearlayout_parent = (LinearLayout) itemView.findViewById(R.id.linearlayout_parent);
                // Rows start hidden, so a row for an unhandled status never flashes content before
                // it is collapsed.
                linearlayout_parent.setVisibility(View.GONE);
                temp_all_type_txt = (TextView) itemView.findViewById(R.id.temp_all_type_txt);
                temp_all_name_txt = (TextView) itemView.findViewById(R.id.temp_all_name_txt);
                temp_all_price_txt = (TextView) itemView.findViewById(R.id.temp_all_price_txt);
                temp_all_soldby_txt = (TextView) itemView.findViewById(R.id.temp_all_soldby_txt);
                temp_all_operator_txt = (TextView) itemView.findViewById(R.id.temp_all_operator_txt);
                temp_all_check_discount_txt = (TextView) itemView.findViewById(R.id.temp_all_check_discount_txt);
                temp_all_delete_img = (ImageView) itemView.findViewById(R.id.temp_all_delete_img);
                book_again_img = (ImageView) itemView.findViewById(R.id.book_again_img);
                card_view = (CardView) itemView.findViewById(R.id.card_view);
                card_view.setVisibility(View.GONE);
                // Disables reuse of this holder, so visibility, colour and layout-param changes
                // made for one row are never carried over to another position.
                setIsRecyclable(false);
            }
        }
    }
}
