/*
 * Holds a copy of the friends list and shows each friend's nick in a DtCommonListItemView, reusing
 * recycled rows of that type. setData replaces the rows without notifying, so a caller must call
 * notifyDataSetChanged after it for the list to redraw; clearData empties and notifies at once.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkui.grouplist.DtCommonListItemView;

import java.util.ArrayList;
import java.util.List;

/** The friends page's rows: each friend's nick. */
public class FriendAdapter extends BaseAdapter {
    private final Context context;
    private final List<UserProfileObject> data = new ArrayList<>();

    public FriendAdapter(Context context, int chooseMode) {
        this.context = context;
    }

    public void setData(List<UserProfileObject> friends) {
        data.clear();
        if (friends != null) {
            data.addAll(friends);
        }
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are user ids, so a row's id stays with its friend when the list is reordered.
        return data.get(position).uid;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows of another type are not reused; a new row is made instead.
        DtCommonListItemView row = convertView instanceof DtCommonListItemView ? (DtCommonListItemView) convertView : new DtCommonListItemView(context);
        row.setTitleText(data.get(position).nick);
        return row;
    }
}
