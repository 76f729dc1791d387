package com.dingtalk.nest.unified_app_service;

import java.util.concurrent.atomic.AtomicBoolean;

/** A set of public/static functions allowed to be used by Android Sdk and TMS */
public abstract class AutomatorService {

    /** Set the platform side proxy holder. */
    public static void initAutomatorPlatformProxy(AutomatorPlatformProxy platformProxy) {
        // Call this before starting sessions, because the engine creates renders and workers for a
        // session through this proxy.
        CppProxy.initAutomatorPlatformProxy(platformProxy);
    }

    /**
     * Start an Automator session with the given config.
     * @return Session ID to identify a session.
     */
    public static String startAutomatorSession(AutomatorSessionConfig sessionConfig) {
        // The returned id is the key that every other per-session call in this class expects.
        return CppProxy.startAutomatorSession(sessionConfig);
    }

    /**
     * Start an Automator debug session with the given config.
     * @return Session debug id identifies a session.
     */
    public static String startAutomatorDebugSession(AutomatorSessionConfig sessionConfig, String toDeletePrvSessionId) {
        // toDeletePrvSessionId names an earlier session and is handed to the native side
        // unchanged, together with the new config.
        return CppProxy.startAutomatorDebugSession(sessionConfig, toDeletePrvSessionId);
    }

    /** Hide the Automator session. */
    public static void hideAutomatorSession(String sessionId) {
        CppProxy.hideAutomatorSession(sessionId);
    }

    /** Show the Automator session. */
    public static void showAutomatorSession(String sessionId) {
        CppProxy.showAutomatorSession(sessionId);
    }

    /**
     * Destroy the Automator session.
     */
    public static void destroyAutomatorSession(String sessionId) {
        CppProxy.destroyAutomatorSession(sessionId);
    }

    /**
     * Obtain an instance of the WebWorker object used for message bridging.
     * @return AutomatorWorker object with public type encapsulation.
     */
    public static AutomatorWorker getWorker(String sessionId) {
        return CppProxy.getWorker(sessionId);
    }

    /**
     * Get the top page of the session.
     */
    public static String getTopPage(String sessionId) {
        return CppProxy.getTopPage(sessionId);
    }

    /**
     * Get the Automator session id that belongs to the given context id.
     */
    public static String getAutomatorSessionIdByContextId(String contextId) {
        // Maps a context id to its Automator session id, for callers that only hold the context.
        return CppProxy.getAutomatorSessionIdByContextId(contextId);
    }

    /**
     * Send an AI card in the session.
     */
    public static void sendAICard(String sessionId, AICardConfig aiCardConfig, SendAICardEventCallback callback) {
        // The outcome arrives through callback. This method returns nothing.
        CppProxy.sendAICard(sessionId,aiCardConfig,callback);
    }

    /**
     * Get the render of the session with the given view id.
     */
    public static AutomatorRender getRender(String sessionId, long viewId) {
        return CppProxy.getRender(sessionId, viewId);
    }

    /**
     * Builds, on the native side, the RenderConfig for a new render in the given session.
     */
    public static RenderConfig generateNewRenderConfig(String sessionId) {
        return CppProxy.generateNewRenderConfig(sessionId);
    }

    /**
     * Update an AI card in the session.
     */
    public static void updateAICard(String sessionId, String cardMessage, UpdateAICardEventCallback callback)
    {
        // The result arrives through callback, as with sendAICard.
        CppProxy.updateAICard(sessionId,cardMessage,callback);
    }

    /**
     * Whether the session has the corresponding permissions.
     */
    public static boolean hasPermission(String sessionId, AbilityPermissionType permissionType) {
        return CppProxy.hasPermission(sessionId, permissionType);
    }

    /**
     * Returns the session's topic, conversation and sender ids as one AutomatorSessionEnvParams.
     */
    public static AutomatorSessionEnvParams getAutomatorEnvParamsBySessionId(String sessionId) {
        return CppProxy.getAutomatorEnvParamsBySessionId(sessionId);
    }

    /**
     * Every service method is static and native. An instance holds nativeRef only so that it can
     * be released.
     */
    public static final class CppProxy extends AutomatorService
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
            // getAndSet makes the release run at most once, whichever path gets here first.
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

        public static native void initAutomatorPlatformProxy(AutomatorPlatformProxy platformProxy);

        public static native String startAutomatorSession(AutomatorSessionConfig sessionConfig);

        public static native String startAutomatorDebugSession(AutomatorSessionConfig sessionConfig, String toDeletePrvSessionId);

        public static native void hideAutomatorSession(String sessionId);

        public static native void showAutomatorSession(String sessionId);

        public static native void destroyAutomatorSession(String sessionId);

        public static native AutomatorWorker getWorker(String sessionId);

        public static native String getTopPage(String sessionId);

        public static native String getAutomatorSessionIdByContextId(String contextId);

        public static native void sendAICard(String sessionId, AICardConfig aiCardConfig, SendAICardEventCallback callback);

        public static native AutomatorRender getRender(String sessionId, long viewId);

        public static native RenderConfig generateNewRenderConfig(String sessionId);

        public static native void updateAICard(String sessionId, String cardMessage, UpdateAICardEventCallback callback);

        public static native boolean hasPermission(String sessionId, AbilityPermissionType permissionType);

        public static native AutomatorSessionEnvParams getAutomatorEnvParamsBySessionId(String sessionId);

        private native void nativeDestroy(long nativeRef);
    }
}
