/*
 * Seeds the mail account table and the OAuth store, calls checkLogin with an activity, an address
 * and three flags, and records as text whatever reaches the ApiEventListener. A stored token gives
 * "true". A missing token starts a renewal behind a progress dialog, which fails and closes. An
 * unknown or null address fails at once with code -1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.alimei.db.datasource.impl.CMailDatasourceCenter;
import com.alibaba.alimei.mail.oauth.v2.data.OAuthInfoData;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The mail login check: a signed-in account passes, one that must sign in again or is unknown fails with why. */
@RunWith(RobolectricTestRunner.class)
public class OrgLoginHandlerTest {

    /**
     * Each callback adds one line, so comparing the whole list checks both the result and that the
     * listener fired once.
     */
    private final List<String> outcome = new ArrayList<>();
    private final ApiEventListener<Boolean> listener = new ApiEventListener<Boolean>() {
        @Override public void onDataReceived(Boolean loggedIn) { outcome.add(String.valueOf(loggedIn)); }
        @Override public void onException(String code, String reason) { outcome.add(code + " " + reason); }
        @Override public void onProgress(Object data, int progress) { }
    };

    /**
     * Inserts an account row that is not marked current and saves OAuth data under the same
     * address; passing a null token gives an account whose token is gone.
     */
    private static void keep(long id, String name, String token) {
        CMailDatasourceCenter.getInstance().getWritableDatabase().execSQL(
                "INSERT INTO account (id, account_name, is_current) VALUES (?, ?, ?)", new Object[]{id, name, 0});
        OAuthStoreProvider.getOAuthStore().saveOAuthData(name, new OAuthInfoData("t", "a", "u", token, true, 1));
    }

    @Test
    public void signedInAccountPasses() {
        keep(1, "ann@org.example", "token");
        new OrgLoginHandler().checkLogin(Robolectric.buildActivity(Activity.class).setup().get(), "ann@org.example", true, true, false, listener);
        assertEquals(List.of("true"), outcome);
    }

    /** An account whose token is gone signs in again behind a progress dialog; with no OAuth server that fails and the dialog goes. */
    @Test
    public void accountWithoutTokenFailsToSignInAgain() {
        com.alibaba.doraemon.Doraemon.getArtifact("LIFECYCLE");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        keep(2, "bob@org.example", null);
        new OrgLoginHandler().checkLogin(page, "bob@org.example", true, false, false, listener);
        assertEquals(List.of("-1 no OAuth server to renew the sign-in of bob@org.example"), outcome);
        // The latest dialog is the progress dialog from the renewal; it must already be dismissed
        // when the failure has been reported.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
    }

    @Test
    public void unknownOrMissingAddressFails() {
        new OrgLoginHandler().checkLogin(Robolectric.buildActivity(Activity.class).setup().get(), "eve@org.example", true, false, false, listener);
        new OrgLoginHandler().checkLogin(Robolectric.buildActivity(Activity.class).setup().get(), null, true, false, false, listener);
        // The list follows the call order: the unknown address first, then the null one.
        assertEquals(List.of("-1 No mail account eve@org.example is signed in on this device", "-1 Invalid Parameters"), outcome);
    }
}
