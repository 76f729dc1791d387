package unnamed;

import android.content.Context;
import android.view.View;

import com.alibaba.android.dingtalkim.session.header.ISessionHeaderManager;

/**
 * A header shown above the session list. Its host (the session list's header manager) gives it
 * the context, the header's inflated view and itself, then has it bind its views.
 */
public abstract class BaseSessionHeader {
    public Context context;
    public View rootView;
    public ISessionHeaderManager sessionHeaderManager;

    /** Finds the header's views in rootView and fills them. */
    public abstract void bindViews();

    public abstract HeaderType getHeaderType();

    /** The header has been taken off the list. */
    public abstract void onHidden();

    /** The search hint has changed; only the search header shows it. */
    public void refreshSearchHint() {
    }
}
