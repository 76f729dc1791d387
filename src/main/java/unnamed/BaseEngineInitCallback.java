/*
 * Supplies empty default bodies for every engine-init callback, so subclasses override only the
 * stages they need.
 */
package unnamed;

import com.alibaba.dingtalk.flutterimpl.engine.EngineInitCallback;

public abstract class BaseEngineInitCallback implements EngineInitCallback {
    @Override
    public void onEngineInitBefore() {

    }

    @Override
    public void onEngineInitException(String code, String message) {

    }

    @Override
    public void onEngineInitSuccess() {

    }
}
