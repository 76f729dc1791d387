package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * One traced piece of work: the lines logged while it ran, written out together under its tag
 * when Logger.end closes it.
 */
public final class LogTrace {

    public final String tag;
    private final List<String> lines = new ArrayList<>();

    public LogTrace(String tag) {
        this.tag = tag;
    }

    public synchronized void info(String line) {
        lines.add(line);
    }

    synchronized String close() {
        StringBuilder b = new StringBuilder(tag);
        for (String l : lines) {
            b.append('\n').append(l);
        }
        lines.clear();
        return b.toString();
    }

    void write() {
        AppLogger2.write(Log.INFO, "Trace", close());
    }
}
