/*
 * Serializable holder for one push channel's numeric type, name, description, token, token
 * registration timestamp and expiry flag, all printed by toString.
 */
package com.alibaba.laiwang.alive.model;

import java.io.Serializable;

public class XpnInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored instances readable while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 588109033906681097L;

    public int xpnType; // 推送通道标识
    public String xpnName;
    public String xpnDesc;
    public String xpnToken;
    public long registerTimestamp; // token注册时间戳
    public boolean expired; // token是否过期

    @Override
    public String toString() {
        return "XpnInfo{" +
                "xpnType=" + xpnType +
                ", xpnName='" + xpnName + '\'' +
                ", xpnDesc='" + xpnDesc + '\'' +
                ", xpnToken='" + xpnToken + '\'' +
                ", registerTimestamp=" + registerTimestamp +
                ", expired=" + expired +
                '}';
    }
}
