package com.alibaba.dingtalk.safeguard.lwp.client.models;

/** One security command pushed on the sync stream: what to do and its payload. */
public class DynamicInfo {
    /** The commands the server pushes. */
    public enum Type { doUploadBasicData, doDvm, doRiskCheck, clearIns, setAntiStrategy }

    public Type type;
    public byte[] info;
}
