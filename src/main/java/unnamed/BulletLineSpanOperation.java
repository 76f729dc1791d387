/*
 * Turns the selected paragraphs into numbered paragraphs. The SpanOperation base is given the span
 * class, and this subclass supplies the paragraph-wide selection and each new span.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletData;
import com.alibaba.android.dingtalkbase.widgets.richedit.util.Selection;

/** Makes the paragraphs of the selection numbered. */
public class BulletLineSpanOperation extends SpanOperation<BulletData, NumberingLeadingSpan> {
    public BulletLineSpanOperation() {
        super(NumberingLeadingSpan.class);
    }

    @Override
    protected Selection getSelection(RichEditText editor) {
        // With no selection this yields null; otherwise it yields the selection widened to cover
        // its whole paragraphs.
        return editor.getSelection() == null ? null : editor.getParagraphsInSelection();
    }

    @Override
    protected NumberingLeadingSpan newSpan(BulletData value) {
        // Each new span is built from fixed arguments plus the shared indent unit, whatever value
        // is passed in.
        return new NumberingLeadingSpan(1, IndentUnits.getIndentUnit(), false, false, false);
    }
}
