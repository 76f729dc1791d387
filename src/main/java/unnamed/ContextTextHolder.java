/*
 * Plain holder pairing a Context with a text string; the fields are public, so the getters return
 * whatever was last assigned.
 */
package unnamed;

import android.content.Context;

/**
 * 持有记录 Context 与 文案
 */
public class ContextTextHolder {

    public String text;
    public Context context;

    public ContextTextHolder(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public Context getContext() {
        return context;
    }

    public String getText() {
        return text;
    }

}
