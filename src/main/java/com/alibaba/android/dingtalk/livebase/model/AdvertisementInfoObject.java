package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * The advertisement a live carries; the room only checks whether there is one.
 */
public class AdvertisementInfoObject implements Serializable {
    private static final long serialVersionUID = 1L;

}
