package com.britevex.iseek.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.adapters.ViewIPLResultsAdapter2019;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.network.RetrofitInterface;

import rx.Observable;

public class IPLResultsActivity2019 extends ContestListActivity {

    @Override
    protected String title() {
        return "IPL 2019 Results";
    }

    @Override
    protected Observable<OTP> request(RetrofitInterface retrofit, GetIPLResultsPojo input) {
        return retrofit.getIPLMatchDetails(input);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(OTP response) {
        return new ViewIPLResultsAdapter2019(activity, response.getIpl_data());
    }
}
