/*
 * Exercises EasAuthProviderImpl, which gives the Exchange SDK an account's stored sign-in data and
 * renews its OAuth token. keep writes an account row and the OAuth data the provider reads.
 * Password, host and protocol version are served only off the main thread, so offMain runs those
 * calls on a new thread. refresh starts a renewal, idles the main looper and waits on a latch for
 * the result. The second test swaps in a refresh token the endpoint never granted and expects a
 * 400 failure followed by a token-expired broadcast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.alimei.db.datasource.impl.CMailDatasourceCenter;
import com.alibaba.alimei.eas.jni.EasException;
import com.alibaba.alimei.eas.jni.EasRpcRefreshTokenCallback;
import com.alibaba.alimei.mail.oauth.v2.data.OAuthInfoData;
import com.alibaba.alimei.sdk.oauth.OAuthTokenEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The Exchange SDK's auth provider: an account's sign-in data off the main thread, and token renewal. */
@RunWith(RobolectricTestRunner.class)
public class EasAuthProviderImplTest {

    private static final String ANN = "ann@corp.example";
    /**
     * Stored as the account's token endpoint, where a renewal is sent.
     */
    private static final String GMAIL_TOKEN_ENDPOINT = "https://oauth2.googleapis.com/token";

    private final EasAuthProviderImpl provider = new EasAuthProviderImpl();

    /**
     * Writes the account row (password, host, refresh token) and saves OAuth data for it that
     * holds the access token "at-0".
     */
    private static void keep(String refreshToken) {
        CMailDatasourceCenter.getInstance().getWritableDatabase().execSQL("INSERT INTO account (id, account_name, is_current,"
                + " password, host_server, oauth_refresh_token) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{3, ANN, 1, "pw", "mail.corp.example", refreshToken});
        OAuthStoreProvider.getOAuthStore().saveOAuthData(ANN, new OAuthInfoData(GMAIL_TOKEN_ENDPOINT, "a", "u", "at-0", true, 1));
    }

    /**
     * Runs the call on a new thread and joins it, turning an exception into its string so a
     * failure shows up in the assertion.
     */
    private static String offMain(java.util.concurrent.Callable<String> call) throws Exception {
        String[] out = new String[1];
        Thread t = new Thread(() -> {
            try {
                out[0] = call.call();
            } catch (Exception e) {
                out[0] = e.toString();
            }
        });
        t.start();
        t.join();
        return out[0];
    }

    /** Off the main thread the SDK gets the kept account's data; on it, nothing. */
    @Test
    public void givesTheAccountsSignInDataOffTheMainThread() throws Exception {
        keep("rt-1");
        assertEquals("pw", offMain(() -> provider.getPassword(ANN)));
        assertEquals("mail.corp.example", offMain(() -> provider.getServerHost(ANN)));
        // The protocol version is a fixed "16.1", not read from the kept row.
        assertEquals("16.1", offMain(() -> provider.getProtocolVersion(ANN)));
        // The access token is read on the main thread without the restriction the password has.
        assertEquals("at-0", provider.getAccessToken(ANN));
        // On the main thread the password comes back as an empty string.
        assertEquals("", provider.getPassword(ANN));
    }

    /**
     * Returns the new token, or "code message" on failure; idling the main looper lets posted work
     * run before waiting up to five seconds for the callback.
     */
    private List<String> refresh() throws InterruptedException {
        List<String> outcome = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        provider.refreshToken(ANN, new EasRpcRefreshTokenCallback() {
            @Override
            public void onSuccess(String token) {
                outcome.add(token);
                done.countDown();
            }

            @Override
            public void onException(int code, EasException exception) {
                outcome.add(code + " " + exception.errMsg);
                done.countDown();
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return outcome;
    }

    /**
     * A refused token is renewed at the provider's endpoint and kept; a refresh token the endpoint
     * never granted fails with its 400 and tells the app the account's token expired.
     */
    @Test
    public void renewsTheTokenOrReportsItExpired() throws Exception {
        keep("rt-2");
        // Makes the endpoint accept "rt-2", so the renewal can succeed.
        OAuthTokenEndpoints.grant(GMAIL_TOKEN_ENDPOINT, "rt-2");
        String token = refresh().get(0);
        assertTrue(token.startsWith("at-"));
        // The renewed token is saved, so later reads return it.
        assertEquals(token, provider.getAccessToken(ANN));

        List<String> expired = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        // Collects the account name from each token-expired local broadcast.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                expired.add(intent.getStringExtra("account_name"));
            }
        }, new IntentFilter("action_eas_mail_token_expired"));
        CMailDatasourceCenter.getInstance().getWritableDatabase().execSQL(
                "UPDATE account SET oauth_refresh_token = ? WHERE account_name = ?", new Object[]{"rt-unknown", ANN});
        // The endpoint rejects the unknown refresh token with 400, and the provider reports code
        // 400 with "unknown error".
        assertEquals(List.of("400 unknown error"), refresh());
        // The worker sends the broadcast right after the callback.
        for (int i = 0; i < 50 && expired.isEmpty(); i++) {
            // Polls for up to 50 × 20 ms, idling the main looper so the broadcast can be
            // delivered.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(ANN), expired);
    }
}
