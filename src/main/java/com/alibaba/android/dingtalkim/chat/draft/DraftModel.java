/*
 * Holds a draft as plain fields with getters and setters. Each mention map keys an id to the name
 * shown, is null until set, and is kept as the very map passed in, not a copy.
 */
package com.alibaba.android.dingtalkim.chat.draft;

import java.util.Map;

/** A chat's stashed draft: the rich text (model JSON) and whom it @-mentions. */
public class DraftModel {
    private String richDraftText;
    private Map<Long, String> atUidMap;
    private Map<Long, String> atRoleIdMap;

    public String getRichDraftText() {
        return richDraftText;
    }

    public void setRichDraftText(String richDraftText) {
        this.richDraftText = richDraftText;
    }

    public Map<Long, String> getAtUidMap() {
        return atUidMap;
    }

    public void setAtUidMap(Map<Long, String> atUidMap) {
        this.atUidMap = atUidMap;
    }

    public Map<Long, String> getAtRoleIdMap() {
        return atRoleIdMap;
    }

    public void setAtRoleIdMap(Map<Long, String> atRoleIdMap) {
        this.atRoleIdMap = atRoleIdMap;
    }
}
