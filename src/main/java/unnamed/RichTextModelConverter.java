/*
 * Turns the Spanned content of a rich text editor into a RichTextModel item list wrapped in a
 * RichTextSource. convert resets the shared fields spanned, model and paragraphStack, so every
 * other method depends on it having run first. RTLayout splits the text into paragraphs. Between
 * paragraphs a newline item is added, and each list paragraph gets a marker text item before its
 * content. convertSpan cuts each paragraph at every character-span boundary into text, mention,
 * image and link items. paragraphStack follows list nesting by indent while paragraphs are
 * processed. Trailing empty items are trimmed before the result is returned.
 */
package unnamed;

import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ParagraphStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTAudio;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTVideo;
import com.alibaba.android.dingtalkbase.widgets.richedit.converter.ParagraphType;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.AtItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.BaseRichTextItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.ImageStyle;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.LinkData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.LinkItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.NewLineItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextModel;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextType;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.TextData;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.TextItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.BoldSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.ItalicSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.LinkSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.TypefaceSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.UnderlineSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.util.Paragraph;
import com.alibaba.android.dingtalkbase.widgets.richedit.util.RTLayout;
import com.alibaba.android.dingtalkbase.widgets.richedit.util.Selection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Stack;
import java.util.TreeSet;

public class RichTextModelConverter {

    public final RichEditText editText;
    /**
     * Replaced by a fresh model on each convert call; items are appended in document order.
     */
    public RichTextModel model;

    /**
     * Open list levels, innermost on top; each level keeps its total indent and the indent step it
     * added over the level below it.
     */
    public final Stack<ListLevel> paragraphStack = new Stack<>();
    public Spanned spanned;

    public RichTextModelConverter(@NonNull RichEditText editText) {
        this.editText = editText;
    }

    /**
     * The order matters: paragraphs must be converted before trailing items are trimmed, and the
     * state is reset so that one converter can be reused for several texts.
     */
    public RichTextSource<RTImage, RTAudio, RTVideo> convert(Spanned spanned) {
        this.spanned = spanned;
        this.model = new RichTextModel();

        paragraphStack.clear();
        convertParagraphs();

        removeEmptyItems();
        return new RichTextSource<RTImage, RTAudio, RTVideo>(this.editText, this.model);
    }

    /**
     * Processes paragraphs in layout order, carrying the previous paragraph type and the numbering
     * start from one paragraph to the next.
     */
    public final void convertParagraphs() {
        RTLayout layout = new RTLayout(spanned, false);
        ArrayList<Paragraph> paragraphs = layout.getParagraphs();
        int paraCount = paragraphs.size();
        ParagraphType prevParaType = null;
        // Index of the last paragraph that was not numbered; the number shown is i -
        // numberingStart. With -1, a numbered first paragraph shows 1; after a plain paragraph at
        // index 0, numbered paragraphs 1 and 2 show 1 and 2.
        int numberingStart = -1;

        for (int i = 0; i < paraCount; i++) {
            Paragraph para = paragraphs.get(i);

            // Prepend new line - Except the first line
            if (i != 0) {
                // N paragraphs yield N-1 newline items; any at the end are later removed by
                // removeEmptyItems.
                model.addItem(new NewLineItem());
            }

            // Collect paragraph style
            Set<ParagraphEntry> entries = collectParagraphStyles(spanned, para);

            // 文本对齐支持
            ParagraphType alignment = null;
            // The set has no defined order, so if several alignment styles are present, whichever
            // the set yields first wins.
            for (ParagraphEntry entry : entries) {
                ParagraphType type = entry.getType();
                if (type.isAlignment()) {
                    alignment = type;
                    break;
                }
            }

            // Prepend paragraph tag
            ParagraphType type = ParagraphType.NONE;
            ParagraphStyle ps = null; // only one, the last one
            int totalIndents = 0;
            // Indents from all entries are added together. A later bullet, numbering or
            // emotion-bullet entry replaces the type set by an earlier one, and indentation sets a
            // type only while the type is still undefined.
            for (ParagraphEntry entry : entries) {
                ps = entry.getStyle();
                totalIndents += entry.getIndent();
                ParagraphType pt = entry.getType();

                if (pt.isBullet()) {
                    type = ParagraphType.BULLET;
                }
                else if (pt.isNumbering()) {
                    type = ParagraphType.NUMBERING;
                }
                else if (pt.isBulletEmotion()) {
                    type = ParagraphType.BULLET_EMOTION;
                }
                else if (pt.isIndentation() && type.isUndefined()) {
                    type = ParagraphType.INDENTATION_UL;
                }
            }
            // Aligning the stack to this level may pop or push levels before the paragraph text is
            // emitted.
            ListLevel pStyle = new ListLevel(type, totalIndents, 0);
            adjustIndentation(pStyle);

            // 同一个位置的类型变化，也需要重起numbering
            if (type != ParagraphType.NUMBERING) {
                // Any non-numbered paragraph, including another list type at the same position,
                // restarts the count.
                numberingStart = i;
            }

            // Prepend paragraph prefix
            appendParagraphPrefix(prevParaType, i - numberingStart, type, ps);


            // Process text and styles
            convertSpan(spanned, para.start(), para.end());

            // Append paragraph tag
            if (alignment != null) {
                applyAlignment(alignment);
            }
            applyAlignment(type);


            // Lets the next paragraph tell whether it continues a run of the same type.
            prevParaType = type;
        }

        // 补闭合符
        while (!paragraphStack.isEmpty()) {
            // Closes every level still open after the last paragraph, leaving the stack empty.
            popParagraph();
        }
    }

