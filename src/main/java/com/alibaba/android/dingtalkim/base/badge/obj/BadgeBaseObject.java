package com.alibaba.android.dingtalkim.base.badge.obj;

import java.util.List;
import java.util.Objects;

/**
 * A badge a source puts on the home's slots: a number, a dot or an image, for the slots it names,
 * in an organisation. Badges are the same badge when they have the same source and id.
 */
public class BadgeBaseObject {

    public enum Style {
        NUM, DOT
    }

    private final String sourceKey;
    private final String id;
    private final List<String> slotKeys;
    private final long orgId;
    private final int number;
    private final Style style;
    private final String image;

    public BadgeBaseObject(String sourceKey, String id, List<String> slotKeys, long orgId, int number, Style style, String image) {
        this.sourceKey = sourceKey;
        this.id = id;
        this.slotKeys = slotKeys;
        this.orgId = orgId;
        this.number = number;
        this.style = style;
        this.image = image;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public List<String> getSlotKeys() {
        return slotKeys;
    }

    public long getOrgId() {
        return orgId;
    }

    public int getNumber() {
        return number;
    }

    public Style getStyle() {
        return style;
    }

    /** The media id of the badge's image; null or empty for none. */
    public String getImage() {
        return image;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BadgeBaseObject)) {
            return false;
        }
        BadgeBaseObject other = (BadgeBaseObject) o;
        return Objects.equals(sourceKey, other.sourceKey) && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceKey, id);
    }
}
