/*
 * Touch helpers for TextView vertical scrolling and slop-enlarged hit testing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public class ViewTouchUtils {
    public static boolean canScrollVertically(TextView textView) {
        int offset = textView.getScrollY();
        // Range is the text layout height minus the visible content height; range 100 with scrollY
        // 0 gives true, and range 0 with scrollY 0 gives false.
        int range = textView.getLayout().getHeight() - ((textView.getHeight() - textView.getCompoundPaddingTop()) - textView.getCompoundPaddingBottom());
        if ((range == 0 || offset <= 0) && offset >= range) {
            return false;
        }
        return true;
    }

    public static boolean isPointInView(View view, int x, int y, int slop) {
        int[] viewCoords = new int[2];
        view.getLocationOnScreen(viewCoords);
        int left = viewCoords[0];
        int top = viewCoords[1];
        int right = viewCoords[0] + view.getMeasuredWidth();
        int bottom = viewCoords[1] + view.getMeasuredHeight();
        // Inclusive screen bounds: a view at (100,200), 50 by 40, with slop 10 accepts x 90–160
        // and y 190–250.
        return y >= top - slop && y <= bottom + slop && x >= left - slop && x <= right + slop;
    }
}
