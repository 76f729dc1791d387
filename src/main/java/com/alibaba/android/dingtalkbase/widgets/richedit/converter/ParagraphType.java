package com.alibaba.android.dingtalkbase.widgets.richedit.converter;

import android.text.style.ParagraphStyle;

import unnamed.BulletEmotionSpan;
import unnamed.BulletLeadingSpan;
import unnamed.NumberingLeadingSpan;

import com.alibaba.android.dingtalkbase.widgets.richedit.span.IndentationSpan;

/**
 * The kinds of paragraph a rich text has, as its paragraph spans give them, with the list tags
 * that open and close them.
 */
public enum ParagraphType {
    NONE(null, null),
    BULLET("<ul>", "</ul>"),
    NUMBERING("<ol>", "</ol>"),
    BULLET_EMOTION("<ul>", "</ul>"),
    INDENTATION_UL("<ul style='list-style-type:none;'>", "</ul>"),
    INDENTATION_OL("<ol style='list-style-type:none;'>", "</ol>");

    private final String startTag;
    private final String endTag;

    ParagraphType(String startTag, String endTag) {
        this.startTag = startTag;
        this.endTag = endTag;
    }

    /** The type of a paragraph span; null for a span that makes none. */
    public static ParagraphType getInstance(ParagraphStyle style) {
        if (style instanceof BulletLeadingSpan) {
            return BULLET;
        } else if (style instanceof NumberingLeadingSpan) {
            return NUMBERING;
        } else if (style instanceof BulletEmotionSpan) {
            return BULLET_EMOTION;
        } else if (style instanceof IndentationSpan) {
            return INDENTATION_UL;
        }
        return null;
    }

    public String getStartTag() {
        return startTag;
    }

    public String getEndTag() {
        return endTag;
    }

    /** No type of this build aligns text. */
    public boolean isAlignment() {
        return false;
    }

    public boolean isBullet() {
        return this == BULLET;
    }

    public boolean isNumbering() {
        return this == NUMBERING;
    }

    public boolean isBulletEmotion() {
        return this == BULLET_EMOTION;
    }

    public boolean isIndentation() {
        return this == INDENTATION_UL || this == INDENTATION_OL;
    }

    public boolean isUndefined() {
        return this == NONE;
    }
}
