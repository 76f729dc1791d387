/*
 * Drives the login-options panel against the account server. A RecordFetcher fetch hands its
 * result to a LoginRecordCallback, which builds rows tagged by factor into the activity's content
 * view. fetchPanelRow starts that fetch and polls the view tree for a tagged row, and shows walks
 * the tree for a piece of text. The password test follows the row's click into VerifyPwdActivity
 * and signs in, so a second panel for the same account can be compared with the first. @After
 * restores the device's earlier sign-in.
 */
package com.alibaba.android.user.login.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrovel.protocol.android.server.AccountServer;

import com.alibaba.wukong.auth.AuthService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.FactorLogic;
import unnamed.LoginContext;
import unnamed.R;
import unnamed.RecordFetcher;

/**
 * Login options: the account server's factors for an account show in the panel, and the password
 * factor opens the password screen for that account.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRecordCallbackTest {

    /**
     * JUnit builds a new instance for each test, so this reads the device's signed-in id before
     * the test body signs anyone in.
     */
    private final long signedIn = AuthService.getInstance().getOpenId();

    @After
    public void signBackIn() {
        // The password test signs the device in as the new account; logging the earlier id back in
        // keeps that sign-in from leaking into other tests.
        AuthService.getInstance().login(signedIn);
    }

    /**
     * Returns null when no row with the tag appears within the polling budget, which is how a
     * refused account is detected.
     */
    private static View fetchPanelRow(Activity activity, String account, String tag) throws InterruptedException {
        long now = System.currentTimeMillis();
        new RecordFetcher().fetch(account, now, new LoginRecordCallback(activity, account, now, false));
        View content = activity.findViewById(android.R.id.content);
        // Up to 1000 rounds of a 20 ms sleep plus a main-looper idle, about 20 seconds, let posted
        // callbacks run; the loop ends as soon as the tagged view is found.
        for (int i = 0; i < 1000 && content.findViewWithTag(tag) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return content.findViewWithTag(tag);
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares against any CharSequence, so styled or spannable text in a
        // TextView still matches by its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Searches depth-first over every child and returns on the first match; a view that is
        // neither a TextView nor a ViewGroup never matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void thePasswordFactorOpensThePasswordScreen() throws Exception {
        long uid = AccountServer.signUp("13800000003", "secret3");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        String guide = page.getString(R.string.dt_login_more_panel_guide);
        View password = fetchPanelRow(page, "13800000003", "password");
        assertNotNull(password);
        View content = page.findViewById(android.R.id.content);
        // The account is shown masked: for 13800000003 the first three and last four digits stay
        // and the middle four become asterisks, giving 138****0003.
        assertTrue(shows(content, "138****0003"));
        // Nobody has logged in with this account on this device yet.
        assertTrue(shows(content, guide));
        password.performClick();
        // The click starts the password screen, and its intent carries the account as typed,
        // unmasked.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(VerifyPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000003", next.getStringExtra("intent_key_display_account_id"));

        VerifyPwdActivity pwd = Robolectric.buildActivity(VerifyPwdActivity.class, next).setup().get();
        pwd.pwdInput.setText("secret3");
        pwd.confirmButton.performClick();
        // The binder in the extras is the same FactorLogic the password screen used, so its login
        // context holds the uid the server answered.
        LoginContext login = ((FactorLogic) next.getExtras().getBinder("intent_key_factor_logic_binder")).getLoginContext();
        assertEquals(uid, login.uid);

        // The next time, the account is the one this device last logged in: no guide line.
        Activity again = Robolectric.buildActivity(Activity.class).setup().get();
        assertNotNull(fetchPanelRow(again, "13800000003", "password"));
        assertFalse(shows(again.findViewById(android.R.id.content), guide));
    }

    @Test
    public void anUnknownAccountIsRefused() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // A null row after the full wait means the panel was never built; the refusal shows only
        // as a toast.
        assertNull(fetchPanelRow(page, "13900000000", "password"));
        assertEquals("account not registered", ShadowToast.getTextOfLatestToast());
    }
}
