/*
 * Acts only on API 22 devices where DeviceUtils.isOppo() is true. It reads the main Looper's
 * hidden mHistoryList object by reflection, then installs a message-logging Printer that sets that
 * object's length field to 0 on every logged line. A reflection failure is logged, and the Looper
 * is then left untouched. applyFix only delegates to installOppoMessageFix.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;
import android.util.Printer;

import com.alibaba.android.dingtalkbase.utils.StringUtils;

import java.lang.reflect.Field;

public class OppoMessageNpeFix {
    public OppoMessageNpeFix() {
    }

    public static void installOppoMessageFix() {
        if (isCompatRequired()) {
            Object chatLogs = null;
            Field chatLogLengthField = null;

            try {
                Looper mainLooper = Looper.getMainLooper();
                Field chatLogField = Looper.class.getDeclaredField("mHistoryList");
                chatLogField.setAccessible(true);
                chatLogs = chatLogField.get(mainLooper);
                if (chatLogs != null) {
                    chatLogLengthField = chatLogs.getClass().getDeclaredField("length");
                    chatLogLengthField.setAccessible(true);
                }
            } catch (Throwable e) {
                Logger.error("dingtalkbase", null, StringUtils.concat("compatOppoMessageNpe failed, error=", e.getMessage()));
            }

            // Both lookups must have succeeded; otherwise no Printer is set and any existing
            // message logging stays in place.
            if (chatLogs != null && chatLogLengthField != null) {
                final Field historyLengthField = chatLogLengthField;
                final Object historyList = chatLogs;
                // Reset the history length on every logged message
                Looper.getMainLooper().setMessageLogging(new Printer() {
                    @Override
                    public void println(String s) {
                        try {
                            // Every error is swallowed, so println never throws back into the
                            // Looper; the logged text s itself is ignored.
                            historyLengthField.setInt(historyList, 0);
                        } catch (Throwable ignored) {
                        }

                    }
                });
            }
        }

    }

    public static void applyFix() {
        installOppoMessageFix();
    }

    public static boolean isCompatRequired() {
        // LOLLIPOP_MR1 is API level 22, so other 5.x versions are excluded too.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 && DeviceUtils.isOppo();
    }
}
