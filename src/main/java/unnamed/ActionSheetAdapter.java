/*
 * Feeds an action sheet's list from the builders it is given: the item at a position is that
 * builder, its id the position, and its row whatever view the builder builds.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemBuilder;

import java.util.List;

/** An action sheet's rows, each the view its item builder builds. */
public class ActionSheetAdapter extends BaseAdapter {
    private final List<DtActionSheetItemBuilder> builders;

    public ActionSheetAdapter(Context context, List<DtActionSheetItemBuilder> builders) {
        this.builders = builders;
    }

    @Override
    public int getCount() {
        return builders.size();
    }

    @Override
    public Object getItem(int position) {
        return builders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is built on every call; convertView is never reused, so no row can show
        // another row's state.
        return builders.get(position).build();
    }
}
