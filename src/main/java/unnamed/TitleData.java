/*
 * Extends TitleInfo's name and avatar with public fields for a live page's title, each with a
 * setter that only stores the given value.
 */
package unnamed;

/** What a live page's title widget shows: title, anchor, subtitle, custom anchor and fold state. */
public class TitleData extends TitleInfo {
    public String title;
    public int titleType;
    public String customTitle;
    public String customIconMediaId;
    public String subTitle;
    /**
     * Held as a plain Object; nothing here reads it or checks its type.
     */
    public Object halfFoldState;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public void setCustomIconMediaId(String customIconMediaId) {
        this.customIconMediaId = customIconMediaId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setHalfFoldState(Object halfFoldState) {
        this.halfFoldState = halfFoldState;
    }
}
