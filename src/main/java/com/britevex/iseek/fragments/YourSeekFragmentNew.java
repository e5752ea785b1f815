/*
 * Shows the signed-in user's past search queries in a list fetched from the server. onCreateView
 * reads the stored user id and auth token and creates the subscription holder, then calls
 * SetupViews, which wires the list and pull-to-refresh and makes the first GetYourSeekAPI request.
 * The request runs on an I/O thread, and its Observer runs on the main thread. Depending on the
 * result and message strings, the Observer fills the shared reportlist, reverses it and binds a
 * new adapter, or shows an empty-state text or an alert. Leaving the view unsubscribes pending
 * requests and dismisses the loading dialog.
 */
package com.britevex.iseek.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.YourSeekAdapter;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.Reports;
import com.britevex.iseek.models.UserAuthentication;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class YourSeekFragmentNew extends Fragment
{

    private static String TAG = "YourSeekFragmentNew";
    View mainview;
    Activity activity;
    Context context;
    /**
     * Replaced by a new adapter on each successful load rather than updated in place, so the
     * RecyclerView binds to a fresh adapter over reportlist.
     */
    private RecyclerView.Adapter YourSeekAdapter;
    private  RecyclerView.LayoutManager mRecylerViewLayoutManager;

    private RecyclerView mRecyclerView;
    /**
     * One list shared by getJsonData and the network Observer. Both clear it before refilling, so
     * a refresh replaces entries rather than appending to them.
     */
    ArrayList<Reports> reportlist;
    Reports reports;
    TextView noolquerytext;
    SwipeRefreshLayout swipeToRefresh_yourseek;

    /**
     * Read from shared preferences in onCreateView and copied into each request body built by
     * GetYourSeekAPI.
     */
    String userid,authtoken="";
    /**
     * Holds the request subscriptions so onDestroyView can cancel them in one call. It is created
     * in onCreateView before the first request is added.
     */
    private CompositeSubscription mSubscriptions;
    private UserAuthentication userAuthentication;



    /**
     * Returns a fragment with an empty arguments Bundle attached.
     */
    public static YourSeekFragmentNew newInstance(String param1, String param2) {
        YourSeekFragmentNew fragment = new YourSeekFragmentNew();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    public YourSeekFragmentNew()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to container, since the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(R.layout.myquery_fragment_new, container, false);
        getActivity().setTitle("Your Seeks");
        getActivity().getIntent();


        mainview = view;
        activity = getActivity();

        context = getActivity();

        // Must exist before SetupViews, because the first request's callbacks clear and fill it.
        reportlist = new ArrayList<>();



        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID,activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN,activity);

        // Created before SetupViews because SetupViews triggers GetYourSeekAPI, which adds its
        // subscription to this holder.
        mSubscriptions = new CompositeSubscription();
        userAuthentication = new UserAuthentication();
        checkNetwork();
        SetupViews();
        return view;
    }

    /**
     * Only warns through a dialog when there is no connection. It does not stop the request that
     * SetupViews makes afterwards.
     */
    public void checkNetwork()
    {
        final boolean isNetwork = AppConstants.haveNetworkConnection(activity);  /* Check Network connection*/
        if (!isNetwork) {
            try {
                Util.showNetworkDialog(activity);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up views in mainview, so it must run after onCreateView has stored the inflated
     * layout. The empty-state text starts hidden and is shown only by a response handler.
     */
    public void SetupViews()
    {
        /* Initialize Main RecyclerView*/
        mRecyclerView = (RecyclerView) mainview.findViewById(R.id.recycler_view);
        mRecylerViewLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mRecylerViewLayoutManager);

        noolquerytext = (TextView) mainview.findViewById(R.id.nooldquerytext);
        noolquerytext.setVisibility(View.GONE);/* No Old Query Message*/

        swipeToRefresh_yourseek = (SwipeRefreshLayout) mainview.findViewById(R.id.swipeToRefresh_yourseek);
        swipeToRefresh_yourseek.setColorSchemeResources(R.color.colorAccent);
        swipeToRefresh_yourseek.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try
                {
                    Log.d(TAG, "onCreateView: from setOnRefreshListener");
                    Log.d(TAG, "SetupViews: "+userid);
                    GetYourSeekAPI();
                    // The swipe spinner is hidden as soon as the request is started; the loading
                    // dialog opened by GetYourSeekAPI shows progress instead.
                    swipeToRefresh_yourseek.setRefreshing(false);
                }
                catch (Exception e)
                {}
            }
        });

        // Initial load. Later loads come from pull-to-refresh or from the retry button in the
        // error dialog.
        GetYourSeekAPI();
    }


    /*Reads the first line of the stream */
    public  String convertStreamToString(InputStream is) {
        // Decodes with the platform default charset. If readLine fails, the IOException is printed
        // and null is returned; the stream is closed in finally whether or not reading succeeded.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line = null;

        try
        {
            line = reader.readLine();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally
        {
            if (is != null)
            {
                try {
                    is.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }



    /**
     * Parses a JSON array string into Reports, mapping searchtext, searchlocation, resulttime,
     * searchquery_id and searchquery_status, then updates the views the same way the network
     * Observer does. It returns its input unchanged.
     */
    private String getJsonData(String json) {


        if (reportlist != null)
            reportlist.clear();


        /*Parsing Json Result*/
        try {

            JSONTokener t = new JSONTokener(json);/* Parsing Json String*/
            JSONArray array = new JSONArray(t);

            for (int i = 0; i < array.length(); i++) {


                JSONObject myJson = array.getJSONObject(i);

                // An element missing any of the five keys throws from getString and is skipped, so
                // one bad entry does not drop the rest.
                try {
                    Reports reports = new Reports();
                    reports.setSearchtext(myJson.getString("searchtext"));
                    reports.setSearchlocation(myJson.getString("searchlocation"));
                    reports.setDatetime(myJson.getString("resulttime"));
                    reports.setFeedbackid(myJson.getString("searchquery_id"));
                    reports.setStatus(myJson.getString("searchquery_status"));

                    reportlist.add(reports);

                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
                    // Input that is not a JSON array throws from the JSONArray constructor before
                    // this point, leaving the list cleared but the views untouched.
                    if (reportlist.size() == 0)
                    {
                        noolquerytext.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    else
                    {
                        // Reversing shows the server's last entry first: items A, B, C appear as
                        // C, B, A.
                        Collections.reverse(reportlist); /*Reverse List */
                        noolquerytext.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        YourSeekAdapter = new YourSeekAdapter(getActivity(), reportlist);
                        YourSeekAdapter.notifyDataSetChanged();
                        mRecyclerView.setAdapter(YourSeekAdapter);
                    }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return json;
    }


    /**
     * Each call builds a fresh request body and opens the loading dialog; onNext and onError each
     * dismiss it when the call ends.
     */
    public void GetYourSeekAPI()
    {
        AppConstants.showLoadingDialog(activity);

        userAuthentication = new UserAuthentication();
        userAuthentication.setUser_id(userid);
        userAuthentication.setAuth_token(authtoken);

        // subscribeOn runs the network call on an I/O thread, while observeOn delivers callbacks
        // on the main thread, which the view updates below require.
        mSubscriptions.add(NetworkUtil.getRetrofit().getReportsYourSeek(userAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(new Observer<OTP>()
                {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Dismissed first so the retry dialog is not covered by the spinner.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "GetYourSeekAPI" + e.toString());
                        try {
                            String message;
                            String ResponseResult = e.toString();
                            // The error is classified by its text: a Throwable whose string
                            // contains SocketTimeoutException gets the timeout message, and
                            // anything else gets the generic server error.
                            if (ResponseResult.contains("SocketTimeoutException"))
                                message = activity.getResources().getString(R.string.socket_time_out);
                            else
                                message = activity.getResources().getString(R.string.server_error);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                            alertDialogBuilder.setMessage(message);
                            alertDialogBuilder.setCancelable(false);
                            // Retry calls GetYourSeekAPI again, which adds a new subscription and
                            // reopens the loading dialog.
                            alertDialogBuilder.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    GetYourSeekAPI();
                                }
                            });

                            // Cancel finishes the host activity rather than only closing the
                            // dialog. Because setCancelable(false) is set, these two buttons are
                            // the only ways out.
                            alertDialogBuilder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });

                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }


                    }

                    @Override
                    public void onNext(OTP response)
                    {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: "+response.getResult()+"message: "+response.getMessage()+"reports_data: "+response.getReports_data());



                        try
                        {
                            String result_str = response.getResult();
                            String message = response.getMessage();

                            Log.d(TAG, "result_str: "+result_str+"message: "+message);

                            // Comparisons ignore case, so SUCCESS and success both match. A
                            // success result with any message other than the data-found one leaves
                            // the current list on screen.
                            if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS))
                            {
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND))
                                {
                                    Log.d(TAG,"entity data is : "+response.getReports_data());
                                    // Clear then addAll replaces the previous load instead of
                                    // appending to it.
                                    reportlist.clear();
                                    reportlist.addAll(response.getReports_data());
                                    if (reportlist.size() == 0)
                                    {
                                        noolquerytext.setVisibility(View.VISIBLE);
                                        mRecyclerView.setVisibility(View.GONE);
                                    }
                                    else
                                    {
                                        Collections.reverse(reportlist); /*Reverse List */
                                        noolquerytext.setVisibility(View.GONE);
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                        YourSeekAdapter = new YourSeekAdapter(getActivity(), reportlist);
                                        YourSeekAdapter.notifyDataSetChanged();
                                        mRecyclerView.setAdapter(YourSeekAdapter);
                                    }
                                }
                            }
                            else if(result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)){
                                // Reached only for the failure result; any other result string
                                // leaves the screen unchanged apart from the dismissed dialog.
                                AppConstants.dismissLoadingDialog();
                                // Data-not-found shows an alert and a prompt text in place of the
                                // list, the same layout as the empty-list case above.
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND)){
                                    Util.showAlertDialog(activity, message);
                                    noolquerytext.setVisibility(View.VISIBLE);
                                    noolquerytext.setText("Please search for your interest to get Your Seeks");
                                    mRecyclerView.setVisibility(View.GONE);
                                }else if(message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR)){
                                    // This branch and the MESSAGE_LOGIN branch both show the login
                                    // alert; any other failure message gets a plain alert.
                                    Util.showAlertDialogLogin(activity, message);
                                }else if(message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN)){
                                    Util.showAlertDialogLogin(activity, message);
                                }else {
                                    Util.showAlertDialog(activity, message);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            // A null result or message makes toLowerCase throw. The exception is
                            // printed and the views stay as they were.
                            e.printStackTrace();
                        }

                    }
                }));

    }


    @Override
    public void onDestroyView() {
        // Stops callbacks from touching views that are being torn down. In RxJava, an unsubscribed
        // CompositeSubscription also immediately unsubscribes anything added to it later.
        mSubscriptions.unsubscribe();
        AppConstants.dismissLoadingDialog();
        super.onDestroyView();
    }
}
