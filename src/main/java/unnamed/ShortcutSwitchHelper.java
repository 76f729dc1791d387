/*
 * Sets up a drag-to-switch shortcut between personal mode and the regular mode. registerDragView
 * attaches a DragLongClickListener to a view when the personal entry is visible and the device
 * runs API 24 or later. A long press then goes through DragEnterCallback to showSwitchView, which
 * adds a full-size ShortcutSwitchView to the group. That view's callback tracks cancel or switch
 * for type 1 or 2. On a switch, it asks PersonalAiModeHelper to exit personal mode for type 1 or
 * enter it for type 2. All callers share one lazily created instance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.android.dingtalk.personal.shorcut.OnShortcutSwitchCallback;
import com.alibaba.android.dingtalk.personal.shorcut.ShortcutSwitchView;
import com.alibaba.android.dingtalk.personalbase.PersonalInterface;

public class ShortcutSwitchHelper {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile ShortcutSwitchHelper instance;

    public static ShortcutSwitchHelper getInstance() {
        if (instance == null) {
            synchronized (ShortcutSwitchHelper.class) {
                if (instance == null) {
                    instance = new ShortcutSwitchHelper();
                }
            }
        }

        return instance;
    }

    /**
     * A new view is built and added to the group on every call.
     */
    public final ShortcutSwitchView createSwitchView(Context context, ViewGroup group) {
        ShortcutSwitchView shortcutSwitchView = new ShortcutSwitchView(context);
        shortcutSwitchView.setSwitchCallback(new OnShortcutSwitchCallback() {
            @Override
            public void onCancel(int type) {
                AppLogger2.info("personal", "shortcut", "shortcut onCancel: " + type);
                if (1 == type) {
                    ActionTracker2.getInstance().ctrlClicked("Page_Personal_SwitchScene", "Personal_Shortcut_to_dingtalk_cancel", null);
                } else if (2 == type){
                    ActionTracker2.getInstance().ctrlClicked("Page_Personal_SwitchScene", "Personal_Shortcut_to_personal_cancel", null);
                }
            }

            @Override
            public void onSwitch(int type) {
                AppLogger2.info("personal", "shortcut", "shortcut onSwitch: " + type);
                // Both switch directions pass an interceptor with type 1 and enabled set; any
                // other type value is logged but neither tracked nor switched.
                ChatInterceptor interceptor = new ChatInterceptor();
                interceptor.type = 1;
                interceptor.enabled = true;
                if (1 == type) {
                    ActionTracker2.getInstance().ctrlClicked("Page_Personal_SwitchScene", "Personal_Shortcut_to_dingtalk_succ", null);
                    PersonalAiModeHelper.exitPersonalMode("shortcut", interceptor);
                } else if (2 == type){
                    ActionTracker2.getInstance().ctrlClicked("Page_Personal_SwitchScene", "Personal_Shortcut_to_personal_succ", null);
                    PersonalAiModeHelper.enterPersonalMode("shortcut", interceptor);
                }
            }
        });

        // The switch view covers the whole group.
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        group.addView(shortcutSwitchView, layoutParams);

        return shortcutSwitchView;
    }

    public void registerDragView(Context context, ViewGroup viewGroup, View dragView, final int position) {
        if (!PersonalInterface.getInstance().isVisible()) {
            AppLogger2.info("personal", "shortcut", "registerShortcutDragView, but not enable");
            return;
        }

        // Checked because DragEnterCallback later calls startDragAndDrop, which exists only from
        // API 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppLogger2.info("personal", "shortcut", "registerShortcutDragView, build sdk < 24");
            return;
        }

        // Any null argument skips registration without logging, leaving the view without the
        // long-click listener.
        if (context != null && viewGroup != null && dragView != null) {
            dragView.setOnLongClickListener(new DragLongClickListener(this, position, context, viewGroup, dragView));
        }

    }

    private ShortcutSwitchHelper() {
    }

    /**
     * Static entry used by DragEnterCallback; it forwards to createSwitchView on the given helper.
     */
    public static ShortcutSwitchView showSwitchView(ShortcutSwitchHelper helper, Context context, ViewGroup group) {
        return helper.createSwitchView(context, group);
    }

}
