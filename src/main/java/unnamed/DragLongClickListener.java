/*
 * Long-click listener that keeps the helper, slot position, context and views a shortcut drag
 * needs. On a long press it asks PersonalAiModeHelper for the personal-mode state and passes
 * itself to a DragEnterCallback for the follow-up.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;

public class DragLongClickListener implements View.OnLongClickListener {
    public final ShortcutSwitchHelper helper;
    public final int position;
    public final Context context;
    public final ViewGroup group;
    public final View view;

    public DragLongClickListener(ShortcutSwitchHelper helper, int position, Context context, ViewGroup group, View view){
        this.helper = helper;
        this.position = position;
        this.context = context;
        this.group = group;
        this.view = view;
    }

    @RequiresApi(api = 24)
    @Override
    public boolean onLongClick(View v) {
        PersonalAiModeHelper.checkPersonalMode(new DragEnterCallback(this));
        // Returns true to consume the long press at once; the drag itself starts later from the
        // callback.
        return true;
    }
}
