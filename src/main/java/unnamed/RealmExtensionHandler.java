/*
 * A module handler: on each model change it hands the new model to the inherited applyModel, and
 * on registration it asks the shared DynamicExtensionManager to load the extension point named
 * "realm_extension_point". init and onAttach do no work beyond the runtime dispatch check.
 */
package unnamed;

import com.alibaba.android.rimet.extension.dynamic.DynamicExtensionManager;
import com.alibaba.android.rimet.realm.variant.idl.VariableModuleResultModel;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class RealmExtensionHandler extends BaseModuleHandler {

    private static transient IpChange $ipChange;

    @Override
    public void init() {
        IpChange ipChange = $ipChange;
        // With no dispatch, nothing follows, so the method returns without doing anything.
        if (AndroidInstantRuntime.support(ipChange, "-1837161470")) {
            ipChange.ipc$dispatch("-1837161470", new Object[]{this});
        }
    }

    @Override
    public void onAttach() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1430872494")) {
            ipChange.ipc$dispatch("1430872494", new Object[]{this});
        }
    }

    @Override
    public void onModelChanged(VariableModuleResultModel variableModuleResultModel) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1901833915")) {
            ipChange.ipc$dispatch("-1901833915", new Object[]{this, variableModuleResultModel});
            return;
        }
        applyModel(variableModuleResultModel);
    }

    @Override
    public void registerExtensionPoint() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1587875753")) {
            ipChange.ipc$dispatch("1587875753", new Object[]{this});
            return;
        }
        // The extension point is loaded by name through the manager's single shared instance.
        DynamicExtensionManager.getInstance().loadExtensionPoint("realm_extension_point");
    }
}
