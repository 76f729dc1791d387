/*
 * Drives the v3 login page against accounts signed up on the local account server. A signed-out
 * launch is sent to the login page. A known mobile number, once the agreements are accepted, moves
 * on to the password step. An unknown number is refused in a dialog, and cancelling the agreements
 * stays put. A saved last login fills the page, and a chosen area code is put in front of the
 * number. The signed-in user is saved when each instance is created and restored after every case.
 */
package com.alibaba.android.user.login.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.rimet.biz.LaunchHomeActivity;
import com.alibaba.android.user.login.change.model.LoginRecordObject;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.AccountServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LoginRecordStore;
import unnamed.R;

/** The login page: where a signed-out start goes, and how it takes an account on to its factor's step. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Read when JUnit builds the instance, which is before the case body can log out or log in as
     * someone else.
     */
    private final long signedIn = AuthService.getInstance().getOpenId();

    @After
    public void signBackIn() {
        AuthService.getInstance().login(signedIn);
    }

    /**
     * Builds the page from the given intent and drains the main looper, so setup work posted
     * during creation has run.
     */
    private static LoginActivity open(Intent intent) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Enters the number in the phone field and taps the next button.
     */
    private static void next(LoginActivity activity, String mobile) {
        ((TextView) activity.findViewById(R.id.et_phone_input)).setText(mobile);
        activity.findViewById(R.id.ll_next).performClick();
    }

    @Test
    public void aSignedOutStartLogsInWithTheAccountsPassword() {
        AccountServer.signUp("13800000011", "secret");
        AuthService.getInstance().logout();
        // create() alone is enough: with nobody signed in, the launch activity finishes at once
        // and starts the login page.
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).create().get();
        assertTrue(home.isFinishing());
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        LoginActivity activity = open(login);
        next(activity, "13800000011");
        // The agreements are asked for first; agreeing goes on with the login.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The agree button is found by its shown text, because the panel's views are only reached
        // through the window's decor view.
        clickText(activity, activity.getString(R.string.dt_login_privacy_panel_agree));
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_privacy)).isChecked());
        Intent step = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyPwdActivity.class.getName(), step.getComponent().getClassName());
        // The password step gets the typed number as its displayed account id.
        assertEquals("13800000011", step.getStringExtra("intent_key_display_account_id"));
    }

    @Test
    public void anAccountTheServerDoesNotHoldIsRefusedOnThePage() {
        LoginActivity activity = open(new Intent());
        // Checking the privacy box first keeps the agreement panel from appearing, so the refusal
        // comes straight from the account lookup.
        activity.findViewById(R.id.cb_privacy).performClick();
        // Three digits are too few to go on.
        ((TextView) activity.findViewById(R.id.et_phone_input)).setText("139");
        // "139" has three digits, too few, so next stays disabled.
        assertFalse(activity.findViewById(R.id.ll_next).isEnabled());
        next(activity, "13900000012");
        assertEquals("account not registered",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Next is enabled again after the refusal, so the user can correct the number and retry.
        assertTrue(activity.findViewById(R.id.ll_next).isEnabled());
    }

    @Test
    public void cancellingTheAgreementsStaysOnThePage() {
        AccountServer.signUp("13800000013", "secret");
        LoginActivity activity = open(new Intent());
        next(activity, "13800000013");
        // Cancel in the agreement panel starts no step.
        clickText(activity, activity.getString(R.string.cancel));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thePageOpensOnTheLastLoginAndAnAreaCodeLeadsTheAccount() {
        LoginRecordObject record = new LoginRecordObject();
        record.openId = 7L;
        record.mobile = "13800000014";
        // A saved record with a mobile makes the page open on that last login instead of an empty
        // input.
        LoginRecordStore.getInstance().saveRecord(record);
        LoginActivity activity = open(new Intent().putExtra("only_login", true));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_history_user).getVisibility());
        // The saved mobile is shown grouped 3-4-4: "13800000014" becomes "138 0000 0014".
        assertEquals("138 0000 0014", ((TextView) activity.findViewById(R.id.tv_mobile)).getText().toString());
        // Only the login is offered.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_register).getVisibility());

        // The edit icon switches from the saved user to the mobile input.
        activity.findViewById(R.id.ic_edit_phone).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_input_mobile).getVisibility());
        // The chosen area code arrives as an app-scoped broadcast; idling delivers it before the
        // number is typed.
        activity.sendBroadcast(new Intent(com.alibaba.android.user.login.ChooseDistrictCodeActivity.ACTION_CHOSEN)
                .setPackage(activity.getPackageName()).putExtra("district_code", "+852"));
        ShadowLooper.idleMainLooper();
        AccountServer.signUp("852-61234567", "secret");
        activity.findViewById(R.id.cb_privacy).performClick();
        next(activity, "61234567");
        // The code's plus sign is dropped and a hyphen joins it to the number: "+852" and
        // "61234567" give "852-61234567".
        assertEquals("852-61234567", shadowOf(activity).getNextStartedActivity().getStringExtra("intent_key_display_account_id"));
    }

    /**
     * Clicks the first view showing the exact text and drains the main looper. If no view matches,
     * found is null and performClick throws a NullPointerException.
     */
    private static void clickText(LoginActivity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        found.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A depth-first, pre-order search that returns the first TextView, buttons included, whose
     * whole text equals the given text, or null when none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
