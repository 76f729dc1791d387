/*
 * Holds a list kind and, for emotion lists, the emotion shown; two instances are equal when kind
 * and emotion match.
 */
package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model;

import java.util.Objects;

/** A list kind, and for an emotion list the emotion it shows. */
public class BulletData {

    public final BulletTypeEnum type;
    public final String emotion;

    public BulletData(BulletTypeEnum type) {
        this(type, null);
    }

    public BulletData(BulletTypeEnum type, String emotion) {
        this.type = type;
        this.emotion = emotion;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets two null emotions match, so two BULLET entries are equal.
        return o instanceof BulletData && ((BulletData) o).type == type && Objects.equals(((BulletData) o).emotion, emotion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, emotion);
    }
}
