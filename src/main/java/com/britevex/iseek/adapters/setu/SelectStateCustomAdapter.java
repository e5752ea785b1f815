/*
 * Feeds a Spinner with StateDatum items, showing each state's name in customspinner_layout rows,
 * with an entry named "Select State" shown as a hint. The Spinner calls getView for its collapsed,
 * selected item and getDropDownView for each row of the open list. Both read the item through
 * ArrayAdapter.getItem. There is no isEnabled override, so the hint row stays selectable like
 * every other row.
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
import com.britevex.iseek.models.setu.StateDatum;

import java.util.List;

public class SelectStateCustomAdapter extends ArrayAdapter<StateDatum> {

    private static final String TAG = SelectStateCustomAdapter.class.getSimpleName();
    private LayoutInflater flater;
    private Context context;
    private List<StateDatum> stateDatumList=null;
    /**
     * Holds the state being drawn. Both view methods reassign it per call, so no value carries
     * over between calls.
     */
    private StateDatum stateDatum;

    public SelectStateCustomAdapter(Activity context, int resouceId, int textviewId, List<StateDatum> stateDatumList) {
        super(context, resouceId, textviewId, stateDatumList);
        this.stateDatumList = stateDatumList;
        // Taking the inflater from the Activity gives rows the Activity's theme.
        flater = context.getLayoutInflater();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View rowview;
        // A recycled row is reused when offered. A new row is inflated against parent but not
        // attached, so it keeps the XML root's layout params.
        if (convertView == null)
            rowview = flater.inflate(R.layout.customspinner_layout, parent,
                    false);
        else
            rowview = convertView;

        stateDatum = getItem(position);
        Log.d(TAG, "getDropDownView: " );
        Log.d(TAG, "getDropDownView: 1 \n " +
                "stateDatum.getStateName() - " +stateDatum.getStateName() +
                "\n stateDatum.getStateId() - " +stateDatum.getStateId() );
        TextView title = rowview.findViewById(R.id.title);
        TextView address = rowview.findViewById(R.id.address);
        // The hint is matched on the state name without regard to case. Other names are shown
        // unchanged, and a null name throws NullPointerException here.
        if(stateDatum.getStateName().equalsIgnoreCase("Select State")){
            title.setText("Select State");
        }else{
            title.setText(""+stateDatum.getStateName());
        }
        // The second text line in the layout is unused for states. It is hidden on every bind,
        // including reused rows.
        address.setVisibility(View.GONE);
        return rowview;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        stateDatum = getItem(position);
        Log.d(TAG, "getDropDownView: " );
        Log.d(TAG, "getDropDownView: 1 \n " +
                "stateDatum.getStateName() - " +stateDatum.getStateName() +
                "\n stateDatum.getStateId() - " +stateDatum.getStateId() );

        // A new row is inflated per call and convertView is ignored. With a null root, the
        // inflated layout root is returned.
        View view = flater.inflate(R.layout.customspinner_layout, null, true);
        TextView titleText = (TextView) view.findViewById(R.id.title);
        TextView addressText = (TextView) view.findViewById(R.id.address);
        if(stateDatum.getStateName().equalsIgnoreCase("Select State")){
            titleText.setText("Select State");
        }else{
            titleText.setText(""+stateDatum.getStateName());
        }
        addressText.setVisibility(View.GONE);
        return view;
    }

}
