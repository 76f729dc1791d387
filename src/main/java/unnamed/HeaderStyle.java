package unnamed;

import android.graphics.Typeface;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemStyleInterface;

/**
 * The look of an action sheet's title row (not clickable, above the choices): grey description-size
 * text in the regular face.
 */
public class HeaderStyle implements DtActionSheetItemStyleInterface {

    @Override
    public @ColorRes int getContentTextColorRes() {
        return R.color.ui_common_level3_base_color;
    }

    @Override
    public @DimenRes int getContentTextSizeRes() {
        return R.dimen.ui_common_description_text_size;
    }

    @Override
    public Typeface getContentTextTypeface() {
        return Typeface.DEFAULT;
    }
}
