package unnamed;

import android.graphics.Typeface;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemStyleInterface;

/** The look of a destructive action sheet choice: red text at body size in the regular face. */
public class DestructiveStyle implements DtActionSheetItemStyleInterface {

    @Override
    public @ColorRes int getContentTextColorRes() {
        return R.color.ui_common_red1_color;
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
