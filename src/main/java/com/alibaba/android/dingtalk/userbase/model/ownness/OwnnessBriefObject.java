package com.alibaba.android.dingtalk.userbase.model.ownness;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AutoReplyText;

/**
 * A working status as the picker lists it: its key, text, icon or emoji, how it is shown, and its
 * auto-reply texts and duration. clone() copies the reply list and the duration details, so an
 * edited copy can be compared with the original.
 */
public class OwnnessBriefObject implements Serializable, Cloneable {
    public String uniqueKey;
    public int type;
    public OwnnessType showType;
    public String status;
    public String icon;
    public String emojiKey;
    public List<AutoReplyText> replyTextList;
    public OwnnessExtObject ext;

    @Override
    public OwnnessBriefObject clone() {
        try {
            OwnnessBriefObject o = (OwnnessBriefObject) super.clone();
            o.replyTextList = replyTextList == null ? null : new ArrayList<>(replyTextList);
            o.ext = ext == null ? null : ext.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
