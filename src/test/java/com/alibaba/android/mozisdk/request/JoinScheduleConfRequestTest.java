/*
 * Fills the public fields of a scheduled join request, including a map of booking attributes,
 * writes it to a Parcel, rewinds it and rebuilds it through CREATOR, then compares each field, the
 * map entry included.
 */
package com.alibaba.android.mozisdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A scheduled-conference join request crosses a parcel whole. */
@RunWith(RobolectricTestRunner.class)
public class JoinScheduleConfRequestTest {

    @Test
    public void requestSurvivesAParcel() {
        JoinScheduleConfRequest request = new JoinScheduleConfRequest();
        request.confId = "conf-1";
        request.calendarId = "cal-9";
        request.forceCreateWhenOveruse = true;
        request.bookAttributes = new HashMap<>();
        request.bookAttributes.put("room", "A3");

        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // Without this rewind the creator would read from the end of the written data.
        parcel.setDataPosition(0);
        JoinScheduleConfRequest copy = JoinScheduleConfRequest.CREATOR.createFromParcel(parcel);
        // Recycled once the copy is built; nothing reads the parcel afterwards.
        parcel.recycle();

        assertEquals("conf-1", copy.confId);
        assertEquals("cal-9", copy.calendarId);
        assertTrue(copy.forceCreateWhenOveruse);
        assertEquals("A3", copy.bookAttributes.get("room"));
    }
}
