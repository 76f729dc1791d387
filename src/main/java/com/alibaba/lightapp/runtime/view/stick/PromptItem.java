package com.alibaba.lightapp.runtime.view.stick;

/** One prompt the AI ball offers: its name and the text it sends. */
public class PromptItem {
    private final String name;
    private final String text;

    public PromptItem(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
