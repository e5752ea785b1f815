/*
 * Feeds a Spinner with ServicesDatum items, showing each one as its name and price in
 * customspinner_layout rows, with a hint entry shown as plain "Select Service". The Spinner calls
 * getView for the closed, selected item and getDropDownView for each row of the open list. Both
 * read the row's item through ArrayAdapter.getItem, which indexes the list given to the
 * constructor. isEnabled turns off position 0, so the hint entry is expected to come first in that
 * list.
 */
package com.britevex.iseek.adapters.appointment;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.appointment.ServicesDatum;

import java.util.List;

public class SelectServiceCustomAdapter extends ArrayAdapter<ServicesDatum> {

    private static final String TAG = SelectServiceCustomAdapter.class.getSimpleName();
    private LayoutInflater flater;
    private Context context;
    private List<ServicesDatum> servicesDatumList=null;
    /**
     * Holds the item of the row being bound. Each getView or getDropDownView call overwrites it,
     * so its value only means something within one call.
     */
    private ServicesDatum servicesDatum;

    public SelectServiceCustomAdapter(Activity context, int resouceId, int textviewId, List<ServicesDatum> servicesDatumList) {
        super(context, resouceId, textviewId, servicesDatumList);
        this.servicesDatumList = servicesDatumList;
        // The inflater is taken from the Activity, so inflated rows use the Activity's theme.
        flater = context.getLayoutInflater();
    }

    @Override public boolean isEnabled(int position){
        // Only the index decides this: row 0 is disabled whatever its text, and every other row is
        // enabled.
        if(position == 0)
        {
            // Disable the first item from Spinner
            // First item will be used for hint
            return false;
        }
        else
        {
            return true;
        }
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View rowview;
        // Reuses a recycled row when the Spinner offers one. Inflating against parent with
        // attachToRoot false keeps the XML root's layout params without adding the row to parent.
        if (convertView == null)
            rowview = flater.inflate(R.layout.customspinner_layout, parent,
                    false);
        else
            rowview = convertView;

        servicesDatum = getItem(position);
        Log.d(TAG, "getDropDownView: " );
        Log.d(TAG, "getDropDownView: 1 \n " +
                "servicesDatum.getServiceName() - " +servicesDatum.getServiceName() +
                "\n servicesDatum.getServicePrice() - " +servicesDatum.getServicePrice() );
        TextView title = rowview.findViewById(R.id.title);
        TextView address = rowview.findViewById(R.id.address);
        // The hint is found by its name, case-insensitively, not by its position, so "select
        // service" still shows as "Select Service". A name of "Massage" with price 500 shows
        // "Massage - ₹500". A null name throws NullPointerException here.
        if(servicesDatum.getServiceName().equalsIgnoreCase("Select Service")){
            title.setText("Select Service");
        }else{
            title.setText(servicesDatum.getServiceName() + " - \u20b9" + servicesDatum.getServicePrice() );
        }
        // Services do not use the layout's second text line. Hiding it on every bind keeps it
        // hidden on recycled rows too.
        address.setVisibility(View.GONE);
        return rowview;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        servicesDatum = getItem(position);
        Log.d(TAG, "getDropDownView: " );
        Log.d(TAG, "getDropDownView: 1 \n " +
                "servicesDatum.getServiceName() - " +servicesDatum.getServiceName() +
                "\n servicesDatum.getServicePrice() - " +servicesDatum.getServicePrice() );

        // Inflates a new row on each call and ignores convertView. With a null root, the returned
        // view is the layout's own root.
        View view = flater.inflate(R.layout.customspinner_layout, null, true);
        TextView titleText = (TextView) view.findViewById(R.id.title);
        TextView addressText = (TextView) view.findViewById(R.id.address);
        if(servicesDatum.getServiceName().equalsIgnoreCase("Select Service")){
            titleText.setText("Select Service");
        }else{
            titleText.setText(servicesDatum.getServiceName() + " - \u20b9" + servicesDatum.getServicePrice() );
        }
        addressText.setVisibility(View.GONE);
        return view;
    }

}
