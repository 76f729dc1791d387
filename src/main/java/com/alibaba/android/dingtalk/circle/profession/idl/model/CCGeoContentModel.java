package com.alibaba.android.dingtalk.circle.profession.idl.model;

import java.io.Serializable;

/** The user's position sent with a feed request that needs one. */
public class CCGeoContentModel implements Serializable {
    public Float latitude;
    public Float longitude;
    public String poiCity;

    @Override
    public String toString() {
        return "CCGeoContentModel{" + latitude + "," + longitude + "," + poiCity + "}";
    }
}
