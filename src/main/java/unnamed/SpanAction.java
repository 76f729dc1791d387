package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.RTSpan;

/**
 * A step run on a whole rich edit text rather than an effect on its selection (such as bringing its
 * paragraph spans back onto whole paragraphs); applied with any value.
 */
public abstract class SpanAction extends SpanOperation<Object, RTSpan<Object>> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected SpanAction() {
        super((Class) RTSpan.class);
    }

    public abstract void run(RichEditText editor);

    @Override
    protected RTSpan<Object> newSpan(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void apply(RichEditText editor, Object value) {
        run(editor);
    }
}
