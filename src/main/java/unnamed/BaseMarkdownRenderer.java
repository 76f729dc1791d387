package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.alibaba.android.dingtalkim.mdrender.layout.TextColorProvider;
import com.alibaba.android.dingtalkim.mdrender.style.FontSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Styles the text of one markdown node of type N with font spans, in the colours of its layout.
 * Heading sizes are in sp.
 */
public abstract class BaseMarkdownRenderer<N> {
    public static final float H1_TEXT_SIZE = 24f;
    public static final float H2_TEXT_SIZE = 22f;
    public static final float H3_TEXT_SIZE = 20f;
    public static final float H4_TEXT_SIZE = 18f;
    public static final float H5_TEXT_SIZE = 16f;
    public static final float H6_TEXT_SIZE = 14f;

    protected final N node;
    private final TextColorProvider colorProvider;

    protected BaseMarkdownRenderer(N node, TextColorProvider colorProvider) {
        this.node = node;
        this.colorProvider = colorProvider;
    }

    public TextColorProvider getColorProvider() {
        return colorProvider;
    }

    /** Styles the node's text in builder and returns it. */
    public abstract SpannableStringBuilder applyStyle(SpannableStringBuilder builder);

    /** The font spans the text holds, with where they stand. */
    public List<SpanRange<FontSpan>> collectSpans(SpannableStringBuilder builder) {
        List<SpanRange<FontSpan>> ranges = new ArrayList<>();
        for (FontSpan span : builder.getSpans(0, builder.length(), FontSpan.class)) {
            ranges.add(new SpanRange<>(span, builder.getSpanStart(span), builder.getSpanEnd(span)));
        }
        return ranges;
    }

    /**
     * Puts the inner font spans (set before outer) back on top of outer, each keeping its own size
     * and colour where it has them and taking outer's otherwise; with inheritStyle each also takes
     * outer's typeface style (a bold heading keeps its italic runs bold).
     */
    public void mergeSpans(SpannableStringBuilder builder, FontSpan outer, List<SpanRange<FontSpan>> inner, boolean inheritStyle) {
        for (SpanRange<FontSpan> range : inner) {
            FontSpan span = range.span;
            builder.removeSpan(span);
            builder.setSpan(new FontSpan(span.getTextSize() > 0 ? span.getTextSize() : outer.getTextSize(),
                    inheritStyle ? span.getStyle() | outer.getStyle() : span.getStyle(),
                    span.getColor() != 0 ? span.getColor() : outer.getColor()), range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
