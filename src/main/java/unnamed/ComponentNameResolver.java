/*
 * Turns a target name and a list of sampled stack traces into the simple name of the app component
 * involved, or an empty string when none is found. resolveTargetName is the entry point and
 * branches in a fixed order: the literal "fakeIdle" takes the receiver path (middle stack, falling
 * back to the top activity), known handler classes map straight to the top activity, and known
 * dispatcher classes trigger an outward search of the stacks for a lifecycle method. Three static
 * lists, filled once in the static initializer, hold the names that these matches compare against.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.alibaba.android.dingtalk.anrcanary.base.stack.AnnotatedStackTraceElement;
import com.alibaba.android.dingtalk.anrcanary.data.StackTraceInfo;

import java.util.ArrayList;
import java.util.List;

public class ComponentNameResolver {
    /**
     * Compared by exact method name only, so any class with, for example, an onCreate frame
     * counts, whatever its type.
     */
    public static final List<String> lifecycleMethodNames = new ArrayList<>();
    public static final List<String> handlerClassNames;
    /**
     * Like handlerClassNames, entries are matched as substrings of the target name, so a fully
     * qualified name such as android.app.ActivityThread$H still matches.
     */
    public static final List<String> dispatcherClassNames;

    static {
        lifecycleMethodNames.add("onCreate");
        lifecycleMethodNames.add("onStart");
        lifecycleMethodNames.add("onRestart");
        lifecycleMethodNames.add("onResume");
        lifecycleMethodNames.add("onNewIntent");
        lifecycleMethodNames.add("onPause");
        lifecycleMethodNames.add("onStop");
        lifecycleMethodNames.add("onDestroy");
        lifecycleMethodNames.add("onStartCommand");
        lifecycleMethodNames.add("onBind");
        lifecycleMethodNames.add("onUnbind");
        lifecycleMethodNames.add("onRebind");
        lifecycleMethodNames.add("onServiceConnected");
        lifecycleMethodNames.add("onServiceDisconnected");
        lifecycleMethodNames.add("onBindingDied");
        lifecycleMethodNames.add("onReceive");

        handlerClassNames = new ArrayList<>();
        handlerClassNames.add("Choreographer$FrameHandler");
        handlerClassNames.add("ViewRootImpl$ViewRootHandler");
        handlerClassNames.add("SurfaceTexture$1");
        handlerClassNames.add("Toast$TN$1");
        handlerClassNames.add("FragmentActivity$1");
        handlerClassNames.add("AccessibilityInteractionController$PrivateHandler");
        handlerClassNames.add("IInputConnectionWrapper$MyHandler");

        dispatcherClassNames = new ArrayList<>();
        dispatcherClassNames.add("ActivityThread$H");
        dispatcherClassNames.add("LocalBroadcastManager$1");
    }

    /**
     * Walks from the last element toward the first, skipping null entries. It returns the simple
     * class name of the first frame whose method is a lifecycle name. For example, a frame
     * com.x.MainActivity.onResume gives "MainActivity".
     */
    @VisibleForTesting
    public static String getLifecycleComponentName(AnnotatedStackTraceElement[] stackTraceElements) {
        if (CollectionUtils.isEmpty(stackTraceElements)) {
            return "";
        }
        int length = stackTraceElements.length;
        for (int i = 0; i < length; i++) {
            AnnotatedStackTraceElement annotatedStackTraceElement = stackTraceElements[length - 1 - i];
            if (annotatedStackTraceElement == null) {
                continue;
            }
            StackTraceElement stackTraceElement = annotatedStackTraceElement.getStackTraceElement();
            if (stackTraceElement == null) {
                continue;
            }

            String methodName = stackTraceElement.getMethodName();
            if (lifecycleMethodNames.contains(methodName)) {
                return getSimpleClassName(stackTraceElement.getClassName());
            }
        }

        return "";
    }

    @VisibleForTesting
    public static String searchComponentName(List<StackTraceInfo> stackTraceInfos) {
        if (CollectionUtils.isEmpty(stackTraceInfos)) {
            return "";
        }
        // The search starts at the middle stack and widens one step each round, checking the upper
        // index before the lower one. With 5 stacks, outerIndex is 2, so the order is 2, 1, 3, 0,
        // 4. With 4 stacks, outerIndex is also 2 and index 4 comes up, but getStackElementsAt
        // returns null for it and it is skipped.
        int outerIndex = stackTraceInfos.size() / 2;
        for (int i = 0; i <= outerIndex; i++) {
            int upIndex = outerIndex - i;
            int downIndex = outerIndex + i;

            // handle up index
            AnnotatedStackTraceElement[] stackTraceElementsUp = getStackElementsAt(stackTraceInfos, upIndex);
            if (stackTraceElementsUp != null) {
                String componentName = getLifecycleComponentName(stackTraceElementsUp);
                if (!TextUtils.isEmpty(componentName)) {
                    return componentName;
                }
            }

            // handle down index
            if (downIndex != upIndex) {
                AnnotatedStackTraceElement[] stackTraceElementsDown = getStackElementsAt(stackTraceInfos, downIndex);
                if (stackTraceElementsDown != null) {
                    String componentName = getLifecycleComponentName(stackTraceElementsDown);
                    if (!TextUtils.isEmpty(componentName)) {
                        return componentName;
                    }
                }
            }
        }

        return "";
    }

    public static String getReceiverName(AnnotatedStackTraceElement[] stackTraceElements) {
        if (CollectionUtils.isEmpty(stackTraceElements)) {
            return "";
        }

        // Once a ReceiverDispatcher frame has been passed in the last-to-first walk, the flag
        // stays set for every later frame. Only an onReceive frame met at or after that point is
        // reported, and an onReceive frame seen earlier is ignored.
        boolean isLocalBroadCast = false;
        int length = stackTraceElements.length;
        for (int i = 0; i < length; i++) {
            AnnotatedStackTraceElement annotatedStackTraceElement = stackTraceElements[length - 1 - i];
            if (annotatedStackTraceElement == null) {
                continue;
            }
            StackTraceElement stackTraceElement = annotatedStackTraceElement.getStackTraceElement();
            if (stackTraceElement == null) {
                continue;
            }

            String className = stackTraceElement.getClassName();
            if (!TextUtils.isEmpty(className) && className.contains("ReceiverDispatcher")) {
                isLocalBroadCast = true;
            }

            if (isLocalBroadCast && "onReceive".equals(stackTraceElement.getMethodName())) {
                return getSimpleClassName(className);
            }
        }

        return "";
    }

    /**
     * The branch order matters: "fakeIdle" is tested before the substring matchers. An empty or
     * null target returns "" before isKnownHandlerClass or isKnownDispatcherClass run, which need
     * a non-null string. A target that matches none of the three branches also gives "".
     */
    public static String resolveTargetName(List<StackTraceInfo> stackInfos, String targetName) {
        if (TextUtils.isEmpty(targetName)) {
            return "";
        }

        if ("fakeIdle".equals(targetName)) {
            return getFallbackReceiverName(stackInfos);
        } else if (isKnownHandlerClass(targetName)) {
            return getTopActivityName();
        } else if (isKnownDispatcherClass(targetName)) {
            return searchComponentName(stackInfos);
        }

        return "";
    }

    /**
     * Only the middle stack (index size / 2) is searched for a receiver. If nothing is found
     * there, the result is the top activity's simple name, which may itself be "".
     */
    public static String getFallbackReceiverName(List<StackTraceInfo> stackInfos) {
        AnnotatedStackTraceElement[] middleStackElements = getMiddleStackElements(stackInfos);
        String receiverName = getReceiverName(middleStackElements);
        if (TextUtils.isEmpty(receiverName)) {
            receiverName = getTopActivityName();
        }
        return receiverName;
    }

    public static String getTopActivityName() {
        Activity currentActivity = NavBarUtils.getTopActivity();
        if (currentActivity == null) {
            return "";
        }
        return currentActivity.getClass().getSimpleName();
    }

    /**
     * Returns null, not an empty array, when the list is empty or the middle entry is null.
     * getReceiverName then treats that as empty input.
     */
    public static AnnotatedStackTraceElement[] getMiddleStackElements(List<StackTraceInfo> stackInfos) {
        if (CollectionUtils.isEmpty(stackInfos)) {
            return null;
        }
        StackTraceInfo stackTraceInfo = stackInfos.get(stackInfos.size() / 2);
        if (stackTraceInfo == null) {
            return null;
        }
        return stackTraceInfo.getStackTraceElements();
    }

    public static boolean isKnownHandlerClass(String targetName) {
        for (String handlerClassName : handlerClassNames) {
            if (targetName.contains(handlerClassName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isKnownDispatcherClass(String targetName) {
        for (String dispatcher : dispatcherClassNames) {
            if (targetName.contains(dispatcher)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the text after the last '.', so "a.b.Outer$Inner" becomes "Outer$Inner" and a name
     * with no dot is returned unchanged.
     */
    public static String getSimpleClassName(String fullName) {
        if (TextUtils.isEmpty(fullName)) {
            return "";
        }

        int lastComma = fullName.lastIndexOf('.');
        if (lastComma < 0) {
            return fullName;
        }

        return fullName.substring(lastComma + 1);
    }

    /**
     * Bounds-checks the index so callers can pass indices outside the list. This happens in
     * searchComponentName for the lower index with an even list size.
     */
    public static AnnotatedStackTraceElement[] getStackElementsAt(List<StackTraceInfo> stackTraceInfos, int index) {
        if (CollectionUtils.isEmpty(stackTraceInfos)) {
            return null;
        }
        int count = stackTraceInfos.size();
        if (index < 0 || index >= count) {
            return null;
        }

        StackTraceInfo stackTraceInfo = stackTraceInfos.get(index);
        if (stackTraceInfo == null) {
            return null;
        }

        return stackTraceInfo.getStackTraceElements();
    }
}
