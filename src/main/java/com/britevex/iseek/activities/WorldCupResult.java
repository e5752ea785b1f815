/*
 * Supplies the World Cup results screen to ContestListActivity: its title, the request for the
 * results and an adapter built from the wc_data part of the response.
 */
package com.britevex.iseek.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.adapters.ViewWCResultsAdapter2019;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.network.RetrofitInterface;

import rx.Observable;

/**
 * There is no emptyText override, so the empty case uses whatever ContestListActivity provides.
 */
public class WorldCupResult extends ContestListActivity {

    @Override
    protected String title() {
        return "World Cup Results";
    }

    @Override
    protected Observable<OTP> request(RetrofitInterface retrofit, GetIPLResultsPojo input) {
        return retrofit.getWCResults(input);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(OTP response) {
        return new ViewWCResultsAdapter2019(activity, response.getWc_data());
    }
}
