/*
 * Only onTextChanged acts. When the edit inserts exactly one character, that character is '@',
 * MessageReplyHelper.supportsAt accepts the conversation and the listener does not intercept, it
 * launches the fullscreen editor with the current uid map. Both maps are owned here and handed out
 * directly by the getters, so callers that fill or clear them change this watcher's state.
 */
package com.alibaba.android.dingtalkim.chat.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.widgets.views.richinput.IInputEditText;
import com.alibaba.wukong.im.Conversation;

import java.util.HashMap;
import java.util.Map;

import unnamed.FullscreenEditorLauncher;
import unnamed.MessageReplyHelper;

/**
 * Watches a chat's rich input for "@": in a group chat that allows mentions it opens the member
 * list to pick whom to mention, unless the chat takes it over; keeps the people and roles
 * mentioned.
 */
public class RichInputAtTextWatcher implements TextWatcher {

    public interface IAtTextWatcherHost {
        DingtalkBaseActivity activity();

        Conversation conversation();
    }

    public interface OnInterceptNav2AtListener {
        boolean onInterceptNav2At(Conversation conversation);
    }

    private final IAtTextWatcherHost host;
    private final IInputEditText input;
    private final OnInterceptNav2AtListener listener;
    private final Map<Long, String> atUids = new HashMap<>();
    private final Map<Long, String> atRoles = new HashMap<>();

    public RichInputAtTextWatcher(IAtTextWatcherHost host, IInputEditText input, OnInterceptNav2AtListener listener) {
        this.host = host;
        this.input = input;
        this.listener = listener;
    }

    public Map<Long, String> getAtUidMap() {
        return atUids;
    }

    public Map<Long, String> getAtRoleMap() {
        return atRoles;
    }

    /**
     * Returns the same map as getAtUidMap; the roles are not in it.
     */
    public Map<Long, String> getAtInfo() {
        return atUids;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Conversation conversation = host.conversation();
        // count == 1 means one character was inserted at start, so pasting text that holds '@', or
        // deleting, opens nothing. Because && stops at the first false, the listener is asked only
        // after the other checks pass.
        if (count == 1 && s.charAt(start) == '@' && MessageReplyHelper.supportsAt(conversation)
                && !listener.onInterceptNav2At(conversation)) {
            // Passes the live uid map, not a copy.
            FullscreenEditorLauncher.launch(host.activity(), conversation, atUids);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
