/*
 * Shows appointment search results as list rows and sends the user to the booking screen for the
 * merchant behind a tapped row. Both row builders, getDropDownView and getView, fill the same row
 * layout from the list passed to the constructor: the business name, one picture, one contact
 * number and the location. Every tappable part of a row sets the static
 * SearchAppointmentActivity.isSelectedBookAppointment flag and then starts BookAppointmentActivity
 * with that row's merchant id. getView also stores its current item in a public field, which
 * callButtonSelect later reads.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.appointment.BookAppointmentActivity;
import com.britevex.iseek.activities.appointment.SearchAppointmentActivity;
import com.britevex.iseek.models.SearchAppointmentResponseContent;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The resource and text-view ids given to the constructor go only to ArrayAdapter; both overridden
 * row builders inflate R.layout.searched_appointment_adapter themselves.
 */
public class SearchAppointmentAdapter extends ArrayAdapter<SearchAppointmentResponseContent> {
    private static final String TAG = "SearchAppointmentAdapter";
    /**
     * This is the list given to the constructor, and rows read it directly by position. A position
     * must therefore be below its size, or get() throws IndexOutOfBoundsException.
     */
    List<SearchAppointmentResponseContent> searchAppointmentResponseContentList;
    /**
     * getView overwrites this on every call, so it holds whichever item was rendered last, not the
     * one the user tapped.
     */
    public SearchAppointmentResponseContent searchAppointmentResponseContent;
    Context context;
    /**
     * It comes from Activity.getLayoutInflater(), which is why the constructor takes an Activity
     * instead of a plain Context.
     */
    LayoutInflater flater;

    public SearchAppointmentAdapter(Activity context, int resouceId, int textviewId,
                                    List<SearchAppointmentResponseContent> list) {
        super(context, resouceId, textviewId, list);
        searchAppointmentResponseContentList = list;
        this.context = context;
        flater = context.getLayoutInflater();
    }

