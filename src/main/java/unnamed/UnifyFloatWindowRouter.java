package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The unified float window's entry: it keeps, in order, the texts, messages and sessions handed to the window
 * (the window that shows them is not in this slice).
 */
public final class UnifyFloatWindowRouter {
    static final List<Object> ITEMS = new CopyOnWriteArrayList<>();

    private UnifyFloatWindowRouter() {
    }

    public static void routeText(String text) {
        ITEMS.add(text);
    }

    public static void routeMessageOne(FloatMessage message) {
        ITEMS.add(message);
    }

    public static void routeMessageTwo(FloatMessage message) {
        ITEMS.add(message);
    }

    public static void routeMessageThree(FloatMessage message) {
        ITEMS.add(message);
    }

    public static void routeMessageFour(FloatMessage message) {
        ITEMS.add(message);
    }

    public static void routeSession(FloatSession session) {
        ITEMS.add(session);
    }
}
