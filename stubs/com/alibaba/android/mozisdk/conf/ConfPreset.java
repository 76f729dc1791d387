// Stand-in for the mozi RTC engine's presets a conference is joined with (microphone and camera on
// at the start), carried in a Parcel with the join request.
package com.alibaba.android.mozisdk.conf;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfPreset implements Parcelable {

    public boolean micOpen = true;
    public boolean cameraOpen;

    public ConfPreset() {
    }

    protected ConfPreset(Parcel in) {
        micOpen = in.readInt() != 0;
        cameraOpen = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(micOpen ? 1 : 0);
        dest.writeInt(cameraOpen ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConfPreset> CREATOR = new Creator<ConfPreset>() {
        @Override
        public ConfPreset createFromParcel(Parcel in) {
            return new ConfPreset(in);
        }

        @Override
        public ConfPreset[] newArray(int size) {
            return new ConfPreset[size];
        }
    };
}
