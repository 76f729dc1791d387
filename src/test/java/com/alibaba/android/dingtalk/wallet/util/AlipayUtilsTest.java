/*
 * Runs the account-bind helper against the in-process wallet server. The server's static maps hold
 * the user each account id is bound to and the SMS codes sent to each user. Each test starts from
 * an AppCompat activity and an empty bindings map. Every bind result arrives through one listener
 * that appends it to results. Dialogs the helper shows are read as the latest dialog after the
 * main looper is idled, and their buttons are pressed by hand. The SMS test also finds the code
 * field by walking the dialog's view tree.
 */
package com.alibaba.android.dingtalk.wallet.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.alipayinterface.PayInterface;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.protocol.android.server.WalletServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AlipayAuthResult;
import unnamed.AlipayPayResult;
import unnamed.BindResult;

/** Binding an Alipay account on the wallet server: the confirm to take another user's account, the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class AlipayUtilsTest {
    private AppCompatActivity activity;
    private final List<BindResult> results = new ArrayList<>();
    /**
     * Only data results are recorded and exceptions and progress are ignored, so a call that fails
     * shows up as a missing entry in results.
     */
    private final ApiEventListener<BindResult> listener = new ApiEventListener<BindResult>() {
        @Override
        public void onDataReceived(BindResult result) {
            results.add(result);
        }

        @Override
        public void onException(String code, String reason) {
        }

        @Override
        public void onProgress(Object data, int progress) {
        }
    };

    @Before
    public void setUp() {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup creates the activity, since AppCompat dialogs need
        // an AppCompat theme.
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        activity = c.setup().get();
        // The server's bindings map is static, so it is emptied to keep one test's bindings out of
        // the next.
        WalletServer.BINDINGS.clear();
        // The config store outlives a test: each test sets the bind mode it takes.
        GaeaConfigInterface.getInstance().putConfigValue("general", "alipay_bind_sms_verify", "false");
    }

    private static AlertDialog shownDialog() {
        // Showing the dialog may be posted to the main looper, so the looper is idled before the
        // latest dialog is taken.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null if the tree holds
     * none.
     */
    private static EditText findEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    @Test
    public void anotherUsersAccountIsTakenOnlyAfterConfirm() {
        long me = AuthService.getInstance().getOpenId();
        // The account is bound to a different user, one more than the current id, so the helper
        // meets a conflict and must ask before taking it.
        WalletServer.BINDINGS.put("alipay-7", me + 1);
        AlipayUtils.bindAlipayNoVerifyCode(activity, "alipay-7", "st", false, listener);
        AlertDialog confirm = shownDialog();
        // Until confirm is pressed, no result is delivered and the binding still belongs to the
        // other user.
        assertTrue(results.isEmpty());
        assertEquals(Long.valueOf(me + 1), WalletServer.BINDINGS.get("alipay-7"));

        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertTrue(results.get(0).isBound());
        // After confirm the account belongs to the current user.
        assertEquals(Long.valueOf(me), WalletServer.BINDINGS.get("alipay-7"));

        // Without the Alipay app nothing is authorised or paid.
        List<Object> answers = new ArrayList<>();
        AlipayUtils.authAlipay(activity, new PayInterface.BizType(), answers::add);
        AlipayUtils.payWithAlipay(activity, "https://pay.example/order", "o1", answers::add);
        // Answers arrive in call order, so index 0 is the auth result and index 1 the pay result.
        assertEquals("404", ((AlipayAuthResult) answers.get(0)).resultCode);
        assertEquals("no alipay", ((AlipayPayResult) answers.get(1)).resultStatus);
    }

    @Test
    public void smsBindNeedsTheCodeSentToThePhone() {
        // SMS mode applies to this test only; setUp sets it back to false before the next test.
        GaeaConfigInterface.getInstance().putConfigValue("general", "alipay_bind_sms_verify", "true");
        long me = AuthService.getInstance().getOpenId();
        List<String> broadcasts = new ArrayList<>();
        // Counts bind-complete broadcasts; the last check expects exactly one, from the successful
        // bind only.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter("redpacket_alipay_bind_complete"));

        AlipayUtils.bindAlipayNoVerifyCode(activity, "alipay-8", "st", false, listener);
        AlertDialog codeDialog = shownDialog();
        // "x" matches no code the server sent.
        findEdit(codeDialog.getWindow().getDecorView()).setText("x");
        codeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // A wrong code binds nothing.
        assertEquals(1, results.size());
        assertFalse(results.get(0).isBound());

        // The helper is called again from the start, which shows a new code dialog.
        AlipayUtils.bindAlipayNoVerifyCode(activity, "alipay-8", "st", false, listener);
        codeDialog = shownDialog();
        String sent = WalletServer.SENT_CODES.get(me);
        // The server keeps what it sent as text with a '|' separator; only the part before the
        // first '|' is typed in.
        findEdit(codeDialog.getWindow().getDecorView()).setText(sent.substring(0, sent.indexOf('|')));
        codeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // results now holds two entries: the failed bind from the wrong code and this bound one.
        assertTrue(results.get(1).isBound());
        assertEquals(Long.valueOf(me), WalletServer.BINDINGS.get("alipay-8"));
        assertEquals(1, broadcasts.size());
    }
}
