/*
 * Backs a two-line list with join-group requests. The first line is set at once, and the second is
 * filled asynchronously from the IM conversation service. Rows are recycled, so each second-line
 * view is tagged with the conversation it waits for. A late answer is written only while that tag
 * still matches.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.idl.im.models.ApplyJoinGroupRecordModel;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.List;

/**
 * The rows of the join-group requests screen: one per request, the applicant's remark over the
 * title of the group it asks to join (as the IM service gives it). Reads the screen's live list, so notifyDataSetChanged shows its changes.
 */
public class RecordListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The caller's list is held, not copied, so changes show after notifyDataSetChanged.
     */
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
        // Row ids are the request's applyId turned into a long by ConvertUtils.
        return ConvertUtils.toLong(records.get(position).applyId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one, or else inflates the platform's two-line
        // item layout.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        final ApplyJoinGroupRecordModel record = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(record.remark);
        final TextView group = view.findViewById(android.R.id.text2);
        // Clearing the text first keeps a recycled row from showing the previous request's group
        // title while the lookup runs.
        group.setText(null);
        // The tag names the conversation this view now waits for. Once the view is rebound, an
        // older callback fails the check below and writes nothing.
        group.setTag(record.conversationId);
        IMEngine.getIMService(ConversationService.class).getConversation(new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // Both checks guard the write: a null conversation, or a view now showing another
                // request, leaves the text alone.
                if (conversation != null && record.conversationId.equals(group.getTag())) {
                    group.setText(conversation.title());
                }
            }

            // A failed lookup leaves the group line empty.
            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(Conversation data, int progress) {
            }
        }, record.conversationId);
        return view;
    }
}
