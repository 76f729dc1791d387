/*
 * Checks which theme and builder DialogFactory picks for an activity. Without a theme attribute
 * the dialog context and the loading dialog fall back to the default styles. Once an
 * IDialogFactory is registered in BeanContext, createDialogBuilder must return that factory's
 * builder. The registration lives in shared static state, so the After method clears it for the
 * tests that follow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.mozisdk.bean.BeanContext;
import com.alibaba.android.teleconf.mozi.view.dialog.IDialogFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogFactoryTest {

    /**
     * BeanContext is static and outlives a single test, so the registered factory is removed by
     * registering null.
     */
    @After
    public void dropBean() {
        BeanContext.register(IDialogFactory.class, null);
    }

    /** Without a theme attribute the dialog style is the default one; a registered factory builds alert dialogs instead. */
    @Test
    public void defaultStyleUnlessAFactoryIsRegistered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The themed context is a ContextThemeWrapper, and its theme resource id is the default
        // dialog style.
        Context themed = DialogFactory.createDialogThemeContext(activity);
        assertEquals(R.style.DtTheme_Widget_Dialog_Alert_ThemeCompat, ((ContextThemeWrapper) themed).getThemeResId());
        assertEquals(R.style.DtTheme_DTUI_Widget_Dialog_Alert,
                DialogFactory.createLoadingDialogParams(activity).getLoadDialogTheme());

        final DDAppCompatAlertDialog.Builder own = new DDAppCompatAlertDialog.Builder(activity);
        // From here on DialogFactory should ask this factory for builders.
        BeanContext.register(IDialogFactory.class, new IDialogFactory() {
            @Override
            public DDAppCompatAlertDialog.Builder createBuilder(Context context) {
                return own;
            }
        });
        // The factory's builder comes back as the very same object, not a fresh one.
        assertSame(own, DialogFactory.createDialogBuilder(activity));
    }
}
