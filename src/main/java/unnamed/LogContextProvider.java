package unnamed;

import android.content.Context;

/** The app's context, which the push channel's file log writes under. */
public class LogContextProvider {
    private final Context context;

    private LogContextProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static LogContextProvider create(Context context) {
        return context == null ? null : new LogContextProvider(context);
    }
}
