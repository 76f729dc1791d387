package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.span.ItalicSpan;

/** The Italic effect of the rich input: ItalicSpan over the selection. */
public class ItalicSpanOperation extends SpanOperation<Boolean, ItalicSpan> {
    public ItalicSpanOperation() {
        super(ItalicSpan.class);
    }

    @Override
    protected ItalicSpan newSpan(Boolean value) {
        return new ItalicSpan();
    }
}
