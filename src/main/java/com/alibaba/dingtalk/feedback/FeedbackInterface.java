package com.alibaba.dingtalk.feedback;

import java.util.Map;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The user-feedback module's services. Its module is not in the build, so this interface class
 * answers: not enabled, and a feedback request ends at once as not shown.
 */
public class FeedbackInterface extends BaseModuleInterface {

    public FeedbackInterface() {
    }

    public FeedbackInterface(boolean mock) {
        super(mock);
    }

    public static FeedbackInterface getInstance() {
        return ModuleManager.getInstance().getModule(FeedbackInterface.class);
    }

    public boolean isModuleEnabled() {
        return false;
    }

    /** Asks the user for feedback on a scene. */
    public void showFeedback(String scene, Map<String, String> params, Object extra, FeedbackCallback callback) {
        if (callback != null) {
            callback.onCompletion(FeedbackCallback.Code.DISABLED, "feedback module not present");
        }
    }
}
