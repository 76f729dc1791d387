package unnamed;

import android.text.Spannable;
import android.text.Spanned;

import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.RTSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.util.Selection;

import java.util.ArrayList;
import java.util.List;

/**
 * A text effect of a rich edit text (bold, a colour...), as spans of spanClass over the selection.
 * Applying a value puts it on the selection (on a cursor, on what is typed there next); applying
 * null or false takes the effect off the selection, leaving it on the text around.
 */
public abstract class SpanOperation<V, C extends RTSpan<V>> {

    private final Class<C> spanClass;

    protected SpanOperation(Class<C> spanClass) {
        this.spanClass = spanClass;
    }

    /** A new span of the effect with value. */
    protected abstract C newSpan(V value);

    /** The range the effect applies to: the selection, or for paragraph effects its paragraphs. */
    protected Selection getSelection(RichEditText editor) {
        return editor.getSelection();
    }

    public void apply(RichEditText editor, V value) {
        Selection sel = getSelection(editor);
        Spannable str = editor.getText();
        if (sel == null || str == null) {
            return;
        }
        for (C span : str.getSpans(sel.start(), sel.end(), spanClass)) {
            int start = str.getSpanStart(span);
            int end = str.getSpanEnd(span);
            if (!sel.isEmpty() && (end == sel.start() || start == sel.end())) {
                continue;
            }
            V old = span.getValue();
            str.removeSpan(span);
            if (start < sel.start()) {
                str.setSpan(newSpan(old), start, sel.start(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (end > sel.end()) {
                str.setSpan(newSpan(old), sel.end(), end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        if (value != null && !Boolean.FALSE.equals(value)) {
            int flags = sel.isEmpty() ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
            str.setSpan(newSpan(value), sel.start(), sel.end(), flags);
        }
    }

    /** The values of the effect in the selection, each once. */
    public List<V> valuesInSelection(RichEditText editor) {
        List<V> values = new ArrayList<>();
        Selection sel = getSelection(editor);
        Spanned str = editor.getText();
        if (sel == null || str == null) {
            return values;
        }
        for (C span : str.getSpans(sel.start(), sel.end(), spanClass)) {
            int start = str.getSpanStart(span);
            int end = str.getSpanEnd(span);
            boolean covers = sel.isEmpty() ? start <= sel.start() && end >= sel.end() && (start < sel.start() || start == end || sel.start() == 0)
                    : start < sel.end() && end > sel.start();
            if (covers && !values.contains(span.getValue())) {
                values.add(span.getValue());
            }
        }
        return values;
    }

    public boolean existsInSelection(RichEditText editor) {
        return !valuesInSelection(editor).isEmpty();
    }
}
