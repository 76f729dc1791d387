// Stand-in for the hot-patch runtime: a method asks it whether a loaded patch takes the call.
// With no patch loaded (the class's $ipChange field is null) it answers false, so the method's own
// body runs.
package com.android.alibaba.ip.runtime;

public final class AndroidInstantRuntime {

    private AndroidInstantRuntime() {
    }

    public static boolean support(IpChange patch, String methodId) {
        return patch != null;
    }
}
