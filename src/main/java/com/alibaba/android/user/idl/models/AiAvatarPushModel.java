package com.alibaba.android.user.idl.models;

import java.io.Serializable;

/** A push from the server about the user's AI motion avatar being made. */
public class AiAvatarPushModel implements Serializable {
}
