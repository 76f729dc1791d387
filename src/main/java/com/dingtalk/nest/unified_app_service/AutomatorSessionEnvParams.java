/*
 * Holds the topic id, conversation id and sender uid for one session as public mutable fields.
 * They are filled either by the three-argument constructor or one by one after the no-argument
 * constructor, and read back through the getters or toString.
 */
package com.dingtalk.nest.unified_app_service;

/**
 * Environment parameters at session dimension.
 */
public final class AutomatorSessionEnvParams {
    
    /** topic id */
    public String openTopicId;
    
    /** conversation id */
    public String openConversationId;
    
    /** conversation client id of sender user */
    public String senderUid;

    public String getOpenConversationId() {
        return openConversationId;
    }

    public String getOpenTopicId() {
        return openTopicId;
    }

    public String getSenderUid() {
        return senderUid;
    }
    
    public AutomatorSessionEnvParams(String openTopicId, String openConversationId, String senderUid) {
        this.openTopicId = openTopicId;
        this.openConversationId = openConversationId;
        this.senderUid = senderUid;
    }

    /**
     * Leaves all three fields null until they are assigned directly.
     */
    public AutomatorSessionEnvParams() {
    }
    
    @Override
    public String toString() {
        return "AutomatorSessionEnvParams{" +
                "openTopicId=" + openTopicId +
                ",openConversationId=" + openConversationId +
                ",senderUid=" + senderUid +
                '}';
    }
}
