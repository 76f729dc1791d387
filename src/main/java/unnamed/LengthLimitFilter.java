package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/** Caps an input at max characters as it is typed, and says so when text is cut. */
public class LengthLimitFilter extends InputFilter.LengthFilter {
    private final Context context;
    private final int max;

    public LengthLimitFilter(Context context, int max) {
        super(max);
        this.context = context;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            ToastUtils.showText(context.getString(StringResources.circle_touch_max_limit_count_tip, max));
        }
        return out;
    }
}
