/*
 * Shows the World Cup prediction contest by fetching the match list once per view, splitting
 * matches across at most two dates and filling one RecyclerView per date. On view creation it
 * reads the user id and token, and it opens the intro screens when the stored first-time flag is
 * false. It warns if no network is available but requests the matches anyway. The terms link opens
 * a dialog and the result button starts the results screen. Requests live in a
 * CompositeSubscription that onDestroyView cancels, and the response callback writes the two list
 * fields that showList and showList1 read.
 */
package com.britevex.iseek.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.NavigationScreensActivityWC;
import com.britevex.iseek.activities.WorldCupResult;
import com.britevex.iseek.adapters.WCMatchListAdapter;
import com.britevex.iseek.models.IplPojoData;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.IplPojoDataList;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class wc_new extends Fragment {
    Activity activity;
    Context context;
    IplPojoDataList iplPojoDataList, iplPojoDataList1;
    private RecyclerView iplDayOneRecycler, iplDayTwoRecycler;
    ArrayList<IplPojoDataList> iplPojoDataListArray1;
    ArrayList<IplPojoDataList> iplPojoDataListArray2;
    private RecyclerView.LayoutManager iplDayOneLayoutManager, iplDayTwoLayoutManager;
    private RecyclerView.Adapter iplMatchListAdapterOne, iplMatchListAdapterTwo;
    /**
     * Day-one matches: every match sharing the date of the first match in the response.
     */
    ArrayList<IplPojoData> iplPojoList;
    /**
     * Day-two matches: those sharing the first date that differs from day one.
     */
    ArrayList<IplPojoData> iplPojoList1;
    IplPojoData iplPojoData, iplPojoData1;
    private static String TAG = wc_new.class.getSimpleName();
    private TextView text_day1, text_day2, text_h1, text_h2, noquerytext, ipl_termsNcond_txt;
    private Button view_result;
    String userid;
    String authtoken = "";
    private CompositeSubscription mSubscriptions;
    Boolean isfirsttime;
    private AlertDialog alertDialog;
    private AlertDialog.Builder alertDialogBuilder;
    String todayDate1 = "";

    public static wc_new newInstance(String param1, String param2) {
        wc_new fragment = new wc_new();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ipl, container, false);
        getActivity().setTitle("iSeek World Cup Contest");
        getActivity().getIntent();
        activity = getActivity();
        context = getActivity();
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        mSubscriptions = new CompositeSubscription();
        // When the flag reads false it is stored as true before the intro activity starts, so the
        // intro appears only on that first open.
        isfirsttime = SharedPreferencesUtility.getBooleanFromSharedPreferences("isfirsttime", activity);
        if (isfirsttime == false) {
            Log.d(TAG, "isfirsttime init if() ");
            SharedPreferencesUtility.putOnSharedPreference("isfirsttime", true, activity);
            Intent intent1 = new Intent(activity, NavigationScreensActivityWC.class);
            startActivity(intent1);

        } else {
            Log.d(TAG, "isfirsttime init()" + "else ");
        }
        // This only warns; the match request below is still sent without a connection.
        checkNetwork();
        Log.d(TAG, "userid" + userid);

        iplDayOneRecycler = (RecyclerView) view.findViewById(R.id.match_list_day1);
        iplDayOneLayoutManager = new LinearLayoutManager(activity);
        iplDayOneRecycler.setLayoutManager(iplDayOneLayoutManager);

        iplDayTwoRecycler = (RecyclerView) view.findViewById(R.id.match_list_day2);
        iplDayTwoLayoutManager = new LinearLayoutManager(activity);
        iplDayTwoRecycler.setLayoutManager(iplDayTwoLayoutManager);

        noquerytext = (TextView) view.findViewById(R.id.noquerytext);
        noquerytext.setVisibility(View.GONE);

        ipl_termsNcond_txt = (TextView) view.findViewById(R.id.ipl_termsNcond_txt);
        ipl_termsNcond_txt.setVisibility(View.GONE);
        // OR-ing the underline flag into the existing flags keeps the text's other paint settings.
        ipl_termsNcond_txt.setPaintFlags(ipl_termsNcond_txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ipl_termsNcond_txt.setOnClickListener(v -> iplTNC());

        text_h1 = (TextView) view.findViewById(R.id.text_h1);
        text_h2 = (TextView) view.findViewById(R.id.text_h2);
        text_h2.setText("Click on below match image.\n Predict match result and win iSeek Money");
        text_day2 = (TextView) view.findViewById(R.id.text_day2);
        text_day1 = (TextView) view.findViewById(R.id.text_day1);
        view_result = (Button) view.findViewById(R.id.view_result);
        view_result.setOnClickListener(v -> wcNewResult());

        // Today's date as yyyy-MM-dd in the Asia/Calcutta zone, so a device set to another zone
        // still gets the date as it is in India.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        System.out.format("%s\n", sdf.format(new Date()));
        todayDate1 = sdf.format(new Date());

        getTransactionHistory();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The loading dialog is dismissed only when the subscriptions exist, which is the case
        // once onCreateView has run.
        if (mSubscriptions != null) {
            mSubscriptions.unsubscribe();
            AppConstants.dismissLoadingDialog();
        }
        super.onDestroyView();
    }

    /**
     * Builds a fresh non-cancelable terms dialog on each tap; its OK button only dismisses it.
     */
    public void iplTNC() {
        Log.d(TAG, "iplTNC: ");
        alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("iSeek WC Contest");
        alertDialogBuilder
                .setMessage(getResources().getString(R.string.terms_and_condition_wc))
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();

                    }
                });
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();//showing the dialog
    }

    public void wcNewResult() {
        Log.d(TAG, "wcResult: ");
        // CLEAR_TOP finishes any activities above an existing WorldCupResult instance in the task,
        // and NEW_TASK lets the start begin a new task when needed.
        Intent i = new Intent(activity, WorldCupResult.class);
        // set the new task and clear flags
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }

    private void getTransactionHistory() {
        GetIPLResultsPojo getIPLResultsPojo = new GetIPLResultsPojo();
        getIPLResultsPojo.setUser_id(userid);
        getIPLResultsPojo.setAuth_token(authtoken);
        // The dialog is shown before subscribing and is dismissed in both onNext and onError.
        AppConstants.showLoadingDialog(activity);
        mSubscriptions.add(NetworkUtil.getRetrofit().getWorldCupMatches(getIPLResultsPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getWorldCupMatches" + e.toString());
                        // A timeout is recognised by the exception's text; every other error shows
                        // the generic server message.
                        Util.showAlertDialog(activity, e.toString().contains("SocketTimeoutException")
                                ? activity.getResources().getString(R.string.socket_time_out)
                                : activity.getResources().getString(R.string.server_error));
                    }

                    @Override
                    public void onNext(OTP response) {
                        AppConstants.dismissLoadingDialog();
                        // Both lists are rebuilt on each response, so matches from an earlier
                        // fetch are not mixed in.
                        iplPojoList = new ArrayList<>();
                        iplPojoList1 = new ArrayList<>();
                        // Groups by date without sorting. For dates A, A, B, C, A the first list
                        // gets the three A matches and the second gets B. The C match is dropped
                        // because it matches neither list's first date.
                        for (IplPojoData match : response.getWcmatch_data()) {
                            if (iplPojoList.isEmpty() || iplPojoList.get(0).getMatchDate().equals(match.getMatchDate())) {
                                iplPojoList.add(match);
                            } else if (iplPojoList1.isEmpty() || iplPojoList1.get(0).getMatchDate().equals(match.getMatchDate())) {
                                iplPojoList1.add(match);
                            }
                        }
                        // An empty first list means the response had no matches, and an empty
                        // second list means all matches share one date.
                        if (iplPojoList.isEmpty()) {
                            noquerytext.setVisibility(View.VISIBLE);
                        } else if (iplPojoList1.isEmpty()) {
                            showList1();
                        } else {
                            showList();
                        }
                    }
                }));
    }

    //show list of matches on day one and day two
    public void showList() {
        noquerytext.setVisibility(View.GONE);
        text_h1.setVisibility(View.VISIBLE);
        text_h2.setVisibility(View.VISIBLE);
        text_day1.setVisibility(View.VISIBLE);
        text_day2.setVisibility(View.VISIBLE);
        // Each header shows the date of its list's first match, which every entry in that list
        // shares.
        text_day1.setText(iplPojoList.get(0).getMatchDate());
        iplMatchListAdapterOne = new WCMatchListAdapter(activity, iplPojoList);
        // Both lists get nested scrolling turned off and a fixed size, and showList1 repeats the
        // same setup for day one.
        iplDayOneRecycler.setNestedScrollingEnabled(false);
        iplDayOneRecycler.setHasFixedSize(true);
        iplDayOneRecycler.setAdapter(iplMatchListAdapterOne);

        text_day2.setText(iplPojoList1.get(0).getMatchDate());
        iplMatchListAdapterTwo = new WCMatchListAdapter(activity, iplPojoList1);
        iplDayTwoRecycler.setNestedScrollingEnabled(false);
        iplDayTwoRecycler.setHasFixedSize(true);
        iplDayTwoRecycler.setAdapter(iplMatchListAdapterTwo);
    }

    /**
     * Single-day variant: only day one is filled and the day-two header is hidden, so
     * iplPojoList1 may be empty here.
     */
    public void showList1() {
        noquerytext.setVisibility(View.GONE);
        text_h1.setVisibility(View.VISIBLE);
        text_h2.setVisibility(View.VISIBLE);
        text_day1.setVisibility(View.VISIBLE);
        text_day2.setVisibility(View.GONE);
        text_day1.setText(iplPojoList.get(0).getMatchDate());
        iplMatchListAdapterOne = new WCMatchListAdapter(activity, iplPojoList);
        iplDayOneRecycler.setNestedScrollingEnabled(false);
        iplDayOneRecycler.setHasFixedSize(true);
        iplDayOneRecycler.setAdapter(iplMatchListAdapterOne);
    }

    //reads the first line of the stream and closes it
    public String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));

        String line = null;
        try {
            // line stays null if the stream has no lines or readLine throws. Only the underlying
            // stream is closed, not the reader.
            line = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    public void checkNetwork() {
        // Any exception from showing the dialog is printed and swallowed, so view creation
        // continues.
        if (!AppConstants.haveNetworkConnection(activity)) {
            try {

                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
