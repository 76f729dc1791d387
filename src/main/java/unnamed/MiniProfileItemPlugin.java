package unnamed;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.dingtalk.extension.action.MenuObject;

/**
 * An entry of the mini profile (the user's own short profile): its host attaches it to the screen,
 * shows the view it makes (with the arrow and divider the entry names) and hands on taps; on
 * detach the entry lets go of what it holds.
 */
public abstract class MiniProfileItemPlugin {
    public Activity activity;

    public void onAttach(Activity activity) {
        this.activity = activity;
    }

    public abstract View createView();

    public void onDetach() {
    }

    public abstract int getArrowIconRes();

    public abstract int getDividerIconRes();

    public abstract MenuObject getMenuObject();

    public abstract boolean isVisible();

    public abstract void onClick(View view);
}
