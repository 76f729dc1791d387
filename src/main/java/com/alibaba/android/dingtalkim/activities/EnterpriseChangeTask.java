package com.alibaba.android.dingtalkim.activities;

/**
 * Applies a change of whether the chat's group belongs to an organisation, on the chat's thread.
 */
public class EnterpriseChangeTask implements Runnable {
    public final ChatBroadcastReceiver owner;
    public final boolean enterprise;

    public EnterpriseChangeTask(ChatBroadcastReceiver owner, boolean enterprise) {
        this.owner = owner;
        this.enterprise = enterprise;
    }

    @Override
    public void run() {
        ChatMsgActivity.setEnterpriseGroup(owner.activity, enterprise);
    }
}
