/*
 * Writes each request to a Parcel, rewinds, rebuilds it through its CREATOR and compares the
 * parameters. Fields that are not parceled come back null, and both requests come back with the
 * Mcs engine type although neither sets one.
 */
package com.alibaba.android.mozisdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.android.mozisdk.EngineType;
import com.alibaba.android.mozisdk.conf.ConfPreset;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.Source;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Join and create requests cross a Parcel with their parameters; what is not parceled comes back empty. */
@RunWith(RobolectricTestRunner.class)
public class ConfRequestParcelTest {

    /**
     * The data position must go back to 0 before reading, or the creator would start at the end of
     * the written data; recycling in finally returns the parcel even when reading throws.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void joinRequestKeepsItsParameters() {
        JoinConfRequest request = new JoinConfRequest("conf-42", ConfType.VideoTalk, "im", "Weekly", "caller-1");
        // Only the server value of this source is compared after the trip.
        request.setSource(Source.fromServer("calendar"));
        request.setNick("Ann");
        request.setConfInfo(new MoziConfInfoModel());
        ConfPreset preset = new ConfPreset();
        preset.cameraOpen = true;
        request.setPreset(preset);

        JoinConfRequest back = roundTrip(request, JoinConfRequest.CREATOR);
        assertEquals("conf-42", back.getConfId());
        assertEquals(ConfType.VideoTalk, back.getConfType());
        assertEquals("Weekly", back.getConfTitle());
        assertEquals("caller-1", back.getCallerId());
        assertEquals(EngineType.Mcs, back.getEngineType());
        assertEquals("calendar", back.getSource().getServerSource());
        assertTrue(back.getPreset().cameraOpen);
        // not parceled
        assertNull(back.getNick());
        // Both the nickname and the conference model set above come back null, so a receiver of a
        // parceled request cannot count on them.
        assertNull(back.getConfInfo());
    }

    @Test
    public void blankRequestKeepsTypeAndCause() {
        // setExtInfo returns the request, so it chains with the constructor; the ext info is not
        // compared after the trip.
        NewBlankConfRequest request = new NewBlankConfRequest(ConfType.VideoConf, "group").setExtInfo("{}");
        request.setCause(IConfSession.ConfCause.Remote);
        NewBlankConfRequest back = roundTrip(request, NewBlankConfRequest.CREATOR);
        assertEquals(ConfType.VideoConf, back.getType());
        assertEquals("group", back.getBizType());
        assertEquals(IConfSession.ConfCause.Remote, back.getCause());
        // No engine type is set on this request, yet Mcs comes back.
        assertEquals(EngineType.Mcs, back.getEngineType());
    }
}
