package com.alibaba.android.dingtalk.doccore.toolbar.model;

/**
 * A tool of the doc editor's toolbar: its kind (a command runs once with its parameters), its
 * icon, the keys of the parameters it sends and the style value it shows for the editor's state.
 */
public abstract class AbstractToolDescriptor {

    public enum ToolbarType {
        TypeCommand
    }

    private ToolbarType toolbarType;

    public ToolbarType getToolbarType() {
        return toolbarType;
    }

    public void setToolbarType(ToolbarType toolbarType) {
        this.toolbarType = toolbarType;
    }

    public abstract int getStyleValue();

    public abstract String[] getParamKeys();

    public abstract ToolbarIcon getIcon();
}
