/*
 * Feeds a hand-made FidoVerifyResult straight into LoginRequestListener.onDataReceived, with no
 * request made, and checks the panel it builds in the activity's content view. The answer lists
 * two factors, but the listener is constructed with only the password factor asked for, so the
 * panel must drop the other one. Polling the view tree with a looper idle waits for the rows, and
 * a click on the password row must start VerifyPwdActivity for the same account.
 */
package com.alibaba.android.user.login.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;
import com.alibaba.android.user.login.factor.LoginFactor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import unnamed.FidoVerifyResult;

/** The login answer's handler: with the switch on, the panel offers only the factors asked for. */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestListenerTest {

    /**
     * Only the factor code is set, so the panel can tell these factors apart by that code alone.
     */
    private static FidoFactorModel factor(LoginFactor f) {
        FidoFactorModel m = new FidoFactorModel();
        m.factorCode = f.code();
        return m;
    }

    @Test
    public void panelOffersTheAskedFactorsAndOpensThePasswordStep() throws Exception {
        // The panel keeps only the asked-for factors while this config switch is on.
        GaeaConfigInterface.getInstance().putConfigValue("contact", "is_enabled", "true");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FidoVerifyResult answer = new FidoVerifyResult();
        answer.factors = new ArrayList<>();
        answer.factors.add(factor(LoginFactor.certify));
        answer.factors.add(factor(LoginFactor.password));

        new LoginRequestListener(page, new LoginFactor[]{LoginFactor.password}, "13800000007", 1L, false).onDataReceived(answer);
        View content = page.findViewById(android.R.id.content);
        // The same bounded wait as in the other login test: up to 1000 rounds of 20 ms and a
        // main-looper idle, stopping once the password row exists.
        for (int i = 0; i < 1000 && content.findViewWithTag("password") == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // certify is in the answer but not among the asked factors, so no row carries its tag.
        assertNull(content.findViewWithTag("certify"));
        View password = content.findViewWithTag("password");
        assertNotNull(password);

        password.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(VerifyPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000007", next.getStringExtra("intent_key_display_account_id"));
    }
}
