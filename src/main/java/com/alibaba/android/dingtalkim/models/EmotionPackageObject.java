package com.alibaba.android.dingtalkim.models;

import unnamed.EmotionPackageDetail;

/** An emotion package: its id, name, short description, icon, the media id of its zip, and whether it is online. */
public class EmotionPackageObject {
    public enum EMOTION_OFFLINE_STATUS {
        OFFLINE(0), ONLINE(1);

        private final int value;

        EMOTION_OFFLINE_STATUS(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public long packageId;
    public String name;
    public String shortDesc;
    public String iconMediaId;
    public String packageMediaId;
    public int state;

    public EmotionPackageObject() {
    }

    public EmotionPackageObject(EmotionPackageDetail detail) {
        this.packageId = detail.packageId;
        this.name = detail.name;
        this.shortDesc = detail.shortDesc;
        this.iconMediaId = detail.iconMediaId;
        this.packageMediaId = detail.packageMediaId;
        this.state = detail.state;
    }
}
