/*
 * Shows the details of one offer under a collapsing toolbar, filling text rows, a discount label,
 * an image and a background colour. onCreate picks one of three routes from static flags on
 * OffersAdapter and OffersAdapterOnlyOffer. The first route reads every value from intent extras
 * and displays it at once. The other two call callOffersDetailsAPI, whose onNext copies the
 * response into the same string fields. Both routes end in addValuesWithResult, which binds the
 * fields to views and then reports the notification as viewed through
 * callUpdateNotificationViewedStatus. The view_more button leaves for RestaurantDetailsActivity
 * with entity_id, and onDestroy cancels any request still pending in mSubscriptions.
 */
package com.britevex.iseek.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.britevex.iseek.R;
import com.britevex.iseek.adapters.OffersAdapter;
import com.britevex.iseek.adapters.OffersAdapterOnlyOffer;
import com.britevex.iseek.classes.UpdateStatusToServer;
import com.britevex.iseek.models.OffersDetailsPojo;
import com.britevex.iseek.models.OffersListInputPojo;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.DateUtil;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The String fields hold one offer's values. Only onCreate and onNext write them, and only
 * addValuesWithResult and moveToDetailsPage read them, so any new field must be set on every route
 * that reaches addValuesWithResult.
 */
public class OfferDetailsActivity extends AppCompatActivity {

    private static final String TAG = "OfferDetailsActivity";
    private Context context;
    /**
     * Holds the details request's subscription so that onDestroy can cancel it. onCreate creates
     * it before any call to callOffersDetailsAPI, which adds to it.
     */
    private CompositeSubscription mSubscriptions;
    private Button view_more;
    private String entity_id;
    private Activity activity;
    private AlertDialog alertDialog;
    private AlertDialog.Builder alertDialogBuilder;

    private String result;

    private String entity_name;
    private String entry_date;
    private ImageView background_image_view;
    private String offers_img;
    /**
     * getStringExtra replaces this empty default with null when the extra is absent, so
     * addValuesWithResult checks for null as well as empty.
     */
    private String promo_code = "";
    private String usages_string;
    private String discription;
    private String limit_on_bill;
    private String merchant_address;
    private String applies_on_string;
    private String status;
    private String expiry_date;
    private String discount_rupees;
    /**
     * Both discount values stay strings and are compared with the literal "0" to choose the
     * discount label. They are never parsed as numbers.
     */
    private String discount_percent;

    private TextView promocode;

    private TextView offer_details_limit_on_bill;
    private TextView offer_details_applies_on;
    private TextView offer_details_usages;
    private TextView offer_details_status;
    private TextView offer_details_address;
    private TextView offer_details_expiry;
    private TextView offer_details_discription;
    private TextView offer_details_tnc;
    private TextView offer_details_offer_txt;
    private TextView offer_details_offer_txt_small;
    private TextView offer_details_offer_txt_small1;


    /**
     * Visibility is switched on these "1" views, while text goes to the plain views of the same
     * name.
     */
    private TextView offer_details_limit_on_bill1;
    private TextView offer_details_applies_on1;
    private TextView offer_details_usages1;
    private TextView offer_details_status1;
    private TextView offer_details_address1;
    private TextView offer_details_expiry1;
    private TextView offer_details_discription1;

    private ImageView offer_details_bg;

    private String promo_image = "";
    private String promo_image_url = "";

    private String color_code = "";
    /**
     * Static, so the flag outlives this activity and other classes can see it. moveToDetailsPage
     * sets it to true, and nothing in this class sets it back.
     */
    public static Boolean goToRestDetailsPage = false;
    private OffersDetailsPojo jsonObjectwithValue;


    private String promoId;
    private String notification_details_id;
    private String notification_txt;
    private CollapsingToolbarLayout collapsingToolbar;
    Toolbar toolbar;
    Intent intent;

