package unnamed;

import android.graphics.Typeface;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemStyleInterface;

/** The look of the chosen org's row in an org picker: body-size text in the theme's blue. */
public class SelectedOrgItemStyle implements DtActionSheetItemStyleInterface {

    @Override
    public @ColorRes int getContentTextColorRes() {
        return R.color.ui_common_blue1_color;
    }

    @Override
    public @DimenRes int getContentTextSizeRes() {
        return R.dimen.ui_common_body_text_size;
    }

    @Override
    public Typeface getContentTextTypeface() {
        return Typeface.DEFAULT;
    }
}
