// Stand-in for the mozi RTC engine's engine kinds (MCS media server, or OWT). The order is part of
// the parcel format (requests carry the ordinal).
package com.alibaba.android.mozisdk;

public enum EngineType {
    Mcs,
    Owt
}
