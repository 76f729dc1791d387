package unnamed;

/** The circle's local broadcast actions, named after what they ask for. */
public final class CircleActions {
    private CircleActions() {
    }

    public static String buildAction(String name) {
        return "com.alibaba.android.dingtalk.circle.action." + name;
    }
}
