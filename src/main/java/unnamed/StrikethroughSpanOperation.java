package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.span.StrikethroughSpan;

/** The Strikethrough effect of the rich input: StrikethroughSpan over the selection. */
public class StrikethroughSpanOperation extends SpanOperation<Boolean, StrikethroughSpan> {
    public StrikethroughSpanOperation() {
        super(StrikethroughSpan.class);
    }

    @Override
    protected StrikethroughSpan newSpan(Boolean value) {
        return new StrikethroughSpan();
    }
}
