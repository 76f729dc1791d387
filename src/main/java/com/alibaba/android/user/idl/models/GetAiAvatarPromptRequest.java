package com.alibaba.android.user.idl.models;

import java.io.Serializable;

/** Asks for a prompt that describes the picture with this media id. */
public class GetAiAvatarPromptRequest implements Serializable {
    public String mediaId;
}
