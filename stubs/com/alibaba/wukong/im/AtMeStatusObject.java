// Stand-in for the Wukong IM SDK's AtMeStatusObject: whether one @-mentioned user has read the
// message (readStatus holds Message.ReadStatus.typeValue()).
package com.alibaba.wukong.im;

import java.io.Serializable;

public class AtMeStatusObject implements Serializable {
    public long openId;
    public int readStatus;

    public AtMeStatusObject() {
    }

    public AtMeStatusObject(long openId, int readStatus) {
        this.openId = openId;
        this.readStatus = readStatus;
    }
}
