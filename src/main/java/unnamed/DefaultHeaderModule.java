/*
 * Lazily builds one TextView showing the title, which fills its parent and is aligned vertically
 * centred at the start edge. Later calls to getView return that same view.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A personal page's header content: the page's title, made once. */
public class DefaultHeaderModule implements HeaderContent {
    public final String pageName;
    public final Activity context;
    public final ViewGroup rootContainer;
    public final String title;
    private TextView view;

    public DefaultHeaderModule(String pageName, Activity context, ViewGroup rootContainer, String title) {
        this.pageName = pageName;
        this.context = context;
        this.rootContainer = rootContainer;
        this.title = title;
    }

    public int getGravity() {
        return Gravity.CENTER_VERTICAL | Gravity.START;
    }

    @Override
    public View getView() {
        // The title is read only on this first call. pageName and rootContainer are stored but not
        // used here.
        if (view == null) {
            view = new TextView(context);
            view.setText(title);
            // The plain setTextSize takes scaled pixels, so this is 20sp.
            view.setTextSize(20);
            // getGravity is called only here, so a subclass that overrides it affects only a view
            // not yet made.
            view.setGravity(getGravity());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }
}
