package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.converter.ParagraphType;

/**
 * One open list level while a rich text is converted: its type, its level (the indent, counted in
 * steps) and a count (the levels it deepened by, or the indent it added over the level below).
 */
public class ListLevel {

    private final ParagraphType type;
    private int level;
    private int count;

    public ListLevel(ParagraphType type, int level, int count) {
        this.type = type;
        this.level = level;
        this.count = count;
    }

    public ParagraphType getType() {
        return type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIndent() {
        return level;
    }

    public int getIndentDelta() {
        return count;
    }

    public void setIndentDelta(int indentDelta) {
        this.count = indentDelta;
    }
}
