package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.span.BoldSpan;

/** The Bold effect of the rich input: BoldSpan over the selection. */
public class BoldSpanOperation extends SpanOperation<Boolean, BoldSpan> {
    public BoldSpanOperation() {
        super(BoldSpan.class);
    }

    @Override
    protected BoldSpan newSpan(Boolean value) {
        return new BoldSpan();
    }
}
