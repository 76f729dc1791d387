package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.RTSpan;

/**
 * Puts values of one kind (an image...) into a rich edit text as spans of type S.
 */
public abstract class SpanHandler<V, S extends RTSpan<V>> {

    /** Inserts value at the editor's cursor. */
    public abstract void insertValue(RichEditText text, V value);

    /** The span that shows value; null when it cannot be shown. */
    public abstract RTSpan<V> createSpan(V value);
}
