package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** The ANR canary's time format for report times. */
public final class AnrTimeFormat {
    public static final DateFormat REPORT_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private AnrTimeFormat() {
    }
}
