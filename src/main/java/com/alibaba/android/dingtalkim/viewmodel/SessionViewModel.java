package com.alibaba.android.dingtalkim.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import unnamed.RecommendPrerenderData;

/** The session home's state that outlives its views: the recommendation card's data. */
public class SessionViewModel extends ViewModel {
    private final MutableLiveData<RecommendPrerenderData> recommendPrerenderData = new MutableLiveData<>();

    public MutableLiveData<RecommendPrerenderData> getRecommendPrerenderData() {
        return recommendPrerenderData;
    }
}
