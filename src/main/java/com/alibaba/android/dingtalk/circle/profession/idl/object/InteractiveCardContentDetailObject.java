package com.alibaba.android.dingtalk.circle.profession.idl.object;

import java.io.Serializable;

/** A card shown in a topic's header; pcCardInfo is the card's content (its text). */
public class InteractiveCardContentDetailObject implements Serializable {
    public String pcCardInfo;
}
