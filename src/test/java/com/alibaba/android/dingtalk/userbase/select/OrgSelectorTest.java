/*
 * Creates a user with two organisations on the in-process account server, logs in as that user,
 * and opens the org picker on a plain Robolectric activity. The picker's dialog is read back
 * through ShadowAlertDialog. A click on its second row is caught by a listener that records the
 * selection. The finally block logs the earlier user back in, because AuthService is a shared
 * instance that later tests also use.
 */
package com.alibaba.android.dingtalk.userbase.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.AccountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The org picker lists the signed-in user's organisations and hands the one picked to its listener. */
@RunWith(RobolectricTestRunner.class)
public class OrgSelectorTest {

    @Test
    public void picksOneOfTheUsersOrganisations() {
        long uid = AccountServer.signUp("Noor", "pw");
        AccountServer.addEmployee(uid, 31L, "Harbour Works", 1);
        AccountServer.addEmployee(uid, 32L, "Hill Farm", 0);
        // Kept so the finally block can restore the user who was signed in before.
        long deviceUser = AuthService.getInstance().getOpenId();
        AuthService.getInstance().login(uid);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            final List<IOrgSelectView.SelectedItem> picked = new ArrayList<>();
            OrgSelector selector = new OrgSelector(activity, new IOrgSelectView.OrgSelectListener() {
                @Override
                public void onSelect(IOrgSelectView.SelectedItem selected) {
                    picked.add(selected);
                }

                @Override
                public void onShow() {
                }

                @Override
                public void onDismiss() {
                }
            });
            // Marking org 31 as selected makes its row, the first one since Harbour Works was
            // added first, the checked row that the position-0 check expects.
            selector.getSelectView().setSelectedOrgId(31L);
            selector.show();

            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(2, dialog.getListView().getAdapter().getCount());
            assertEquals("Hill Farm", dialog.getListView().getAdapter().getItem(1).toString());
            assertEquals(0, dialog.getListView().getCheckedItemPosition());
            // Clicking row 1 picks Hill Farm, so the listener receives org 32.
            shadowOf(dialog.getListView()).performItemClick(1);
            assertEquals(32L, picked.get(0).orgInfo.orgId);
        } finally {
            AuthService.getInstance().login(deviceUser);
        }
    }
}
