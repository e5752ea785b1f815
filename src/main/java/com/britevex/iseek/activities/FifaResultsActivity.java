package com.britevex.iseek.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.adapters.ViewFifaResultsAdapter;
import com.britevex.iseek.models.GetIPLResultsPojo;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.network.RetrofitInterface;

import rx.Observable;

public class FifaResultsActivity extends ContestListActivity {

    @Override
    protected String title() {
        return "FIFA Results";
    }

    @Override
    protected Observable<OTP> request(RetrofitInterface retrofit, GetIPLResultsPojo input) {
        return retrofit.getUserFifaPrediction(input);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(OTP response) {
        return new ViewFifaResultsAdapter(activity, response.getFifaprediction_data());
    }
}
