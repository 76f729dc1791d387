package com.alibaba.android.dingtalk.userbase.model.ownness;

/**
 * A working status the user sets: a brief plus whether auto-reply is on and whether other apps
 * may update it (bizUpdate 1).
 */
public class OwnnessObject extends OwnnessBriefObject {
    public boolean autoReply;
    public int bizUpdate;

    @Override
    public OwnnessObject clone() {
        return (OwnnessObject) super.clone();
    }
}
