/*
 * Shows one promotion's image, description, merchant name and address, and picks where that data
 * comes from by reading static flags that the launching adapters set. When PromotionsAdapter's
 * flag is set, every field comes from Intent extras and is shown at once. Otherwise only a
 * notification id is read from the extras, and the details are fetched through a Retrofit/RxJava
 * call whose success handler fills the same fields. Both paths end in addValuesWithResult, which
 * binds the views and then reports the notification as viewed to the server. The view_more button
 * passes entity_id on to RestaurantDetailsActivity, and onDestroy releases the pending request.
 */
package com.britevex.iseek.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.OffersAdapterOnlyPromo;
import com.britevex.iseek.adapters.PromotionsAdapter;
import com.britevex.iseek.classes.UpdateStatusToServer;
import com.britevex.iseek.models.OffersDetailsPojo;
import com.britevex.iseek.models.OffersListInputPojo;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PromoDetails extends AppCompatActivity {
    private static String TAG = "PromoDetails";

    private String result;
    private Context context;
    private Activity activity;
    private CompositeSubscription mSubscriptions;
    private Button view_more;
    private String userid = "";
    private String authtoken = "";
    private String notification_txt;
    private String notification_details_id;
    /**
     * Set to true just before RestaurantDetailsActivity is opened; being public and static, it
     * outlives this instance, and nothing in this class resets it.
     */
    public static Boolean goToRestDetailsPageFromPromo = false;
    public static Boolean goToHomePageFromPromo = false;

    private TextView promo_details_txt_description, promo_details_address, promo_details_entityname;
    private ImageView promo_details_img;
    private String promo_description_str, promo_address_str, promo_entity_name_str, promo_image_str, entity_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Applied only on API 21 and later; together with FLAG_FULLSCREEN it lets the content
            // lay out behind the status bar and keeps the layout stable when system bars toggle.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        setContentView(R.layout.activity_promodetails);
        context = this;
        activity = this;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        setTitle("Promo Details");

        // Read once here; callpromosDetailsAPI uses these cached fields, while
        // callUpdateNotificationViewedStatus reads the preferences again.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);

        Log.d(TAG, "userid"+userid);

        // Only 2g and 3g trigger a visible warning, and every other type is just logged; none of
        // the branches stops the screen from loading.
        if(Util.showNetworkType(activity).equalsIgnoreCase("2g")||Util.showNetworkType(activity).equalsIgnoreCase("3g")) {
            Log.d(TAG, "onCreate: 2g|3g"+Util.showNetworkType(activity));
            String slow_internet = activity.getResources().getString(R.string.slow_internet);
            Util.showAlertDialog(activity, slow_internet);

        }else if(Util.showNetworkType(activity).equalsIgnoreCase("4g")){
            Log.d(TAG, "onCreate: 4g"+Util.showNetworkType(activity));
        }else if(Util.showNetworkType(activity).equalsIgnoreCase("WIFI")){
            Log.d(TAG, "onCreate: WIFI"+Util.showNetworkType(activity));
        }else{
            Log.d(TAG, "onCreate: Notfound"+Util.showNetworkType(activity));
        }

        // Shows a dialog when there is no connection, but onCreate carries on and may still issue
        // the request below.
        checkNetwork();

        promo_details_img = (ImageView) findViewById(R.id.promo_details_img);
        promo_details_entityname = (TextView) findViewById(R.id.promo_details_entityname);
        promo_details_txt_description = (TextView) findViewById(R.id.promo_details_txt_description);
        promo_details_address = (TextView) findViewById(R.id.promo_details_address);
        view_more = (Button) findViewById(R.id.view_more);
        // Must be created before any branch below calls callpromosDetailsAPI, because that method
        // adds its subscription here.
        mSubscriptions = new CompositeSubscription();

        view_more.setOnClickListener(view->{
            moveToDetailsPage();
        });
        view_more.setVisibility(View.VISIBLE);

        // Checked before the OffersAdapterOnlyPromo flag, so this branch wins if both are set. The
        // flag is cleared at once so a later launch from another screen does not fall into this
        // branch again.
        if(PromotionsAdapter.navBoolPromosAdapter) {
            PromotionsAdapter.navBoolPromosAdapter = false;

            view_more.setVisibility(View.VISIBLE);

            // All display fields and entity_id come straight from the extras, so no fetch is made;
            // addValuesWithResult still reports the notification as viewed.
            notification_details_id = getIntent().getStringExtra("notification_details_id");
            promo_description_str = getIntent().getStringExtra("discription");
            promo_address_str = getIntent().getStringExtra("merchant_address");
            promo_entity_name_str = getIntent().getStringExtra("entity_name");
            promo_image_str = getIntent().getStringExtra("promo_image");
            entity_id = getIntent().getStringExtra("entity_id");

            addValuesWithResult();

            Log.d(TAG, "navBoolPromosAdapter: discription - "+promo_description_str+" merchant_address - "+ promo_address_str+" entity_name - "+promo_entity_name_str+" promo_image - "+promo_image_str+" entity_id - "+entity_id);

        } else if(OffersAdapterOnlyPromo.navBoolOffersAdapterOnlyPromo) {
            OffersAdapterOnlyPromo.navBoolOffersAdapterOnlyPromo = false;

            // The button stays hidden in this path, so moveToDetailsPage cannot be reached. Only
            // the id and image come from extras, and a successful fetch overwrites the image with
            // the server's value.
            view_more.setVisibility(View.GONE);

            notification_details_id = getIntent().getStringExtra("notification_details_id");
            promo_image_str = getIntent().getStringExtra("promo_image");
            Log.d(TAG, "navBoolOffersAdapterOnlyPromo: discription - "+promo_description_str+" merchant_address - "+ promo_address_str+" entity_name - "+promo_entity_name_str+" promo_image - "+promo_image_str+" entity_id - "+entity_id);

            callpromosDetailsAPI();
        } else {

            view_more.setVisibility(View.VISIBLE);

            // Fallback path: the "searchedtext" extra is used as the notification details id, and
            // notification_txt from "searchedlocation" is only ever logged.
            notification_details_id = getIntent().getStringExtra("searchedtext");
            notification_txt = getIntent().getStringExtra("searchedlocation");

            callpromosDetailsAPI();

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar's up arrow behaves exactly like the back button.
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void moveToDetailsPage() {
        goToRestDetailsPageFromPromo = true;
        Intent intent = new Intent(this, RestaurantDetailsActivity.class);
        // CLEAR_TOP removes any activities above an existing RestaurantDetailsActivity in the task
        // instead of stacking a second copy. In the fallback path, entity_id is still null if the
        // button is pressed before the fetch succeeds.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("entity_id",entity_id);
        startActivity(intent);
        Log.d(TAG, "moveToDetailsPage: " +
                "entity_id"+entity_id);
    }

    public void checkNetwork() {
        if (!(AppConstants.haveNetworkConnection(activity))) {
            try {
                // Any exception while showing the dialog, for example when the activity is
                // finishing, is printed and otherwise ignored.
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends user id, token and notification id to the details endpoint. The work runs on the io
     * scheduler and results are delivered on the main thread, so the callbacks can touch views and
     * dialogs directly.
     */
    private void callpromosDetailsAPI() {
        OffersListInputPojo offersListInputPojo = new OffersListInputPojo();

        offersListInputPojo.setUser_id(userid);
        offersListInputPojo.setAuth_token(authtoken);
        offersListInputPojo.setNotification_details_id(notification_details_id);

        Log.d(TAG, "onCreate: " +
                "notification_details_id - "+notification_details_id+
                " notification_txt - "+notification_txt+
                " userid - "+offersListInputPojo.getUser_id());

        // onCompleted is empty, so onError and onNext must each dismiss this dialog themselves.
        AppConstants.showLoadingDialog(activity);
        // Adding the subscription to mSubscriptions lets onDestroy cancel it, so no callback fires
        // after the activity is destroyed.
        mSubscriptions.add(NetworkUtil.getRetrofit().getOfferDetails(offersListInputPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersDetailsPojo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "OfferDetailsActivity"+e.toString());

                        try {

                            String errorMessage = "";
                            // Timeouts are recognised only by the exception class name in its
                            // string form; every other error shows the generic server error text.
                            if (e.toString().contains("SocketTimeoutException")) {
                                errorMessage = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                errorMessage = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage(errorMessage);
                            // Not cancelable, so the user has to pick either retry or close.
                            builder.setCancelable(false);

                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();

                                    // Retry simply calls this method again, which shows the
                                    // loading dialog and adds a fresh subscription; this can
                                    // repeat any number of times.
                                    callpromosDetailsAPI();

                                }
                            });

                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Cancel closes the screen, since there is nothing to display.
                                    activity.finish();
                                }
                            });


                            AlertDialog alert11 = builder.create();
                            alert11.show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(OffersDetailsPojo offersDetailsPojo) {

                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + offersDetailsPojo.getResult()
                                +"OffersDetailsPojo: " + offersDetailsPojo.toString());

                        try {
                            result = offersDetailsPojo.getResult();

                            // The comparison ignores case, so "SUCCESS" also matches. A null
                            // result throws here, and the catch below only prints it, leaving the
                            // views empty.
                            if (result.equalsIgnoreCase("success")) {
                                promo_description_str = offersDetailsPojo.getDiscription();
                                promo_address_str = offersDetailsPojo.getMerchant_address();
                                promo_entity_name_str = offersDetailsPojo.getEntity_name();
                                promo_image_str = offersDetailsPojo.getPromo_image();
                                entity_id = offersDetailsPojo.getEntity_id();

                                addValuesWithResult();

                            } else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // Both session messages and the two "offer not available" messages
                                // go through showAlertDialogLogin, and any other message uses the
                                // plain alert. A result that is neither success nor failure shows
                                // nothing at all.
                                if (offersDetailsPojo.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                    Util.showAlertDialogLogin(activity, offersDetailsPojo.getMessage());

                                } else if (offersDetailsPojo.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                    Util.showAlertDialogLogin(activity, offersDetailsPojo.getMessage());

                                } else if (offersDetailsPojo.getMessage().toLowerCase().equalsIgnoreCase("offer is no more available")) {
                                    Util.showAlertDialogLogin(activity, offersDetailsPojo.getMessage());

                                } else if (offersDetailsPojo.getMessage().toLowerCase().equalsIgnoreCase("offer is not available")) {
                                    Util.showAlertDialogLogin(activity, offersDetailsPojo.getMessage());

                                } else {
                                    Util.showAlertDialog(activity, offersDetailsPojo.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    private void addValuesWithResult() {
        // An image is loaded only for a non-null, non-empty path. The value is appended to the
        // fixed base string, so "img/p1.png" becomes the base followed by img/p1.png.
        if (promo_image_str != null && !promo_image_str.equalsIgnoreCase("")) {
            String basePath = "https://www.bookingapp.example/api/";
            String imageUrl = basePath + promo_image_str;
            Util.setImageToImageView(activity, promo_details_img, imageUrl);
        }

        // Fields that were never set are null here, and setText(null) shows an empty text.
        promo_details_txt_description.setText(promo_description_str);
        promo_details_address.setText(promo_address_str);
        promo_details_entityname.setText(promo_entity_name_str);

        // Runs once for each successful bind: right away in the extras path, and after each
        // successful fetch in the other paths.
        callUpdateNotificationViewedStatus();
    }

    private void callUpdateNotificationViewedStatus() {
        OffersListInputPojo offersListInputPojo = new OffersListInputPojo();

        offersListInputPojo.setUser_id(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity));
        offersListInputPojo.setAuth_token(SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity));
        // notification_details_id comes from whichever onCreate branch ran: the
        // "notification_details_id" extra, or "searchedtext" in the fallback path.
        offersListInputPojo.setNotification_details_id(notification_details_id);

        Log.d(TAG, "onCreate: " +
                "notification_details_id - "+notification_details_id+
                " notification_txt - "+notification_txt+
                " userid - "+offersListInputPojo.getUser_id());

        try {
            // The three values are concatenated into the query string as they are. No result of
            // UpdateStatusToServer is read here, and any exception while building or starting the
            // call is only printed.
            String URL = "https://www.bookingapp.example/api/iSeekUser/UpdateNotificationViewedStatus?"+
                    "user_id="+offersListInputPojo.getUser_id()+
                    "&auth_token="+offersListInputPojo.getAuth_token()+
                    "&notification_details_id="+notification_details_id;
            new UpdateStatusToServer().execute(URL);
            Log.d("update URL", "UpdateNotificationViewedStatus notification_details_id="+notification_details_id);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Override
    protected void onDestroy() {
        // Cancels any request still in flight, so onNext and onError never run against a destroyed
        // activity.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }
}
