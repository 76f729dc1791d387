/*
 * Base for view wrappers. On construction it inflates the subclass's getLayoutId layout with no
 * parent, then calls initView so the subclass can bind the inflated view.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

public abstract class InflatedView {
    /**
     * A shared 140dp icon size in pixels, computed once at class load with a null context.
     */
    public static final int iconWidth = DisplayUtils2.dp2px(null, 140);
    public static final int iconHeight =DisplayUtils2.dp2px(null, 140);
    public Activity activity;
    public View view;


    public InflatedView(Activity activity){
        this.activity = activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        view=inflater.inflate(getLayoutId(),null);
        // initView runs inside the super constructor, before subclass field initializers, so it
        // must not rely on them.
        initView();
    }

    public View getView(){
        return view;
    }

    public abstract void initView();
    public abstract int getLayoutId();

}
