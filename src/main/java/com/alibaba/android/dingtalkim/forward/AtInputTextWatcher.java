package com.alibaba.android.dingtalkim.forward;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.wukong.im.Conversation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.FullscreenEditorLauncher;
import unnamed.MessageReplyHelper;

/**
 * Keeps the @-mentions of an edited text: the people picked for it (uid to name) and those the
 * text names by "@name" as typed; a mention whose "@name" is deleted from the text is dropped, and
 * an "@" typed in a group chat opens its member list to pick one.
 */
public class AtInputTextWatcher implements TextWatcher {
    private final DingtalkBaseActivity activity;
    private final Conversation conversation;
    private final EditText editText;
    private final Map<Long, String> atModels = new HashMap<>();
    private final Map<Long, String> manualAtModels = new HashMap<>();

    public AtInputTextWatcher(DingtalkBaseActivity activity, Conversation conversation, EditText editText) {
        this.activity = activity;
        this.conversation = conversation;
        this.editText = editText;
    }

    public Map<Long, String> getAtModels() {
        return atModels;
    }

    public Map<Long, String> getManualAtModels() {
        return manualAtModels;
    }

    /** Everyone mentioned, picked or typed. */
    public Map<Long, String> getAtUids() {
        Map<Long, String> all = new HashMap<>(manualAtModels);
        all.putAll(atModels);
        return all;
    }

    public void addAtModels(Map<Long, String> models) {
        if (models != null) {
            atModels.putAll(models);
        }
    }

    public void clear() {
        atModels.clear();
        manualAtModels.clear();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (count == 1 && s.charAt(start) == '@' && MessageReplyHelper.supportsAt(conversation) && editText.hasFocus()) {
            FullscreenEditorLauncher.launch(activity, conversation, getAtUids());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        drop(atModels, text);
        drop(manualAtModels, text);
    }

    private static void drop(Map<Long, String> models, String text) {
        for (Iterator<Map.Entry<Long, String>> it = models.entrySet().iterator(); it.hasNext(); ) {
            if (!text.contains("@" + it.next().getValue())) {
                it.remove();
            }
        }
    }
}