    /**
     * Hides every row first, then fills the fields from one launch route and displays them. The
     * views must all be bound before any route calls addValuesWithResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_details_new);

        activity = this;
        context = this;
        intent = getIntent();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The network type is compared case-insensitively. A 2g or 3g result only shows a
        // slow-connection alert, and loading continues on every branch.
        if (Util.showNetworkType(activity).equalsIgnoreCase("2g") || Util.showNetworkType(activity).equalsIgnoreCase("3g")) {

            Log.d(TAG, "onCreate: 2g|3g" + Util.showNetworkType(activity));
            Util.showAlertDialog(activity, activity.getResources().getString(R.string.slow_internet));
        } else if (Util.showNetworkType(activity).equalsIgnoreCase("4g")) {
            Log.d(TAG, "onCreate: 4g" + Util.showNetworkType(activity));
        } else if (Util.showNetworkType(activity).equalsIgnoreCase("WIFI")) {
            Log.d(TAG, "onCreate: WIFI" + Util.showNetworkType(activity));
        } else {
            Log.d(TAG, "onCreate: Notfound" + Util.showNetworkType(activity));
        }
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);

        // Shows a dialog when there is no connection but does not stop onCreate, so the request
        // below is still sent.
        checkNetwork();

        offer_details_limit_on_bill = (TextView) findViewById(R.id.offer_details_limit_on_bill);
        offer_details_applies_on = (TextView) findViewById(R.id.offer_details_applies_on);
        offer_details_usages = (TextView) findViewById(R.id.offer_details_usages);
        offer_details_status = (TextView) findViewById(R.id.offer_details_status);

        offer_details_address = (TextView) findViewById(R.id.offer_details_address);
        offer_details_expiry = (TextView) findViewById(R.id.offer_details_expiry);
        offer_details_discription = (TextView) findViewById(R.id.offer_details_discription);
        promocode = (TextView) findViewById(R.id.offer_details_promocode);

        // tnc
        offer_details_tnc = (TextView) findViewById(R.id.offer_details_tnc);

        offer_details_offer_txt = (TextView) findViewById(R.id.offer_details_offer_txt);
        offer_details_offer_txt_small = (TextView) findViewById(R.id.offer_details_offer_txt_small);
        offer_details_offer_txt_small1 = (TextView) findViewById(R.id.offer_details_offer_txt_small1);


        offer_details_limit_on_bill1 = (TextView) findViewById(R.id.offer_details_limit_on_bill1);
        offer_details_applies_on1 = (TextView) findViewById(R.id.offer_details_applies_on1);
        offer_details_usages1 = (TextView) findViewById(R.id.offer_details_usages1);
        offer_details_status1 = (TextView) findViewById(R.id.offer_details_status1);

        offer_details_address1 = (TextView) findViewById(R.id.offer_details_address1);
        offer_details_expiry1 = (TextView) findViewById(R.id.offer_details_expiry1);
        offer_details_discription1 = (TextView) findViewById(R.id.offer_details_discription1);

        // The rows stay hidden while nothing is loaded, so empty labels are not shown during the
        // network call. addValuesWithResult shows them again.
        offer_details_limit_on_bill1.setVisibility(View.GONE);
        offer_details_applies_on1.setVisibility(View.GONE);
        offer_details_usages1.setVisibility(View.GONE);
        offer_details_status1.setVisibility(View.GONE);

        offer_details_address1.setVisibility(View.GONE);
        offer_details_expiry1.setVisibility(View.GONE);
        offer_details_discription1.setVisibility(View.GONE);
        promocode.setVisibility(View.GONE);

        offer_details_bg = (ImageView) findViewById(R.id.offer_details_bg);

        background_image_view = (ImageView) findViewById(R.id.background_image_view);

        view_more = (Button) findViewById(R.id.view_more);

        // Must be created before either route reaches callOffersDetailsAPI, or the add call there
        // would fail.
        mSubscriptions = new CompositeSubscription();

        view_more.setOnClickListener(v -> {
            // move to details page
            moveToDetailsPage();
        });

        view_more.setVisibility(View.VISIBLE);

        // The adapters set these static flags before launching this screen. Each flag is cleared
        // as soon as it is read, so a later launch from elsewhere falls through to the search
        // route instead of reusing stale extras.
        if (OffersAdapter.navBoolOffersAdapter) {
            OffersAdapter.navBoolOffersAdapter = false;
            view_more.setVisibility(View.VISIBLE);

            // On this route the adapter passed every field as an extra, so no request is made and
            // the screen is filled at once.
            notification_details_id = getIntent().getStringExtra("notification_details_id");

            usages_string = getIntent().getStringExtra("usages_string");
            discription = getIntent().getStringExtra("discription");
            limit_on_bill = getIntent().getStringExtra("limit_on_bill");

            merchant_address = getIntent().getStringExtra("merchant_address");
            entry_date = getIntent().getStringExtra("entry_date");
            applies_on_string = getIntent().getStringExtra("applies_on_string");

            status = getIntent().getStringExtra("status");

            entity_name = getIntent().getStringExtra("entity_name");

            expiry_date = getIntent().getStringExtra("expiry_date");
            discount_rupees = getIntent().getStringExtra("discount_rupees");
            discount_percent = getIntent().getStringExtra("discount_percent");

            promo_image = getIntent().getStringExtra("promo_image");
            promo_code = getIntent().getStringExtra("promo_code");

            promo_image_url = getIntent().getStringExtra("promo_image_url");

            entity_id = getIntent().getStringExtra("entity_id");
            color_code = getIntent().getStringExtra("color_code");

            addValuesWithResult();
            Log.d(TAG, "navBoolOffersAdapter: usages_string - " + usages_string +
                    " discription - " + discription +
                    " limit_on_bill - " + limit_on_bill +
                    " merchant_address - " + merchant_address +
                    " entry_date - " + entry_date +
                    " applies_on_string - " + applies_on_string +
                    " status - " + status +
                    " entity_name - " + entity_name +
                    " expiry_date - " + expiry_date +
                    " discount_rupees - " + discount_rupees +
                    " discount_percent - " + discount_percent +
                    " promo_image - " + promo_image +
                    " promo_image_url - " + promo_image_url +
                    " entity_id - " + entity_id +
                    " promo_code - " + promo_code);
        } else if (OffersAdapterOnlyOffer.navBoolOffersAdapterOnlyOffer) {
            // INVISIBLE hides the button but keeps its layout space. Only a few extras are read
            // here, and onNext overwrites them all once the response arrives.
            OffersAdapterOnlyOffer.navBoolOffersAdapterOnlyOffer = false;

            view_more.setVisibility(View.INVISIBLE);

            promoId = getIntent().getStringExtra("promo_id");
            notification_details_id = getIntent().getStringExtra("notification_details_id");

            promo_code = getIntent().getStringExtra("promo_code");

            discount_rupees = getIntent().getStringExtra("discount_rupees");
            discount_percent = getIntent().getStringExtra("discount_percent");
            promo_image = getIntent().getStringExtra("promo_image");

            Log.d(TAG, "navBoolOffersAdapterOnlyOffer: usages_string - " + usages_string +
                    " discription - " + discription +
                    " limit_on_bill - " + limit_on_bill +
                    " merchant_address - " + merchant_address +
                    " entry_date - " + entry_date +
                    " applies_on_string - " + applies_on_string +
                    " status - " + status +
                    " entity_name - " + entity_name +
                    " expiry_date - " + expiry_date +
                    " discount_rupees - " + discount_rupees +
                    " discount_percent - " + discount_percent +
                    " promo_image - " + promo_image +
                    " promo_image_url - " + promo_image_url +
                    " entity_id - " + entity_id +
                    " notification_details_id - " + notification_details_id +
                    " promo_code - " + promo_code);

            callOffersDetailsAPI();
        } else {

            view_more.setVisibility(View.VISIBLE);

            // On the search route the notification id arrives under the "searchedtext" key and the
            // text under "searchedlocation".
            notification_details_id = getIntent().getStringExtra("searchedtext");
            notification_txt = getIntent().getStringExtra("searchedlocation");

            callOffersDetailsAPI();
        }
    }

    /**
     * Builds a GET query from the stored user id and auth token plus notification_details_id, and
     * hands it to UpdateStatusToServer. The catch covers only exceptions thrown while the URL is
     * built or execute is started, not failures of the request itself. addValuesWithResult calls
     * it, so it runs each time details are displayed.
     */
    private void callUpdateNotificationViewedStatus() {
        OffersListInputPojo offersListInputPojo = new OffersListInputPojo();
        offersListInputPojo.setUser_id(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity));
        offersListInputPojo.setAuth_token(SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity));
        offersListInputPojo.setNotification_details_id(notification_details_id);

        Log.d(TAG, "onCreate: notification_details_id - " + notification_details_id + " notification_txt - " + notification_txt + " userid - " + offersListInputPojo.getUser_id());

        try {
            String url = "https://www.offers-host.example/api/iSeekUser/UpdateNotificationViewedStatus" +
                    "?user_id=" + offersListInputPojo.getUser_id() +
                    "&auth_token=" + offersListInputPojo.getAuth_token() +
                    "&notification_details_id=" + notification_details_id;
            new UpdateStatusToServer().execute(url);
            Log.d("update URL", "notification_details_id=" + notification_details_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading dialog, then sends the notification id with the stored credentials. The
     * request runs on the io scheduler and its callbacks are delivered on the main thread, so
     * onNext and onError can touch views directly. Each call adds a new subscription to
     * mSubscriptions.
     */
    private void callOffersDetailsAPI() {
        OffersListInputPojo offersListInputPojo = new OffersListInputPojo();
        offersListInputPojo.setUser_id(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity));
        offersListInputPojo.setAuth_token(SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity));
        offersListInputPojo.setNotification_details_id(notification_details_id);

        Log.d(TAG, "onCreate: notification_details_id - " + notification_details_id + " notification_txt - " + notification_txt + " userid - " + offersListInputPojo.getUser_id());

        AppConstants.showLoadingDialog(activity);

        mSubscriptions.add(NetworkUtil.getRetrofit().getOfferDetails(offersListInputPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersDetailsPojo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is dismissed first so that it does not stay under the
                        // error dialog. A timeout is recognised only by the class name inside
                        // e.toString(), and every other error gets the generic server-error text.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "OfferDetailsActivity" + e.toString());
                        try {
                            String message;
                            if (e.toString().contains("SocketTimeoutException"))
                                message = activity.getResources().getString(R.string.socket_time_out);
                            else
                                message = activity.getResources().getString(R.string.server_error);

                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                            alertDialog.setMessage(message);
                            // Not cancelable, so the user has to choose between retrying and
                            // leaving.
                            alertDialog.setCancelable(false);
                            alertDialog.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Retry runs the whole request again, showing the loading
                                    // dialog and adding another subscription.
                                    callOffersDetailsAPI();
                                }
                            });
                            alertDialog.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Cancel closes this screen, since it has nothing to show
                                    // without the response.
                                    activity.finish();
                                }
                            });
                            AlertDialog alertDialog1 = alertDialog.create();
                            alertDialog1.show();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OffersDetailsPojo offersDetailsPojo) {
                        // Dismisses the loading dialog before anything else. A null result or
                        // message throws inside the try, and the exception is only printed, so the
                        // screen keeps its hidden rows.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + offersDetailsPojo.getResult() + "OffersDetailsPojo: " + offersDetailsPojo.toString());
                        try {
                            result = offersDetailsPojo.getResult();
                            if (result.equalsIgnoreCase("success")) {

                                // Overwrites every field, including those read from extras on the
                                // only-offer route, so the response always wins.
                                usages_string = offersDetailsPojo.getUsages_string();
                                discription = offersDetailsPojo.getDiscription();
                                limit_on_bill = offersDetailsPojo.getLimit_on_bill();
                                merchant_address = offersDetailsPojo.getMerchant_address();
                                entry_date = offersDetailsPojo.getEntry_date();
                                applies_on_string = offersDetailsPojo.getApplies_on_string();
                                status = offersDetailsPojo.getStatus();
                                entity_name = offersDetailsPojo.getEntity_name();
                                expiry_date = offersDetailsPojo.getExpiry_date();
                                discount_rupees = offersDetailsPojo.getDiscount_rupees();
                                discount_percent = offersDetailsPojo.getDiscount_percent();
                                promo_image = offersDetailsPojo.getPromo_image();
                                promo_code = offersDetailsPojo.getPromo_code();
                                promo_image_url = offersDetailsPojo.getPromo_image_url();
                                entity_id = offersDetailsPojo.getEntity_id();
                                color_code = offersDetailsPojo.getColor_code();

                                addValuesWithResult();

                            } else if (result.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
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

    /**
     * Binds the current fields to the views and must run on the main thread. It ends by reporting
     * the notification as viewed, so every successful load or retry sends that update again.
     */
    private void addValuesWithResult() {


        // A null or empty code keeps the label hidden. Otherwise the label reads "Offer Code : "
        // followed by the code, for example "Offer Code : SAVE10".
        if (promo_code == null || promo_code.equalsIgnoreCase("")) {
            promocode.setVisibility(View.GONE);
        } else {
            promocode.setText("Offer Code : " + promo_code);
            Log.d(TAG, "addValuesWithResult: promo_code" + promo_code);
            promocode.setVisibility(View.VISIBLE);
        }


        // Image priority is promo_image first, then promo_image_url, then the bundled drawable
        // loaded through Picasso.
        if (promo_image == null || promo_image.equalsIgnoreCase("")) {
            if (promo_image_url == null || promo_image_url.equalsIgnoreCase("")) {
                Picasso.get()
                        .load(R.drawable.raddision)
                        .into(offer_details_bg);
            } else {

                Log.e("Offer","promo_image_url");
                Util.setImageToImage(activity, offer_details_bg, promo_image_url);
            }
        } else {
            Log.e("Offer","promo_image");
            Util.setImageToImage(activity, offer_details_bg, promo_image);
        }


        // An empty colour uses btn_bg_clr. Otherwise Color.parseColor is tried: "#FF5722" parses,
        // but "FF5722" without the hash throws, and the catch falls back to the same default
        // colour.
        if (this.color_code == null || this.color_code.equalsIgnoreCase("")) {
            background_image_view.setBackgroundColor(activity.getResources().getColor(R.color.btn_bg_clr));
        } else {

            Log.d(TAG, "onBindViewHolder: offersListPojo.get(position).getColor_code()" + this.color_code);

            try {
                background_image_view.setBackgroundColor(Color.parseColor(this.color_code));
            } catch (Exception e) {
                Log.d(TAG, "OFFER DETAILS ACTIVITY COLOR PARSE ");
                background_image_view.setBackgroundColor(activity.getResources().getColor(R.color.btn_bg_clr));
            }
        }

        Log.d(TAG, "onNext: usages_string - " + usages_string +
                " discription - " + discription +
                " limit_on_bill - " + limit_on_bill +
                " merchant_address - " + merchant_address +
                " entry_date - " + entry_date +
                " applies_on_string - " + applies_on_string +
                " status - " + status +
                " entity_name - " + entity_name +
                " expiry_date - " + expiry_date +
                " discount_rupees - " + discount_rupees +
                " discount_percent - " + discount_percent +
                " promo_image - " + promo_image +
                " promo_image_url - " + promo_image_url +
                " promo_code - " + promo_code +
                " entity_id - " + entity_id);


        // Each text field follows the same rule: null or empty hides its "1" row, and any other
        // value sets the text and shows the row.
        if (usages_string == null || usages_string.equalsIgnoreCase("")) {
            offer_details_usages1.setVisibility(View.GONE);
        } else {
            offer_details_usages.setText(usages_string);
            offer_details_usages1.setVisibility(View.VISIBLE);
        }

        if (discription == null || discription.equalsIgnoreCase("")) {
            offer_details_discription1.setVisibility(View.GONE);
        } else {
            offer_details_discription.setText(discription);
            offer_details_discription1.setVisibility(View.VISIBLE);
        }

        if (limit_on_bill == null || limit_on_bill.equalsIgnoreCase("")) {
            offer_details_limit_on_bill1.setVisibility(View.GONE);
        } else {
            offer_details_limit_on_bill.setText(limit_on_bill);
            offer_details_limit_on_bill1.setVisibility(View.VISIBLE);
        }

        if (merchant_address == null || merchant_address.equalsIgnoreCase("")) {
            offer_details_address1.setVisibility(View.GONE);
        } else {
            offer_details_address.setText(merchant_address);
            offer_details_address1.setVisibility(View.VISIBLE);
        }

        if (applies_on_string == null || applies_on_string.equalsIgnoreCase("")) {
            offer_details_applies_on1.setVisibility(View.GONE);
        } else {
            offer_details_applies_on.setText(applies_on_string);
            offer_details_applies_on1.setVisibility(View.VISIBLE);
        }

        // The status text is set, but its row is hidden in both branches.
        if (status == null || status.equalsIgnoreCase("")) {
            offer_details_status1.setVisibility(View.GONE);
        } else {
            offer_details_status.setText(status);
            offer_details_status1.setVisibility(View.GONE);
        }

        // The collapsing toolbar title falls back to "iSeek" when there is no entity name.
        if (entity_name == null || entity_name.equalsIgnoreCase("")) {
            collapsingToolbar.setTitle("iSeek");
        } else {
            collapsingToolbar.setTitle(entity_name);
        }

        if (expiry_date == null || expiry_date.equalsIgnoreCase("")) {
            offer_details_expiry1.setVisibility(View.GONE);
        } else {

            // The raw expiry string goes through DateUtil.convertUTCTtoUtc before it is displayed.
            offer_details_expiry.setText(DateUtil.convertUTCTtoUtc(expiry_date));
            offer_details_expiry1.setVisibility(View.VISIBLE);
        }

        // Rupees take precedence over percent. Rupees "50" with percent "10" gives "₹50 OFF",
        // rupees "0" with percent "10" gives "10% OFF", and both "0" gives "No Offer". The check
        // is on text, so "0.00" counts as non-zero and gives "₹0.00 OFF".
        if (!discount_rupees.equalsIgnoreCase("0")) {
            offer_details_offer_txt.setText("₹" + discount_rupees + " OFF");
        } else if (!discount_percent.equalsIgnoreCase("0")) {
            offer_details_offer_txt.setText(discount_percent + "% OFF");
        } else if (discount_rupees.equalsIgnoreCase("0") &&
                discount_percent.equalsIgnoreCase("0")) {
            offer_details_offer_txt.setText("No Offer");
        }

        // Applies the same rule to the small label, so both labels always show the same text.
        if (!discount_rupees.equalsIgnoreCase("0")) {
            offer_details_offer_txt_small.setText("₹" + discount_rupees + " OFF");
        } else if (!discount_percent.equalsIgnoreCase("0")) {
            offer_details_offer_txt_small.setText(discount_percent + "% OFF");
        } else if (discount_rupees.equalsIgnoreCase("0") &&
                discount_percent.equalsIgnoreCase("0")) {
            offer_details_offer_txt_small.setText("No Offer");
        }


        // Whatever the checks above chose, these lines end with every row shown except status,
        // even rows whose field was empty.
        offer_details_limit_on_bill1.setVisibility(View.VISIBLE);
        offer_details_applies_on1.setVisibility(View.VISIBLE);
        offer_details_usages1.setVisibility(View.VISIBLE);
        offer_details_status1.setVisibility(View.GONE);

        offer_details_address1.setVisibility(View.VISIBLE);
        offer_details_expiry1.setVisibility(View.VISIBLE);
        offer_details_discription1.setVisibility(View.VISIBLE);


        // Runs only after the details are on screen, so the notification is reported as viewed
        // only once there is something to see.
        callUpdateNotificationViewedStatus();
    }


    /**
     * Sets the static flag, then opens RestaurantDetailsActivity for the current entity_id.
     * entity_id is null until a route has filled it.
     */
    private void moveToDetailsPage() {

        goToRestDetailsPage = true;

        Intent intent = new Intent(OfferDetailsActivity.this, RestaurantDetailsActivity.class);
        // With CLEAR_TOP, an existing RestaurantDetailsActivity in the task is brought forward and
        // the activities above it are removed. This screen itself is not finished here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("entity_id", entity_id);
        startActivity(intent);

        Log.d(TAG, "moveToDetailsPage: entity_id" + entity_id);


    }

    /**
     * Only warns the user. Any exception from showing the dialog is printed and swallowed, and the
     * caller carries on either way.
     */
    public void checkNetwork() {
        if (!AppConstants.haveNetworkConnection(activity)) {
            // network is not enable
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The toolbar's up arrow acts like the back button and returns true to mark the event as
     * handled. Other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            OfferDetailsActivity.super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Unsubscribes before super.onDestroy, so a late response never reaches onNext after the views
     * are gone. Any later add to this unsubscribed CompositeSubscription is unsubscribed at once.
     */
    @Override
    protected void onDestroy() {
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }
}
