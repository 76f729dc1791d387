package unnamed;

import com.alibaba.android.rimet.realm.variant.idl.VariableModuleResultModel;

/**
 * Drives one module of the exclusive (realm) design from its config. The dock app that holds it
 * (AppDockBase) tells it when the module shows and hides and hands it each variable-module model
 * it decodes; the handler sets itself up (init, onAttach) and registers the extension point it
 * fills.
 */
public abstract class BaseModuleHandler {

    /** The variable modules last applied; null until a model arrives. */
    public VariableModuleResultModel model;

    public abstract void init();

    public abstract void onAttach();

    public abstract void registerExtensionPoint();

    public void onShow() {
    }

    public void onHide() {
    }

    /** A new model from the config: applied as it comes. */
    public void onModelChanged(VariableModuleResultModel model) {
        applyModel(model);
    }

    /** Takes the model as the module's current one; a null model leaves the current one. */
    public void applyModel(VariableModuleResultModel model) {
        if (model != null) {
            this.model = model;
        }
    }
}
