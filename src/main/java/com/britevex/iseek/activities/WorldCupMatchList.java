/*
 * Supplies the World Cup schedule screen to ContestListActivity: its title, the request that
 * fetches the matches, the adapter that draws them and the text shown for an empty result.
 */
package com.britevex.iseek.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.adapters.WorldCupMatchListAdapter;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.network.RetrofitInterface;

import rx.Observable;

public class WorldCupMatchList extends ContestListActivity {

    @Override
    protected String title() {
        return "World Cup Schedule";
    }

    @Override
    protected Observable<OTP> request(RetrofitInterface retrofit, GetIPLResultsPojo input) {
        return retrofit.getWorldCupMatches(input);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(OTP response) {
        // activity is inherited from ContestListActivity.
        return new WorldCupMatchListAdapter(activity, response.getWcmatch_data());
    }

    @Override
    protected String emptyText() {
        return "No matches scheduled.";
    }
}
