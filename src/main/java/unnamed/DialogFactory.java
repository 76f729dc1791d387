/*
 * Builds dialog builders, loading-dialog parameters and themed contexts, each styled by a theme id
 * that ThemeUtils.resolveThemeResId gets from a theme attribute and a style. Every public method
 * first checks the static $ipChange hook; when AndroidInstantRuntime supports that method's key,
 * the hook's dispatched result is returned instead. The standard alert builder can also come from
 * an IDialogFactory bean in BeanContext.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.dingtalkbase.interfaces.ILoadingDialogParams;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.mozisdk.bean.BeanContext;
import com.alibaba.android.teleconf.mozi.view.dialog.IDialogFactory;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class DialogFactory {
    /**
     * Static dispatch hook shared by this class's methods; while a key is unsupported, each method
     * runs its own body.
     */
    private static transient IpChange $ipChange;

    public static DDAppCompatAlertDialog.Builder createDialogBuilder(Context context) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "804141827")) {
            return (DDAppCompatAlertDialog.Builder) change.ipc$dispatch("804141827", new Object[]{context});
        }
        // A registered IDialogFactory bean takes precedence and is looked up a second time for the
        // actual call.
        if (BeanContext.getBean(IDialogFactory.class) != null) {
            return BeanContext.getBean(IDialogFactory.class).createBuilder(context);
        }
        // Without a bean, the builder uses the alert dialog theme attribute with the ThemeCompat
        // alert style.
        return new DDAppCompatAlertDialog.Builder(context,
                ThemeUtils.resolveThemeResId(context, R.attr.tele_ui_attr_alert_dialog_theme, R.style.DtTheme_Widget_Dialog_Alert_ThemeCompat)
        );
    }

    public static AlertDialog.Builder createInputDialogBuilder(Context context) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2073057037")) {
            return (AlertDialog.Builder) change.ipc$dispatch("2073057037", new Object[]{context});
        }
        // Uses the input-dialog theme attribute, so input dialogs are themed separately from
        // createDialogBuilder's dialogs.
        return new AlertDialog.Builder(context, ThemeUtils.resolveThemeResId(context, R.attr.tele_ui_attr_alert_input_dialog_theme, R.style.DtTheme_DTUI_Widget_Dialog_Alert));
    }

    public static ILoadingDialogParams createLoadingDialogParams(Context context) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1325536207")) {
            return (ILoadingDialogParams) change.ipc$dispatch("1325536207", new Object[]{context});
        }
        return new ILoadingDialogParams() {
            // The anonymous class has its own hook, separate from the outer class's.
            private static transient IpChange $ipChange;

            @Override
            public int getLoadDialogTheme() {
                IpChange change1 = $ipChange;
                if (AndroidInstantRuntime.support(change1, "252447547")) {
                    return (Integer) change1.ipc$dispatch("252447547", new Object[]{this});
                }
                // The captured context is resolved on every call, not when this params object is
                // created.
                return ThemeUtils.resolveThemeResId(context, R.attr.tele_ui_attr_alert_dialog_theme, R.style.DtTheme_DTUI_Widget_Dialog_Alert);
            }
        };
    }

    /**
     * 用弹窗主题包装 Context
     */
    public static Context createDialogThemeContext(Context context) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-698346754")) {
            return (Context) change.ipc$dispatch("-698346754", new Object[]{context});
        }
        // Same attribute and style as createDialogBuilder's default, so views inflated here match
        // those dialogs.
        return new ContextThemeWrapper(context,
                ThemeUtils.resolveThemeResId(context, R.attr.tele_ui_attr_alert_dialog_theme, R.style.DtTheme_Widget_Dialog_Alert_ThemeCompat));
    }
}
