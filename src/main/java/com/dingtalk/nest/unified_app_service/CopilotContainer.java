/*
 * Declares a copilot container whose id, trace id, plugin handler and plan execution are all
 * answered by a native object. The nested CppProxy holds the native handle and forwards each
 * abstract method to a matching private native function, always passing that handle as the first
 * argument. Each CppProxy holds a nonzero handle, and its native side is released at most once,
 * either through an explicit djinniPrivateDestroy call or during finalization.
 */
package com.dingtalk.nest.unified_app_service;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CopilotContainer {
    /**
     * Get Copilot container id
     */
    public abstract String getId();

    /**
     * Execute copilot plan
     */
    public abstract void executeRawPlan(CopilotPlan rawPlan, CopilotContainerExecutePlanCallback callback);

    /**
     * Get PluginHandler instance
     */
    public abstract PluginHandler getPluginHandler();

    /**
     * Logging traceId
     */
    public abstract String getTraceId();

    public static final class CppProxy extends CopilotContainer
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Rejects a zero handle so that every forwarding call works on a real native reference.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void djinniPrivateDestroy()
        {
            // getAndSet flips the flag atomically, so the native release runs only once even if
            // destroy is called explicitly and then again from finalize, or from two threads at
            // the same time.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws java.lang.Throwable
        {
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public String getId()
        {
            return getIdNative(this.nativeRef);
        }
        private native String getIdNative(long _nativeRef);

        @Override
        public void executeRawPlan(CopilotPlan rawPlan, CopilotContainerExecutePlanCallback callback)
        {
            executeRawPlanNative(this.nativeRef, rawPlan, callback);
        }
        private native void executeRawPlanNative(long _nativeRef, CopilotPlan rawPlan, CopilotContainerExecutePlanCallback callback);

        @Override
        public PluginHandler getPluginHandler()
        {
            return getPluginHandlerNative(this.nativeRef);
        }
        private native PluginHandler getPluginHandlerNative(long _nativeRef);

        @Override
        public String getTraceId()
        {
            return getTraceIdNative(this.nativeRef);
        }
        private native String getTraceIdNative(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}
