/*
 * Holds a category's display settings as plain fields. The booleans stay false and the ints 0
 * until they are set.
 */
package com.alibaba.android.dingtalk.circle.profession.idl.object;

/** How a feed category shows its posts. */
public class ContentDisplayStyleObject {
    public String categoryType;
    public String displayStyle;
    public String dividerStyle;
    public boolean hideAuthor;
    public boolean hideCreateTime;
    public boolean hideUserAction;
    public int iconSendBgColor;
    public String iconSendMediaId;
    public String iconSendNavUrl;
    public boolean showSendIcon;
    public boolean showSendingProgress;
    public boolean hideFollowButton;
}
