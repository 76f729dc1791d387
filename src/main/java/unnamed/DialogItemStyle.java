package unnamed;

import android.graphics.Typeface;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import com.alibaba.android.dingtalkui.dialog.DtDialogItemStyleInterface;

/**
 * Fixed style for dialog item content: blue1 color, body text size and bold default typeface,
 * regardless of the dialog.
 */
public class DialogItemStyle implements DtDialogItemStyleInterface
{
    /**
     * provider content text color
     *
     * @return color resource id
     */
    public @ColorRes
    int getContentTextColorRes()
    {
        return CommonColors.ui_common_blue1_color;
    }

    /**
     * provider action content text size
     *
     * @return text font size
     */
    public @DimenRes
    int getContentTextSizeRes()
    {
        return CommonDimens.ui_common_body_text_size;
    }

    /**
     * provider content text typeface
     *
     * @return text typeface
     */
    public Typeface getContentTextTypeface()
    {
        return Typeface.DEFAULT_BOLD;
    }
}
