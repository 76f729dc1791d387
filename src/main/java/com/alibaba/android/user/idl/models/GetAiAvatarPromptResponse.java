package com.alibaba.android.user.idl.models;

import java.io.Serializable;

/** The prompt written for a picture. */
public class GetAiAvatarPromptResponse implements Serializable {
    public String smartPrompt;
}
