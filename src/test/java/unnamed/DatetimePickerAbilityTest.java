/*
 * Drives DatetimePickerAbility through its invoke method with JSON parameters and a holder bound
 * to a real activity, as a card would. Every callback is appended to answers as its type, its JSON
 * data and a semicolon. One shared log then shows the order and content of results across several
 * invocations. Robolectric's latest-dialog shadow lets the test press the dialog's buttons, and
 * idling the main looper delivers the callbacks the dialog posts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DatetimePickerAbilityTest {

    /**
     * Accumulates across invocations within one test, so an assertion sees every callback in the
     * order it arrived.
     */
    private final StringBuilder answers = new StringBuilder();

    private AbilityResult invoke(String params) {
        CardContextHolder holder = new CardContextHolder();
        holder.setContext(Robolectric.buildActivity(Activity.class).setup().get());
        // The ability is built with a null argument; everything it needs arrives through invoke.
        BaseAbility ability = new DatetimePickerAbility.Builder2().build(null);
        return ability.invoke(new AbilityData(JSONObject.parseObject(params)), holder, (type, data) ->
                answers.append(type).append(((AbilityCallbackData) data).data.toJSONString()).append(';'));
    }

    /**
     * A card's picker shows its value, within its start and end; the picked moment comes back
     * under the card's key, a cancel as a failure.
     */
    @Test
    public void pickedTimeComesBackUnderDataKey() {
        // The value 09:37 with a 15-minute interval comes back as 09:30: the minutes are snapped
        // down to a multiple of the interval (37 becomes 30).
        AbilityResult result = invoke("{\"dataKey\":\"start\",\"value\":\"2026-12-16 09:37\",\"interval\":15,"
                + "\"start\":\"2026-12-01 00:00\",\"end\":\"2026-12-31 23:59\"}");
        assertTrue(result instanceof AbilityExecuteResult);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming with the positive button sends the shown moment as a success under the card's
        // dataKey, "start".
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The callback is delivered through the main looper, so it only reaches answers after
        // idling.
        ShadowLooper.idleMainLooper();

        invoke("{\"dataKey\":\"end\"}");
        // Cancelling the dialog reports a failure with an empty JSON object.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals("success{\"start\":\"2026-12-16 09:30\"};failure{};", answers.toString());
    }

    /** Without the card's key nothing shows and the call fails at once. */
    @Test
    public void missingDataKeyFails() {
        // Without a dataKey, invoke returns an error result at once, shows no dialog and never
        // calls back.
        AbilityResult result = invoke("{\"value\":\"2026-12-16 09:30\"}");
        assertNotNull(result.errorMessage);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("", answers.toString());
    }
}
