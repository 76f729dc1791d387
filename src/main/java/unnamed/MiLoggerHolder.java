/*
 * Keeps a static logger and a disabled flag, and hands them to a background task on the
 * "MiPushLog" executor. setLogger stores the logger and then applies it right away.
 */
package unnamed;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class MiLoggerHolder {
    public static LoggerInterface logger;
    public static boolean disabled;

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
        applyLogger(context);
    }

    public static void applyLogger(Context context) {
        LoggerInterface activeLogger = logger;
        boolean useLogger = activeLogger != null;
        boolean attachContext = false;
        // When disabled, the task gets neither a logger nor a context provider. Otherwise it gets
        // the current logger, which may be null, and a provider built from the context.
        if (disabled) {
            useLogger = false;
        }

        activeLogger = null;
        if (useLogger) {
            activeLogger = logger;
        }

        if (!disabled) {
            attachContext = true;
        }

        LogContextProvider contextProvider = null;
        if (attachContext) {
            contextProvider = LogContextProvider.create(context);
        }

        TaskExecutor.of("MiPushLog").start(new LogTask(activeLogger, contextProvider));
    }

    public static LoggerInterface getLogger() {
        return logger;
    }
}
