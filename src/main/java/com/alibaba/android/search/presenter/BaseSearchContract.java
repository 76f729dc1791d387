package com.alibaba.android.search.presenter;

/** The view and presenter every search page pairs; a view names the presenter type it works with. */
public interface BaseSearchContract {

    interface View<P extends Presenter> {
    }

    interface Presenter {
    }
}