    /**
     * Returns an empty set for an empty paragraph; paragraph styles that map to no ParagraphType
     * are skipped.
     */
    public final Set<ParagraphEntry> collectParagraphStyles(Spanned spanned, Selection para) {
        Set<ParagraphEntry> result = new HashSet<>();

        if (para.isEmpty()) {
            return result;
        }

        // getSpans returns every ParagraphStyle that overlaps the range, including spans that
        // reach past the paragraph.
        ParagraphStyle[] styles = spanned.getSpans(para.start(), para.end(), ParagraphStyle.class);
        for (ParagraphStyle style : styles) {

            ParagraphType paraType = ParagraphType.getInstance(style);
            if (paraType == null) {
                continue;
            }

            result.add(new ParagraphEntry(paraType, style));
        }

        return result;
    }

    /**
     * Adds at most one marker item, chosen by type; other types add nothing.
     */
    public final void appendParagraphPrefix(ParagraphType prevType, int numbering, ParagraphType type, ParagraphStyle style) {
        boolean followment = prevType == type;

        if (type == ParagraphType.BULLET) {
            appendBulletMarker(followment);
        }
        else if (type == ParagraphType.NUMBERING) {
            appendNumberMarker(numbering, followment);
        }
        else if (type == ParagraphType.BULLET_EMOTION) {
            appendBulletEmotion(style, followment);
        }

    }

    public final void appendBulletMarker(boolean followment) {
        // BULLET
        String text = new StringBuilder()
                .appendCodePoint(CHAR_BULLET_POINT)
                .append(' ')
                .toString();

        // The marker is the bullet code point followed by one space, stored without styling.
        model.addItem(TextItem.buildTextItemNoStyle(text));
    }

    /**
     * For numbering 3 the item text is "3. ".
     */
    public final void appendNumberMarker(int numbering, boolean followment) {
        // NUMBERING
        String text = new StringBuilder()
                .append(numbering)
                .append('.')
                .append(' ')
                .toString();
        model.addItem(TextItem.buildTextItemNoStyle(text));
    }

    /**
     * Adds the span's emotion text as the marker; nothing is added when the style is not a
     * BulletEmotionSpan or its emotion is empty.
     */
    public final void appendBulletEmotion(ParagraphStyle style, boolean followment) {
        if (!(style instanceof BulletEmotionSpan)) {
            return;
        }

        String emotion = ((BulletEmotionSpan) style).getEmotion();
        if (TextUtils.isEmpty(emotion)) {
            return;
        }
        model.addItem(TextItem.buildTextItemNoStyle(emotion));
    }



    /**
     * Removes trailing null items, items of unknown type, newline items and empty text items,
     * stopping at the first other item. Example: [Text "a", NewLine, Text ""] becomes [Text "a"].
     * Items earlier in the list are never touched.
     */
    public final void removeEmptyItems() {
        List<BaseRichTextItem<?, ?>> allItems = model.items();
        if (allItems == null) {
            return;
        }

        // Walking backwards keeps the remaining indices valid while items are removed.
        for (int i = allItems.size() - 1; i >= 0; i--) {
            BaseRichTextItem item = allItems.get(i);
            if (item == null) {
                allItems.remove(i);
                continue;
            }
            RichTextType type = RichTextType.from(item.getType());
            if (type == null) {
                allItems.remove(i);
                continue;
            }

            if (type == RichTextType.NewLine) {
                allItems.remove(i);
                continue;
            }

            if (type == RichTextType.Text) {
                TextData data = ((TextItem) item).getData();
                if (data != null && !TextUtils.isEmpty(data.getText())) {
                    break;
                }
                allItems.remove(i);
                continue;
            }

            break;
        }
    }

