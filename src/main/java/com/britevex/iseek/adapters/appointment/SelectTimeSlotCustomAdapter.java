/*
 * Feeds a Spinner with GetServiceTimeSlotResponseDatum items, showing each slot as a "start - end"
 * time range in customspinner_layout rows. An entry whose start time is "Select Time Slot" serves
 * as a hint. The Spinner uses getView for its collapsed, selected item and getDropDownView for the
 * rows of the open list. Both fetch the item through ArrayAdapter.getItem from the list passed in.
 * isEnabled disables index 0, so the hint entry belongs first in the list.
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
import com.britevex.iseek.models.appointment.GetServiceTimeSlotResponseDatum;

import java.util.List;

public class SelectTimeSlotCustomAdapter extends ArrayAdapter<GetServiceTimeSlotResponseDatum> {

    private static final String TAG = SelectTimeSlotCustomAdapter.class.getSimpleName();
    private LayoutInflater flater;
    private Context context;
    private List<GetServiceTimeSlotResponseDatum> getServiceTimeSlotResponseDatumList=null;
    /**
     * Points at the slot currently being drawn. Both view methods overwrite it on every call, so
     * it carries no meaning between calls.
     */
    private GetServiceTimeSlotResponseDatum getServiceTimeSlotResponseDatum;

    public SelectTimeSlotCustomAdapter(Activity context, int resouceId, int textviewId, List<GetServiceTimeSlotResponseDatum> getServiceTimeSlotResponseDatumList) {
        super(context, resouceId, textviewId, getServiceTimeSlotResponseDatumList);
        this.getServiceTimeSlotResponseDatumList = getServiceTimeSlotResponseDatumList;
        // The Activity's inflater is used, so rows are inflated with the Activity's theme.
        flater = context.getLayoutInflater();
    }

    @Override public boolean isEnabled(int position){
        // Index 0 is disabled whatever slot it holds, and every later index is enabled. The hint
        // must sit first for this to hide it from selection.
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
        // Reuses convertView when the Spinner passes a recycled row. A new row is inflated against
        // parent but not attached, so the XML root's layout params apply.
        if (convertView == null)
            rowview = flater.inflate(R.layout.customspinner_layout, parent,
                    false);
        else
            rowview = convertView;

        getServiceTimeSlotResponseDatum = getItem(position);
        Log.d(TAG, "getDropDownView: " );
        Log.d(TAG, "getDropDownView: 1 \n " +
                "getServiceTimeSlotResponseDatum.getAppointment_start_time() - " + getServiceTimeSlotResponseDatum.getAppointment_start_time() +
                "\n getServiceTimeSlotResponseDatum.getAppointment_end_time() - " + getServiceTimeSlotResponseDatum.getAppointment_end_time() );
        TextView title = rowview.findViewById(R.id.title);
        TextView address = rowview.findViewById(R.id.address);
        // The hint is detected through the start time field, ignoring case, and its end time is
        // never shown. A slot starting "10:00" and ending "10:30" displays "10:00 - 10:30". A null
        // start time throws NullPointerException here, and a null end time prints as "null".
        if(getServiceTimeSlotResponseDatum.getAppointment_start_time().equalsIgnoreCase("Select Time Slot")){
            title.setText("Select Time Slot");
        }else{
            title.setText(getServiceTimeSlotResponseDatum.getAppointment_start_time()+" - "+getServiceTimeSlotResponseDatum.getAppointment_end_time());
        }
        // The layout's second text line is unused for time slots. It is set GONE on every bind, so
        // reused rows never show stale text there.
        address.setVisibility(View.GONE);
        return rowview;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        getServiceTimeSlotResponseDatum = getItem(position);
        Log.d(TAG, "getDropDownView: " );
        Log.d(TAG, "getDropDownView: 1 \n " +
                "getServiceTimeSlotResponseDatum.getAppointment_start_time() - " + getServiceTimeSlotResponseDatum.getAppointment_start_time() +
                "\n getServiceTimeSlotResponseDatum.getAppointment_end_time() - " + getServiceTimeSlotResponseDatum.getAppointment_end_time() );

        // Inflates a new row per call without checking convertView. With a null root, the layout
        // root is what gets returned.
        View view = flater.inflate(R.layout.customspinner_layout, null, true);
        TextView titleText = (TextView) view.findViewById(R.id.title);
        TextView addressText = (TextView) view.findViewById(R.id.address);
        if(getServiceTimeSlotResponseDatum.getAppointment_start_time().equalsIgnoreCase("Select Time Slot")){
            titleText.setText("Select Time Slot");
        }else{
            titleText.setText(getServiceTimeSlotResponseDatum.getAppointment_start_time()+" - "+getServiceTimeSlotResponseDatum.getAppointment_end_time());
        }
        addressText.setVisibility(View.GONE);
        return view;
    }

}
