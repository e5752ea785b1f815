/*
 * Shows a list of offers as cards and opens a details screen when one is tapped. The adapter keeps
 * the caller's offer list, and getItemCount reports its size. onBindViewHolder reads the item at a
 * position and fills the holder's views: the discount label, the expiry date, the merchant
 * address, the image and the header colour. For an offer whose rupee and percent discounts are
 * both "0", it shrinks and hides the card instead of showing a label. Tapping the card body, the
 * vendor name or the address copies every field of that offer into Intent extras and starts
 * OfferDetailsActivity.
 */
package com.britevex.iseek.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.britevex.iseek.activities.OfferDetailsActivity;
import com.britevex.iseek.models.OffersDetailsPojo;
import com.britevex.iseek.utils.DateUtil;
import com.britevex.iseek.utils.Util;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row is built from the offers_item_new layout and bound from one OffersDetailsPojo, looked
 * up by its adapter position.
 */
public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.ViewHolder> {
    private static String TAG = "OffersAdapter";
    Activity activity;
    /**
     * The constructor replaces this empty default with the caller's list reference, so the row
     * count follows whatever that list holds when getItemCount runs.
     */
    List<OffersDetailsPojo> offersListPojo = new ArrayList<>();

    /**
     * This flag is static, so one value is shared by every instance; each tap handler below sets
     * it to true before starting the details screen, and nothing in this class sets it back to
     * false.
     */
    public static Boolean navBoolOffersAdapter = false;
    /**
     * Stores the activity that is used to load resources, load images and start
     * OfferDetailsActivity, and keeps the offer list to bind from.
     */
    public OffersAdapter(Activity activity, List<OffersDetailsPojo> offersList) {
        this.activity= activity;
        this.offersListPojo = offersList;
    }



    /**
     * Inflates with attachToRoot false, so the parent supplies the layout params while
     * RecyclerView attaches the view itself.
     */
    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public OffersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offers_item_new, parent, false);


        // create ViewHolder
        return new ViewHolder(view);
    }

    /**
     * Binding runs top to bottom for one position: texts, discount label or hidden card, expiry,
     * address, image, background colour, then the three click handlers that capture this position.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Log.d(TAG, "onBindViewHolder: "+offersListPojo.toString());


        holder.text_vendor_name.setText(offersListPojo.get(position).getEntity_name());
        // Concatenating with an empty string makes a null description show as the text "null"
        // rather than clearing the view.
        holder.text_vendor_description.setText(""+offersListPojo.get(position).getDiscription());



        // The discounts are compared as strings with "0", so a rupee value of "50" gives "₹50
        // OFF", and rupees "0" with percent "10" gives "10% OFF"; a value such as "0.0" does not
        // count as zero.
        if (!offersListPojo.get(position).getDiscount_rupees().equalsIgnoreCase("0")) {
            holder.text_offer_value.setText("" + "₹" + offersListPojo.get(position).getDiscount_rupees() + " OFF");
        } else {
            if (!offersListPojo.get(position).getDiscount_percent().equalsIgnoreCase("0")) {
                holder.text_offer_value.setText(offersListPojo.get(position).getDiscount_percent() + "% OFF");
            }
            else {
                // The zero-size params come from the ViewHolder; together with GONE they keep the
                // hidden card from taking space in the list.
                holder.cardView.setLayoutParams(holder.params);
                holder.cardView.setVisibility(View.GONE);
            }
        }

        // The raw expiry string is passed through DateUtil.convertUTCTtoUtc before it is
        // displayed; the unconverted value is what goes into the Intent extras later.
        holder.text_expiry_date.setText(DateUtil.convertUTCTtoUtc(offersListPojo.get(position).getExpiry_date()));

        holder.text_vendor_address.setText(offersListPojo.get(position).getMerchant_address());
        Log.d(TAG, "onBindViewHolder: Promo_id "+offersListPojo.get(position).getPromo_id()
        +"offersListPojo.get(position).getPromo_image()"+offersListPojo.get(position).getPromo_image()+
        "offersListPojo.get(position).getPromo_image_url()"+offersListPojo.get(position).getPromo_image_url()+
        "promo_code"+offersListPojo.get(position).getPromo_code()+
        "rupees"+offersListPojo.get(position).getDiscount_rupees()+
        "percentage"+offersListPojo.get(position).getDiscount_percent());



        // The image source is chosen in order: promo_image if it is non-null and non-empty, then
        // promo_image_url, and otherwise a bundled drawable; each remote path is appended to the
        // same fixed base address.
        if (offersListPojo.get(position).getPromo_image() == null || offersListPojo.get(position).getPromo_image().equalsIgnoreCase("")) {

            if (offersListPojo.get(position).getPromo_image_url() == null || offersListPojo.get(position).getPromo_image_url().equalsIgnoreCase("")) {
                // Fallback image, used when neither image field holds a value.
                Picasso.get()
                        .load(R.drawable.raddision)
                        .into(holder.img_offer_small);
            } else {
                Util.setImageToImageView(activity, holder.img_offer_small, "https://www.app-backend.example/api/" + offersListPojo.get(position).getPromo_image_url());
            }
        } else {
            Log.d(TAG, "onBindViewHolder: offersListPojo.get(position).getPromo_image()" + offersListPojo.get(position).getPromo_image());
            Util.setImageToImageView(activity, holder.img_offer_small, "https://www.app-backend.example/api/" + offersListPojo.get(position).getPromo_image());

        }

        // A null or empty color_code gives the default btn_bg_clr background; any other value is
        // parsed as a colour string.
        if (offersListPojo.get(position).getColor_code() == null || offersListPojo.get(position).getColor_code().equalsIgnoreCase("")) {
            holder.image_ll.setBackgroundColor(activity.getResources().getColor(R.color.btn_bg_clr));
        } else {
            Log.d(TAG, "onBindViewHolder: offersListPojo.get(position).getColor_code()" + offersListPojo.get(position).getColor_code());


            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
            // example "abc" without a leading '#'; the catch then falls back to the same default
            // colour as the empty case.
            try {
                holder.image_ll.setBackgroundColor(Color.parseColor(offersListPojo.get(position).getColor_code()));

            }
            catch (Exception e){
                Log.d(TAG, "OFFERS ADAPTER COLOR CODE PARSE EXCEPTION");
                holder.image_ll.setBackgroundColor(activity.getResources().getColor(R.color.btn_bg_clr));

            }

        }


        Log.d(TAG, "offersListPojo.get(position).getNotification_details_id(): " + offersListPojo.get(position).getNotification_details_id());
        Log.d(TAG, "offersListPojo.get(position).getEntity_name(): " + offersListPojo.get(position).getEntity_name());
        Log.d(TAG, "offersListPojo.get(position).getEntity_id()" + offersListPojo.get(position).getEntity_id());


        // The card body, the address and the vendor name each get a listener that builds the same
        // set of extras, so a change to the extras has to be made in all three.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onclickFunction: offersListPojo.get(position).getNotification_details_id()" + offersListPojo.get(position).getNotification_details_id());
                Log.d(TAG, "onclickFunction: offersListPojo.get(position).getEntity_name()" + offersListPojo.get(position).getEntity_name());
                Log.d(TAG, "onclickFunction: offersListPojo.get(position).getEntity_id()" + offersListPojo.get(position).getEntity_id());


                // The flag is set before startActivity, so it is already true when the details
                // screen starts.
                navBoolOffersAdapter = true;

                Intent i = new Intent(activity, OfferDetailsActivity.class);
                // Each offer field is passed as a separate extra, keyed by the field name; the
                // receiving activity has to read these exact keys, including the spelling
                // "discription".
                i.putExtra("notification_details_id", offersListPojo.get(position).getNotification_details_id());
                i.putExtra("offer_notification_id", offersListPojo.get(position).getOffer_notification_id());
                i.putExtra("usages_string", offersListPojo.get(position).getUsages_string());
                i.putExtra("discription", offersListPojo.get(position).getDiscription());
                i.putExtra("limit_on_bill", offersListPojo.get(position).getLimit_on_bill());
                i.putExtra("merchant_address", offersListPojo.get(position).getMerchant_address());
                i.putExtra("entry_date", offersListPojo.get(position).getEntry_date());
                i.putExtra("applies_on_string", offersListPojo.get(position).getApplies_on_string());
                i.putExtra("status", offersListPojo.get(position).getStatus());
                i.putExtra("entity_name", offersListPojo.get(position).getEntity_name());
                i.putExtra("expiry_date", offersListPojo.get(position).getExpiry_date());
                i.putExtra("discount_rupees", offersListPojo.get(position).getDiscount_rupees());
                i.putExtra("discount_percent", offersListPojo.get(position).getDiscount_percent());
                i.putExtra("promo_image", offersListPojo.get(position).getPromo_image());
                i.putExtra("promo_image_url", offersListPojo.get(position).getPromo_image_url());
                i.putExtra("promo_code", offersListPojo.get(position).getPromo_code());
                i.putExtra("entity_id", offersListPojo.get(position).getEntity_id());
                i.putExtra("color_code", offersListPojo.get(position).getColor_code());
                // CLEAR_TOP closes any activities above an existing OfferDetailsActivity in the
                // task; NEW_TASK lets the start proceed when the context is not an activity.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
            }
        });


        // Tapping the address opens the same details screen with the same extras as tapping the
        // card.
        holder.text_vendor_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onclickFunction: offersListPojo.get(position).getNotification_details_id()" + offersListPojo.get(position).getNotification_details_id());
                Log.d(TAG, "onclickFunction: offersListPojo.get(position).getEntity_name()" + offersListPojo.get(position).getEntity_name());
                Log.d(TAG, "onclickFunction: offersListPojo.get(position).getEntity_id()" + offersListPojo.get(position).getEntity_id());


                navBoolOffersAdapter = true;

                Intent i = new Intent(activity, OfferDetailsActivity.class);
                i.putExtra("notification_details_id", offersListPojo.get(position).getNotification_details_id());
                i.putExtra("offer_notification_id", offersListPojo.get(position).getOffer_notification_id());
                i.putExtra("usages_string", offersListPojo.get(position).getUsages_string());
                i.putExtra("discription", offersListPojo.get(position).getDiscription());
                i.putExtra("limit_on_bill", offersListPojo.get(position).getLimit_on_bill());
                i.putExtra("merchant_address", offersListPojo.get(position).getMerchant_address());
                i.putExtra("entry_date", offersListPojo.get(position).getEntry_date());
                i.putExtra("applies_on_string", offersListPojo.get(position).getApplies_on_string());
                i.putExtra("status", offersListPojo.get(position).getStatus());
                i.putExtra("entity_name", offersListPojo.get(position).getEntity_name());
                i.putExtra("expiry_date", offersListPojo.get(position).getExpiry_date());
                i.putExtra("discount_rupees", offersListPojo.get(position).getDiscount_rupees());
                i.putExtra("discount_percent", offersListPojo.get(position).getDiscount_percent());
                i.putExtra("promo_image", offersListPojo.get(position).getPromo_image());
                i.putExtra("promo_image_url", offersListPojo.get(position).getPromo_image_url());
                i.putExtra("promo_code", offersListPojo.get(position).getPromo_code());
                i.putExtra("entity_id", offersListPojo.get(position).getEntity_id());
                i.putExtra("color_code", offersListPojo.get(position).getColor_code());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
            }
        });



        // Tapping the vendor name does the same; the position is captured when the row is bound.
        holder.text_vendor_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onclickFunction: offersListPojo.get(position).getNotification_details_id()" + offersListPojo.get(position).getNotification_details_id());
                Log.d(TAG, "onclickFunction: offersListPojo.get(position).getEntity_name()" + offersListPojo.get(position).getEntity_name());
                Log.d(TAG, "onclickFunction: offersListPojo.get(position).getEntity_id()" + offersListPojo.get(position).getEntity_id());


                navBoolOffersAdapter = true;

                Intent i = new Intent(activity, OfferDetailsActivity.class);
                i.putExtra("notification_details_id", offersListPojo.get(position).getNotification_details_id());
                i.putExtra("offer_notification_id", offersListPojo.get(position).getOffer_notification_id());
                i.putExtra("usages_string", offersListPojo.get(position).getUsages_string());
                i.putExtra("discription", offersListPojo.get(position).getDiscription());
                i.putExtra("limit_on_bill", offersListPojo.get(position).getLimit_on_bill());
                i.putExtra("merchant_address", offersListPojo.get(position).getMerchant_address());
                i.putExtra("entry_date", offersListPojo.get(position).getEntry_date());
                i.putExtra("applies_on_string", offersListPojo.get(position).getApplies_on_string());
                i.putExtra("status", offersListPojo.get(position).getStatus());
                i.putExtra("entity_name", offersListPojo.get(position).getEntity_name());
                i.putExtra("expiry_date", offersListPojo.get(position).getExpiry_date());
                i.putExtra("discount_rupees", offersListPojo.get(position).getDiscount_rupees());
                i.putExtra("discount_percent", offersListPojo.get(position).getDiscount_percent());
                i.putExtra("promo_image", offersListPojo.get(position).getPromo_image());
                i.putExtra("promo_image_url", offersListPojo.get(position).getPromo_image_url());
                i.putExtra("promo_code", offersListPojo.get(position).getPromo_code());
                i.putExtra("entity_id", offersListPojo.get(position).getEntity_id());
                i.putExtra("color_code", offersListPojo.get(position).getColor_code());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
            }
        });

    }

    /**
     * Counts the entries in the list reference held at call time; an empty list gives zero rows.
     */
    @Override
    public int getItemCount() {
        return offersListPojo.size();
    }

    /**
     * Caches the row's views by id so binding does not search the layout again for each field.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_vendor_name, text_vendor_address, text_status, text_expiry_date, text_offer_value, text_vendor_description;
        ImageView img_offer_small;
        RelativeLayout layout, image_ll;
        LinearLayout text_offer_ll;
        // zero-size params used to collapse the card when the offer has no discount
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(0,0);
        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            text_vendor_name = view.findViewById(R.id.text_vendor_name);
            text_vendor_address = view.findViewById(R.id.text_vendor_address);
            text_status = view.findViewById(R.id.text_status);
            text_expiry_date = view.findViewById(R.id.text_expiry_date);
            text_offer_value = view.findViewById(R.id.text_offer_value);
            img_offer_small = view.findViewById(R.id.img_offer_small);
            image_ll = view.findViewById(R.id.image_ll);

            layout = view.findViewById(R.id.layout);
            text_offer_ll = view.findViewById(R.id.text_offer_ll);
            text_vendor_description = view.findViewById(R.id.text_vendor_description);
            cardView = view.findViewById(R.id.card);

            // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
            // position; a card hidden by the zero-size params therefore does not carry that state
            // into another item.
            setIsRecyclable(false);
        }
    }

}
