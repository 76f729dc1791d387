/*
 * The SpanOperation base gets BulletLeadingSpan as its span class. This subclass takes the
 * paragraphs in the selection rather than the bare selection, and makes a plain bullet span for
 * them.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletData;
import com.alibaba.android.dingtalkbase.widgets.richedit.util.Selection;

/** Makes the paragraphs of the selection bulleted. */
public class BulletItemSpanOperation extends SpanOperation<BulletData, BulletLeadingSpan> {
    public BulletItemSpanOperation() {
        super(BulletLeadingSpan.class);
    }

    @Override
    protected Selection getSelection(RichEditText editor) {
        // With no selection it gives null; otherwise it gives the paragraphs the editor finds in
        // the selection.
        return editor.getSelection() == null ? null : editor.getParagraphsInSelection();
    }

    @Override
    protected BulletLeadingSpan newSpan(BulletData value) {
        // The BulletData is not read; each span is a leading bullet indented one indent unit, with
        // all three flags false.
        return new BulletLeadingSpan(IndentUnits.getIndentUnit(), false, false, false);
    }
}
