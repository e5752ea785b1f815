/*
 * Feeds a Spinner with DistrictDatum items, showing each district's name in customspinner_layout
 * rows, with an entry named "Select District" treated as a hint. getView draws the Spinner's
 * selected item and getDropDownView draws the rows of the open list. Both take the item from
 * ArrayAdapter.getItem over the constructor's list. This adapter does not override isEnabled, so
 * every row can be selected, including the hint.
 */
package com.britevex.iseek.adapters.setu;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.setu.DistrictDatum;

import java.util.List;

public class SelectDistrictCustomAdapter extends ArrayAdapter<DistrictDatum> {

    private static final String TAG = SelectDistrictCustomAdapter.class.getSimpleName();
    private LayoutInflater flater;
    private Context context;
    private List<DistrictDatum> districtDatumList=null;
    /**
     * Holds the district of the row currently being drawn. Each view call overwrites it, so it is
     * only meaningful inside one call.
     */
    private DistrictDatum districtDatum;

    public SelectDistrictCustomAdapter(Activity context, int resouceId, int textviewId, List<DistrictDatum> districtDatumList) {
        super(context, resouceId, textviewId, districtDatumList);
        this.districtDatumList = districtDatumList;
        // The Activity's inflater applies the Activity's theme to inflated rows.
        flater = context.getLayoutInflater();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View rowview;
        // Reuses the recycled row the Spinner passes in. Otherwise it inflates one against parent
        // without attaching it, keeping the XML root's layout params.
        if (convertView == null)
            rowview = flater.inflate(R.layout.customspinner_layout, parent,
                    false);
        else
            rowview = convertView;

        districtDatum = getItem(position);
        Log.d(TAG, "getDropDownView: " );
        Log.d(TAG, "getDropDownView: 1 \n " +
                "districtDatum.getDistrictName() - " +districtDatum.getDistrictName() +
                "\n districtDatum.getDistrictId() - " +districtDatum.getDistrictId() );
        TextView title = rowview.findViewById(R.id.title);
        TextView address = rowview.findViewById(R.id.address);
        // The hint is matched on the name, ignoring case, so "select district" displays as "Select
        // District". Any other name is shown as is, and a null name throws NullPointerException at
        // equalsIgnoreCase.
        if(districtDatum.getDistrictName().equalsIgnoreCase("Select District")){
            title.setText("Select District");
        }else{
            title.setText(""+districtDatum.getDistrictName());
        }
        // The layout's second line is not used for districts. Setting GONE on every bind keeps it
        // hidden on reused rows.
        address.setVisibility(View.GONE);
        return rowview;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        districtDatum = getItem(position);
        Log.d(TAG, "getDropDownView: " );
        Log.d(TAG, "getDropDownView: 1 \n " +
                "districtDatum.getDistrictName() - " +districtDatum.getDistrictName() +
                "\n districtDatum.getDistrictId() - " +districtDatum.getDistrictId() );

        // Inflates a new row each call without using convertView. A null root means the layout's
        // root view is returned.
        View view = flater.inflate(R.layout.customspinner_layout, null, true);
        TextView titleText = (TextView) view.findViewById(R.id.title);
        TextView addressText = (TextView) view.findViewById(R.id.address);
        if(districtDatum.getDistrictName().equalsIgnoreCase("Select District")){
            titleText.setText("Select District");
        }else{
            titleText.setText(""+districtDatum.getDistrictName());
        }
        addressText.setVisibility(View.GONE);
        return view;
    }

}
