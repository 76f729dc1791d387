package com.alibaba.android.dingtalkim.session.load.notify;

/** The steps of loading the session list that its listeners hear of. */
public enum Event {
    ON_LOAD_CATEGORY_START,
    ON_LOAD_CATEGORY_SUCCESS,
    ON_LOAD_CATEGORY_ERROR
}
