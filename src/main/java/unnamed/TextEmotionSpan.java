package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.alibaba.android.dingtalkim.mgr.emotion.TextEmotionBg;
import com.alibaba.android.dingtalkim.topic.model.TextEmotion;

/**
 * Draws a text emotion in place of the text it covers: a square of the given size in its
 * background's colour with the emotion's text centred on it in the background's text colour. The
 * mode says where it shows (a chat, or a preview); the drawing is the same.
 */
public class TextEmotionSpan extends ReplacementSpan {
    private final int backColor;
    private final int textColor;
    private TextEmotion textEmotion;
    private int textSize;
    private int size;
    private int mode;

    public TextEmotionSpan(Context context, TextEmotionBg background) {
        backColor = context.getColor(background.getBackDrawableRes());
        textColor = context.getColor(background.getColorRes());
    }

    public void setTextEmotion(TextEmotion textEmotion) {
        this.textEmotion = textEmotion;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            fm.ascent = fm.top = -size;
            fm.descent = fm.bottom = 0;
        }
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = new Paint(paint);
        p.setColor(backColor);
        float radius = size / 8f;
        canvas.drawRoundRect(new RectF(x, bottom - size, x + size, bottom), radius, radius, p);
        String words = textEmotion == null || textEmotion.text == null ? "" : textEmotion.text;
        p.setColor(textColor);
        p.setTextSize(textSize);
        p.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(words, x + size / 2f, bottom - size / 2f - (p.ascent() + p.descent()) / 2, p);
    }
}
