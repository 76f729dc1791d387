// Stand-in for the map vendor's location SDK result: an Android Location with the city and
// province that the vendor's reverse geocoding would add (left empty here).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String city = "";
    private String province = "";

    public AMapLocation(Location l) {
        super(l);
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }
}
