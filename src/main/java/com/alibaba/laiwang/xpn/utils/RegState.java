package com.alibaba.laiwang.xpn.utils;

/** Where a push channel's device registration with the server stands. */
public enum RegState {
    /** Not registered (yet, or again after a stop). */
    DEFAULT,
    SUCCESS,
    /** Failed for a reason that a later try may not have. */
    FAILED,
    /** Refused by the server; not tried again. */
    REJECT
}
