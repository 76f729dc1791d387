package com.alibaba.alimei.db.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CMailAccountGroupModelTest {

    /** An account change set crosses a Parcel with its three lists in place; an empty set stays empty. */
    @Test
    public void changeSetCrossesAParcelWithItsListsApart() {
        CMailAccountGroupModel group = new CMailAccountGroupModel();
        assertTrue(group.isEmpty());
        group.addChangedList((java.util.List<CMailAccountModel>) null);
        assertTrue(group.isEmpty());
        group.addDeleteList(Collections.singletonList(new CMailAccountModel("gone@mail.example")));

        Parcel parcel = Parcel.obtain();
        group.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CMailAccountGroupModel copy = CMailAccountGroupModel.CREATOR.createFromParcel(parcel);
        assertFalse(copy.isEmpty());

        // The deleted account is read back as deleted: a copy written again matches byte for byte.
        Parcel again = Parcel.obtain();
        copy.writeToParcel(again, 0);
        assertTrue(java.util.Arrays.equals(parcel.marshall(), again.marshall()));
    }

    /** An account that may sign in again by itself still may after crossing a Parcel. */
    @Test
    public void autoLoginCrossesAParcel() {
        CMailAccountModel account = new CMailAccountModel("amy@mail.example");
        account.autoLogin = true;
        Parcel parcel = Parcel.obtain();
        account.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CMailAccountModel copy = CMailAccountModel.CREATOR.createFromParcel(parcel);
        assertEquals("amy@mail.example", copy.getAccountName());
        assertTrue(copy.canAutoLogin());
    }
}
