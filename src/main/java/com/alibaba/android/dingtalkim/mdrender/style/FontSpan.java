/*
 * A span that sets the size, typeface style and colour of the text it covers. Measuring applies
 * size and style, and drawing applies the same two and then the colour, so the width stays the
 * same whether the text is measured or drawn.
 */
package com.alibaba.android.dingtalkim.mdrender.style;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;

/**
 * The font of a run of markdown: its size (sp; 0 keeps the text's), its typeface style (Typeface
 * flags: 1 is bold) and its colour (0 keeps the text's).
 */
public class FontSpan extends MetricAffectingSpan {
    private final float textSize;
    private final int style;
    private final int color;

    public FontSpan(float textSize, int style, int color) {
        this.textSize = textSize;
        this.style = style;
        this.color = color;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getStyle() {
        return style;
    }

    public int getColor() {
        return color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Drawing first reapplies the measure state, so the drawn text has the size and style it
        // was measured with.
        updateMeasureState(paint);
        if (color != 0) {
            paint.setColor(color);
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        if (textSize > 0) {
            // Converts sp to px with the system display metrics; for example, 16 sp at a scaled
            // density of 2 gives 32 px.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, Resources.getSystem().getDisplayMetrics()));
        }
        if (style != 0) {
            Typeface old = paint.getTypeface();
            // ORs the flags into the old typeface's style instead of replacing it, so a bold span
            // over italic text gives bold italic (1 | 2 = 3).
            paint.setTypeface(Typeface.create(old, (old == null ? 0 : old.getStyle()) | style));
        }
    }
}
