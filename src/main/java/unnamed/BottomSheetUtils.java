package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Reaches the sheet that a bottom-sheet dialog puts a fragment's content in, and its behaviour.
 */
public final class BottomSheetUtils {

    private BottomSheetUtils() {
    }

    /** The sheet holding the fragment's content view (the view the dialog put it in), or null. */
    public static View findBottomSheetView(DialogFragment fragment, View content) {
        return content.getParent() instanceof View ? (View) content.getParent() : null;
    }

    /** Lets the sheet span the screen's width. */
    public static void setupSheetView(View sheet) {
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            sheet.setLayoutParams(params);
        }
    }

    /** The sheet's bottom-sheet behaviour, or null when it has none. */
    public static BottomSheetBehavior getBehavior(View sheet) {
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
            return (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) params).getBehavior();
        }
        return null;
    }
}
