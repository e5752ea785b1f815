/*
 * Feeds a Spinner with GetAvailableTherapistDatum items, showing each therapist as first and last
 * name in customspinner_layout rows. An entry whose first name reads "Select Therapist" acts as a
 * hint. getView draws the closed Spinner's selected item and getDropDownView draws each row of the
 * open list. Both take the item from ArrayAdapter.getItem over the constructor's list. isEnabled
 * blocks position 0, so the hint entry is expected at the head of the list.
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
import com.britevex.iseek.models.appointment.GetAvailableTherapistDatum;

import java.util.List;

public class SelectTherapistCustomAdapter extends ArrayAdapter<GetAvailableTherapistDatum> {

    private static final String TAG = SelectTherapistCustomAdapter.class.getSimpleName();
    private LayoutInflater flater;
    private Context context;
    private List<GetAvailableTherapistDatum> getAvailableTherapistDatumList=null;
    /**
     * Scratch reference to the item being drawn. Every getView and getDropDownView call reassigns
     * it, so it is only valid inside the call that set it.
     */
    private GetAvailableTherapistDatum getAvailableTherapistDatum;

    public SelectTherapistCustomAdapter(Activity context, int resouceId, int textviewId, List<GetAvailableTherapistDatum> getAvailableTherapistDatumList) {
        super(context, resouceId, textviewId, getAvailableTherapistDatumList);
        this.getAvailableTherapistDatumList = getAvailableTherapistDatumList;
        // Taking the inflater from the Activity gives the inflated rows the Activity's theme.
        flater = context.getLayoutInflater();
    }

    @Override public boolean isEnabled(int position){
        // Position alone decides this: index 0 is never selectable, even if it holds a real
        // therapist, and all other rows are.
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
        // A recycled row from the Spinner is reused when one is available. Otherwise the row is
        // inflated against parent without being attached, so it keeps the XML root's layout
        // params.
        if (convertView == null)
            rowview = flater.inflate(R.layout.customspinner_layout, parent,
                    false);
        else
            rowview = convertView;

        getAvailableTherapistDatum = getItem(position);
        Log.d(TAG, "getDropDownView: " );
        Log.d(TAG, "getDropDownView: 1 \n " +
                "getAvailableTherapistDatum.getEmployee_first_name() - " + getAvailableTherapistDatum.getEmployee_first_name() +
                "\n getAvailableTherapistDatum.getEmployee_last_name() - " + getAvailableTherapistDatum.getEmployee_last_name() );
        TextView title = rowview.findViewById(R.id.title);
        TextView address = rowview.findViewById(R.id.address);
        // Only the first name is tested for the hint, case-insensitively, so the hint item's last
        // name is never shown. First name X and last name Y display as "X Y". A null last name is
        // concatenated as the text "null", and a null first name throws NullPointerException at
        // equalsIgnoreCase.
        if(getAvailableTherapistDatum.getEmployee_first_name().equalsIgnoreCase("Select Therapist")){
            title.setText("Select Therapist");
        }else{
            title.setText(getAvailableTherapistDatum.getEmployee_first_name()+" "+getAvailableTherapistDatum.getEmployee_last_name());
        }
        // The layout's second line has no use for therapists. Setting GONE on each bind also
        // clears it on reused rows.
        address.setVisibility(View.GONE);
        return rowview;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        getAvailableTherapistDatum = getItem(position);
        Log.d(TAG, "getDropDownView: " );
        Log.d(TAG, "getDropDownView: 1 \n " +
                "getAvailableTherapistDatum.getEmployee_first_name() - " + getAvailableTherapistDatum.getEmployee_first_name() +
                "\n getAvailableTherapistDatum.getEmployee_last_name() - " + getAvailableTherapistDatum.getEmployee_last_name() );

        // A fresh row is inflated for every call and convertView is not consulted. Because the
        // root is null, the inflated layout root itself is returned.
        View view = flater.inflate(R.layout.customspinner_layout, null, true);
        TextView titleText = (TextView) view.findViewById(R.id.title);
        TextView addressText = (TextView) view.findViewById(R.id.address);
        if(getAvailableTherapistDatum.getEmployee_first_name().equalsIgnoreCase("Select Therapist")){
            titleText.setText("Select Therapist");
        }else{
            titleText.setText(getAvailableTherapistDatum.getEmployee_first_name()+" "+getAvailableTherapistDatum.getEmployee_last_name());
        }
        addressText.setVisibility(View.GONE);
        return view;
    }

}
