/*
 * Keeps static state for the personal AI mode: a pending page name, the current user id and a
 * stored flag telling whether the user has entered the mode (0 unknown, 1 not entered, 2 entered).
 * checkPersonalMode answers from the gray switch first, then from that flag, and only on 0 reads
 * remote domain storage, caching the answer. enterPersonalMode and exitPersonalMode switch the
 * executor's mode flag, add or remove the chat interceptor and record tracking events.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.dingtalk.personal.ai.quickai.QuickAiHelper;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;

/**
 * 进入单人AI助理模式
 *
 */
public class PersonalAiModeHelper {


    /**
     * Page name returned by getModuleName; consumePendingMode puts it back to "personal_ai" after
     * reading it.
     */
    public static String pendingMode = "personal_ai";

    /**
     * Last id passed to setUserId. It starts null, so the first call never clears the flag.
     */
    public static String userId;

    /** Another account forgets whether the last one entered the personal mode (0: ask again). */
    public static void setUserId(String id) {
        if (userId != null && !userId.equals(id)) {
            PreferenceStore.putInt("sp_key_has_enter_personal_mode", 0);
        }
        userId = id;
    }

    /** The page the AI entry opens: the pending mode, left in place. */
    public static String getModuleName() {
        return pendingMode;
    }

    public static void setPendingMode(String mode) {
        pendingMode = mode;
    }

    /**
     * For example, after setPendingMode("x") this returns "x", and the next getModuleName returns
     * "personal_ai".
     */
    public static String consumePendingMode() {
        String mode = pendingMode;
        pendingMode = "personal_ai";
        return mode;
    }

    public static void checkPersonalMode(@NonNull final ResultCallback4<Boolean> callback) {
        // With the gray switch on, the user always counts as entered, and no flag is read or
        // written.
        if (PersonalGray.isAgreementModifyEnable()) {
            callback.onSuccess(Boolean.TRUE);
            return;
        }
        // 2: 已进入过, 1: 未进入过
        int flag = PreferenceStore.getInt("sp_key_has_enter_personal_mode", 0);
        if (2 == flag) {
            callback.onSuccess(Boolean.TRUE);
            return;
        } else if (1 == flag) {
            callback.onSuccess(Boolean.FALSE);
            return;
        }
        // Environment 1 selects the pre domain; the storage item read there decides the flag.
        String domain = ContactInterface.getInterfaceImpl().getEnvironment() == 1 ? "pre-workspace.example" : "workspace.example";
        LightAppRuntimeReverseInterface.getInterfaceImpl().getDomainStorageItem(domain, "DT_PERSOANL_NEW_GUIDANCE_ENABLE_ADRIVE", new ResultCallback4<String>() {
            @Override
            public void onSuccess(String value) {
                AppLogger2.e("personal", "hasEnterPersonalMode, success: " + value);
                // Only the exact text "true" counts as entered. A null or any other text is cached
                // as 1, so later calls skip the remote read.
                final boolean isEntered = TextUtils.equals(value, "true");
                if (isEntered) {
                    markPersonalModeEntered();
                } else {
                    markPersonalModeNotEntered();
                }
                callback.onSuccess(isEntered);
            }

            @Override
            public void onException(String code, String message) {
                AppLogger2.e("personal", "hasEnterPersonalMode error " + code + ", " + message);
                // An error is reported to the caller as not entered but is not cached, so the next
                // call reads remote storage again. The caller's own onException is never used.
                callback.onSuccess(Boolean.FALSE);
            }
        });
    }

    public static void exitPersonalMode(final String source, @Nullable final ChatInterceptor chatInterceptor) {
        ExecutorHelper.setPersonalModeActive(false);
        MainModuleInterface.getInstance().removeInterceptor(chatInterceptor);
        ExecutorHelper.flushPendingTasks();
        QuickAiHelper.Companion.getInstance().releaseContainer();

        // Tracking type 1 marks an exit, while enterPersonalMode uses 2.
        PersonalModeTracker.getInstance().track(source, 1);
    }

    public static void enterPersonalMode(final String source, @Nullable final ChatInterceptor chatInterceptor) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // 记录已经进入过单人模式
                markPersonalModeEntered();
                ExecutorHelper.setPersonalModeActive(true);
                MainModuleInterface.getInstance().addInterceptor(chatInterceptor);

                // hitPoint埋点
                PersonalModeTracker.getInstance().track(source, 2);
            }
        };
        // With the gray switch on, the work runs at once. Otherwise it is queued, and if enqueue
        // returns false it runs on the calling thread instead.
        if (PersonalGray.isAgreementModifyEnable()) {
            runnable.run();
        } else if (!ExecutorHelper.getInstance().enqueue(runnable)) {
            // 直接执行任务
            runnable.run();
        }
    }

    /**
     * These public names wrap the save methods, which write 2 for entered and 1 for not entered.
     */
    public static void markPersonalModeEntered() {
        saveEnteredFlag();
    }

    public static void markPersonalModeNotEntered() {
        saveNotEnteredFlag();
    }

    public static void saveEnteredFlag() {
        PreferenceStore.putInt("sp_key_has_enter_personal_mode", 2);
    }

    public static void saveNotEnteredFlag() {
        PreferenceStore.putInt("sp_key_has_enter_personal_mode", 1);
    }
}