    /**
     * Code point written in front of bullet paragraphs.
     */
    private final static int CHAR_BULLET_POINT = 0xA537;

    /**
     * Aligns the stack to the paragraph's level by comparing its indent with the top of the stack,
     * using indent 0 and type NONE when the stack is empty. Example: an empty stack with indent 2
     * pushes a level with delta 2; a later indent 0 pops that level and recurses, then matches the
     * empty stack.
     */
    public final void adjustIndentation(ListLevel pStyle) {
        int typingIndent = 0;
        ParagraphType typingType = ParagraphType.NONE;

        if (!paragraphStack.isEmpty()) {
            ListLevel last = paragraphStack.peek();
            typingIndent = last.getIndent();
            typingType = last.getType();
        }

        // 缩进相同，但是类型不同，类型变化
        if (pStyle.getIndent() > typingIndent) {
            // Deeper than the current level: push it, recording only the extra indent as its
            // delta.
            pStyle.setIndentDelta(pStyle.getIndent() - typingIndent);
            pushParagraph(pStyle);
        }
        else if (pStyle.getIndent() < typingIndent) {
            // Shallower: close the innermost level and compare again with the new top, repeating
            // until the indent is no longer smaller.
            popParagraph();
            adjustIndentation(pStyle);
        }
        else if (pStyle.getType() != typingType) {
            // Same indent with a different type: the top level is replaced and the new one takes
            // over the popped level's delta.
            pStyle.setIndentDelta(popParagraph());
            pushParagraph(pStyle);
        }

    }

    /**
     * 返回出栈段落的缩进增量，栈为空时返回 0
     */
    public final int popParagraph() {
        int typingIndented = 0;

        if (!paragraphStack.isEmpty()) {
            ListLevel last = paragraphStack.pop();

            // Pop from typing
            ParagraphType typingType = last.getType();
            typingType.getEndTag();

            int indent = last.getIndentDelta();
            for (int i = 0; i < indent; i++) {
            }

            // The delta, not the total indent, is returned so that a replacing level at the same
            // indent keeps the same step.
            typingIndented = last.getIndentDelta();
        }

        return typingIndented;
    }

    public final void pushParagraph(ListLevel cur) {
        // Push to typing
        ParagraphType curType = cur.getType();
        curType.getStartTag();

        int indent = cur.getIndentDelta();
        for (int i = 0; i < indent; i++) {
        }

        // The caller must already have set the level's indent delta.
        paragraphStack.push(cur);

    }

    public final void applyAlignment(ParagraphType type) {
    }


