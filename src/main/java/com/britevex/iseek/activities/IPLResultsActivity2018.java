package com.britevex.iseek.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.adapters.ViewIPLResultsAdapter2018;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.network.RetrofitInterface;

import rx.Observable;

public class IPLResultsActivity2018 extends ContestListActivity {

    @Override
    protected String title() {
        return "IPL 2018 Results";
    }

    @Override
    protected Observable<OTP> request(RetrofitInterface retrofit, GetIPLResultsPojo input) {
        return retrofit.getIPLResults(input);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(OTP response) {
        return new ViewIPLResultsAdapter2018(activity, response.getIpl_data());
    }
}
