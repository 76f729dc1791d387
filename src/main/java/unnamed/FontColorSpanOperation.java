package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.span.ForegroundColorSpan;

/** The FontColor effect of the rich input: ForegroundColorSpan over the selection. */
public class FontColorSpanOperation extends SpanOperation<Integer, ForegroundColorSpan> {
    public FontColorSpanOperation() {
        super(ForegroundColorSpan.class);
    }

    @Override
    protected ForegroundColorSpan newSpan(Integer value) {
        return new ForegroundColorSpan(value);
    }
}
