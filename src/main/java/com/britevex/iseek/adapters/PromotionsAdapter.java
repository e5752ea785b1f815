/*
 * Binds each OffersDetailsPojo to a promotions_item row. Each row shows the vendor name,
 * description, address and a formatted expiry date, loads a promo image when one is named, and
 * tints the image area from the offer's colour code. Tapping the row container, vendor name,
 * address or description all do the same thing: they raise the static navBoolPromosAdapter flag
 * and open PromoDetails with the offer's identifiers and display fields as extras. The list is
 * kept by reference, so later changes by the caller appear only once the adapter is notified.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.PromoDetails;
import com.britevex.iseek.models.OffersDetailsPojo;
import com.britevex.iseek.utils.DateUtil;
import com.britevex.iseek.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class PromotionsAdapter extends RecyclerView.Adapter<PromotionsAdapter.ViewHolder> {

    private static String TAG = "PromotionsAdapter";
    /**
     * Static, so the value is shared by every adapter instance and any class that reads it. Every
     * click handler below sets navBoolPromosAdapter to true, and nothing in this class sets it
     * back to false.
     */
    public static Boolean navBoolPromosAdapter = false, goToRestPromoDetailsPage=false;

    Activity activity;
    /**
     * The constructor replaces this with the caller's list, so the empty default is discarded.
     * getItemCount and every bind read this list, so it must not be null.
     */
    List<OffersDetailsPojo> offersListPojo = new ArrayList<>();

    /**
     * The activity is used to start PromoDetails, to load images and to read the fallback colour
     * resource, so it has to outlive the rows that use it.
     */
    public PromotionsAdapter(Activity activity, List<OffersDetailsPojo> offersListPojo) {
        this.activity = activity;
        this.offersListPojo = offersListPojo;
    }

    @NonNull
    @Override
    public PromotionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.promotions_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionsAdapter.ViewHolder viewHolder, int position) {
        Log.d(TAG, "onBindViewHolder: "+offersListPojo.toString());
        viewHolder.text_vendor_name.setText(offersListPojo.get(position).getEntity_name());
        viewHolder.text_vendor_description.setText(offersListPojo.get(position).getDiscription());
        viewHolder.text_vendor_address.setText(offersListPojo.get(position).getMerchant_address());
        // The raw expiry value is passed through DateUtil.convertUTCTtoUtc, and whatever string
        // comes back is shown unchanged.
        viewHolder.text_expiry_date.setText(DateUtil.convertUTCTtoUtc(offersListPojo.get(position).getExpiry_date()));
        Log.d(TAG, "offersListPojo.get(position).getEntity_name() "+offersListPojo.get(position).getEntity_name()+
                "offersListPojo.get(position).getDiscription()"+offersListPojo.get(position).getDiscription()+
                "offersListPojo.get(position).getPromo_image_url()"+offersListPojo.get(position).getPromo_image_url()+
                "offersListPojo.get(position).getMerchant_address()"+offersListPojo.get(position).getMerchant_address());

        // The image is loaded only when the stored name is neither null nor empty; otherwise
        // img_offer_small keeps what the layout gives it. The name is appended to a fixed API base
        // to form the full image URL.
        if (offersListPojo.get(position).getPromo_image() != null && !offersListPojo.get(position).getPromo_image().equalsIgnoreCase("")) {
            Log.d(TAG, "onBindViewHolder: offersListPojo.get(position).getPromo_image()"+offersListPojo.get(position).getPromo_image());
            Util.setImageToImageView(activity,viewHolder.img_offer_small,"https://www.promo-host.example/api/"+offersListPojo.get(position).getPromo_image());

        }

        // The image area gets one of two backgrounds: the parsed colour code, or
        // R.color.btn_bg_clr when the code is null, empty or unparseable. For example "#FF5722"
        // gives that colour, while "abc" makes Color.parseColor throw and falls back to
        // btn_bg_clr.
        if (offersListPojo.get(position).getColor_code() != null) {
            if (!offersListPojo.get(position).getColor_code().equalsIgnoreCase("")) {

                Log.d(TAG, "onBindViewHolder: offersListPojo.get(position).getColor_code()"+offersListPojo.get(position).getColor_code());
                try {
                    // Color.parseColor accepts #RRGGBB, #AARRGGBB and a small set of colour names,
                    // and throws IllegalArgumentException for anything else, which the catch turns
                    // into the default colour.
                    viewHolder.image_ll.setBackgroundColor(Color.parseColor(offersListPojo.get(position).getColor_code()));
                } catch (Exception e) {
                    Log.d(TAG, "OFFERS ADAPTER COLOR CODE PARSE EXCEPTION");
                    viewHolder.image_ll.setBackgroundColor(activity.getResources().getColor(R.color.btn_bg_clr));
                }

            } else {
                viewHolder.image_ll.setBackgroundColor(activity.getResources().getColor(R.color.btn_bg_clr));
            }
        } else {
            viewHolder.image_ll.setBackgroundColor(activity.getResources().getColor(R.color.btn_bg_clr));
        }

        Log.d(TAG, "offersListPojo.get(position).getEntity_id()"+offersListPojo.get(position).getEntity_id());
        // All four listeners build the same intent from the offer at this bound position, so a tap
        // on the container or any of the three text views opens the same details page. A text view
        // with its own listener consumes its tap before the container sees it.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navBoolPromosAdapter = true;
                Intent intent = new Intent(activity, PromoDetails.class);
                // PromoDetails reads these keys, so each one, including the spelling
                // "discription", must match exactly on the receiving side.
                intent.putExtra("notification_details_id", offersListPojo.get(position).getNotification_details_id());
                intent.putExtra("offer_notification_id", offersListPojo.get(position).getOffer_notification_id());
                intent.putExtra("discription", offersListPojo.get(position).getDiscription());
                intent.putExtra("merchant_address", offersListPojo.get(position).getMerchant_address());
                intent.putExtra("entity_name", offersListPojo.get(position).getEntity_name());
                intent.putExtra("promo_image", offersListPojo.get(position).getPromo_image());
                intent.putExtra("entity_id", offersListPojo.get(position).getEntity_id());
                // CLEAR_TOP closes any activities above an existing PromoDetails in the task
                // instead of stacking another copy; NEW_TASK is also set on the launch.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                activity.startActivity(intent);
            }
        });
        // Copy of the container's handler; any change to the extras or flags has to be repeated in
        // all four copies to keep these entry points consistent.
        viewHolder.text_vendor_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navBoolPromosAdapter = true;
                Intent intent = new Intent(activity, PromoDetails.class);
                intent.putExtra("notification_details_id", offersListPojo.get(position).getNotification_details_id());
                intent.putExtra("offer_notification_id", offersListPojo.get(position).getOffer_notification_id());
                intent.putExtra("discription", offersListPojo.get(position).getDiscription());
                intent.putExtra("merchant_address", offersListPojo.get(position).getMerchant_address());
                intent.putExtra("entity_name", offersListPojo.get(position).getEntity_name());
                intent.putExtra("promo_image", offersListPojo.get(position).getPromo_image());
                intent.putExtra("entity_id", offersListPojo.get(position).getEntity_id());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                activity.startActivity(intent);
            }
        });
        viewHolder.text_vendor_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navBoolPromosAdapter = true;
                Intent intent = new Intent(activity, PromoDetails.class);
                intent.putExtra("notification_details_id", offersListPojo.get(position).getNotification_details_id());
                intent.putExtra("offer_notification_id", offersListPojo.get(position).getOffer_notification_id());
                intent.putExtra("discription", offersListPojo.get(position).getDiscription());
                intent.putExtra("merchant_address", offersListPojo.get(position).getMerchant_address());
                intent.putExtra("entity_name", offersListPojo.get(position).getEntity_name());
                intent.putExtra("promo_image", offersListPojo.get(position).getPromo_image());
                intent.putExtra("entity_id", offersListPojo.get(position).getEntity_id());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                activity.startActivity(intent);
            }
        });
        viewHolder.text_vendor_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navBoolPromosAdapter = true;
                Intent intent = new Intent(activity, PromoDetails.class);
                intent.putExtra("notification_details_id", offersListPojo.get(position).getNotification_details_id());
                intent.putExtra("offer_notification_id", offersListPojo.get(position).getOffer_notification_id());
                intent.putExtra("discription", offersListPojo.get(position).getDiscription());
                intent.putExtra("merchant_address", offersListPojo.get(position).getMerchant_address());
                intent.putExtra("entity_name", offersListPojo.get(position).getEntity_name());
                intent.putExtra("promo_image", offersListPojo.get(position).getPromo_image());
                intent.putExtra("entity_id", offersListPojo.get(position).getEntity_id());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the bound list, so an empty list shows no rows.
        return offersListPojo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_vendor_name, text_vendor_address, text_vendor_description, text_expiry_date;
        ImageView img_offer_small;
        RelativeLayout image_ll, layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_vendor_name = itemView.findViewById(R.id.text_vendor_name);
            text_vendor_address = itemView.findViewById(R.id.text_vendor_address);
            text_vendor_description = itemView.findViewById(R.id.text_vendor_description);
            img_offer_small = itemView.findViewById(R.id.img_offer_small);
            image_ll = itemView.findViewById(R.id.image_ll);
            layout = itemView.findViewById(R.id.layout);
            text_expiry_date = itemView.findViewById(R.id.text_expiry_date);
            // Keeps this holder out of RecyclerView's shared pool, so a row leaving the screen is
            // dropped rather than reused for another position, and a new holder is inflated when
            // it comes back.
            setIsRecyclable(false);
        }
    }

}
