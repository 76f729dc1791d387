package com.dingtalk.nest.unified_app_service;

import java.util.concurrent.atomic.AtomicBoolean;

/** A series of static functions that Android need to transfer callback. */
public abstract class AutomatorEventHub {
    /** Send onPopRender callback onPlatformPopRender to Automator. */
    public static void onPopRender(String sessionId, AutomatorRender render) {
        // Each static method forwards its arguments unchanged to a static native method. No checks
        // are made on the Java side.
        CppProxy.onPopRender(sessionId,render);
    }
    /** Send onPopTopRender callback onPlatformPopTopRender to Automator. */
    public static void onPopTopRender(String sessionId) {
        CppProxy.onPopTopRender(sessionId);
    }
    /** Send onPushRender callback onPlatformPushRender to Automator. */
    public static void onPushRender(String sessionId, AutomatorRender render) {
        CppProxy.onPushRender(sessionId,render);
    }
    /** Send onPopTo callback onPlatformPopTo to Automator. */
    public static void onPopTo(String sessionId, long viewId) {
        // The native declaration names this parameter pages. The viewId value is passed through as
        // is.
        CppProxy.onPopTo(sessionId,viewId);
    }
    /** Send onRedirectTo callback onPlatformRedirectTo to Automator. */
    public static void onRedirectTo(String sessionId, AutomatorRender newRender) {
        CppProxy.onRedirectTo(sessionId, newRender);
    }
    /** Send onRelaunchTo callback onPlatformRelaunchTo to Automator. */
    public static void onRelaunchTo(String sessionId, AutomatorRender newRender) {
        CppProxy.onRelaunchTo(sessionId, newRender);
    }
    /** Send a custom render event to Automator. */
    public static void onCustomRenderEvent(String sessionId, String customRenderName, String eventOptions) {
        // The arguments go in the same order as the native call: name, then options. Both are
        // Strings, so a swap would still compile.
        CppProxy.onCustomRenderEvent(sessionId,customRenderName,eventOptions);
    }
    /** Send a custom worker event to Automator. */
    public static void onCustomWorkerEvent(String sessionId, String customWorkerName, String eventOptions) {
        CppProxy.onCustomWorkerEvent(sessionId,customWorkerName,eventOptions);
    }
    /** Send onBeforeCreateRender callback onPlatformOnBeforeCreateRender to Automator. */
    public static void onBeforeCreateRender(String sessionId) {
        CppProxy.onBeforeCreateRender(sessionId);
    }

    /**
     * Every event method is static and needs no instance. An instance holds nativeRef only so that
     * it can be released.
     */
    public static final class CppProxy extends AutomatorEventHub
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero address is rejected, so no proxy wraps a null native pointer.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void djinniPrivateDestroy()
        {
            // getAndSet makes the release run at most once, even when an explicit destroy and the
            // finalizer race.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Releases the native object if djinniPrivateDestroy was never called. The flag
            // prevents a double release.
            djinniPrivateDestroy();
            super.finalize();
        }

        public static native void onPopRender(String sessionId, AutomatorRender render);

        public static native void onPopTopRender(String sessionId);

        public static native void onPushRender(String sessionId, AutomatorRender render);

        public static native void onPopTo(String sessionId, long pages);

        public static native void onRedirectTo(String sessionId, AutomatorRender newRender);

        public static native void onRelaunchTo(String sessionId, AutomatorRender newRender);

        public static native void onCustomRenderEvent(String sessionId, String customRenderType, String customRenderOpts);

        /**
         * This shares its parameter names with onCustomRenderEvent. Here the first argument is the
         * worker name from onCustomWorkerEvent.
         */
        public static native void onCustomWorkerEvent(String sessionId, String customRenderType, String customRenderOpts);

        public static native void onBeforeCreateRender(String sessionId);

        private native void nativeDestroy(long nativeRef);
    }
}
