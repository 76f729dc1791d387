/*
 * Checks the translate settings dialog, the round trip of the stored time string, and how region
 * affects the translate switch. The default Locale is process-wide, so it is captured when the
 * test instance is made and restored after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.i18n.translate.view.TranslateSettingsView;
import com.alibaba.android.dingtalkui.dialog.DtBottomCommonDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TranslateDialogUtilsTest {
    /**
     * Captured when the test instance is constructed, before any test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** The settings dialog shows its title over the translate settings; a plain activity gets none. */
    @Test
    public void dialogShowsTranslateSettings() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        DtBottomCommonDialogFragment fragment = TranslateDialogUtils.createTranslateDialog(activity).show();
        // show() commits the fragment, and idling the main looper lets it create its dialog before
        // getDialog is read.
        ShadowLooper.idleMainLooper();
        View sheet = fragment.getDialog().findViewById(android.R.id.content);
        assertTrue(find(sheet, TranslateSettingsView.class));
        // A plain Activity, which is not a FragmentActivity, makes createTranslateDialog return
        // null.
        assertEquals(null, TranslateDialogUtils.createTranslateDialog(Robolectric.buildActivity(Activity.class).get()));
    }

    /** The stored "now + 8 h" reads as recent; text that was not written by it (a typed number) does not. */
    @Test
    public void encodedTimeReadsBack() {
        String stored = TranslateDialogUtils.getUtcPlus8TimeString();
        // Spaces around the stored string are tolerated when it is read back.
        assertTrue(TranslateDialogUtils.isUserActiveRecently(" " + stored + " "));
        assertFalse(TranslateDialogUtils.isUserActiveRecently("not a stored time"));
        // An epoch-millisecond number one hour ahead is still rejected, because it was not written
        // by getUtcPlus8TimeString.
        assertFalse(TranslateDialogUtils.isUserActiveRecently(String.valueOf(System.currentTimeMillis() + 3600_000L)));
    }

    /** Translation follows its switch where it is offered, and is off in China for users at home. */
    @Test
    public void translateSwitchHonoursRegion() {
        // With a US locale the switch is off until its config value is set to true.
        Locale.setDefault(Locale.US);
        assertFalse(TranslateConfig.isTranslateFunctionEnabled());
        GaeaConfigInterface.getInstance().putConfigValue("i18n", "translate_function_enable_v2_android", "true");
        assertTrue(TranslateConfig.isTranslateFunctionEnabled());
        // The config value is still true, but a China locale turns the function off again.
        Locale.setDefault(Locale.CHINA);
        assertFalse(TranslateConfig.isTranslateFunctionEnabled());
    }

    /**
     * Searches the view tree depth first and returns true as soon as the view or any descendant is
     * an instance of type.
     */
    private static boolean find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
