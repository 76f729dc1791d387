package unnamed;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/** A pull-to-refresh handler that allows a refresh when the content is scrolled to its top. */
public abstract class DefaultPtrHandler implements PtrHandler {

    public static boolean canContentBePulledDown(PtrFrameLayout frame, View content, View header) {
        return content == null || !content.canScrollVertically(-1);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return canContentBePulledDown(frame, content, header);
    }
}