    @NonNull
    @Override
    public View getDropDownView(final int position, @Nullable View convertView, @NonNull ViewGroup listParent) {
        View convertViews = convertView;
        if (convertViews == null) {
            convertViews = flater.inflate(R.layout.searched_appointment_adapter, listParent, false);

        }

        Log.d(TAG, "getDropDownView: ");
        Log.d(TAG, "getDropDownView: 1" + " \n Entity_name - " + searchAppointmentResponseContentList.get(position).getEntity_name()
                + "\nMerchant_id " + searchAppointmentResponseContentList.get(position).getMerchant_id()
                + "\nEntity_location " + searchAppointmentResponseContentList.get(position).getEntity_location()
                + "\nEntity_contact1 " + searchAppointmentResponseContentList.get(position).getEntity_contact1()
                + "\nEntity_contact2 " + searchAppointmentResponseContentList.get(position).getEntity_contact2()
                + "\nEntity_icon_url " + searchAppointmentResponseContentList.get(position).getEntity_icon_url()
                + "\nEntity_image_url " + searchAppointmentResponseContentList.get(position).getEntity_image_url());

        RelativeLayout rlAdapter1Parent_SearchAppointmentAdapter;
        ImageView imageView;
        TextView txtvw_company_name_SearchAppointmentAdapter;
        TextView txtvwContact;
        TextView txtvwAddress_SearchAppointmentAdapter;

        // Each of these ids must exist in the row layout. Otherwise findViewById returns null and
        // the setText or setOnClickListener call below throws.
        rlAdapter1Parent_SearchAppointmentAdapter = convertViews.findViewById(R.id.relative_layout);
        imageView = convertViews.findViewById(R.id.resultimageView);
        txtvw_company_name_SearchAppointmentAdapter = convertViews.findViewById(R.id.resultname);
        txtvwContact = convertViews.findViewById(R.id.resultcontact);
        txtvwAddress_SearchAppointmentAdapter = convertViews.findViewById(R.id.resultaddress);

        txtvw_company_name_SearchAppointmentAdapter.setText(searchAppointmentResponseContentList.get(position).getEntity_name());
        // The picture is chosen in order: icon URL, then image URL, then the app launcher
        // drawable. For example, an empty icon URL and an image URL of "a.png" loads the API base
        // plus "a.png". isEmpty() is called directly, so both getters must return non-null
        // strings.
        if (!searchAppointmentResponseContentList.get(position).getEntity_icon_url().isEmpty()) {
            Picasso.get().load("https://api-host.example/api/" + searchAppointmentResponseContentList.get(position).getEntity_icon_url()).into(imageView);
        } else if (!searchAppointmentResponseContentList.get(position).getEntity_image_url().isEmpty()) {
            Picasso.get().load("https://api-host.example/api/" + searchAppointmentResponseContentList.get(position).getEntity_image_url()).into(imageView);
        } else {
            // A load happens in every branch, so a reused convertView never keeps the previous
            // item's picture.
            Picasso.get().load(R.drawable.ic_launcher).into(imageView);
        }
        // The contact falls back from contact1 to contact2. The explicit empty string clears any
        // number left on a reused row.
        if (!searchAppointmentResponseContentList.get(position).getEntity_contact1().isEmpty()) {
            txtvwContact.setText(searchAppointmentResponseContentList.get(position).getEntity_contact1());
        } else if (!searchAppointmentResponseContentList.get(position).getEntity_contact2().isEmpty()) {
            txtvwContact.setText(searchAppointmentResponseContentList.get(position).getEntity_contact2());
        } else {
            txtvwContact.setText("");
        }
        txtvwAddress_SearchAppointmentAdapter.setText(searchAppointmentResponseContentList.get(position).getEntity_location());


        // position is final, so this listener always opens the merchant for the row it was bound
        // with. Listeners are set again on every call, which replaces the old ones on a reused
        // view.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static flag is set before the launch so it is already true when
                // BookAppointmentActivity starts.
                SearchAppointmentActivity.isSelectedBookAppointment = true;
                Intent intent = new Intent(context, BookAppointmentActivity.class);
                // With CLEAR_TOP, an existing BookAppointmentActivity in the task is brought
                // forward and the activities above it are finished, so no second copy is stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // "from" carries the TAG string "SearchAppointmentAdapter", and "merchant_id"
                // carries the tapped row's id.
                intent.putExtra("from", TAG);
                intent.putExtra("merchant_id", searchAppointmentResponseContentList.get(position).getMerchant_id());
                context.startActivity(intent);
                Log.d(TAG, "callButtonSelect: " + searchAppointmentResponseContentList.get(position).getMerchant_id());
            }
        });

        // The name, contact, address and whole-row listeners below repeat the same launch, so a
        // tap anywhere on the row gives the same result.
        txtvw_company_name_SearchAppointmentAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAppointmentActivity.isSelectedBookAppointment = true;
                Intent intent = new Intent(context, BookAppointmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", TAG);
                intent.putExtra("merchant_id", searchAppointmentResponseContentList.get(position).getMerchant_id());
                context.startActivity(intent);
                Log.d(TAG, "callButtonSelect: " + searchAppointmentResponseContentList.get(position).getMerchant_id());
            }
        });

        txtvwContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAppointmentActivity.isSelectedBookAppointment = true;
                Intent intent = new Intent(context, BookAppointmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", TAG);
                intent.putExtra("merchant_id", searchAppointmentResponseContentList.get(position).getMerchant_id());
                context.startActivity(intent);
                Log.d(TAG, "callButtonSelect: " + searchAppointmentResponseContentList.get(position).getMerchant_id());
            }
        });
        txtvwAddress_SearchAppointmentAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAppointmentActivity.isSelectedBookAppointment = true;
                Intent intent = new Intent(context, BookAppointmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", TAG);
                intent.putExtra("merchant_id", searchAppointmentResponseContentList.get(position).getMerchant_id());
                context.startActivity(intent);
                Log.d(TAG, "callButtonSelect: " + searchAppointmentResponseContentList.get(position).getMerchant_id());
            }
        });
        // The parent layout's listener catches taps that land outside the four child views.
        rlAdapter1Parent_SearchAppointmentAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAppointmentActivity.isSelectedBookAppointment = true;
                Intent intent = new Intent(context, BookAppointmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", TAG);
                intent.putExtra("merchant_id", searchAppointmentResponseContentList.get(position).getMerchant_id());
                context.startActivity(intent);
                Log.d(TAG, "callButtonSelect: " + searchAppointmentResponseContentList.get(position).getMerchant_id());
            }
        });
        return convertViews;
    }

    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // This runs before anything else so that callButtonSelect has an item to read once any row
        // has been drawn.
        searchAppointmentResponseContent = getItem(position);
        Log.d(TAG, "getView: ");
        View customView;
        RelativeLayout rlAdapter1Parent_SearchAppointmentAdapter;
        ImageView imageView;
        TextView txtvw_company_name_SearchAppointmentAdapter;
        TextView txtvwContact;
        TextView txtvwAddress_SearchAppointmentAdapter;
        Log.d(TAG, "getView: 1" + " \n Entity_name - " + searchAppointmentResponseContentList.get(position).getEntity_name()
                + "\nMerchant_id " + searchAppointmentResponseContentList.get(position).getMerchant_id()
                + "\nEntity_location " + searchAppointmentResponseContentList.get(position).getEntity_location()
                + "\nEntity_contact1 " + searchAppointmentResponseContentList.get(position).getEntity_contact1()
                + "\nEntity_contact2 " + searchAppointmentResponseContentList.get(position).getEntity_contact2()
                + "\nEntity_icon_url " + searchAppointmentResponseContentList.get(position).getEntity_icon_url()
                + "\nEntity_image_url " + searchAppointmentResponseContentList.get(position).getEntity_image_url());

        customView = flater.inflate(R.layout.searched_appointment_adapter, null, true);
        rlAdapter1Parent_SearchAppointmentAdapter = customView.findViewById(R.id.relative_layout);
        imageView = customView.findViewById(R.id.resultimageView);
        txtvw_company_name_SearchAppointmentAdapter = customView.findViewById(R.id.resultname);
        txtvwContact = customView.findViewById(R.id.resultcontact);
        txtvwAddress_SearchAppointmentAdapter = customView.findViewById(R.id.resultaddress);

        txtvw_company_name_SearchAppointmentAdapter.setText(searchAppointmentResponseContentList.get(position).getEntity_name());
        // Uses the same icon, then image, then launcher fallback as the dropdown row, with the
        // same non-null rule on both URL getters.
        if (!searchAppointmentResponseContentList.get(position).getEntity_icon_url().isEmpty()) {
            Picasso.get().load("https://api-host.example/api/" + searchAppointmentResponseContentList.get(position).getEntity_icon_url()).into(imageView);
        } else if (!searchAppointmentResponseContentList.get(position).getEntity_image_url().isEmpty()) {
            Picasso.get().load("https://api-host.example/api/" + searchAppointmentResponseContentList.get(position).getEntity_image_url()).into(imageView);
        } else {
            Picasso.get().load(R.drawable.ic_launcher).into(imageView);
        }
        // Uses the same contact1, then contact2, then empty fallback as the dropdown row.
        if (!searchAppointmentResponseContentList.get(position).getEntity_contact1().isEmpty()) {
            txtvwContact.setText(searchAppointmentResponseContentList.get(position).getEntity_contact1());
        } else if (!searchAppointmentResponseContentList.get(position).getEntity_contact2().isEmpty()) {
            txtvwContact.setText(searchAppointmentResponseContentList.get(position).getEntity_contact2());
        } else {
            txtvwContact.setText("");
        }
        txtvwAddress_SearchAppointmentAdapter.setText(searchAppointmentResponseContentList.get(position).getEntity_location());


        // The five listeners below match the dropdown ones: each sets the flag and opens booking
        // for this row's merchant.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAppointmentActivity.isSelectedBookAppointment = true;
                Intent intent = new Intent(context, BookAppointmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", TAG);
                intent.putExtra("merchant_id", searchAppointmentResponseContentList.get(position).getMerchant_id());
                context.startActivity(intent);
                Log.d(TAG, "callButtonSelect: " + searchAppointmentResponseContentList.get(position).getMerchant_id());
            }
        });

        txtvw_company_name_SearchAppointmentAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAppointmentActivity.isSelectedBookAppointment = true;
                Intent intent = new Intent(context, BookAppointmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", TAG);
                intent.putExtra("merchant_id", searchAppointmentResponseContentList.get(position).getMerchant_id());
                context.startActivity(intent);
                Log.d(TAG, "callButtonSelect: " + searchAppointmentResponseContentList.get(position).getMerchant_id());
            }
        });

        txtvwContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAppointmentActivity.isSelectedBookAppointment = true;
                Intent intent = new Intent(context, BookAppointmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", TAG);
                intent.putExtra("merchant_id", searchAppointmentResponseContentList.get(position).getMerchant_id());
                context.startActivity(intent);
                Log.d(TAG, "callButtonSelect: " + searchAppointmentResponseContentList.get(position).getMerchant_id());
            }
        });
        txtvwAddress_SearchAppointmentAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAppointmentActivity.isSelectedBookAppointment = true;
                Intent intent = new Intent(context, BookAppointmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", TAG);
                intent.putExtra("merchant_id", searchAppointmentResponseContentList.get(position).getMerchant_id());
                context.startActivity(intent);
                Log.d(TAG, "callButtonSelect: " + searchAppointmentResponseContentList.get(position).getMerchant_id());
            }
        });
        rlAdapter1Parent_SearchAppointmentAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAppointmentActivity.isSelectedBookAppointment = true;
                Intent intent = new Intent(context, BookAppointmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", TAG);
                intent.putExtra("merchant_id", searchAppointmentResponseContentList.get(position).getMerchant_id());
                context.startActivity(intent);
                Log.d(TAG, "callButtonSelect: " + searchAppointmentResponseContentList.get(position).getMerchant_id());
            }
        });
        return customView;
    }

    /**
     * Opens booking for searchAppointmentResponseContent, the item from the latest getView call,
     * without setting isSelectedBookAppointment. It must run only after getView has run at least
     * once; before that the field is null and getMerchant_id() throws.
     */
    public void callButtonSelect() {
        Intent intent = new Intent(context, BookAppointmentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", TAG);
        intent.putExtra("merchant_id", searchAppointmentResponseContent.getMerchant_id());
        context.startActivity(intent);
        Log.d(TAG, "callButtonSelect: " + searchAppointmentResponseContent.getMerchant_id());
    }
}
