package com.britevex.iseek.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.britevex.iseek.R;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.network.RetrofitInterface;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * A contest list from the server for the signed-in user: the match list, or the user's predictions
 * with their results. Each screen gives its title, its request and the adapter for the answer.
 */
public abstract class ContestListActivity extends AppCompatActivity {
    private static String TAG = "ContestListActivity";
    private CompositeSubscription mSubscriptions;
    private TextView nopredictionstext;
    private RecyclerView resultsRecycler;
    private SwipeRefreshLayout swipeRefreshLayout;
    protected Activity activity;

    protected abstract String title();

    protected abstract Observable<OTP> request(RetrofitInterface retrofit, GetIPLResultsPojo input);

    protected abstract RecyclerView.Adapter<?> adapter(OTP response);

    protected String emptyText() {
        return "You have not made any predictions yet.";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSubscriptions.unsubscribe();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipl_results);
        activity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(title());
        resultsRecycler = findViewById(R.id.viewresultsrecycler);
        resultsRecycler.setLayoutManager(new LinearLayoutManager(activity));
        nopredictionstext = findViewById(R.id.nopredictionstext);
        nopredictionstext.setVisibility(View.GONE);
        swipeRefreshLayout = findViewById(R.id.swipeToRefresh_iplResult);
        swipeRefreshLayout.setOnRefreshListener(() -> getResults());
        mSubscriptions = new CompositeSubscription();
        checkNetwork();
        getResults();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void getResults() {
        AppConstants.showLoadingDialog(activity);
        GetIPLResultsPojo getIPLResultsPojo = new GetIPLResultsPojo();
        getIPLResultsPojo.setUser_id(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity));
        getIPLResultsPojo.setAuth_token(SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity));
        mSubscriptions.add(request(NetworkUtil.getRetrofitFifa(), getIPLResultsPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        swipeRefreshLayout.setRefreshing(false);
                        Log.d(TAG, "getResults" + e.toString());
                        try {
                            String msg = e.toString().contains("SocketTimeoutException")
                                    ? activity.getResources().getString(R.string.socket_time_out)
                                    : activity.getResources().getString(R.string.server_error);
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(msg);
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string), (dialog, id) -> {
                                dialog.cancel();
                                getResults();
                            });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), (dialog, id) -> {
                                dialog.cancel();
                                activity.finish();
                            });
                            builder.create().show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP response) {
                        AppConstants.dismissLoadingDialog();
                        swipeRefreshLayout.setRefreshing(false);
                        Log.d(TAG, "result: " + response.getResult() + " message: " + response.getMessage());
                        try {
                            if (response.getResult().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                                if (response.getMessage().equalsIgnoreCase(Util.MESSAGE_DATA_FOUND)) {
                                    nopredictionstext.setVisibility(View.GONE);
                                    resultsRecycler.setAdapter(adapter(response));
                                } else {
                                    nopredictionstext.setText(emptyText());
                                    nopredictionstext.setVisibility(View.VISIBLE);
                                }
                            } else if (response.getMessage().equalsIgnoreCase(Util.MESSAGE_UR)
                                    || response.getMessage().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                                Util.showAlertDialogLogin(activity, response.getMessage());
                            } else {
                                Util.showAlertDialog(activity, response.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    public void checkNetwork() {
        if (!AppConstants.haveNetworkConnection(activity)) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
