// Stand-in for the mail SDK framework's DataGroupModel: the base of the parcelable change sets
// (added, changed, deleted rows) its data sources hand to their listeners.
package com.alibaba.alimei.framework.datasource;

import android.os.Parcelable;

public abstract class DataGroupModel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
