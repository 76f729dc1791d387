package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.span.AbsoluteSizeSpan;

/** The FontSize effect of the rich input: AbsoluteSizeSpan over the selection. */
public class FontSizeSpanOperation extends SpanOperation<Integer, AbsoluteSizeSpan> {
    public FontSizeSpanOperation() {
        super(AbsoluteSizeSpan.class);
    }

    @Override
    protected AbsoluteSizeSpan newSpan(Integer value) {
        return new AbsoluteSizeSpan(value);
    }
}
