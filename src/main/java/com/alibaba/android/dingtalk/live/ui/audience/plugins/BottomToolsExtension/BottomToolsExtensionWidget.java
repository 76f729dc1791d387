/*
 * Rebuilds its row of tool views from scratch on each bindData, one view per non-null item. It
 * keeps the context and the group so a tap can fall back to the group's link and log the live's
 * id. Each view is a FrameLayout with a 36dp icon, loaded from a URL or from a media id turned
 * into one, plus a badge when the item's count is positive. Visibility follows the child count,
 * and each change is published as UI_VISIBILITY_CHANGE.
 */
package com.alibaba.android.dingtalk.live.ui.audience.plugins.BottomToolsExtension;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.event.IEventPublisher;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomBottomToolsExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionItemObject;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;
import com.alibaba.doraemon.impl.MediaIdManagerWrapper;
import com.selrovel.protocol.media.MediaIdEncodingException;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionTracker2;
import unnamed.ExtensionContext;
import unnamed.NumberUtils;

/**
 * The tools an app adds to a live room's bottom bar (e.g. the product cart): one icon per item,
 * with the item's count as a badge; a tap opens the item's page (else the group's). The widget
 * hides itself while it has no item, and tells the room (through its event publisher, where one
 * is set) each time it shows or hides, so that the room lays out its controls again.
 */
public class BottomToolsExtensionWidget extends LinearLayout {
    /**
     * Used as the page name when click tracking logs a tool tap.
     */
    private static final String TAG = "BottomToolsExtension";

    private IEventPublisher eventPublisher;
    private ExtensionContext extensionContext;
    private LiveRoomBottomToolsExtensionObject toolsObject;

    public BottomToolsExtensionWidget(Context context) {
        this(context, null);
    }

    public BottomToolsExtensionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The widget starts hidden, so the first bind that has items counts as a visibility change
        // and is published.
        setVisibility(GONE);
    }

    public void setEventPublisher(IEventPublisher eventPublisher) {
        this.eventPublisher = eventPublisher;
    }

    /** Shows the tools of the live (context); null or an empty group hides the widget. */
    public void bindData(ExtensionContext context, LiveRoomBottomToolsExtensionObject tools) {
        this.extensionContext = context;
        this.toolsObject = tools;
        // Old tool views are removed first, so a rebind replaces the row instead of appending to
        // it.
        removeAllViews();
        if (tools != null && tools.extensions != null) {
            for (LiveRoomCustomExtensionItemObject item : tools.extensions) {
                if (item != null) {
                    addView(createToolView(item));
                }
            }
        }
        int visibility = getChildCount() > 0 ? VISIBLE : GONE;
        // The event is published only on a real change, so binding twice with items sends one
        // event. Without a publisher the visibility still changes, but nothing is told.
        if (visibility != getVisibility()) {
            setVisibility(visibility);
            if (eventPublisher != null) {
                eventPublisher.publishEvent(Event.UI_VISIBILITY_CHANGE, null);
            }
        }
    }

    private View createToolView(final LiveRoomCustomExtensionItemObject item) {
        Context context = getContext();
        int iconSize = dp(36);
        FrameLayout tool = new FrameLayout(context);
        LayoutParams toolParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        toolParams.setMarginStart(dp(8));
        tool.setLayoutParams(toolParams);
        tool.setContentDescription(item.title);

        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(iconSize, iconSize);
        // The icon is inset 6dp from the top and end, leaving room for the badge that sits in the
        // top-end corner.
        iconParams.setMargins(0, dp(6), dp(6), 0);
        tool.addView(icon, iconParams);
        String iconUrl = iconUrl(item.iconMediaId);
        if (!TextUtils.isEmpty(iconUrl)) {
            // The image loader comes from Doraemon's artifact registry. If it is absent, the icon
            // stays blank.
            ImageMagician magician = Doraemon.getArtifact("IMAGE");
            if (magician != null) {
                magician.setImageDrawable(icon, iconUrl, null);
            }
        }

        int count = NumberUtils.toInt(item.numberInteger);
        // A count of 0 or below shows no badge. For example, a count of 3 shows "3".
        if (count > 0) {
            TextView badge = new TextView(context);
            badge.setText(String.valueOf(count));
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#FF5219"));
            // A corner radius of half the badge's 16dp height makes it a circle or a pill.
            background.setCornerRadius(dp(8));
            badge.setBackground(background);
            tool.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.END | Gravity.TOP));
        }

        tool.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onToolClick(item);
            }
        });
        return tool;
    }

    private void onToolClick(LiveRoomCustomExtensionItemObject item) {
        // The item's own jumpUrl wins. An empty one falls back to the group's jumpUrl. With
        // neither, the tap is still logged but nothing opens.
        String url = !TextUtils.isEmpty(item.jumpUrl) ? item.jumpUrl : (toolsObject != null ? toolsObject.jumpUrl : null);
        Map<String, String> params = new HashMap<>();
        params.put("liveUuid", extensionContext != null ? extensionContext.liveUuid : null);
        params.put("bizType", item.bizType);
        // The click is logged before navigating, so it is recorded even when there is no URL to
        // open.
        ActionTracker2.getInstance().ctrlClicked(TAG, "tool_click", params);
        if (!TextUtils.isEmpty(url)) {
            ActionTracker2.with(getContext()).to(url);
        }
    }

    /** A media id is turned into its URL; an id the media server does not know shows no icon. */
    private static String iconUrl(String iconMediaId) {
        // Empty ids, and strings that are not media-id URIs, are returned unchanged, so a plain
        // http URL passes straight through.
        if (TextUtils.isEmpty(iconMediaId) || !MediaIdManagerWrapper.isMediaIdUri(iconMediaId)) {
            return iconMediaId;
        }
        try {
            return MediaIdManagerWrapper.transferToHttpUrl(iconMediaId);
        } catch (MediaIdEncodingException e) {
            // An id that cannot be converted gives null, which createToolView treats as having no
            // icon.
            return null;
        }
    }

    private int dp(float value) {
        // Example: 36dp at density 2.0 gives 72 pixels. Rounding rather than truncating turns 1.5
        // pixels into 2.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
