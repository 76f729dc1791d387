/*
 * A focus-section grid cell that toggles the followed users beyond the first row. It renders from
 * the expanded flag passed in, and on a tap it asks the listener for the opposite state. Because
 * expanded is final, the cell never flips on its own; a new item must carry the new state.
 */
package com.alibaba.android.dingtalkim.session.v7.data.focus;

import android.content.Context;
import android.view.View;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.wukong.im.conversation.SubDomain;

import java.util.List;

/** The cell that shows (▼, with how many) or hides (▲) the followed users beyond the first row. */
public class FocusItemUpDownConversation extends FocusItemBaseConversation {

    public interface IFocusExpandListener {
        void onFocusExpand(boolean isExpand);
    }

    public final List<UserProfileObject> moreUsers;
    public final SubDomain subDomain;
    public final IFocusExpandListener listener;
    public final boolean expanded;

    public FocusItemUpDownConversation(List<UserProfileObject> moreUsers, SubDomain subDomain, IFocusExpandListener listener, boolean expanded) {
        super(TYPE_CELL);
        this.moreUsers = moreUsers;
        this.subDomain = subDomain;
        this.listener = listener;
        this.expanded = expanded;
    }

    @Override
    public View createView(Context context) {
        // Only the collapsed text carries the count: three more users give "▼ 3", while the
        // expanded cell shows just "▲".
        View view = cell(context, expanded ? "▲" : "▼ " + moreUsers.size());
        view.setOnClickListener(v -> listener.onFocusExpand(!expanded));
        return view;
    }
}
