package com.alibaba.android.dingtalkim.base.model;

import com.alibaba.android.dingtalk.userbase.model.PersonStatusLinkObject;

/** Told when the link of a shown status is tapped. */
public interface PersonStatusUrlClickListener {
    void onUrlClick(PersonStatusLinkObject urlObject);
}
