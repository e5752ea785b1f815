/*
 * Shows a list of strings as black one-line dropdown rows for an autocomplete field. It makes no
 * network lookups and relies on ArrayAdapter's default filtering over whatever items are added to
 * it.
 */
package com.britevex.iseek.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.HashMap;

public class ManualDialogAutoSuggestAdapter extends ArrayAdapter<String>  {

    static HashMap loctagMap;
    private static String TAG = "ManualDialogAutoSuggestAdapter";
    private LayoutInflater mInflater;
    private Handler handler = null;


    /**
     * The layout id is -1 because getView inflates its rows itself.
     */
    public ManualDialogAutoSuggestAdapter(Context context, Handler handler) {
        super(context, -1);
        this.handler = handler;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TextView view;
        // Recycled rows are reused; each row is assumed to be the TextView of
        // simple_dropdown_item_1line, styled black at 15 scaled pixels.
        if (convertView != null) {
            view = (TextView) convertView;
        } else {
            view = (TextView) mInflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }

        view.setText(getItem(position));
        view.setTextColor(Color.parseColor("#000000"));
        view.setTextSize(15);

        return view;
    }

}
