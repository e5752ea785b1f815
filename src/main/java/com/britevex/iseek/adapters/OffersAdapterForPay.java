/*
 * Lists offers on the payment screen, each as a card that can be expanded to show its details.
 * onBindViewHolder writes the promo code and the description, then reads the item's nested details
 * object and shows each details row only when that row's string is non-empty. Tapping the
 * offer-code header switches the card between the description view and the details view by
 * swapping which of the expand and collapse icons is visible. The ViewHolder starts the details
 * panel and every details row as GONE.
 */
package com.britevex.iseek.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.OfferDetailsDataForPay;
import com.britevex.iseek.models.OffersDataForPay;

import java.util.List;

/**
 * Rows come from the offers_item_for_pay layout, one per OffersDataForPay entry.
 */
public class OffersAdapterForPay extends RecyclerView.Adapter<OffersAdapterForPay.ViewHolder> {

    List<OffersDataForPay> offersDataForPay;
    /**
     * This field is overwritten on every bind and read only inside that bind, so between binds it
     * holds the details of the most recently bound item.
     */
    OfferDetailsDataForPay offerDetailsDataForPay;

    Activity activity;
    private int selectedPos = RecyclerView.NO_POSITION;

    private static String TAG = "OffersAdapterForPay";

    /**
     * Keeps the caller's list reference; its size is what getItemCount returns.
     */
    public OffersAdapterForPay(Activity activity, List<OffersDataForPay> offers) {
        this.activity = activity;
        this.offersDataForPay = offers;
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the view itself.
     */
    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public OffersAdapterForPay.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offers_item_for_pay, parent, false);


