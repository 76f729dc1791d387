/*
 * Provides a DynamicDrawableSpan base that, on API 28 and later, draws and measures its drawable
 * only for the run that begins at the span's own start. For a later run, draw paints nothing and
 * getSize reports zero width. Both overrides ask shouldSkipDraw, so drawing and measuring always
 * agree. Subclasses still supply the drawable itself.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public abstract class ConditionalDrawableSpan extends DynamicDrawableSpan {

    private static transient /* synthetic */ IpChange $ipChange;

    /**
     * Example: for a span attached at index 5, a call with start 5 draws and a call with start 7
     * is skipped. Text that is not Spanned, or a span that is not attached (getSpanStart gives
     * -1), is never skipped.
     */
    public final boolean shouldSkipDraw(CharSequence text, int start) {
        if (AndroidInstantRuntime.support($ipChange, "-478698410")) {
            return (boolean) $ipChange.ipc$dispatch("-478698410", new Object[]{this, text, start});
        }
        // Below API 28 this always returns false, so the span draws on every call just as its
        // parent does.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            int spanStart = spanned.getSpanStart(this);
            return spanStart >= 0 && spanStart < start;
        }
        return false;
    }

    @Override // android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (AndroidInstantRuntime.support($ipChange, "1449760181")) {
            $ipChange.ipc$dispatch("1449760181", new Object[]{this, canvas, text, Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(x), Integer.valueOf(top), Integer.valueOf(y), Integer.valueOf(bottom), paint});
        } else if (!shouldSkipDraw(text, start)) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }

    @Override // android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (AndroidInstantRuntime.support($ipChange, "-2022592333")) {
            return ((Integer) $ipChange.ipc$dispatch("-2022592333", new Object[]{this, paint, text, Integer.valueOf(start), Integer.valueOf(end), fm})).intValue();
        } else if (shouldSkipDraw(text, start)) {
            return 0;
        } else {
            return super.getSize(paint, text, start, end, fm);
        }
    }
}
