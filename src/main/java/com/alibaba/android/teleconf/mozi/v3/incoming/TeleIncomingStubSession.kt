package com.alibaba.android.teleconf.mozi.v3.incoming

import android.os.Parcel
import android.os.Parcelable

/**
 * An incoming conference call known before the engine has its session: the conference, its title
 * and who calls.
 */
class TeleIncomingStubSession(
    val confId: String?,
    val title: String?,
    val callerId: String?,
    val callerNick: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(confId)
        dest.writeString(title)
        dest.writeString(callerId)
        dest.writeString(callerNick)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TeleIncomingStubSession> {
        override fun createFromParcel(source: Parcel) =
            TeleIncomingStubSession(source.readString(), source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<TeleIncomingStubSession?> = arrayOfNulls(size)
    }
}
