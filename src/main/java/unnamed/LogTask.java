package unnamed;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

/**
 * Installs the push channel's log sinks: the app's logger, tagged with the channel's name, and the
 * place of its log file. A null for either turns that sink off.
 */
public class LogTask implements Runnable {
    static final String TAG = "MiPush";
    static volatile LoggerInterface currentLogger;
    static volatile LogContextProvider currentContext;

    private final LoggerInterface logger;
    private final LogContextProvider contextProvider;

    public LogTask(LoggerInterface logger, LogContextProvider contextProvider) {
        this.logger = logger;
        this.contextProvider = contextProvider;
    }

    @Override
    public void run() {
        if (logger != null) {
            logger.setTag(TAG);
        }
        currentLogger = logger;
        currentContext = contextProvider;
    }
}
