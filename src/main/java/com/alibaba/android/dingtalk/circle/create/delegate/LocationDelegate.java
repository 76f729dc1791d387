package com.alibaba.android.dingtalk.circle.create.delegate;

import android.Manifest;

/** The position a post or a feed asks for: the location permissions it needs. */
public class LocationDelegate {
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
}
