package com.alibaba.lightapp.runtime.view.stick;

/** A prompt under test on the AI ball's debug screen: the space and API path it is tried with. */
public class PromptDebugItem {
    public String spaceId;
    public String apiPath;
    public PromptItem promptItem;

    public PromptDebugItem(String spaceId, String apiPath, PromptItem promptItem) {
        this.spaceId = spaceId;
        this.apiPath = apiPath;
        this.promptItem = promptItem;
    }
}
