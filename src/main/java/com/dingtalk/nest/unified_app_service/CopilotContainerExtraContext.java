/*
 * Carries seven optional strings describing the context of a copilot request as public mutable
 * fields: card instance, scenario code and instance, topic, conversation, trace id and sender uid.
 * Getters expose the fields, and toString prints them in constructor order.
 */
package com.dingtalk.nest.unified_app_service;

/**
 * Some additional invoke context while copilot request.
 */
public final class CopilotContainerExtraContext {
    /**
     * Card instance id
     */
    public String cardInstanceId;

    /**
     * Scenario code
     */
    public String scenarioCode;

    /**
     * Scenario instance id
     */
    public String scenarioInstanceId;

    /**
     * Open topic id
     */
    public String openTopicId;

    public String getCardInstanceId() {
        return cardInstanceId;
    }

    /**
     * Some getters read fields that are declared further down the class; declaration order does
     * not affect them.
     */
    public String getOpenConversationId() {
        return openConversationId;
    }

    public String getOpenTopicId() {
        return openTopicId;
    }

    public String getScenarioCode() {
        return scenarioCode;
    }

    public String getScenarioInstanceId() {
        return scenarioInstanceId;
    }

    public String getSenderUid() {
        return senderUid;
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * Open conversation id
     */
    public String openConversationId;

    /**
     * Trace id
     */
    public String traceId;

    /**
     * Conversation client id of the sender
     */
    public String senderUid;

    /**
     * All arguments are positional strings of the same type, so swapping two of them, such as
     * openTopicId and openConversationId, still compiles; keep call sites in exactly this order.
     */
    public CopilotContainerExtraContext(String cardInstanceId, String scenarioCode, String scenarioInstanceId, String openTopicId, String openConversationId, String traceId, String senderUid) {
        this.cardInstanceId = cardInstanceId;
        this.scenarioCode = scenarioCode;
        this.scenarioInstanceId = scenarioInstanceId;
        this.openTopicId = openTopicId;
        this.openConversationId = openConversationId;
        this.traceId = traceId;
        this.senderUid = senderUid;
    }

    /**
     * All seven fields stay null until they are assigned directly.
     */
    public CopilotContainerExtraContext() {
    }

    @Override
    public String toString() {
        // Null fields are printed as the text null, so a default instance shows every field as
        // =null.
        return "CopilotContainerExtraContext{" +
                "cardInstanceId=" + cardInstanceId +
                ",scenarioCode=" + scenarioCode +
                ",scenarioInstanceId=" + scenarioInstanceId +
                ",openTopicId=" + openTopicId +
                ",openConversationId=" + openConversationId +
                ",traceId=" + traceId +
                ",senderUid=" + senderUid +
                '}';
    }
}
