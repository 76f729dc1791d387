/*
 * Builds a list dialog from extraItems over the given activity and sends each tap to onItem.
 * share() rebuilds the share text from the topic each time, overwriting any setShareData value.
 * The copy item copies only when shareChannels holds "copy", so set the channels first, for
 * instance from getShareChannels. After release() the activity is null and share() must not be
 * called.
 */
package com.alibaba.android.dingtalk.circle.profession.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.android.dingtalk.circle.profession.idl.object.PostTopicObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils2;
import unnamed.Strings;

/**
 * Shares a circle topic: a dialog lists the items; "copy" puts the share text (the topic's name and
 * description) on the clipboard, other items call their own listener.
 */
public class ProfessionShareHelper {

    public interface OnItemClickListener {
        void onClick(String id);
    }

    public static class ShareItem {
        public String id;
        public String icon;
        public String title;
        public OnItemClickListener clickListener;
    }

    public Activity activity;
    public String shareTag;
    public boolean showTitle;
    public String shareData;
    public List<ShareItem> extraItems = new ArrayList<>();
    public List<String> shareChannels = new ArrayList<>();
    public AlertDialog dialog;

    public ProfessionShareHelper(Activity activity) {
        this.activity = activity;
    }

    public static String buildShareData(PostTopicObject topic) {
        if (topic == null) {
            return "";
        }
        // Name "Run" with desc "Daily" gives "#Run# Daily"; a null desc gives "#Run#" with no
        // trailing space.
        return "#" + topic.name + "#" + (topic.desc == null ? "" : " " + topic.desc);
    }

    public void setShareTag(String tag) {
        this.shareTag = tag;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setShareData(String data) {
        this.shareData = data;
    }

    public void setExtraItems(List<ShareItem> items) {
        this.extraItems = items;
    }

    /** The channels a share of the given kind (2: a topic) may go to; only the copy is served here. */
    public List<String> getShareChannels(int type) {
        List<String> channels = new ArrayList<>();
        channels.add("copy");
        return channels;
    }

    public void setShareChannels(List<String> channels) {
        this.shareChannels = channels;
    }

    public void share(PostTopicObject topic, boolean show) {
        if (topic == null || !show) {
            return;
        }
        shareData = buildShareData(topic);
        // The titles follow extraItems in order, so the tapped index maps straight back to the
        // same item.
        String[] titles = new String[extraItems.size()];
        for (int i = 0; i < titles.length; i++) {
            ShareItem item = extraItems.get(i);
            // A copy item always shows the localised copy label, whatever title it carries.
            titles[i] = "copy".equals(item.id) ? activity.getString(Strings.dt_circle_share_copy_text) : item.title;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setItems(titles, (d, which) -> onItem(extraItems.get(which)));
        if (showTitle) {
            builder.setTitle(shareData);
        }
        dialog = builder.show();
    }

    private void onItem(ShareItem item) {
        // A copy item is handed to its click listener, if it has one, when "copy" is not among
        // shareChannels.
        if ("copy".equals(item.id) && shareChannels.contains("copy")) {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // shareTag becomes the clip's label.
            cm.setPrimaryClip(ClipData.newPlainText(shareTag, shareData));
            DisplayUtils2.showToast(activity.getString(Strings.dt_circle_share_copied));
        } else if (item.clickListener != null) {
            item.clickListener.onClick(item.id);
        }
    }

    public void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        // Clearing the activity means the helper no longer refers to the page once it is gone.
        activity = null;
    }
}
