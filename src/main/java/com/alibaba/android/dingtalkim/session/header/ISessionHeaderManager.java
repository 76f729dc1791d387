package com.alibaba.android.dingtalkim.session.header;

import unnamed.HeaderType;

/** Holds the headers shown above the session list; a header asks it to take itself away. */
public interface ISessionHeaderManager {
    void removeHeaderView(HeaderType type);
}
