package unnamed;

import android.text.Spannable;
import android.text.Spanned;

import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.IndentationSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.LinkSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.RTParagraphSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletData;
import com.alibaba.android.dingtalkbase.widgets.richedit.util.Selection;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.RTSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.TypefaceSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.util.RTLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The effects of a rich edit text and the steps that keep its spans in order: paragraph spans
 * always cover whole paragraphs; images go in through the image handler.
 */
public class SpanOperations {

    /** Brings each paragraph span onto the whole paragraphs it touches. */
    public static final SpanAction SYNC_PARAGRAPHS = new SpanAction() {
        @Override
        public void run(RichEditText editor) {
            syncSpans(editor);
        }
    };

    /** The steps that refresh all spans of a text. */
    public static final List<SpanAction> actions = Collections.singletonList(SYNC_PARAGRAPHS);

    /** The font family, a text effect with a family name. */
    public static final SpanOperation<String, TypefaceSpan> stringOperation = new SpanOperation<String, TypefaceSpan>(TypefaceSpan.class) {
        @Override
        protected TypefaceSpan newSpan(String value) {
            return new TypefaceSpan(value);
        }
    };

    public static final SpanAction stringAction = SYNC_PARAGRAPHS;

    /** The colour of an @-mention put into the input; it ends with the mention, so text typed after it is plain. */
    public static final SpanOperation<Boolean, MentionSpan> MENTION_SPAN = new SpanOperation<Boolean, MentionSpan>(MentionSpan.class) {
        @Override
        protected MentionSpan newSpan(Boolean value) {
            return new MentionSpan();
        }

        @Override
        public void apply(RichEditText editor, Boolean value) {
            editor.getText().setSpan(newSpan(value), editor.getSelectionStart(), editor.getSelectionEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    };

    public static final BoldSpanOperation BOLD = new BoldSpanOperation();
    public static final ItalicSpanOperation ITALIC = new ItalicSpanOperation();
    public static final StrikethroughSpanOperation STRIKETHROUGH = new StrikethroughSpanOperation();
    public static final FontSizeSpanOperation FONT_SIZE = new FontSizeSpanOperation();
    public static final FontColorSpanOperation FONT_COLOR = new FontColorSpanOperation();
    public static final BulletItemSpanOperation BULLET_ITEM = new BulletItemSpanOperation();
    public static final BulletLineSpanOperation BULLET_LINE = new BulletLineSpanOperation();
    public static final BulletBlockSpanOperation BULLET_BLOCK = new BulletBlockSpanOperation();

    /** A heading or other font picked from the font popup (true) or the body font (false). */
    public static final SpanOperation<Boolean, CustomFontSpan> FONT_FAMILY = new SpanOperation<Boolean, CustomFontSpan>(CustomFontSpan.class) {
        @Override
        protected CustomFontSpan newSpan(Boolean value) {
            return new CustomFontSpan();
        }
    };

    /** A link: the url on the selected text. */
    public static final SpanOperation<String, LinkSpan> LINK = new SpanOperation<String, LinkSpan>(LinkSpan.class) {
        @Override
        protected LinkSpan newSpan(String value) {
            return new LinkSpan(value);
        }
    };

    /** Indents the selection's paragraphs by value pixels more (less, when negative; never below 0). */
    public static final SpanOperation<Integer, IndentationSpan> INDENT = new SpanOperation<Integer, IndentationSpan>(IndentationSpan.class) {
        @Override
        protected Selection getSelection(RichEditText editor) {
            return editor.getSelection() == null ? null : editor.getParagraphsInSelection();
        }

        @Override
        protected IndentationSpan newSpan(Integer value) {
            return new IndentationSpan(value, false, false, false);
        }

        @Override
        public void apply(RichEditText editor, Integer value) {
            List<Integer> old = valuesInSelection(editor);
            int margin = (old.isEmpty() ? 0 : old.get(0)) + (value == null ? 0 : value);
            super.apply(editor, null);
            if (margin > 0) {
                super.apply(editor, margin);
            }
        }
    };

    public static final List<SpanOperation<BulletData, ? extends AbstractBulletSpan>> BULLET_EFFECT_LIST =
            Arrays.asList(BULLET_ITEM, BULLET_LINE, BULLET_BLOCK);

    /** The effects whose state the toolbar's buttons show. */
    public static final List<SpanOperation<?, ?>> ALL_EFFECT_LIST =
            Arrays.asList(BOLD, ITALIC, STRIKETHROUGH, BULLET_ITEM, BULLET_LINE, BULLET_BLOCK, FONT_SIZE, FONT_COLOR);

    public static final SpanOperations shared = new SpanOperations();

    private final ImageSpanHandler imageHandler = new ImageSpanHandler();

    public static void apply(RichEditText editor, SpanAction action) {
        action.run(editor);
    }

    /** Puts the effect op on the editor's selection. */
    public static void applySpan(RichEditText editor, SpanOperation<Boolean, ?> op) {
        op.apply(editor, Boolean.TRUE);
    }

    /** Text in a picked font. */
    public static class CustomFontSpan extends android.text.style.TypefaceSpan implements RTSpan<Boolean> {
        public CustomFontSpan() {
            super("serif");
        }

        @Override
        public Boolean getValue() {
            return Boolean.TRUE;
        }
    }

    /** An @-mention's colour; its text is sent as typed. */
    public static class MentionSpan extends android.text.style.ForegroundColorSpan implements RTSpan<Boolean> {
        public MentionSpan() {
            super(0xFF0089FF);
        }

        @Override
        public Boolean getValue() {
            return Boolean.TRUE;
        }
    }

    public static void syncSpans(RichEditText editor) {
        Spannable str = editor.getText();
        if (str == null) {
            return;
        }
        RTLayout layout = new RTLayout(str);
        for (RTParagraphSpan<?> span : str.getSpans(0, str.length(), RTParagraphSpan.class)) {
            int start = str.getSpanStart(span);
            int end = str.getSpanEnd(span);
            int newStart = layout.getLineStart(layout.getLineForOffset(start));
            int newEnd = layout.getLineEnd(layout.getLineForOffset(end > start ? end - 1 : start));
            if (newStart != start || newEnd != end) {
                str.removeSpan(span);
                str.setSpan(span, newStart, newEnd, newStart == newEnd ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }

    /** Puts image into the line the editor just made for it (before the cursor's line break). */
    public void addImage(RichEditText editor, RTImage image) {
        imageHandler.insertValue(editor, image);
    }

    /** Shows image on the character at start (its placeholder). */
    public void setImageSpan(Spannable text, int start, RTImage image) {
        imageHandler.insertImage(text, start, image);
    }
}
