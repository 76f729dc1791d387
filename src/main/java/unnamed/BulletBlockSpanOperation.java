/*
 * The SpanOperation base gets BulletEmotionSpan as its span class. This subclass takes the
 * paragraphs in the selection rather than the bare selection, and makes each span from the emotion
 * in the chosen BulletData.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletData;
import com.alibaba.android.dingtalkbase.widgets.richedit.util.Selection;

/** Makes the paragraphs of the selection emotion-listed. */
public class BulletBlockSpanOperation extends SpanOperation<BulletData, BulletEmotionSpan> {
    public BulletBlockSpanOperation() {
        super(BulletEmotionSpan.class);
    }

    @Override
    protected Selection getSelection(RichEditText editor) {
        // With no selection it gives null; otherwise it gives the paragraphs the editor finds in
        // the selection.
        return editor.getSelection() == null ? null : editor.getParagraphsInSelection();
    }

    @Override
    protected BulletEmotionSpan newSpan(BulletData value) {
        // Each span is indented one indent unit and marked with the data's emotion, with all three
        // flags false.
        return new BulletEmotionSpan(value.emotion, IndentUnits.getIndentUnit(), false, false, false);
    }
}
