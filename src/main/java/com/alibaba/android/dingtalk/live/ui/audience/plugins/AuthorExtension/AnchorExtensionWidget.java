/*
 * Keeps the anchor's extension item and the viewer's relation to the anchor, and shows itself only
 * while an extension is bound. updateAnchorRelation only stores the relation and does not change
 * the view.
 */
package com.alibaba.android.dingtalk.live.ui.audience.plugins.AuthorExtension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomAnchorViewExtensionObject;

import unnamed.AnchorRelationData;
import unnamed.ExtensionContext;

/** The anchor's extension view of a replay: its extension item and whether the viewer follows the anchor. */
public class AnchorExtensionWidget extends LinearLayout {
    public AnchorExtensionWidget(Context context) {
        super(context);
    }

    public AnchorExtensionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRoomAnchorViewExtensionObject extension;
    public AnchorRelationData relation;

    public void bindData(ExtensionContext context, LiveRoomAnchorViewExtensionObject extension) {
        this.extension = extension;
        // A null extension hides the widget with GONE, so it takes no space in the layout.
        setVisibility(extension != null ? View.VISIBLE : View.GONE);
    }

    public void updateAnchorRelation(AnchorRelationData relation) {
        this.relation = relation;
    }
}
