/*
 * Adapts a PermissionCallback for a permission request started from a Fragment and relays each
 * outcome to the wrapped OnPermissionCallback when one is set. On denial and never-ask, the base
 * class handling runs first, gated by the delegate's needsSuperCall(). grant never reaches the
 * base class.
 */
package unnamed;

import com.alibaba.android.dingtalk.common.OnPermissionCallback;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class FragmentPermissionCallback extends PermissionCallback {
    /**
     * Patch hook: when AndroidInstantRuntime.support accepts a method's key, the call goes to
     * ipc$dispatch and the body below is skipped.
     */
    private static transient IpChange $ipChange;
    public final OnPermissionCallback permissionCallback;
    public final CommonServiceProxyDelegate delegate;

    public FragmentPermissionCallback(CommonServiceProxyDelegate commonServiceProxyDelegate, OnPermissionCallback onPermissionCallback) {
        this.delegate = commonServiceProxyDelegate;
        this.permissionCallback = onPermissionCallback;
    }

    @Override
    public void grant() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-161526295")) {
            ipChange.ipc$dispatch("-161526295", new Object[]{this});
            return;
        }
        OnPermissionCallback onPermissionCallback = this.permissionCallback;
        // If no wrapped callback was given, the grant is simply not reported.
        if (onPermissionCallback != null) {
            onPermissionCallback.grant();
        }
    }

    @Override
    public void onDenied() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "886718411")) {
            ipChange.ipc$dispatch("886718411", new Object[]{this});
            return;
        }
        // The gate is checked on each outcome, not cached, and base handling always comes before
        // the wrapped callback.
        if (this.delegate.needsSuperCall()) {
            super.onDenied();
        }
        OnPermissionCallback onPermissionCallback = this.permissionCallback;
        if (onPermissionCallback != null) {
            onPermissionCallback.onDenied();
        }
    }

    @Override
    public void onNeverAsk() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1291003495")) {
            ipChange.ipc$dispatch("-1291003495", new Object[]{this});
            return;
        }
        if (this.delegate.needsSuperCall()) {
            super.onNeverAsk();
        }
        OnPermissionCallback onPermissionCallback = this.permissionCallback;
        // As with onDenied, the wrapped callback is told after any base handling.
        if (onPermissionCallback != null) {
            onPermissionCallback.onNeverAsk();
        }
    }
}
