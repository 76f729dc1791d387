// Stand-in for the Wukong IM SDK's AtMeStatusObject: whether one @-mentioned user has read the
// message (readStatus holds Message.ReadStatus.typeValue()).
package com.alibaba.wukong.im;

import java.io.Serializable;

public class AtMeStatusObject implements Serializable {
    public long uid;
    public int readStatus;

    public AtMeStatusObject() {
    }

    public AtMeStatusObject(long uid, int readStatus) {
        this.uid = uid;
        this.readStatus = readStatus;
    }
}
