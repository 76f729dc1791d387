/*
 * Styles the text of a Markdown heading by its level. applyStyle picks one of six styleHeading
 * methods, and each wraps the text in a FontSpan with a size constant from BaseMarkdownRenderer
 * and a color from the TextColorProvider. Levels 1 to 3 are bold with the H3 color, level 4 is
 * regular with the H3 color, and levels 5 and 6 are regular with their own colors.
 * createHeadingSpan does the work: it snapshots the FontSpans already present, lays the new span
 * over the whole text, then merges the earlier spans back through mergeSpans.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.alibaba.android.dingtalkim.mdrender.layout.TextColorProvider;
import com.alibaba.android.dingtalkim.mdrender.style.FontSpan;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.List;

public class HeadingRenderer extends BaseMarkdownRenderer<HeadingNode> {
    private static transient IpChange $ipChange;

    /**
     * collectSpans runs before setSpan, so the snapshot holds only spans that existed before this
     * heading style and excludes the new one. bold is passed to FontSpan as 1 or 0.
     * SpannableStringBuilder.valueOf returns its argument itself when it already is a
     * SpannableStringBuilder, so such input is styled in place.
     */
    public final SpannableStringBuilder createHeadingSpan(CharSequence charSequence, float textSize, int color, boolean bold) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1774360122")) {
            return (SpannableStringBuilder) ipChange.ipc$dispatch("1774360122", new Object[]{this, charSequence, textSize, color, bold});
        }
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(charSequence);
        List<SpanRange<FontSpan>> existingSpans = collectSpans(builder);
        FontSpan fontSpan = new FontSpan(textSize, bold ? 1 : 0, color);
        // Exclusive at both ends: text inserted at the start or appended at the end does not take
        // the heading style.
        builder.setSpan(fontSpan, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mergeSpans(builder, fontSpan, existingSpans, true);
        return builder;
    }

    public HeadingRenderer(HeadingNode node, TextColorProvider textColorProvider) {
        super(node, textColorProvider);
    }

    @Override
    public SpannableStringBuilder applyStyle(SpannableStringBuilder spannableStringBuilder) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-909823052")) {
            return (SpannableStringBuilder) ipChange.ipc$dispatch("-909823052", new Object[]{this, spannableStringBuilder});
        }
        // Levels outside 1 to 6 hit default and leave the text unchanged. The styleHeading return
        // values are not used: the builder passed in is returned, and it carries the span because
        // valueOf hands back that same instance.
        switch (node.getLevel()) {
            case 1:
                styleHeading1(spannableStringBuilder);
                break;
            case 2:
                styleHeading2(spannableStringBuilder);
                break;
            case 3:
                styleHeading3(spannableStringBuilder);
                break;
            case 4:
                styleHeading4(spannableStringBuilder);
                break;
            case 5:
                styleHeading5(spannableStringBuilder);
                break;
            case 6:
                styleHeading6(spannableStringBuilder);
                break;
            default:
                break;
        }
        return spannableStringBuilder;
    }

    /**
     * Non-bold shortcut into createHeadingSpan, used by levels 4 to 6.
     */
    public final SpannableStringBuilder createSpan(CharSequence charSequence, float textSize, int color) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1675879040")) {
            return (SpannableStringBuilder) ipChange.ipc$dispatch("1675879040", new Object[]{this, charSequence, textSize, color});
        }
        return createHeadingSpan(charSequence, textSize, color, false);
    }

    public final SpannableStringBuilder styleHeading1(CharSequence charSequence) {
        IpChange ipChange = $ipChange;
        // Levels 1, 2 and 3 differ only in the size constant; all three are bold and take the H3
        // color.
        return AndroidInstantRuntime.support(ipChange, "-294375414") ? (SpannableStringBuilder) ipChange.ipc$dispatch("-294375414", new Object[]{this, charSequence}) : createHeadingSpan(charSequence, BaseMarkdownRenderer.H1_TEXT_SIZE, getColorProvider().getH3Color(), true);
    }

    public final SpannableStringBuilder styleHeading2(CharSequence charSequence) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1825911785") ? (SpannableStringBuilder) ipChange.ipc$dispatch("1825911785", new Object[]{this, charSequence}) : createHeadingSpan(charSequence, BaseMarkdownRenderer.H2_TEXT_SIZE, getColorProvider().getH3Color(), true);
    }

    public final SpannableStringBuilder styleHeading3(CharSequence charSequence) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-348768312") ? (SpannableStringBuilder) ipChange.ipc$dispatch("-348768312", new Object[]{this, charSequence}) : createHeadingSpan(charSequence, BaseMarkdownRenderer.H3_TEXT_SIZE, getColorProvider().getH3Color(), true);
    }

    public final SpannableStringBuilder styleHeading4(CharSequence charSequence) {
        IpChange ipChange = $ipChange;
        // Level 4 keeps the H3 color of the levels above it but drops bold by going through
        // createSpan.
        return AndroidInstantRuntime.support(ipChange, "1771518887") ? (SpannableStringBuilder) ipChange.ipc$dispatch("1771518887", new Object[]{this, charSequence}) : createSpan(charSequence, BaseMarkdownRenderer.H4_TEXT_SIZE, getColorProvider().getH3Color());
    }

    public final SpannableStringBuilder styleHeading5(CharSequence charSequence) {
        IpChange ipChange = $ipChange;
        // Levels 5 and 6 each take their own color getter, H5 and H6, with their own size
        // constants.
        return AndroidInstantRuntime.support(ipChange, "-403161210") ? (SpannableStringBuilder) ipChange.ipc$dispatch("-403161210", new Object[]{this, charSequence}) : createSpan(charSequence, BaseMarkdownRenderer.H5_TEXT_SIZE, getColorProvider().getH5Color());
    }

    public final SpannableStringBuilder styleHeading6(CharSequence charSequence) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1717125989") ? (SpannableStringBuilder) ipChange.ipc$dispatch("1717125989", new Object[]{this, charSequence}) : createSpan(charSequence, BaseMarkdownRenderer.H6_TEXT_SIZE, getColorProvider().getH6Color());
    }
}
