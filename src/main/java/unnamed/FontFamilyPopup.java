/*
 * Wraps a PopupWindow around a FontFamilyView that reports picks to the given listener. The caller
 * sets the anchor and calls build before show; build creates a new content view each time it runs,
 * and show does nothing until an anchor is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.fontfamilypicker.FontFamilyView;
import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.popup.fontfamilypicker.OnFontSelectedListener;

/** The font popup (headings, body text) over the toolbar's font button. */
public class FontFamilyPopup extends PopupWindow {

    private final Context context;
    private final OnFontSelectedListener listener;
    private View anchor;

    public FontFamilyPopup(Context context, OnFontSelectedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    public void build() {
        setContentView(new FontFamilyView(context, null, 0, listener));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside the popup are passed on to the window below.
        setOutsideTouchable(true);
    }

    public void show() {
        if (anchor != null) {
            // Opens just below the anchor's bottom edge.
            showAsDropDown(anchor);
        }
    }
}
