package unnamed;

import android.text.style.ParagraphStyle;

import com.alibaba.android.dingtalkbase.widgets.richedit.converter.ParagraphType;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.IndentationSpan;

/**
 * A paragraph span and its type; its indent is one step for a list, and the steps of its margin
 * for an indentation.
 */
public class ParagraphEntry {

    private final ParagraphType type;
    private final ParagraphStyle style;

    public ParagraphEntry(ParagraphType type, ParagraphStyle style) {
        this.type = type;
        this.style = style;
    }

    public ParagraphType getType() {
        return type;
    }

    public ParagraphStyle getStyle() {
        return style;
    }

    public int getIndent() {
        if (style instanceof IndentationSpan) {
            return Math.max(1, ((IndentationSpan) style).getValue() / Math.max(1, IndentUnits.getIndentUnit()));
        }
        return 1;
    }
}
