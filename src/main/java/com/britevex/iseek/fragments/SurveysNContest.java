/*
 * Builds the "Surveys & Contests" screen, which shows buttons for the surveys and contests the
 * signed-in user has taken part in. When the view is created, the stored user id and auth token
 * are read, every button and label is looked up and hidden, and a request is sent with that id and
 * token. The server's result and message strings then decide which buttons and placeholder texts
 * become visible. Failed requests show a retry dialog, and failure replies route to login or error
 * dialogs. Each visible button opens its own results screen, and the pending request is dropped
 * when the view is destroyed.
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
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.ElectionResultActivity;
import com.britevex.iseek.activities.FifaResultsActivity;
import com.britevex.iseek.activities.IPLResultsActivity2018;
import com.britevex.iseek.activities.IPLResultsActivity2019;
import com.britevex.iseek.activities.WCWinner;
import com.britevex.iseek.activities.WorldCupMatchList;
import com.britevex.iseek.activities.WorldCupResult;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserAuthentication;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SurveysNContest extends Fragment {
    private static String TAG = "SurveysNContest";
    /**
     * header, header1 and header2 are section titles; no_election and no_ipl are placeholder texts
     * shown in place of the survey or contest buttons when the user has nothing in that group.
     */
    private TextView header, header1, header2, no_election, no_ipl, no_both;
    /**
     * Each button opens one results or schedule screen through the click handlers wired in
     * initialize.
     */
    private Button election_text, world_cup_prediction_text, world_cup_new_text, world_cup_result_text, ipl_text, ipl_result_text, fifa_text;
    /**
     * Holds the survey request's subscription so onDestroyView can cancel it; initialize replaces
     * it each time the view is created.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * context and activity both hold the host activity from onCreateView; the dialogs, preferences
     * and intents below use activity.
     */
    private Context context;
    private Activity activity;
    private View rootView;
    /**
     * Public static flag that gotoUsertransactionScreen sets to true just before launching the
     * home screen; nothing in this class resets it.
     */
    public static Boolean goToUserTransactionFromSNC = false;
    /**
     * Read from shared preferences in onCreateView; getResultForSurveysNcontest reads the same
     * preferences again instead of using these fields.
     */
    private String userid, authtoken;
    private UserAuthentication userAuthentication;
    /**
     * Fragments must keep a public no-argument constructor because the framework re-creates them
     * by reflection when state is restored.
     */
    public SurveysNContest() {
        // Required empty public constructor
    }

    /**
     * Inflates the layout and captures the host activity before initialize, because initialize and
     * the request both dereference rootView and activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_surveys, container, false);
        context = getActivity();
        activity = getActivity();
        getActivity().setTitle("Surveys & Contests");

        // Both values come from shared preferences saved at sign-in under the Util keys.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        // initialize must run before the request: it creates mSubscriptions and looks up the views
        // that onNext later shows or hides.
        initialize();
        getResultForSurveysNcontest();
        return rootView;
    }

    /**
     * Looks up every button and label, hides them all except world_cup_prediction_text, and wires
     * each button to its navigation method. Hiding everything first means only what the server
     * reply turns on is shown.
     */
    private void initialize() {
        election_text = (Button) rootView.findViewById(R.id.election_text);
        election_text.setVisibility(View.GONE);
        ipl_text = (Button) rootView.findViewById(R.id.ipl_text);
        ipl_text.setVisibility(View.GONE);
        world_cup_prediction_text = (Button) rootView.findViewById(R.id.world_cup_prediction_text);
        ipl_result_text = (Button) rootView.findViewById(R.id.ipl_result_text);
        ipl_result_text.setVisibility(View.GONE);
        world_cup_new_text = (Button) rootView.findViewById(R.id.world_cup_new_text);
        world_cup_new_text.setVisibility(View.GONE);
        world_cup_result_text = (Button) rootView.findViewById(R.id.world_cup_result_text);
        world_cup_result_text.setVisibility(View.GONE);
        fifa_text = (Button) rootView.findViewById(R.id.fifa_text);
        fifa_text.setVisibility(View.GONE);

        no_election = (TextView) rootView.findViewById(R.id.no_election);
        no_election.setVisibility(View.GONE);
        // Shows the no-network dialog only when there is no connection; otherwise it does nothing
        // and setup continues.
        checkNetwork();
        no_ipl = (TextView) rootView.findViewById(R.id.no_ipl);
        no_ipl.setVisibility(View.GONE);
        header = (TextView) rootView.findViewById(R.id.header);
        header.setVisibility(View.GONE);
        header1 = (TextView) rootView.findViewById(R.id.header1);
        header1.setVisibility(View.GONE);
        header2 = (TextView) rootView.findViewById(R.id.header2);
        header2.setVisibility(View.GONE);
        // The title is set while still hidden; onNext makes it visible once a reply arrives.
        header.setText("Previous Surveys & Contests");

        // world_cup_new_text starts hidden, and no branch in onNext makes it visible.
        world_cup_new_text.setOnClickListener(view -> worldCupSchedule());
        election_text.setOnClickListener(view -> electionResult());
        world_cup_result_text.setOnClickListener(view -> WC_Result());
        ipl_text.setOnClickListener(view -> iplResult());
        // Unlike the other buttons, this one leaves this screen and returns to the home activity.
        world_cup_prediction_text.setOnClickListener(view -> WCPediction2019());
        ipl_result_text.setOnClickListener(view -> iplNewResult());
        fifa_text.setOnClickListener(view -> fifaReferNWinPage());

        // A fresh container per view creation matters: a CompositeSubscription that has already
        // been unsubscribed cancels anything added to it later.
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * Sets the shared static flag and then starts the home activity through its action string.
     * With CLEAR_TOP, any activities above an existing home activity are closed. Finishing the
     * host activity removes this screen from the back stack.
     */
    public void gotoUsertransactionScreen() {
        Log.d(TAG, "gotoUsertransactionScreen: ");
        goToUserTransactionFromSNC = true;
        Intent intent = new Intent("com.britevex.iseek.HOMEACTIVITY");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        activity.finish();
    }

    /**
     * Sends the user id and token to the survey/contest endpoint and updates the screen from the
     * OTP-shaped reply. It is also called again from the retry button of the error dialog, which
     * shows a new loading dialog and adds a new subscription.
     */
    public void getResultForSurveysNcontest() {
        GetIPLResultsPojo getIPLResultsPojo = new GetIPLResultsPojo();
        getIPLResultsPojo.setUser_id(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity));
        getIPLResultsPojo.setAuth_token(SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity));
        // The loading dialog stays up until onNext or onError dismisses it; onDestroyView
        // dismisses it too.
        AppConstants.showLoadingDialog(activity);
        // The call runs on an IO thread, and callbacks come back on the main thread so they can
        // change view visibility directly.
        mSubscriptions.add(NetworkUtil.getRetrofitFifa().surveyncontest(getIPLResultsPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    // Nothing to do here: the loading dialog is already dismissed in onNext or
                    // onError.
                    @Override
                    public void onCompleted() {
                    }

                    // Dismisses the loader, then shows a dialog that cannot be cancelled and
                    // offers retry or leave.
                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "Survey n contest" + e.toString());
                        try {
                            String message;
                            // The check is a text match on the exception's string form, so only a
                            // socket timeout gets the time-out message; any other error gets the
                            // generic server error message.
                            if (e.toString().contains("SocketTimeoutException")) {
                                message = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                message = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(message);
                            // With cancelling turned off, the user must press one of the two
                            // buttons.
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            // Retry runs the full request again, including a new
                                            // loading dialog.
                                            getResultForSurveysNcontest();
                                        }
                                    });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            // Cancel finishes the whole host activity, not just
                                            // this fragment.
                                            activity.finish();
                                        }
                                    });

                            AlertDialog alert11 = builder.create();
                            alert11.show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    // Dismisses the loader, then chooses which buttons to show by matching the
                    // message text exactly, ignoring case, for a "success" result. A null result
                    // or message throws inside the try, so the trace is printed and the screen
                    // keeps its hidden state.
                    @Override
                    public void onNext(OTP response) {
                        Log.d(TAG, "response: " + response.getResult() + "message: " + response.getMessage());
                        AppConstants.dismissLoadingDialog();
                        try {
                            String result = response.getResult();
                            String message = response.getMessage();
                            // In every success branch, "ipl" shows both IPL buttons (ipl_text and
                            // ipl_result_text), "worldcup" shows world_cup_result_text, "fifa"
                            // shows fifa_text and "election" shows election_text. Example: "user
                            // predicted ipl and worldcup" shows ipl_text, ipl_result_text and
                            // world_cup_result_text, and hides fifa_text and election_text.
                            if (result.equalsIgnoreCase("success")) {
                                // "all" turns on every result button and all three headers; the
                                // placeholder texts keep the state set in initialize.
                                if (message.equalsIgnoreCase("user predicted all")) {
                                    Log.d(TAG, "user predicted all");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    ipl_text.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.VISIBLE);
                                    fifa_text.setVisibility(View.VISIBLE);
                                    ipl_result_text.setVisibility(View.VISIBLE);
                                    world_cup_result_text.setVisibility(View.VISIBLE);
                                } else if (message.equalsIgnoreCase("user predicted ipl")) {
                                    Log.d(TAG, "user predicted ipl");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    ipl_text.setVisibility(View.VISIBLE);
                                    fifa_text.setVisibility(View.GONE);
                                    ipl_result_text.setVisibility(View.VISIBLE);
                                    world_cup_result_text.setVisibility(View.GONE);
                                    no_election.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.GONE);
                                    no_election.setText("You have not participated in any Survey conducted by iSeek. Keep watching this space for upcoming Surveys");
                                } else if (message.equalsIgnoreCase("user predicted fifa")) {
                                    Log.d(TAG, "user predicted fifa");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    ipl_text.setVisibility(View.GONE);
                                    ipl_result_text.setVisibility(View.GONE);
                                    world_cup_result_text.setVisibility(View.GONE);
                                    fifa_text.setVisibility(View.VISIBLE);
                                    no_election.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.GONE);
                                    no_election.setText("You have not participated in any Survey conducted by iSeek. Keep watching this space for upcoming Surveys");
                                } else if (message.equalsIgnoreCase("user predicted worldcup")) {
                                    Log.d(TAG, "user predicted worldcup");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    ipl_text.setVisibility(View.GONE);
                                    ipl_result_text.setVisibility(View.GONE);
                                    world_cup_result_text.setVisibility(View.VISIBLE);
                                    fifa_text.setVisibility(View.GONE);
                                    no_election.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.GONE);
                                    no_election.setText("You have not participated in any Survey conducted by iSeek. Keep watching this space for upcoming Surveys");
                                } else if (message.equalsIgnoreCase("user predicted election")) {
                                    Log.d(TAG, "user predicted election");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.VISIBLE);
                                    no_ipl.setVisibility(View.VISIBLE);
                                    ipl_text.setVisibility(View.GONE);
                                    ipl_result_text.setVisibility(View.GONE);
                                    fifa_text.setVisibility(View.GONE);
                                    world_cup_result_text.setVisibility(View.GONE);
                                    no_ipl.setText("You have not particiapted in any contest conducted by iSeek. Keep watching this space for upcoming contests.");
                                } else if (message.equalsIgnoreCase("user predicted fifa and ipl")) {
                                    Log.d(TAG, "user predicted fifa and ipl");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    ipl_text.setVisibility(View.VISIBLE);
                                    ipl_result_text.setVisibility(View.VISIBLE);
                                    world_cup_result_text.setVisibility(View.GONE);
                                    fifa_text.setVisibility(View.VISIBLE);
                                    no_election.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.GONE);
                                    no_election.setText("You have not participated in any Survey conducted by iSeek. Keep watching this space for upcoming Surveys");
                                } else if (message.equalsIgnoreCase("user predicted ipl and worldcup")) {
                                    Log.d(TAG, "user predicted ipl and worldcup");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    ipl_text.setVisibility(View.VISIBLE);
                                    ipl_result_text.setVisibility(View.VISIBLE);
                                    world_cup_result_text.setVisibility(View.VISIBLE);
                                    fifa_text.setVisibility(View.GONE);
                                    no_election.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.GONE);
                                    no_election.setText("You have not participated in any Survey conducted by iSeek. Keep watching this space for upcoming Surveys");
                                } else if (message.equalsIgnoreCase("user predicted fifa and worldcup")) {
                                    Log.d(TAG, "user predicted fifa and worldcup");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    ipl_text.setVisibility(View.GONE);
                                    ipl_result_text.setVisibility(View.GONE);
                                    world_cup_result_text.setVisibility(View.VISIBLE);
                                    fifa_text.setVisibility(View.VISIBLE);
                                    no_election.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.GONE);
                                    no_election.setText("You have not participated in any Survey conducted by iSeek. Keep watching this space for upcoming Surveys");
                                } else if (message.equalsIgnoreCase("user predicted fifa and election")) {
                                    Log.d(TAG, "user predicted fifa and election");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.VISIBLE);
                                    fifa_text.setVisibility(View.VISIBLE);
                                    ipl_text.setVisibility(View.GONE);
                                    ipl_result_text.setVisibility(View.GONE);
                                    world_cup_result_text.setVisibility(View.GONE);
                                } else if (message.equalsIgnoreCase("user predicted worldcup and election")) {
                                    Log.d(TAG, "user predicted worldcup and election");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.VISIBLE);
                                    fifa_text.setVisibility(View.GONE);
                                    ipl_text.setVisibility(View.GONE);
                                    ipl_result_text.setVisibility(View.GONE);
                                    world_cup_result_text.setVisibility(View.VISIBLE);
                                } else if (message.equalsIgnoreCase("user predicted ipl and election")) {
                                    Log.d(TAG, "user predicted ipl and election");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.VISIBLE);
                                    fifa_text.setVisibility(View.GONE);
                                    ipl_text.setVisibility(View.VISIBLE);
                                    ipl_result_text.setVisibility(View.VISIBLE);
                                    world_cup_result_text.setVisibility(View.GONE);
                                } else if (message.equalsIgnoreCase("user predicted worldcup, fifa and election")) {
                                    Log.d(TAG, "user predicted worldcup, fifa and election");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.VISIBLE);
                                    fifa_text.setVisibility(View.VISIBLE);
                                    ipl_text.setVisibility(View.GONE);
                                    ipl_result_text.setVisibility(View.GONE);
                                    world_cup_result_text.setVisibility(View.VISIBLE);
                                } else if (message.equalsIgnoreCase("not predicted")) {
                                    Log.d(TAG, "not predicted");
                                    no_election.setVisibility(View.VISIBLE);
                                    no_ipl.setVisibility(View.GONE);
                                    election_text.setVisibility(View.GONE);
                                    ipl_text.setVisibility(View.GONE);
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.GONE);
                                    header2.setVisibility(View.GONE);
                                    ipl_result_text.setVisibility(View.GONE);
                                    world_cup_result_text.setVisibility(View.GONE);
                                    no_election.setText("You have not participated in any of the surveys or contests conducted by iSeek.");
                                } else if (message.equalsIgnoreCase("user predicted fifa, ipl and election")) {
                                    Log.d(TAG, "user predicted fifa, ipl and election");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.VISIBLE);
                                    fifa_text.setVisibility(View.VISIBLE);
                                    ipl_text.setVisibility(View.VISIBLE);
                                    ipl_result_text.setVisibility(View.VISIBLE);
                                    world_cup_result_text.setVisibility(View.GONE);
                                } else if (message.equalsIgnoreCase("user predicted worldcup, ipl and election")) {
                                    Log.d(TAG, "user predicted worldcup, ipl and election");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.VISIBLE);
                                    fifa_text.setVisibility(View.GONE);
                                    ipl_text.setVisibility(View.VISIBLE);
                                    ipl_result_text.setVisibility(View.VISIBLE);
                                    world_cup_result_text.setVisibility(View.VISIBLE);
                                } else if (message.equalsIgnoreCase("user predicted worldcup, fifa and election")) {
                                    Log.d(TAG, "user predicted worldcup, fifa and election");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.VISIBLE);
                                    fifa_text.setVisibility(View.VISIBLE);
                                    ipl_text.setVisibility(View.GONE);
                                    ipl_result_text.setVisibility(View.GONE);
                                    world_cup_result_text.setVisibility(View.VISIBLE);
                                } else if (message.equalsIgnoreCase("user predicted fifa, ipl and worldcup")) {
                                    Log.d(TAG, "user predicted fifa, ipl and worldcup");
                                    header.setVisibility(View.VISIBLE);
                                    header1.setVisibility(View.VISIBLE);
                                    header2.setVisibility(View.VISIBLE);
                                    ipl_text.setVisibility(View.VISIBLE);
                                    ipl_result_text.setVisibility(View.VISIBLE);
                                    world_cup_result_text.setVisibility(View.VISIBLE);
                                    fifa_text.setVisibility(View.VISIBLE);
                                    no_election.setVisibility(View.VISIBLE);
                                    election_text.setVisibility(View.GONE);
                                    no_election.setText("You have not participated in any Survey conducted by iSeek. Keep watching this space for upcoming Surveys");
                                } else {
                                    checkNetwork();
                                }
                            } else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // Both session-related messages go to the login dialog; any other
                                // failure message is shown as a plain alert.
                                if (message.equalsIgnoreCase("Unauthorized Request")) {
                                    Util.showAlertDialogLogin(activity, message);
                                } else if (message.equalsIgnoreCase("Please login to use further")) {
                                    Util.showAlertDialogLogin(activity, message);
                                } else {
                                    Util.showAlertDialog(activity, message);
                                }
                            } else {
                                checkNetwork();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Only when haveNetworkConnection reports no connection is the network dialog shown; if
     * showing it throws, the trace is printed.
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

    /**
     * This and the other result launchers start their screen on top of the host activity, which is
     * not finished, so going back returns here. CLEAR_TOP closes any activities above an existing
     * copy of the target.
     */
    public void worldCupSchedule() {
        Log.d(TAG, "WorldCupMatchList: ");
        Intent intent = new Intent(activity, WorldCupMatchList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Reached from election_text, which onNext shows whenever the message includes election or is
     * "user predicted all".
     */
    public void electionResult() {
        Log.d(TAG, "electionResult: ");
        Intent intent = new Intent(activity, ElectionResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * ipl_text opens the 2018 results, while ipl_result_text opens the 2019 screen through
     * iplNewResult; both are shown together by onNext.
     */
    public void iplResult() {
        Log.d(TAG, "iplResult: ");
        Intent intent = new Intent(activity, IPLResultsActivity2018.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void iplNewResult() {
        // Logs the same tag text as iplResult, so the log line alone does not tell the two IPL
        // buttons apart.
        Log.d(TAG, "iplResult: ");
        Intent intent = new Intent(activity, IPLResultsActivity2019.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void WC_Result() {
        Log.d(TAG, "WC_Result: ");
        Intent intent = new Intent(activity, WorldCupResult.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Sets the static flag on WCWinner before starting the home activity by its action string,
     * then finishes the host activity, the same way gotoUsertransactionScreen does with its own
     * flag.
     */
    public void WCPediction2019() {
        Log.d(TAG, "WCPediction2019: ");
        WCWinner.goToHomePageFromWC = true;
        Intent intent = new Intent("com.britevex.iseek.HOMEACTIVITY");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        activity.finish();
    }

    public void fifaReferNWinPage() {
        Log.d(TAG, "FifaResultsActivity: ");
        Intent intent = new Intent(activity, FifaResultsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Cancels the pending request so its callbacks cannot touch views that no longer exist, and
     * dismisses the loader so it does not outlive the screen.
     */
    @Override
    public void onDestroyView() {
        mSubscriptions.unsubscribe();
        AppConstants.dismissLoadingDialog();
        super.onDestroyView();
    }
}
