/*
 * Renders markdown headings through HeadingRenderer.applyStyle with a colour provider that
 * supplies three colours, then inspects the FontSpans left on the text. Level 1 and level 6 each
 * get a full-length span whose size and colour come from their level. An existing italic run is
 * restyled bold-italic at the heading size. Level 7 adds no spans at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.alibaba.android.dingtalkim.mdrender.layout.TextColorProvider;
import com.alibaba.android.dingtalkim.mdrender.style.FontSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A markdown heading takes one font span over its text, sized and coloured by its level, bold
 * down to level 3; runs styled before keep their style on top of it. A level past 6 is left plain.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadingRendererTest {
    /**
     * Only the H3, H5 and H6 colours are given; the level 1 heading is expected to take the H3
     * value 0xFF111111.
     */
    private static final TextColorProvider COLORS = new TextColorProvider() {
        @Override public int getH3Color() { return 0xFF111111; }
        @Override public int getH5Color() { return 0xFF555555; }
        @Override public int getH6Color() { return 0xFF666666; }
    };

    @Test
    public void headingIsStyledByLevel() {
        SpannableStringBuilder text = new SpannableStringBuilder("Release notes");
        FontSpan italic = new FontSpan(0, Typeface.ITALIC, 0);
        // Italic over characters 0 to 7, the word "Release", so the run can be told apart from the
        // heading span.
        text.setSpan(italic, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // applyStyle returns the same builder it was given.
        assertEquals(text, new HeadingRenderer(new HeadingNode(1), COLORS).applyStyle(text));

        // Two spans are expected. The heading's own span comes first and covers the whole text.
        // The italic run follows, still ending at 7 but now bold-italic at the H1 size.
        FontSpan[] spans = text.getSpans(0, text.length(), FontSpan.class);
        assertEquals(2, spans.length);
        FontSpan heading = spans[0];
        assertEquals(BaseMarkdownRenderer.H1_TEXT_SIZE, heading.getTextSize(), 0f);
        assertEquals(Typeface.BOLD, heading.getStyle());
        assertEquals(0xFF111111, heading.getColor());
        assertEquals(text.length(), text.getSpanEnd(heading));
        FontSpan run = spans[1];
        assertEquals(BaseMarkdownRenderer.H1_TEXT_SIZE, run.getTextSize(), 0f);
        assertEquals(Typeface.BOLD_ITALIC, run.getStyle());
        assertEquals(7, text.getSpanEnd(run));

        SpannableStringBuilder small = new SpannableStringBuilder("Footnote");
        new HeadingRenderer(new HeadingNode(6), COLORS).applyStyle(small);
        FontSpan six = small.getSpans(0, small.length(), FontSpan.class)[0];
        assertEquals(BaseMarkdownRenderer.H6_TEXT_SIZE, six.getTextSize(), 0f);
        // Level 6 is not bold: it has style 0 with the H6 size and colour.
        assertEquals(0, six.getStyle());
        assertEquals(0xFF666666, six.getColor());
    }

    @Test
    public void levelPastSixIsLeftPlain() {
        SpannableStringBuilder text = new SpannableStringBuilder("####### seven");
        new HeadingRenderer(new HeadingNode(7), COLORS).applyStyle(text);
        assertEquals(0, text.getSpans(0, text.length(), Object.class).length);
    }
}