        // create ViewHolder
        return new ViewHolder(view);
    }

    /**
     * Fills the header texts, then shows or hides the four detail rows (usages, bill limit,
     * applies-on, expiry), then installs the expand and collapse handler.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Log.d(TAG, "onBindViewHolder: " + offersDataForPay.get(position).getPromo_code());

        // The code is shown after a fixed label, so a promo code "SAVE10" appears as "Offer Code :
        // SAVE10".
        holder.offer_code_txt.setText("Offer Code : " + offersDataForPay.get(position).getPromo_code());
        holder.description_txt.setText(offersDataForPay.get(position).getDiscription());

        // The nested details object supplies every string checked below; each of those strings is
        // compared with "" by calling equalsIgnoreCase on it.
        offerDetailsDataForPay = offersDataForPay.get(position).getOffer_details();
        Log.d(TAG, "offerDetailsDataForPay: Usages_string" + offerDetailsDataForPay.getUsages_string());
        // Each details row starts GONE in the ViewHolder and is made VISIBLE here only when its
        // value is non-empty; otherwise it is set back to GONE, so a recycled holder does not
        // keep a row visible for an item whose value is empty.
        if (!offerDetailsDataForPay.getUsages_string().equalsIgnoreCase("")) {
            holder.usages_string_ll.setVisibility(View.VISIBLE);
            holder.usages_string_txt.setText(offerDetailsDataForPay.getUsages_string());
        } else {
            holder.usages_string_ll.setVisibility(View.GONE);
        }

        Log.d(TAG, "offerDetailsDataForPay: Limit_on_bill_string" + offerDetailsDataForPay.getLimit_on_bill_string());
        if (!offerDetailsDataForPay.getLimit_on_bill_string().equalsIgnoreCase("")) {
            holder.limit_on_bill_ll.setVisibility(View.VISIBLE);
            holder.limit_on_bill_txt.setText(offerDetailsDataForPay.getLimit_on_bill_string());
        } else {
            holder.limit_on_bill_ll.setVisibility(View.GONE);
        }

        Log.d(TAG, "offerDetailsDataForPay: applies_on_string" + offerDetailsDataForPay.getApplies_on_string());
        if (!offerDetailsDataForPay.getApplies_on_string().equalsIgnoreCase("")) {
            holder.applies_on_ll.setVisibility(View.VISIBLE);
            holder.applies_on_txt.setText(offerDetailsDataForPay.getApplies_on_string());
        } else {
            holder.applies_on_ll.setVisibility(View.GONE);
        }

        Log.d(TAG, "offerDetailsDataForPay: Usages_string" + offerDetailsDataForPay.getExpiry_date_string());
        if (!offerDetailsDataForPay.getExpiry_date_string().equalsIgnoreCase("")) {
            holder.expiry_date_ll.setVisibility(View.VISIBLE);
            holder.expiry_date_txt.setText(offerDetailsDataForPay.getExpiry_date_string());
        } else {
            holder.expiry_date_ll.setVisibility(View.GONE);
        }


        // The handler closes over this holder, so it toggles only the views of the card that was
        // tapped.
        holder.offer_code_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the expand icon is showing, the card opens: the description is hidden, the
                // detail panel is shown, and the expand icon is replaced by the collapse icon.
                if (holder.btn_expand_img.getVisibility() == View.VISIBLE) {
                    holder.description_ll.setVisibility(View.GONE);
                    holder.btn_expand_img.setVisibility(View.GONE);
                    holder.btn_collapse_img.setVisibility(View.VISIBLE);
                    holder.description_details_rl.setVisibility(View.VISIBLE);
                } else if (holder.btn_collapse_img.getVisibility() == View.VISIBLE) {
                    holder.description_ll.setVisibility(View.VISIBLE);
                    holder.btn_expand_img.setVisibility(View.VISIBLE);
                    holder.btn_collapse_img.setVisibility(View.GONE);
                    holder.description_details_rl.setVisibility(View.GONE);
                }

            }
        });


    }

    /**
     * Returns the size of the list held at call time; an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return offersDataForPay.size();
    }

    /**
     * Holds the views for one offer card; the details panel and each optional row are hidden when
     * the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        CardView card;
        TextView btn_expand_txt, btn_collapse_txt;
        TextView offer_code_txt, description_txt, usages_string_txt, usages_string_star, applies_on_txt, applies_on_star,
                expiry_date_txt, expiry_date_star,
                limit_on_bill_txt, limit_on_bill_star;

        LinearLayout parent_ll, description_ll, usages_string_ll,
                limit_on_bill_ll, applies_on_ll, expiry_date_ll;
        RelativeLayout offer_code_rl, description_details_rl;
        ImageView btn_expand_img, btn_collapse_img;

        public ViewHolder(View view) {
            super(view);

            card = view.findViewById(R.id.card);
            offer_code_rl = view.findViewById(R.id.offer_code_rl);
            description_details_rl = view.findViewById(R.id.description_details_rl);
            // The details panel starts hidden, so a new card opens in its collapsed,
            // description-only state.
            description_details_rl.setVisibility(View.GONE);
            parent_ll = view.findViewById(R.id.parent_ll);
            description_ll = view.findViewById(R.id.description_ll);
            usages_string_ll = view.findViewById(R.id.usages_string_ll);
            usages_string_ll.setVisibility(View.GONE);

            limit_on_bill_ll = view.findViewById(R.id.limit_on_bill_ll);
            limit_on_bill_ll.setVisibility(View.GONE);
            applies_on_ll = view.findViewById(R.id.applies_on_ll);
            applies_on_ll.setVisibility(View.GONE);
            expiry_date_ll = view.findViewById(R.id.expiry_date_ll);
            expiry_date_ll.setVisibility(View.GONE);
            btn_expand_txt = view.findViewById(R.id.btn_expand_txt);
            btn_collapse_txt = view.findViewById(R.id.btn_collapse_txt);
            offer_code_txt = view.findViewById(R.id.offer_code_txt);
            description_txt = view.findViewById(R.id.description_txt);
            usages_string_star = view.findViewById(R.id.usages_string_star);
            usages_string_txt = view.findViewById(R.id.usages_string_txt);
            limit_on_bill_star = view.findViewById(R.id.limit_on_bill_star);
            limit_on_bill_txt = view.findViewById(R.id.limit_on_bill_txt);
            applies_on_star = view.findViewById(R.id.applies_on_star);
            applies_on_txt = view.findViewById(R.id.applies_on_txt);
            expiry_date_star = view.findViewById(R.id.expiry_date_star);
            expiry_date_txt = view.findViewById(R.id.expiry_date_txt);


        }
    }
}
