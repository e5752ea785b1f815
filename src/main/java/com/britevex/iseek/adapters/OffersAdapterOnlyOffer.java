/*
 * Shows a list of offers as cards and, when a card is tapped, opens a details dialog filled from a
 * server request. onBindViewHolder sets each card's value text and image, and collapses the card
 * when both discounts are "0". A tap builds the dialog, stores its views and the row's ids and
 * discounts in instance fields, and calls callOffersDetailsAPI. The request runs on the IO
 * scheduler and reports on the main thread. On success, onNext stores the response in fields, and
 * addValuesWithResult fills and shows the dialog, then reports the notification as viewed. The
 * dialog, its views and the detail values are single shared fields, so each step relies on the
 * step before it having set them.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.classes.UpdateStatusToServer;
import com.britevex.iseek.models.OffersDetailsPojo;
import com.britevex.iseek.models.OffersListInputPojo;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.DateUtil;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.squareup.picasso.Picasso;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OffersAdapterOnlyOffer extends RecyclerView.Adapter<OffersAdapterOnlyOffer.ViewHolder> {
    public static Boolean navBoolOffersAdapterOnlyOffer = false;
    private static String TAG = "OffersAdapterOnlyOffer";
    /**
     * Views of the dialog for the card tapped most recently. They are looked up again on every
     * tap, so after a new tap they point at that tap's dialog. The fields ending in 1 are the rows
     * whose visibility is toggled, while the plain ones receive the text.
     */
    private TextView offer_details_status, offer_details_usages, offer_details_limit_on_bill,
            offer_details_applies_on, offer_details_address, offer_details_expiry, offer_details_discription,
            promocode, offer_details_tnc, offer_details_offer_txt, offer_details_title_txt, offer_details_offer_txt_small,
            offer_details_limit_on_bill1, offer_details_applies_on1, offer_details_usages1, offer_details_status1,
            offer_details_address1, offer_details_expiry1, offer_details_discription1, offer_details_offer_txt_small1;
    /**
     * Holds the details request subscriptions. A new instance replaces the previous one each time
     * a holder is created, and each request is added to whichever instance is current when the
     * card is tapped.
     */
    private CompositeSubscription mSubscriptions;
    private ImageView offer_details_bg, ok_btn, background_image_view;
    /**
     * The dialog of the latest tap. dismissDialog and addValuesWithResult act on whatever dialog
     * this field holds at that moment.
     */
    Dialog offersDialog;
    /**
     * Detail values for the open dialog. The ids and discounts come from the tapped row, and the
     * rest are copied from the details response in onNext. promo_image, promo_image_url,
     * promo_code and color_code start as empty strings, and later responses may set them to null,
     * so every later check tests for both.
     */
    private String result, usages_string, discription, limit_on_bill, merchant_address, entry_date,
            applies_on_string,
            status, entity_name, expiry_date, discount_rupees, discount_percent,
            notification_txt,
            promo_image = "",
            promo_image_url="",
            promo_code = "",
            color_code = "",
            entity_id,
            promoId, notification_details_id, offers_img;


    Activity activity;
    List<OffersDetailsPojo> offersListPojo;

    /**
     * Stores the caller's list reference, so getItemCount and binding always read the caller's
     * current contents.
     */
    public OffersAdapterOnlyOffer(Activity activity, List<OffersDetailsPojo> offersListPojos) {
        this.activity = activity;
        this.offersListPojo = offersListPojos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.offers_item_only_offers, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Replaces the subscription container whenever RecyclerView creates a holder, so earlier
        // requests stay in the container they were added to.
        mSubscriptions = new CompositeSubscription();
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.d(TAG, "onBindViewHolder: " + offersListPojo.toString());

        // Sets the percent first, and the checks below overwrite it. For example, rupees "50"
        // shows "₹50", rupees "0" with percent "10" shows "10%", and both "0" collapses the card.
        holder.text_offer_value.setText(  offersListPojo.get(position).getDiscount_percent());
        // The comparisons are on strings, so only the exact text "0" counts as no discount. A
        // value such as "0.0" is treated as a real discount.
        if (!(offersListPojo.get(position).getDiscount_rupees().equalsIgnoreCase("0"))) {
            holder.text_offer_value.setText("₹" + offersListPojo.get(position).getDiscount_rupees());
        } else if (!(offersListPojo.get(position).getDiscount_percent().equalsIgnoreCase("0"))) {
            holder.text_offer_value.setText(offersListPojo.get(position).getDiscount_percent() + "%");
        } else {
          /*make height 0*/
          holder.cardView.setLayoutParams(holder.params);
          holder.cardView.setVisibility(View.GONE);
        }
        Log.d(TAG, "onBindViewHolder: Promo_id "+offersListPojo.get(position).getPromo_id()+"offersListPojo.get(position).getPromo_image()"+offersListPojo.get(position).getPromo_image());
        // A null or empty promo image falls back to the bundled drawable. Otherwise Util loads the
        // image from the given value.
        if (offersListPojo.get(position).getPromo_image()==null||offersListPojo.get(position).getPromo_image().equalsIgnoreCase("")) {
            Picasso.get().load(R.drawable.raddision).into(holder.img_offer_bg);

        }else
            Util.setImageToImage(activity,holder.img_offer_bg,offersListPojo.get(position).getPromo_image());


        // The listener captures the final position, so a tap always reads the row that was bound
        // at this position.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A new dialog is created on every tap. It is not shown here; addValuesWithResult
                // shows it only after a successful details response.
                offersDialog = new Dialog(activity, R.style.DialogPopUp);
                offersDialog.setContentView(R.layout.dialog_offers);
                offersDialog.setCanceledOnTouchOutside(true);
                offer_details_limit_on_bill = offersDialog.findViewById(R.id.offer_details_limit_on_bill);
                offer_details_applies_on = offersDialog.findViewById(R.id.offer_details_applies_on);
                offer_details_usages = offersDialog.findViewById(R.id.offer_details_usages);
                offer_details_status = offersDialog.findViewById(R.id.offer_details_status);
                offer_details_address = offersDialog.findViewById(R.id.offer_details_address);
                offer_details_expiry = offersDialog.findViewById(R.id.offer_details_expiry);
                offer_details_discription = offersDialog.findViewById(R.id.offer_details_discription);
                promocode = offersDialog.findViewById(R.id.offer_details_promocode);
                offer_details_tnc = offersDialog.findViewById(R.id.offer_details_tnc);
                offer_details_offer_txt = offersDialog.findViewById(R.id.offer_details_offer_txt);
                offer_details_offer_txt_small = offersDialog.findViewById(R.id.offer_details_offer_txt_small);
                offer_details_offer_txt_small1 = offersDialog.findViewById(R.id.offer_details_offer_txt_small1);
                offer_details_limit_on_bill1 = offersDialog.findViewById(R.id.offer_details_limit_on_bill1);
                offer_details_applies_on1 = offersDialog.findViewById(R.id.offer_details_applies_on1);
                offer_details_usages1 = offersDialog.findViewById(R.id.offer_details_usages1);
                offer_details_status1 = offersDialog.findViewById(R.id.offer_details_status1);
                offer_details_address1 = offersDialog.findViewById(R.id.offer_details_address1);
                offer_details_expiry1 = offersDialog.findViewById(R.id.offer_details_expiry1);
                offer_details_discription1 = offersDialog.findViewById(R.id.offer_details_discription1);
                offer_details_title_txt = offersDialog.findViewById(R.id.offer_details_title_txt);
                ok_btn = offersDialog.findViewById(R.id.ok_btn);


                // The OK button closes whatever dialog offersDialog refers to when it is pressed.
                ok_btn.setOnClickListener(v1 -> dismissDialog());

                // All detail rows and the promo code start hidden. If the request fails, the
                // dialog is never shown, and on success addValuesWithResult decides their final
                // state.
                offer_details_limit_on_bill1.setVisibility(View.GONE);
                offer_details_applies_on1.setVisibility(View.GONE);
                offer_details_usages1.setVisibility(View.GONE);
                offer_details_status1.setVisibility(View.GONE);
                offer_details_address1.setVisibility(View.GONE);
                offer_details_expiry1.setVisibility(View.GONE);
                offer_details_discription1.setVisibility(View.GONE);

                promocode.setVisibility(View.GONE);
                offer_details_bg = offersDialog.findViewById(R.id.offer_details_bg);
                background_image_view = offersDialog.findViewById(R.id.background_image_view);


                // These values must be stored before the request. callOffersDetailsAPI sends
                // notification_details_id, and addValuesWithResult uses the two discounts from the
                // row rather than from the response.
                promoId = offersListPojo.get(position).getPromo_id();
                notification_details_id= offersListPojo.get(position).getNotification_details_id();
                discount_rupees= offersListPojo.get(position).getDiscount_rupees();
                discount_percent= offersListPojo.get(position).getDiscount_percent();

                // The call returns at once, because the response arrives later on the main thread.
                // The log below therefore still prints the values from the previous response, or
                // the initial values on the first tap.
                callOffersDetailsAPI();
                Log.d(TAG, " holder.layout.setOnClickListener:  usages_string - " +usages_string
                        +" discription - " +discription
                        +" limit_on_bill - " +limit_on_bill
                        +" merchant_address - " +merchant_address
                        +" entry_date - " +entry_date
                        +" applies_on_string - " +applies_on_string
                        +" status - " +status
                        +" entity_name - " +entity_name
                        +" expiry_date - " +expiry_date
                        +" discount_rupees - " +discount_rupees
                        +" discount_percent - " +discount_percent
                        +" promo_image - " +promo_image
                        +" promo_image_url - " +promo_image_url
                        +" promo_code - " +promo_code
                        +" entity_id - " +entity_id);

                Log.d(TAG, "onClick: offersListPojo.get(position).getPromo_code() " + offersListPojo.get(position).getPromo_code());


            }
        });

    }

    /**
     * Only called from the dialog's OK button, so offersDialog has already been assigned. The
     * isShowing check makes a second press do nothing.
     */
    public void dismissDialog() {
        if (offersDialog.isShowing())
            offersDialog.dismiss();

    }

    /**
     * Shows the shared no-network dialog when AppConstants reports no connection. Any exception
     * thrown while showing it is printed and then ignored.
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
     * Requests the details of the tapped offer with the stored user id, auth token and
     * notification_details_id. The call is asynchronous; success continues in addValuesWithResult,
     * and failure offers a retry. Each call adds a new subscription and shows the loading dialog
     * again, so each retry repeats the whole sequence.
     */
    private void callOffersDetailsAPI() {
        final OffersListInputPojo inputPojo = new OffersListInputPojo();
        // The user id and auth token are read from shared preferences on every call, so a retry
        // picks up any newer stored values.
        inputPojo.setUser_id(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity));
        inputPojo.setAuth_token(SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity));
        inputPojo.setNotification_details_id(notification_details_id);
        Log.d(TAG, "onCreate: "
                + "notification_details_id - " + notification_details_id
                + " notification_txt - " + notification_txt
                + " userid - " + inputPojo.getUser_id());


        // Every path in onNext and onError dismisses this loading dialog before doing anything
        // else.
        AppConstants.showLoadingDialog(activity);

        // subscribeOn puts the network call on the IO scheduler. observeOn delivers onNext and
        // onError on the main thread, which they need because both touch views and dialogs.
        mSubscriptions.add(NetworkUtil.getRetrofit().getOfferDetails(inputPojo)
                .observeOn(AndroidSchedulers.mainThread())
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
                            String error = "";
                            // The error is matched by its string form, so only a throwable whose
                            // text contains SocketTimeoutException gets the timeout message. Any
                            // other failure gets the generic server error message.
                            if (e.toString().contains("SocketTimeoutException")) {
                                error = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                error = activity.getResources().getString(R.string.server_error);
                            }

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                            alertDialogBuilder.setMessage(error);
                            // Not cancelable, so the user has to choose either retry or leave.
                            alertDialogBuilder.setCancelable(false);
                            // positive button retries the request
                            alertDialogBuilder.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // The retry reuses the same notification_details_id field. A
                                    // tap on another card before retrying changes which offer is
                                    // requested.
                                    callOffersDetailsAPI();
                                }
                            });
                            // negative button closes the activity
                            alertDialogBuilder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.cancel();
                                    activity.finish();
                                }
                            });
                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();

                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OffersDetailsPojo response) {
                        AppConstants.dismissLoadingDialog();
                        // The details response uses the same type as the list items, and the
                        // result text decides which branch runs.
                        Log.d(TAG, "response: " + response.getResult() + "OffersDetailsPojo: " + response.toString());
                        try {

                            result = response.getResult();
                            // Only the text "success", in any letter case, copies the details and
                            // shows the dialog. A result that matches neither branch does nothing
                            // visible. A null result throws here, and the catch below swallows it,
                            // so the dialog stays unshown.
                            if (result.equalsIgnoreCase("success")) {
                                usages_string = response.getUsages_string();
                                discription = response.getDiscription();
                                limit_on_bill = response.getLimit_on_bill();
                                merchant_address = response.getMerchant_address();
                                entry_date = response.getEntry_date();
                                applies_on_string = response.getApplies_on_string();
                                status = response.getStatus();
                                entity_name = response.getEntity_name();
                                expiry_date = response.getExpiry_date();

                                promo_image = response.getPromo_image();
                                promo_code = response.getPromo_code();
                                promo_image_url = response.getPromo_image_url();
                                entity_id = response.getEntity_id();
                                color_code = response.getColor_code();
                                Log.d(TAG, " callOffersDetailsAPI:  usages_string - " +usages_string
                                        +" discription - " +discription
                                        +" limit_on_bill - " +limit_on_bill
                                        +" merchant_address - " +merchant_address
                                        +" entry_date - " +entry_date
                                        +" applies_on_string - " +applies_on_string
                                        +" status - " +status
                                        +" entity_name - " +entity_name
                                        +" expiry_date - " +expiry_date
                                        +" discount_rupees - " +discount_rupees
                                        +" discount_percent - " +discount_percent
                                        +" promo_image - " +promo_image
                                        +" promo_image_url - " +promo_image_url
                                        +" promo_code - " +promo_code
                                        +" entity_id - " +entity_id);

                                // Runs only after every detail field has been updated from this
                                // response, because addValuesWithResult reads the fields, not the
                                // response.
                                addValuesWithResult();


                            } else if (response.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {

                                // Messages matching MESSAGE_UR or MESSAGE_LOGIN, ignoring case,
                                // get the login alert. Any other failure message gets a plain
                                // alert.
                                if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                    Util.showAlertDialogLogin(activity, response.getMessage());
                                } else if (response.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                    Util.showAlertDialogLogin(activity, response.getMessage());

                                } else {
                                    Util.showAlertDialog(activity, response.getMessage());
                                }


                            }
                        } catch (Exception e) {
                            // Any exception thrown while handling the response, including those
                            // from addValuesWithResult, is printed and then dropped. In that case
                            // the dialog is not shown and the viewed status is not sent.
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Fills the current dialog from the shared detail fields, then shows it and reports the
     * notification as viewed. It must run after onNext has copied the response and after the tap
     * has set the dialog views and the discounts.
     */
    private void addValuesWithResult() {
        // The promo code row appears only with a non-empty code, prefixed with a label.
        if (promo_code == null || promo_code.equalsIgnoreCase("")) {
            promocode.setVisibility(View.GONE);
        } else {
            promocode.setText("Offer Code : " + promo_code);
            Log.d(TAG, "addValuesWithResult: promo_code" + promo_code);
            promocode.setVisibility(View.VISIBLE);

        }
        // Image priority: promo_image first, then promo_image_url, then the bundled drawable when
        // both are null or empty.
        if (promo_image == null || promo_image.equalsIgnoreCase("")) {
            if (promo_image_url == null || promo_image_url.equalsIgnoreCase("")) {
                Picasso.get().load(R.drawable.raddision).into(offer_details_bg);
            } else
            Util.setImageToImage(activity, offer_details_bg, promo_image_url);

        } else

        Util.setImageToImage(activity, offer_details_bg, promo_image);

        // An empty or null color uses the app's button color resource.
        if ((color_code == null)
                || color_code.equalsIgnoreCase("")) {
            background_image_view.setBackgroundColor(activity.getResources().getColor(R.color.btn_bg_clr));
        } else {
            Log.d(TAG, "onBindViewHolder: offersListPojo.get(position).getColor_code()" + color_code);
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". It throws
            // IllegalArgumentException on other text, which stops this method; onNext's catch then
            // takes over and the dialog is not shown.
            background_image_view.setBackgroundColor(Color.parseColor(color_code));
        }


        // Each detail below sets its text and visibility only when the value is non-empty.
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
        // The status text is set, but its row stays hidden in both branches.
        if (status == null || status.equalsIgnoreCase("")) {
            offer_details_status1.setVisibility(View.GONE);
        } else {
            offer_details_status.setText(status);
            offer_details_status1.setVisibility(View.GONE);

        }
        // With no entity name, a fixed title is shown instead.
        if (entity_name == null || entity_name.equalsIgnoreCase("")) {
            offer_details_title_txt.setText("iSeek");
        } else
            offer_details_title_txt.setText(entity_name);

        if (expiry_date == null || expiry_date.equalsIgnoreCase("")) {
            offer_details_expiry1.setVisibility(View.GONE);
        } else {
            // The expiry text is built by DateUtil.convertUTCTtoUtc and placed after a fixed
            // label.
            offer_details_expiry.setText("Offer Expires on: " + DateUtil.convertUTCTtoUtc(expiry_date));
            offer_details_expiry1.setVisibility(View.VISIBLE);

        }

        // The same rule as the card is applied to the large offer text. Rupees win over percent:
        // rupees "0" with percent "15" gives "15% OFF", and both "0" gives "No Offer".
        if (!(discount_rupees.equalsIgnoreCase("0"))) {
            offer_details_offer_txt.setText("₹" + discount_rupees + " OFF");
        } else if (!(discount_percent.equalsIgnoreCase("0"))) {
            offer_details_offer_txt.setText(discount_percent + "% OFF");
        } else if ((discount_rupees.equalsIgnoreCase("0"))
                && (discount_percent.equalsIgnoreCase("0"))) {
            offer_details_offer_txt.setText("No Offer");
        }
        // The small offer text repeats exactly the same choice as the large text.
        if (!(discount_rupees.equalsIgnoreCase("0"))) {
            offer_details_offer_txt_small.setText("₹" + discount_rupees + " OFF");
        } else if (!(discount_percent.equalsIgnoreCase("0"))) {
            offer_details_offer_txt_small.setText(discount_percent + "% OFF");
        } else if ((discount_rupees.equalsIgnoreCase("0"))
                && (discount_percent.equalsIgnoreCase("0"))) {
            offer_details_offer_txt_small.setText("No Offer");
        }
        // This final block sets every row except status to visible, after the checks above. An
        // empty value therefore shows a visible row whose text was never set.
        offer_details_limit_on_bill1.setVisibility(View.VISIBLE);
        offer_details_applies_on1.setVisibility(View.VISIBLE);
        offer_details_usages1.setVisibility(View.VISIBLE);
        offer_details_status1.setVisibility(View.GONE);
        offer_details_address1.setVisibility(View.VISIBLE);
        offer_details_expiry1.setVisibility(View.VISIBLE);
        offer_details_discription1.setVisibility(View.VISIBLE);
        // The dialog is shown only here, so it only appears after a successful details response.
        offersDialog.show();
        // The viewed status is sent only after the dialog has been shown.
        callUpdateNotificationViewedStatus();

    }
/**
 * Reports the current notification_details_id as viewed. It builds a GET URL with the user id,
 * auth token and id as query parameters and hands it to UpdateStatusToServer. Nothing here waits
 * for the result or checks it.
 */
private void callUpdateNotificationViewedStatus(){
    final OffersListInputPojo inputPojo = new OffersListInputPojo();
    inputPojo.setUser_id(SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity));
    inputPojo.setAuth_token(SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity));
    inputPojo.setNotification_details_id(notification_details_id);
    Log.d(TAG, "onCreate: "
            + "notification_details_id - " + notification_details_id
            + " notification_txt - " + notification_txt
            + " userid - " + inputPojo.getUser_id());
    try {
        // The values are joined into the query as they are, with no encoding step.
        String url1 = "https://www.app.example/api/iSeekUser/UpdateNotificationViewedStatus?"
                + "user_id=" + inputPojo.getUser_id()
                + "&auth_token=" + inputPojo.getAuth_token()

                + "&notification_details_id=" +notification_details_id;

        // Any exception thrown while building or starting the task is printed and then ignored,
        // and the dialog stays open either way.
        new UpdateStatusToServer().execute(url1);
        Log.d("update URL", "notification_details_id=" + notification_details_id);
    } catch (Exception e) {
        e.printStackTrace();
    }
}

    @Override
    public int getItemCount() {
        return offersListPojo.size();
    }


    /**
     * Holds one card's views. Not every field is set by this adapter: only the offer value, image,
     * card and layout are used while binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * A 0x0 size. onBindViewHolder applies it to collapse cards whose discounts are both "0".
         */
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(0, 0);

        TextView text_vendor_name, text_vendor_address, text_status, text_expiry_date, text_offer_value;
        ImageView img_offer_bg;
        RelativeLayout layout;
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            text_vendor_name = itemView.findViewById(R.id.text_vendor_name);
            text_vendor_address = itemView.findViewById(R.id.text_vendor_address);
            text_status = itemView.findViewById(R.id.text_status);
            text_expiry_date = itemView.findViewById(R.id.text_expiry_date);
            text_offer_value = itemView.findViewById(R.id.text_offer_value);
            img_offer_bg = itemView.findViewById(R.id.img_offer_bg);
            layout = itemView.findViewById(R.id.layout);
            cardView = itemView.findViewById(R.id.card);
            // Holders are not put back for reuse. Because binding hides a card and never shows it
            // again, a reused holder would otherwise carry a collapsed card into another row.
            setIsRecyclable(false);
        }
    }
}
