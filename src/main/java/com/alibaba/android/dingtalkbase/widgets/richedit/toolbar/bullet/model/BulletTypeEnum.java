package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model;

/** The list kinds of the bullet footer: none, a bullet point, numbers, an emotion. */
public enum BulletTypeEnum {
    NONE,
    BULLET,
    NUMBERING,
    EMOTION
}
