// Stand-in for the Wukong IM SDK's MessageBuilderParam: what a text message is built from (its
// text and the users it @-mentions).
package com.alibaba.wukong.im.message;

import java.io.Serializable;
import java.util.Map;

public class MessageBuilderParam implements Serializable {
    public String text;
    /** The users the text @-mentions, each with the name it shows. */
    public Map<Long, String> atOpenIds;
    public Map<String, String> extension;
}
