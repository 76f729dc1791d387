/*
 * Drives AuthSettingBottomDialogFragment, the bottom sheet that picks who may watch a live, by
 * clicking its views inside a Robolectric SlideLiveActivity. setUp shows a sheet over an
 * AuthSettingInfo with publicType 0, and its callback records the publicType it is handed. The
 * tests click range rows and the close button by view id, then check the recorded values or the
 * info object itself. The password test opens its own sheet with a config switch turned on, then
 * off. The org test checks that the owner org is not added to orgIdList a second time.
 */
package com.alibaba.android.dingtalk.live.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.live.idl.models.FunctionInfoModel;
import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.live.rpc.model.OwnerOrgInfoObject;
import com.alibaba.android.dingtalk.live.ui.setting.AuthSettingInfo;
import com.alibaba.android.dingtalk.live.ui.slide.SlideLiveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.LiveIds;

/** The watch-permission sheet: picking a range edits the live's share info, handed back when the sheet closes. */
@RunWith(RobolectricTestRunner.class)
public class AuthSettingBottomDialogFragmentTest {
    private SlideLiveActivity activity;
    private AuthSettingInfo info;
    /**
     * publicType values handed back by the setUp sheet's callback, one per call.
     */
    private final List<Integer> reported = new ArrayList<>();
    private AuthSettingBottomDialogFragment sheet;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SlideLiveActivity.class).setup().get();
        info = new AuthSettingInfo();
        // Starting from 0 makes any change of range visible in reported.
        info.publicType = 0;
        AuthSettingBottomContentFragment.Parameter parameter = new AuthSettingBottomContentFragment.Parameter(info);
        // The callback receives the edited info; only its publicType is kept.
        parameter.callback = changed -> reported.add(changed.publicType);
        sheet = new AuthSettingBottomDialogFragment();
        // The sheet is added through the fragment manager under tag "auth"; idling the looper
        // commits it, so getDialog() is not null in the tests.
        sheet.showWithParameter(activity.getSupportFragmentManager(), "auth", parameter);
        ShadowLooper.idleMainLooper();
    }

    /** Choosing "org only" and closing hands the org range back to the caller. */
    @Test
    public void orgRangeIsHandedBackOnClose() {
        // The private-permission row is the org-only range, which the callback reports as
        // publicType 2.
        sheet.getDialog().findViewById(LiveIds.layout_private_permission).performClick();
        sheet.getDialog().findViewById(LiveIds.tv_close).performClick();
        ShadowLooper.idleMainLooper();

        // Closing removes the sheet from the fragment manager as well as reporting.
        assertFalse(sheet.isAdded());
        // Exactly one report, with range 2.
        assertEquals(List.of(2), reported);
    }

    /** Without the org's external-link right, "public" is refused and the range stays as it was. */
    @Test
    public void publicRangeNeedsTheExternalLinkRight() {
        // info has no commerceAbility, so the org lacks the external-link right and the public row
        // is refused.
        sheet.getDialog().findViewById(LiveIds.layout_public_permission).performClick();
        sheet.getDialog().findViewById(LiveIds.tv_close).performClick();
        ShadowLooper.idleMainLooper();

        // Close still reports once, with the unchanged range 0.
        assertEquals(List.of(0), reported);
    }

    /** Editing the watch password on the group range keeps the group range: watching needs no password. */
    @Test
    public void editingThePasswordKeepsTheRange() {
        // Turns the watch-password entry on for this test only; it is set back to "false" before
        // the assertions.
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_live_watch_password_android", "true");
        AuthSettingInfo group = new AuthSettingInfo();
        group.commerceAbility = new CommerceAbilityObject();
        FunctionInfoModel password = new FunctionInfoModel();
        password.functionValue = "1";
        // A "live_auth_password" function with value "1" gives this info the password right.
        group.commerceAbility.functionInfoMap = Map.of("live_auth_password", password);
        List<Boolean> passwordOn = new ArrayList<>();
        AuthSettingBottomContentFragment.Parameter parameter = new AuthSettingBottomContentFragment.Parameter(group);
        // Records whether the password is enabled when the sheet hands the info back.
        parameter.callback = changed -> passwordOn.add(changed.authPassword.enable);
        AuthSettingBottomDialogFragment pwdSheet = new AuthSettingBottomDialogFragment();
        pwdSheet.showWithParameter(activity.getSupportFragmentManager(), "auth-pwd", parameter);
        ShadowLooper.idleMainLooper();

        // The set-password row opens an AlertDialog whose view is the EditText for the password.
        pwdSheet.getDialog().findViewById(LiveIds.layout_set_pwd).performClick();
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(edit).getView()).setText("2468");
        // The positive button stores the typed text on the info's authPassword.
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pwdSheet.getDialog().findViewById(LiveIds.tv_close).performClick();
        ShadowLooper.idleMainLooper();
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_live_watch_password_android", "false");

        // The password is written into the same info object the caller passed in.
        assertEquals("2468", group.authPassword.password);
        // One report, with enable still false: setting a password does not switch it on, so the
        // group range stays open.
        assertEquals(List.of(false), passwordOn);
    }

    /** A live already seen by its own org keeps that org once in its list. */
    @Test
    public void ownOrgIsListedOnce() {
        AuthSettingInfo org = new AuthSettingInfo();
        org.publicType = 2;
        // orgIdList already holds the owner org's id 100 before the sheet opens.
        org.orgIdList = new ArrayList<>(List.of(100L));
        org.ownerOrgInfo = new OwnerOrgInfoObject();
        org.ownerOrgInfo.ownerOrgid = 100L;
        org.ownerOrgInfo.ownerOrgName = "Acme";
        // No callback is set here; only the side effect on orgIdList is checked.
        new AuthSettingBottomDialogFragment().showWithParameter(activity.getSupportFragmentManager(), "auth-org",
                new AuthSettingBottomContentFragment.Parameter(org));
        ShadowLooper.idleMainLooper();

        // After the sheet opens, the list still holds 100 exactly once.
        assertEquals(List.of(100L), org.orgIdList);
    }
}
