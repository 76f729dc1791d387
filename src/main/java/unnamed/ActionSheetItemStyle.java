package unnamed;

import android.graphics.Typeface;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemStyleInterface;

/** The look of an action sheet's choice row: body-size text in the first level colour. */
public class ActionSheetItemStyle implements DtActionSheetItemStyleInterface {

    @Override
    public @ColorRes int getContentTextColorRes() {
        return R.color.ui_common_level1_base_color;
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