    /**
     * Emits the items for [start, end). Every clamped span start and end splits the range, so each
     * piece has one fixed set of covering styles. Example: range 0..10 with bold 2..5 and italic
     * 4..8 gives bounds {0,2,4,5,8,10} and pieces 0-2 plain, 2-4 bold, 4-5 bold and italic, 5-8
     * italic, 8-10 plain.
     */
    public final void convertSpan(Spanned spanned, int start, int end) {
        CharacterStyle[] styles = spanned.getSpans(start, end, CharacterStyle.class);
        // Without character styles the whole range becomes one unstyled text item.
        if (styles == null || styles.length <= 0) {
            // pure text
            TextItem item = TextItem.buildTextItemNoStyle(spanned.subSequence(start, end));
            this.model.addItem(item);
        }
        else {
            // styled text
            // 考虑混合状态，先按全部周围的值来拆分段落
            TreeSet<Integer> bounds = new TreeSet<>();
            // The TreeSet sorts the bounds and drops duplicates, so adjacent spans that share an
            // edge add one bound.
            for (CharacterStyle style : styles) {
                int spanStart = getSpanStartClamped(spanned, style, start);
                int spanEnd = getSpanEndClamped(spanned, style, end);
                bounds.add(spanStart);
                bounds.add(spanEnd);
            }
            // 也抓上边界
            bounds.add(start);
            bounds.add(end);

            // 应用到每个item上
            Integer[] boundArray = new Integer[bounds.size()];
            bounds.toArray(boundArray);

            // Each neighbouring pair of bounds is one piece; n bounds give n-1 pieces.
            for (int i = 0; i < bounds.size() - 1; i++) {
                final int subStart = boundArray[i];
                final int subEnd = boundArray[i + 1];
                CharSequence subStr = spanned.subSequence(subStart, subEnd);

                TextItem item = TextItem.buildTextItemNoStyle(subStr);

                // 是否处理过
                boolean processed = false;

                for (CharacterStyle style : styles) {
                    int spanStart = getSpanStartClamped(spanned, style, start);
                    int spanEnd = getSpanEndClamped(spanned, style, end);

                    // A style counts only if it covers the whole piece, which the splitting above
                    // ensures for every overlapping style.
                    if (subStart < spanStart || subEnd > spanEnd) {
                        // not match
                        continue;
                    }

                    // The mention name is the clamped span text without its first and last
                    // character.
                    if (style instanceof UidMentionSpan) {
                        long uid = ((UidMentionSpan) style).getUid();
                        CharSequence nickNameStr = spanned.subSequence(spanStart + 1, spanEnd - 1);
                        this.model.addItem(AtItem.buildAtItemNoStyle(uid, nickNameStr));
                    }
                    else if (style instanceof RoleMentionSpan) {
                        long roleId = ((RoleMentionSpan) style).getRoleId();
                        CharSequence roleName = spanned.subSequence(spanStart + 1, spanEnd - 1);
                        this.model.addItem(AtItem.buildAtRoleItemNoStyle(roleId, roleName));
                    }
                    else if (style instanceof RichImageSpan) {
                        // The image is emitted as its own item, and the piece's text is not added.
                        RTImage rtImage = ((RichImageSpan) style).getImage();

                        ImageData data = new ImageData();
                        ImageData.setImage(data, rtImage);

                        ImageStyle imageStyle = new ImageStyle();
                        ImageStyle.setImage(imageStyle, rtImage);
                        imageStyle.setMode(rtImage.getImageMode());

                        this.model.addItem(ImageItem.buildImageItem(data, imageStyle));
                    }
                    else if (style instanceof LinkSpan) {
                        // The link label is this piece's text, not the whole span.
                        String url = ((LinkSpan) style).getValue();
                        String label = subStr.toString();

                        LinkData data = new LinkData();
                        LinkData.setUrl(data, url);
                        data.setText(label);

                        LinkItem linkItem = new LinkItem();
                        linkItem.setData(data);
                        this.model.addItem(linkItem);
                    }
                    else {
                        // CharStypes
                        applyCharacterStyle(item, style);
                        // Plain character styles only change the pending text item and leave
                        // processed false, so that item is still added.
                        continue;
                    }
                    processed = true;

                }

                // A piece handled by a mention, image or link style emits only that item, and its
                // text item is dropped.
                if (!processed) {
                    this.model.addItem(item);
                }


            }
        }
    }

    /**
     * Limits span edges to the range being converted, so a span that starts or ends outside the
     * paragraph is cut at the paragraph edge.
     */
    public static int getSpanEndClamped(Spanned spanned, CharacterStyle style, int end) {
        return Math.min(end, spanned.getSpanEnd(style));
    }

    public static int getSpanStartClamped(Spanned spanned, CharacterStyle style, int start) {
        return Math.max(start, spanned.getSpanStart(style));
    }

    /**
     * Only bold, italic, strikethrough and foreground colour change the item; every other style
     * leaves it as it is.
     */
    public static void applyCharacterStyle(TextItem item, CharacterStyle style) {
        if (style instanceof BoldSpan) {
            item.setTextStyleBold(true);
        }
        else if (style instanceof ItalicSpan) {
            item.setTextStyleItalic(true);
        }
        else if (style instanceof UnderlineSpan) {
            // 不处理
        }
        else if (style instanceof SubscriptSpan) {
            // 不处理
        }
        else if (style instanceof SuperscriptSpan) {
            // 不处理
        }
        else if (style instanceof StrikethroughSpan) {
            item.setTextStyleStrikethrough(true);
        }
        else if (style instanceof TypefaceSpan) {
            // 文本效果
        }
        else if (style instanceof AbsoluteSizeSpan) {
            // 文本效果
        }
        else if (style instanceof ForegroundColorSpan) {
            int color = ((ForegroundColorSpan) style).getForegroundColor();
            // Adding 0x1000000 to an opaque ARGB colour overflows the int and drops the alpha
            // byte. Example: 0xFF0000FF becomes 0xFF, giving "ff", which is padded to "0000ff" and
            // stored as "#0000FF".
            StringBuilder hexStringBuilder = new StringBuilder(Integer.toHexString(0x1000000 + color));
            while (hexStringBuilder.length() < 6) {
                hexStringBuilder.insert(0, "0");
            }
            String hexColor = '#' + hexStringBuilder.toString().toUpperCase(Locale.US);
            item.setTextColor(hexColor);
        }
        else if (style instanceof BackgroundColorSpan) {
            // 文本效果
        }
        else if (style instanceof LinkSpan) {
            // 链接在 convertSpan 中处理
        }
    }

}
