package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.wukong.idl.im.models.ApplyJoinGroupRecordModel;

import java.util.List;

/**
 * The rows of the join-group requests screen: one per request, the applicant's remark over the
 * group it asks to join. Reads the screen's live list, so notifyDataSetChanged shows its changes.
 */
public class RecordListAdapter extends BaseAdapter {

    private final Context context;
    private final List<ApplyJoinGroupRecordModel> records;

    public RecordListAdapter(Context context, List<ApplyJoinGroupRecordModel> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public ApplyJoinGroupRecordModel getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return ConvertUtils.toLong(records.get(position).applyId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ApplyJoinGroupRecordModel record = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(record.remark);
        ((TextView) view.findViewById(android.R.id.text2)).setText(record.conversationId);
        return view;
    }
}
