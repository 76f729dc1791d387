package com.alibaba.android.dingtalkim.base.model;

import java.util.HashMap;

/** A draft for a chat's input: its text, the users it mentions (uid to name) and whether voice input opens. */
public class NavToSendTextParams {
    public String text;
    public HashMap atOpenIds;
    public boolean openVoiceToText;
}
