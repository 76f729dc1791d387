/*
 * Gathers static helpers around translation settings. createTranslateDialog builds a bottom dialog
 * whose content view gets a TranslateSettingsView. getUtcPlus8TimeString and isUserActiveRecently
 * form a pair: one encodes a millisecond timestamp through ContactInterface, and the other decodes
 * such a value and compares it with the current time. The rest test activity names or keys and
 * build, split or hash string keys; joinKey and stripFragment share '#' as separator. Each method
 * first offers the call to $ipChange and runs its own body only when AndroidInstantRuntime.support
 * declines.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalk.i18n.translate.view.TranslateSettingsView;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkui.dialog.DtBottomCommonDialogFragment;
import com.alibaba.android.dingtalkui.dialog.interfaces.IBottomDialog;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class TranslateDialogUtils {
    private static transient IpChange $ipChange;
    /**
     * Exact, case-sensitive values accepted by isTranslateSettingKey.
     */
    public static final String[] translateSettingKeys = {"time", "language"};

    public static DtBottomCommonDialogFragment.Builder createTranslateDialog(final Activity activity) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1661067631")) {
            return (DtBottomCommonDialogFragment.Builder) ipChange.ipc$dispatch("-1661067631", new Object[]{activity});
        } else if (!(activity instanceof FragmentActivity)) {
            return null;
        } else {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            DtBottomCommonDialogFragment.Builder builder = new DtBottomCommonDialogFragment.Builder(fragmentActivity, fragmentActivity.getSupportFragmentManager());
            builder.setTitle(activity.getString(StringIds.dt_translate_setting_title));
            builder.setContentDialog(new IBottomDialog() {
                private static transient IpChange $ipChange;

                @Override // com.alibaba.android.dingtalkui.dialog.interfaces.IBottomDialog
                public void setupContentView(Context context, View view) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "921182619")) {
                        ipChange.ipc$dispatch("921182619", new Object[]{this, context, view});
                    } else if (view instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) view;
                        // Built from the captured activity rather than the context argument, and
                        // given the activity again through setActivity.
                        TranslateSettingsView translateSettingsView = new TranslateSettingsView(activity);
                        translateSettingsView.setActivity(activity);
                        viewGroup.addView(translateSettingsView);
                    }
                }
            });
            return builder;
        }
    }

    public static String getUtcPlus8TimeString() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-716602311")) {
            return (String) ipChange.ipc$dispatch("-716602311", new Object[0]);
        }
        // 28800000 ms is 8 × 3600 × 1000, eight hours; the shifted timestamp is turned into a
        // decimal string before encodeValue.
        return ContactInterface.getInstance().encodeValue(String.valueOf(ActivityUtils.getCurrentTime() + 28800000));
    }

    public static String getActivityName2(Activity activity) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-814780585")) {
            return (String) ipChange.ipc$dispatch("-814780585", new Object[]{activity});
        } else if (activity == null) {
            return "";
        } else {
            String name = "";
            if (activity instanceof DingtalkBaseActivity) {
                name = ((DingtalkBaseActivity) activity).getActivityName();
            }
            // An empty activity name, or an activity that is not a DingtalkBaseActivity, falls
            // back to getLocalClassName.
            return TextUtils.isEmpty(name) ? activity.getLocalClassName() : name;
        }
    }

    public static String stripFragment(@NonNull String str) {
        IpChange ipChange = $ipChange;
        // Keeps the text before the first '#': "a#b#c" gives "a", a string without '#' comes back
        // whole, and "#x" gives "".
        return AndroidInstantRuntime.support(ipChange, "-225649311") ? (String) ipChange.ipc$dispatch("-225649311", new Object[]{str}) : str.split("#")[0];
    }

    public static boolean isDefaultDualActivity(Activity activity) {
        IpChange ipChange = $ipChange;
        // A null activity yields "", so this returns false; isLaunchHomeActivity works the same
        // way.
        return AndroidInstantRuntime.support(ipChange, "-474972769") ? ((Boolean) ipChange.ipc$dispatch("-474972769", new Object[]{activity})).booleanValue() : "DefaultDualActivity".equals(getActivityName2(activity));
    }

    public static boolean isTranslateSettingKey(Object obj) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-82544278")) {
            return ((Boolean) ipChange.ipc$dispatch("-82544278", new Object[]{obj})).booleanValue();
        } else if (!(obj instanceof String)) {
            return false;
        } else {
            String str = (String) obj;
            // An empty string is rejected before the loop; otherwise only an exact match with a
            // key returns true.
            if (TextUtils.isEmpty(str)) {
                return false;
            }
            for (String key : translateSettingKeys) {
                if (key.equals(str)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static boolean isLaunchHomeActivity(Activity activity) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-949186531") ? ((Boolean) ipChange.ipc$dispatch("-949186531", new Object[]{activity})).booleanValue() : "LaunchHomeActivity".equals(getActivityName2(activity));
    }

    public static boolean isNameKey(Object obj) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "551016966") ? ((Boolean) ipChange.ipc$dispatch("551016966", new Object[]{obj})).booleanValue() : (obj instanceof String) && "name".equals(obj);
    }

    public static boolean isUserActiveRecently(String str) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-839195456")) {
            return ((Boolean) ipChange.ipc$dispatch("-839195456", new Object[]{str})).booleanValue();
        }
        if (str != null) {
            str = str.trim();
        }
        // After trimming, this is true only when the decoded timestamp is strictly later than now;
        // a value from getUtcPlus8TimeString therefore stays true for about eight hours if
        // decodeValue reverses encodeValue.
        if (TextUtils.isEmpty(str) || NumberUtils.parseLong(ContactInterface.getInstance().decodeValue(str)) <= ActivityUtils.getCurrentTime()) {
            return false;
        }
        return true;
    }

    public static String getActivityId(@NonNull Activity activity) {
        IpChange ipChange = $ipChange;
        // The id is the decimal form of hashCode, so it is only as distinct as the activities'
        // hash codes.
        return AndroidInstantRuntime.support(ipChange, "-1123308061") ? (String) ipChange.ipc$dispatch("-1123308061", new Object[]{activity}) : String.valueOf(activity.hashCode());
    }

    public static String joinKey(@NonNull String first, @NonNull String second) {
        IpChange ipChange = $ipChange;
        // Example: joinKey("a", "b") gives "a#b", and stripFragment of that gives back "a" as long
        // as first holds no '#'.
        return AndroidInstantRuntime.support(ipChange, "1258121185") ? (String) ipChange.ipc$dispatch("1258121185", new Object[]{first, second}) : first + "#" + second;
    }

    public static String hashString(@NonNull String str) {
        IpChange ipChange = $ipChange;
        // String.hashCode is the same on each run: "ab" gives 97 × 31 + 98 = 3105, returned as
        // "3105"; different strings can share a value.
        return AndroidInstantRuntime.support(ipChange, "-1711115964") ? (String) ipChange.ipc$dispatch("-1711115964", new Object[]{str}) : String.valueOf(str.hashCode());
    }
}
