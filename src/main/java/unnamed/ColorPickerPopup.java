/*
 * Wraps a ColorPickerView in a PopupWindow that drops down from an anchor view. The calls need
 * this order: construct, then setAnchorView and build, then show. Before build there is no view,
 * so setCheckedColor does nothing, and without an anchor show does nothing. Picks reach the
 * listener through the view, which receives it in build.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.colorpicker.ColorPickerView;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.colorpicker.OnColorSelectedListener;
import com.alibaba.android.dingtalkui.dark.ThemeHelper;

/** The text colour popup over the toolbar's colour button. */
public class ColorPickerPopup extends PopupWindow {

    private final Context context;
    private final OnColorSelectedListener listener;
    /**
     * Null until build runs.
     */
    private ColorPickerView view;
    private View anchor;

    public ColorPickerPopup(Context context, OnColorSelectedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    /**
     * Each call makes a new view and replaces the content, so a checked colour set on an earlier
     * view is not carried over.
     */
    public void build() {
        view = new ColorPickerView(context, null, 0, listener);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    public void show() {
        if (anchor != null) {
            showAsDropDown(anchor);
        }
    }

    /** The colour shown checked; null for none. */
    public void setCheckedColor(Integer color) {
        if (view != null) {
            view.setSelectedColor(color);
        }
    }

    public int getDefaultColor() {
        return ThemeHelper.getDefaultColor(context);
    }
}
