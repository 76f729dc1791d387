/*
 * Overlays a frame image across this layout. The constructor adds one full-size image view, and
 * setDecoration either hides it or brings it to the front and has the shared image loader fill it
 * from the http URL the media id converts to.
 */
package com.alibaba.android.dingtalkbase.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.selrovel.protocol.media.MediaIdManager;

/** Holds the frame drawn over an avatar: an image given by media id, none when it has none. */
public class DecorationRelativeLayout extends RelativeLayout {
    private final ImageView decorationView;

    public DecorationRelativeLayout(Context context) {
        this(context, null);
    }

    public DecorationRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        decorationView = new ImageView(context);
        // The frame view is added at construction, so children inflated after it draw above it
        // until setDecoration brings it forward.
        addView(decorationView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDecoration(String mediaId, AbsListView listView) {
        if (TextUtils.isEmpty(mediaId)) {
            // An empty or null id drops the old picture and, with GONE, the frame takes no layout
            // space.
            decorationView.setImageDrawable(null);
            decorationView.setVisibility(GONE);
            return;
        }
        decorationView.setVisibility(VISIBLE);
        // Moves the frame above the other children so it draws over the avatar.
        decorationView.bringToFront();
        try {
            ((ImageMagician) Doraemon.getArtifact("IMAGE")).setImageDrawable(decorationView,
                MediaIdManager.transferToHttpUrl(mediaId), listView);
        } catch (Exception e) {
            // If the id cannot be turned into a URL or the load call throws, the frame is hidden
            // rather than letting the error escape.
            decorationView.setVisibility(GONE);
        }
    }
}
