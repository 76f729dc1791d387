/*
 * Stores a list item's level, its bullet data and a flag for a trailing empty paragraph, and works
 * out what text size the bullet should use. getTextSize calls findFirstVisibleChar, which uses
 * isVisibleChar to skip zero-width characters, then reads the size span at that index.
 * LeadingMarginSpan's margin methods are not implemented here, so concrete subclasses must provide
 * them. Both argument constructors set lastEmpty by the same rule, but only the Paragraph one sets
 * bulletData.
 */
package unnamed;

import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkbase.widgets.richedit.span.AbsoluteSizeSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.RTParagraphSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.span.RTSpan;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.bullet.model.BulletData;
import com.alibaba.android.dingtalkbase.widgets.richedit.util.Paragraph;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * 列表标签的内容类型对象
 */
public abstract class AbstractBulletSpan implements LeadingMarginSpan, RTSpan<BulletData>, RTParagraphSpan<BulletData> {
    /**
     * Static hook checked at the start of each method: when it supports that method's key, the
     * arguments are forwarded to it and its result is returned instead of running the method's own
     * body.
     */
    private static transient IpChange $ipChange;

    /**
     * 列表类型数据
     */
    public BulletData bulletData;
    /**
     * 段落为空、是最后一段且不是第一段时为true
     */
    public boolean lastEmpty;
    /**
     * 所处level
     */
    public int level;

    /**
     * Leaves bulletData null, lastEmpty false and level 0 until the fields are assigned directly.
     */
    public AbstractBulletSpan() {}

    @Override // com.alibaba.android.dingtalkbase.widgets.richedit.span.RTSpan
    public BulletData getValue() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-2109436660") ? (BulletData) ipChange.ipc$dispatch("-2109436660", new Object[]{this}) : this.bulletData;
    }

    /**
     * Bullet size follows the first visible character in [start, end). If that range holds no
     * visible character, or no size span covers it, fallback defaultSize is returned.
     */
    public float getTextSize(Spanned spanned, int start, int end, float defaultSize) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-697616060")) {
            return ((Float) ipChange.ipc$dispatch("-697616060", new Object[]{this, spanned, Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(defaultSize)})).floatValue();
        }
        // Only one index is inspected, so a size span on a later character has no effect when an
        // earlier visible character has none.
        int findFirstVisibleChar = findFirstVisibleChar(spanned, start, end);
        if (findFirstVisibleChar >= 0) {
            AbsoluteSizeSpan[] absoluteSizeSpanArr = spanned.getSpans(findFirstVisibleChar, findFirstVisibleChar, AbsoluteSizeSpan.class);
            if (absoluteSizeSpanArr.length > 0) {
                // When several size spans cover the index, the last element of the getSpans result
                // wins; for example, spans of 14 and 18 with 18 listed last give 18.0f.
                return (float) absoluteSizeSpanArr[absoluteSizeSpanArr.length - 1].getValue().intValue();
            }
        }
        return defaultSize;
    }

    /**
     * Returns the index of the first visible character in [start, end), or -1 when there is none
     * or start >= end.
     */
    public final int findFirstVisibleChar(Spanned spanned, int start, int end) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "928869862")) {
            return ((Integer) ipChange.ipc$dispatch("928869862", new Object[]{this, spanned, Integer.valueOf(start), Integer.valueOf(end)})).intValue();
        }
        while (start < end) {
            if (isVisibleChar(spanned.charAt(start))) {
                return start;
            }
            start++;
        }
        return -1;
    }

    public final boolean isVisibleChar(char c) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1220318208")) {
            return ((Boolean) ipChange.ipc$dispatch("-1220318208", new Object[]{this, Character.valueOf(c)})).booleanValue();
        }
        // Only U+200B and U+FEFF count as invisible; ordinary spaces, tabs and newlines count as
        // visible.
        return (c == '\u200b' || c == '\ufeff') ? false : true;
    }

    public AbstractBulletSpan(@NonNull Paragraph paragraph, int level, BulletData bulletData) {
        // An empty last paragraph that follows others gives true, while a lone empty paragraph
        // gives false because it is also the first.
        this.lastEmpty = paragraph.isEmpty() && paragraph.isLast() && !paragraph.isFirst();
        this.level = level;
        this.bulletData = bulletData;
    }

    /**
     * Same rule as the Paragraph constructor. bulletData stays null here.
     */
    public AbstractBulletSpan(int level, boolean empty, boolean first, boolean last) {
        this.level = level;
        this.lastEmpty = empty && last && !first;
    }
}
