/*
 * Starts VerifyPwdActivity directly with the two extras the login panel passes: the account to
 * display and a FactorLogic binder wrapping a LoginContext that the test keeps. The activity
 * reports through that same LoginContext, so the test reads uid and cancelCode from it after a
 * click or a back press. A wrong password must leave uid at 0 and keep the form usable. A right
 * one must sign the device in and start the home screen, and @After logs the earlier user back in.
 */
package com.alibaba.android.user.login.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.AccountServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.FactorLogic;
import unnamed.LoginContext;

/** The password step of a login: the password goes encrypted to the account server, which answers. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPwdActivityTest {

    private final long signedIn = AuthService.getInstance().getOpenId();

    /**
     * setup() takes the activity through create, start and resume, so its views are bound before
     * the test touches them.
     */
    private static ActivityController<VerifyPwdActivity> start(String account, LoginContext login) {
        Bundle extras = new Bundle();
        extras.putString("intent_key_display_account_id", account);
        // The test's LoginContext rides in the binder, so whatever the activity writes into it is
        // visible here without any callback.
        extras.putBinder("intent_key_factor_logic_binder", new FactorLogic(login));
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.user.login.v3.VerifyPwdActivity")).putExtras(extras);
        return Robolectric.buildActivity(VerifyPwdActivity.class, intent).setup();
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
        long uid = AccountServer.signUp("13800000001", "right-secret");
        LoginContext login = new LoginContext("13800000001");
        VerifyPwdActivity activity = start("13800000001", login).get();
        // A phone number is grouped 3-4-4 with spaces for display: 13800000001 becomes 138 0000
        // 0001.
        assertEquals("138 0000 0001", activity.accountIdView.getText().toString());
        // The button waits for a password.
        assertFalse(activity.confirmButton.isEnabled());

        activity.pwdInput.setText("wrong-secret");
        activity.confirmButton.performClick();
        // Idling the main looper lets the server's refusal and its toast reach the activity before
        // the checks.
        ShadowLooper.idleMainLooper();
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        assertEquals(0L, login.uid);
        // Enabled again so the password can be corrected.
        assertTrue(activity.confirmButton.isEnabled());

        activity.pwdInput.setText("right-secret");
        activity.confirmButton.performClick();
        // No looper idle comes before this check: the uid is already set once performClick
        // returns.
        assertEquals(uid, login.uid);
        // The device is signed in as the user, and the home opens in place of the login.
        assertEquals(uid, AuthService.getInstance().getOpenId());
        assertEquals("com.alibaba.android.rimet.biz.LaunchHomeActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @After
    public void signBackIn() {
        // The right-password test signs the device in as the new account; restoring the earlier id
        // means later tests start from the same user.
        AuthService.getInstance().login(signedIn);
    }

    @Test
    public void backCancelsTheLogin() {
        LoginContext login = new LoginContext("someone@example.com");
        VerifyPwdActivity activity = start("someone@example.com", login).get();
        // An email is shown as it is.
        assertEquals("someone@example.com", activity.accountIdView.getText().toString());
        activity.onBackPressed();
        // Back records this cancel code on the login context and finishes the screen.
        assertEquals("client_1001", login.cancelCode);
        assertTrue(activity.isFinishing());
    }
}
