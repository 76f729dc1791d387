/*
 * Shares one Handler bound to the main looper, using the holder idiom: the instance is created
 * when SingletonHolder is first loaded. getInstance, get and getHandler all return that same
 * object. The public constructor still allows separate handlers on other loopers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    public static class SingletonHolder {
        public static MainHandler instance = new MainHandler(Looper.getMainLooper());

        private SingletonHolder() {
        }
    }

    public static MainHandler getInstance() {
        return SingletonHolder.instance;
    }

    /** The shared main-thread handler, as {@link #getInstance()}. */
    public static MainHandler get() {
        return SingletonHolder.instance;
    }

    /** The shared main-thread handler, as {@link #getInstance()}. */
    public static MainHandler getHandler() {
        return SingletonHolder.instance;
    }

    public MainHandler(Looper looper) {
        super(looper);
    }

}
