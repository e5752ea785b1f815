/*
 * Shows promotions as numbered image tiles. Tapping a tile builds a detail dialog and requests
 * that promotion's details from the server. On a "success" reply the dialog is filled and shown,
 * and the notification is then reported as viewed. The dialog, its views, the tapped notification
 * id and the last reply's values are all kept in adapter fields, so each tap overwrites them and
 * the reply fills the dialog built by the latest tap. The user id, token and subscription
 * container are set in onCreateViewHolder, so a holder must have been created before a detail
 * request runs.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.classes.UpdateStatusToServer;
import com.britevex.iseek.models.OffersDetailsPojo;
import com.britevex.iseek.models.OffersListInputPojo;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.squareup.picasso.Picasso;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OffersAdapterOnlyPromo extends RecyclerView.Adapter<OffersAdapterOnlyPromo.ViewHolder> {

    private static String TAG = "OffersAdapterOnlyPromo";
    List<OffersDetailsPojo> offersListPojo;
    Activity activity;
    /**
     * Empty until the first holder is created, then re-read from shared preferences each time
     * onCreateViewHolder runs.
     */
    private String userid = "", authtoken = "";
    /**
     * Replaced by a new CompositeSubscription on every onCreateViewHolder call; each detail
     * request is added to whichever container is current at that moment.
     */
    private CompositeSubscription mSubscriptions;
    public static Boolean navBoolOffersAdapterOnlyPromo = false;
    /**
     * Set from the tapped row just before the detail request; both the detail request and the
     * viewed-status update send this value.
     */
    private String notification_details_id,
            notification_txt;
    private String result;
    /**
     * Built again on each tap and shown only from addValuesWithResult, after a successful reply.
     */
    private Dialog promosDialog;
    private ImageView promo_details_img;
    private TextView promo_details_txt_description;
    private TextView promo_details_address;
    private TextView promo_details_title_txt;
    /**
     * Hold the values from the latest "success" reply and are read by addValuesWithResult;
     * promo_image_str starts as "", so the image step is skipped until a reply supplies a path.
     */
    private String promo_address_str,
            promo_description_str,
            promo_entity_name_str,
            promo_image_str = "",
            entity_id;
    private ImageView ok_btn;
    private ImageView background_image_view;
    /**
     * Looks up the tile views once per holder; setIsRecyclable(false) keeps RecyclerView from
     * reusing a holder for another row, so more holders get created, and each creation runs
     * onCreateViewHolder again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView text_promo_value, text_promo_msg;
        ImageView img_offer_bg;
        RelativeLayout layout;



        public ViewHolder(View itemView) {
            super(itemView);
            text_promo_value = (TextView) itemView.findViewById(R.id.text_promo_value);
            text_promo_msg = (TextView) itemView.findViewById(R.id.text_promo_msg);
            img_offer_bg = (ImageView) itemView.findViewById(R.id.img_offer_bg);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
            setIsRecyclable(false);

        }
    }

    /**
     * Keeps a reference to the caller's list rather than copying it; getItemCount and every bind
     * read this same list.
     */
    public OffersAdapterOnlyPromo(Activity activity, List<OffersDetailsPojo> offersListPojo) {
        this.activity = activity;
        this.offersListPojo = offersListPojo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offers_item_only_promos, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);

        // Credentials are read here rather than in the constructor, so they reflect shared
        // preferences at the time the holder is created.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);

        Log.d(TAG, "userid" + userid);

        mSubscriptions = new CompositeSubscription();


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Log.d(TAG, "onBindViewHolder: " + offersListPojo.toString());
        Log.d(TAG, "onBindViewHolder: " + "Promo_id " + offersListPojo.get(position).getPromo_id() + "offersListPojo.get(position).getPromo_image()" + offersListPojo.get(position).getPromo_image() + "offersListPojo.get(position).getPromo_image_url()" + offersListPojo.get(position).getPromo_image_url());

        // Background is chosen in order: promo_image if non-empty, otherwise promo_image_url if
        // non-empty, otherwise the bundled drawable; for example a null promo_image with a
        // promo_image_url of "a.png" loads "a.png".
        if (offersListPojo.get(position).getPromo_image() == null || offersListPojo.get(position).getPromo_image().equalsIgnoreCase("")) {

            if (offersListPojo.get(position).getPromo_image_url() == null || offersListPojo.get(position).getPromo_image_url().equalsIgnoreCase("")) {
                Picasso.get().load(R.drawable.raddision).into(holder.img_offer_bg);
            } else {
                Util.setImageToImage(activity, holder.img_offer_bg, offersListPojo.get(position).getPromo_image_url());
            }

        } else {
            Util.setImageToImage(activity, holder.img_offer_bg, offersListPojo.get(position).getPromo_image());
        }
        // Tiles are labelled 1-based from the adapter position: position 0 shows "1" and position
        // 4 shows "5".
        holder.text_promo_msg.setText("" + (position + 1));


        // position is captured when the row is bound, and the click handler uses it to pick the
        // row's notification id.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is made on each tap, and its views are looked up into the shared
                // fields so the async reply can fill them later.
                promosDialog = new Dialog(activity, R.style.DialogPopUp);
                promosDialog.setContentView(R.layout.dialog_promos);
                promosDialog.setCanceledOnTouchOutside(true);

                promo_details_img = (ImageView) promosDialog.findViewById(R.id.promo_details_bg);
                promo_details_txt_description = (TextView) promosDialog.findViewById(R.id.promo_details_txt_description);
                promo_details_address = (TextView) promosDialog.findViewById(R.id.promo_details_address);
                promo_details_title_txt = (TextView) promosDialog.findViewById(R.id.promo_details_title_txt);
                ok_btn = (ImageView) promosDialog.findViewById(R.id.ok_btn);
                background_image_view = (ImageView) promosDialog.findViewById(R.id.background_image_view);

                // The OK image closes the dialog through dismissDialog, which skips the call when
                // the dialog is not showing.
                ok_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dismissDialog();
                    }
                });


                notification_details_id = offersListPojo.get(position).getNotification_details_id();

                // The network call has not run yet, so this logs the values kept from the previous
                // reply, not the tapped one.
                Log.d(TAG, "holder.layout.setOnClickListener: "+"discription - "+promo_description_str+" merchant_address - "+promo_address_str+
                        " entity_name - "+promo_entity_name_str+" promo_image - "+promo_image_str+" entity_id - "+entity_id);

                // The dialog is shown once the details have been loaded
                callpromosDetailsAPI();

                Log.d(TAG, "onClick: offersListPojo.get(position).getPromo_code() " + offersListPojo.get(position).getPromo_code());

            }
        });



    }

    /**
     * Acts on the dialog from the latest tap, so at least one tap must have happened before this
     * is called.
     */
    public void dismissDialog() {
        if (promosDialog.isShowing()) {
            promosDialog.dismiss();
        }
    }


    /**
     * Shows the app's network dialog only when AppConstants reports no connection; any failure
     * while showing it is only printed.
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
    public int getItemCount() {
        return offersListPojo.size();
    }


    /**
     * Builds the request from the shared credential and notification id fields and shows a loading
     * dialog. The call runs on an io thread and its result comes back on the main thread. onNext
     * or onError then dismisses the loading dialog, and onNext goes on to fill and show the detail
     * dialog.
     */
    private void callpromosDetailsAPI() {

        OffersListInputPojo inputPojo = new OffersListInputPojo();

        inputPojo.setUser_id(userid);
        inputPojo.setAuth_token(authtoken);
        inputPojo.setNotification_details_id(notification_details_id);
        Log.d(TAG, "onCreate: notification_details_id - " + notification_details_id + " notification_txt - " + notification_txt + " userid - " + inputPojo.getUser_id());
        AppConstants.showLoadingDialog(activity);
        // subscribeOn(io) keeps the network work off the UI thread, and observeOn(mainThread) lets
        // the callbacks touch views and dialogs.
        mSubscriptions.add(NetworkUtil.getRetrofit().getOfferDetails(inputPojo).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersDetailsPojo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "OfferDetailsActivity" + e.toString());
                        try {
                            String serverstring;
                            if (e.toString().contains("SocketTimeoutException")) {
                                serverstring = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                serverstring = activity.getResources().getString(R.string.server_error);
                            }

                            AlertDialog.Builder builder;
                            builder = new AlertDialog.Builder(activity);
                            builder.setMessage(serverstring);
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // The retry reads the notification id and credential fields as
                                    // they are at the moment OK is pressed.
                                    callpromosDetailsAPI();
                                }
                            });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } catch (Exception exc) {
                            exc.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OffersDetailsPojo offerDetails) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + offerDetails.getResult() + "OffersDetailsPojo: " + offerDetails.toString());
                        try {

                            result = offerDetails.getResult();

                            if (result.equalsIgnoreCase("success")) {

                                promo_description_str = offerDetails.getDiscription();
                                promo_address_str = offerDetails.getMerchant_address();
                                promo_entity_name_str = offerDetails.getEntity_name();
                                promo_image_str = offerDetails.getPromo_image();
                                entity_id = offerDetails.getEntity_id();

                                addValuesWithResult();

                            } else {

                                // Results that are neither "success" nor Util.RESULT_FAILURE fall
                                // through with no alert.
                                if (offerDetails.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {

                                    // Messages matching MESSAGE_UR or MESSAGE_LOGIN,
                                    // case-insensitively, go to the login alert; any other failure
                                    // message goes to a plain alert.
                                    if (offerDetails.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                        Util.showAlertDialogLogin(activity, offerDetails.getMessage());
                                    } else if (offerDetails.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                        Util.showAlertDialogLogin(activity, offerDetails.getMessage());
                                    } else {
                                        Util.showAlertDialog(activity, offerDetails.getMessage());
                                    }


                                }

                            }

                        } catch (Exception exc) {
                            exc.printStackTrace();
                        }

                    }


                }));

    }

    /**
     * Loads the image only for a non-empty path, prefixed with the server's base path, then sets
     * the three texts. It shows the dialog after that, so the user never sees it half-filled. The
     * viewed-status update comes last, so it is sent only for details that were actually shown.
     */
    private void addValuesWithResult() {

        if (promo_image_str != null && !promo_image_str.equalsIgnoreCase(""))
            Util.setImageToImageView(activity, promo_details_img, "https://www.offers-backend.example/api/" + promo_image_str);


        promo_details_txt_description.setText(promo_description_str);
        promo_details_address.setText(promo_address_str);
        promo_details_title_txt.setText(promo_entity_name_str);

        Log.d(TAG, "addValuesWithResult: "+"discription - "+promo_description_str+" merchant_address - "+promo_address_str+
                " entity_name - "+promo_entity_name_str+" promo_image - "+promo_image_str+" entity_id - "+entity_id);

        promosDialog.show();

        callUpdateNotificationViewedStatus();


    }

    /**
     * Unlike the detail request, this one re-reads the user id and token from shared preferences
     * instead of using the fields. It sends them with the current notification id as a GET query
     * through UpdateStatusToServer, and its result is not checked here. Exceptions are only
     * printed.
     */
    private void callUpdateNotificationViewedStatus() {

        OffersListInputPojo inputPojo = new OffersListInputPojo();


        inputPojo.setUser_id(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity));
        inputPojo.setAuth_token(SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity));
        inputPojo.setNotification_details_id(notification_details_id);

        Log.d(TAG, "onCreate: notification_details_id - " + notification_details_id + " notification_txt - " + notification_txt + " userid - " + inputPojo.getUser_id());

        try {
            String update_url = "https://www.offers-backend.example/api/iSeekUser/UpdateNotificationViewedStatus?user_id=" + inputPojo.getUser_id()
                    + "&auth_token=" + inputPojo.getAuth_token() + "&notification_details_id=" + notification_details_id;
            new UpdateStatusToServer().execute(update_url);
            Log.d("update URL", "notification_details_id=" + notification_details_id);
        } catch (Exception exc) {
            exc.printStackTrace();
        }

    }

}
