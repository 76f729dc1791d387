/*
 * Answers a one-shot location request at once from the cached fixes of enabled providers, passing
 * the newest as an AMapLocation.
 */
package com.alibaba.android.dingtalkbase.amap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;

/** Locates the device once: the newest fix any enabled provider has, or an error. */
public class LocationProxy {
    private final Context context;

    private LocationProxy(Context context) {
        // Holding the application context keeps a screen's context from being held alive.
        this.context = context.getApplicationContext();
    }

    public static LocationProxy getInstance(Context context) {
        // Each call builds a new proxy.
        return new LocationProxy(context);
    }

    @SuppressLint("MissingPermission")
    public void startOnceLocation(LocationCallback callback, boolean needAddress) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (lm != null) {
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                // Only a strictly newer time wins, so on a tie the provider listed first is kept.
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        }
        if (best == null) {
            // Called with null when there is no service, no enabled provider, or no cached fix.
            callback.onError(null);
        } else {
            callback.onSuccess(new AMapLocation(best));
        }
    }
}
