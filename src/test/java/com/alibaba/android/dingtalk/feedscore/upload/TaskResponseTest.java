package com.alibaba.android.dingtalk.feedscore.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UploadMediaResult;

/** J-D-34, circle media upload: the per-photo upload result as it is parcelled and read back. */
@RunWith(RobolectricTestRunner.class)
public class TaskResponseTest {

    @Test
    public void uploadResultSurvivesTheParcel() {
        TaskResponse sent = new TaskResponse(new UploadMediaResult("@media1", "$auth1"), "post-7", "file:///p.jpg", 2);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TaskResponse read = TaskResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("@media1", read.mediaId);
        assertEquals("$auth1", read.authMediaId);
        assertEquals("post-7", read.uuid);
        assertEquals("file:///p.jpg", read.url);
        assertEquals(2, read.getIndex());
    }

    @Test
    public void missingUploadResultLeavesBothIdsEmpty() {
        TaskResponse response = new TaskResponse((UploadMediaResult) null, "post-7", "file:///p.jpg");
        assertNull(response.mediaId);
        assertNull(response.authMediaId);
        assertEquals(0, response.getIndex());
    }
}
