/*
 * Builds the channels of a share panel and shows the panel as a dialog. Each channel is a
 * BaseShareUnit whose share method sends a ShareInfo through another app, the clipboard or the
 * system chooser. showShareDialog lays the channels out in two rows, optionally below a row of
 * recent chats that loads asynchronously, and ties each channel to the ShareInfo with the same
 * share key. A click first broadcasts the chosen key, then closes the dialog, then shares, and the
 * subtitle receiver lives from show until dismiss.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.dingtalk.sharebase.RecentClickListener;
import com.alibaba.dingtalk.sharebase.model.RecentDataType;
import com.alibaba.dingtalk.sharebase.model.ShareTitleInfoModel;
import com.alibaba.laiwang.tide.share.business.BaseShareUnit;
import com.alibaba.laiwang.tide.share.business.ShareInfo;
import com.alibaba.laiwang.tide.share.business.ShareUnitInfo;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import java.util.List;

/**
 * The share panel's channels and the panel itself. A channel through another app shows only when
 * ShareAvailability offers that target and the app is on the device and takes a shared text; the panel tells who listens which channel
 * was chosen (local broadcast "intent.action.jsapi.share", extra "shareKey").
 */
public final class ShareUnitFactory {
    /**
     * These package names serve both to check that the app is installed and to address the share
     * intent to it.
     */
    private static final String WEIXIN = "com.tencent.mm";
    private static final String WEIBO = "com.sina.weibo";
    /** How many recent chats the panel offers. */
    private static final int RECENT_COUNT = 4;

    private ShareUnitFactory() {
    }

    /** A channel that sends the share's title, text and link as text to an app (any app the user picks, without one). */
    private static final class SendUnit extends BaseShareUnit {
        /**
         * The unit holds this context for its whole life, and share adds FLAG_ACTIVITY_NEW_TASK,
         * so a non-activity context works too.
         */
        private final Context context;
        /**
         * Null means the system chooser is shown instead of one app.
         */
        private final String packageName;

        SendUnit(Context context, ShareUnitInfo info, String packageName) {
            super(info);
            this.context = context;
            this.packageName = packageName;
        }

        @Override
        public void share(ShareInfo shareInfo) {
            // Joins title, content and link, skipping null or empty parts, with a newline only
            // between kept parts; title "Live", no content and link "u" give "Live\nu".
            StringBuilder text = new StringBuilder();
            for (String part : new String[]{shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getLinkUrl()}) {
                if (part != null && !part.isEmpty()) {
                    text.append(text.length() > 0 ? "\n" : "").append(part);
                }
            }
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
            if (packageName != null) {
                intent.setPackage(packageName);
            } else {
                // Without a package the chooser wraps the intent, so the user picks the app each
                // time.
                intent = Intent.createChooser(intent, null);
            }
            // The flag is added to every intent here, so any Context can start it, not only an
            // Activity.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The channel through the app, or null when no app of that package takes a shared text. */
    private static BaseShareUnit appUnit(Context context, int name, String packageName) {
        // This is the same intent the unit will send, restricted to the package, so the query
        // answers whether that app takes exactly this share.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(packageName);
        // A null context and an app that is missing or takes no text/plain send both give null.
        if (context == null || context.getPackageManager().queryIntentActivities(send, 0).isEmpty()) {
            return null;
        }
        return new SendUnit(context, new ShareUnitInfo(context.getString(name)), packageName);
    }

    public static BaseShareUnit createWeixinChatUnit(Context context) {
        // The switch is checked before the package query, so a disabled target costs no query;
        // both WeChat units use the same package and differ only in their label.
        return !ShareAvailability.isWechatShareEnabled() ? null : appUnit(context, StringResources.dt_live_share_channel_weixin_chat, WEIXIN);
    }

    public static BaseShareUnit createWeixinMomentUnit(Context context) {
        return !ShareAvailability.isWechatShareEnabled() ? null : appUnit(context, StringResources.dt_live_share_channel_weixin_moment, WEIXIN);
    }

    public static BaseShareUnit createWeiboUnit(Context context) {
        return !ShareAvailability.isWeiboShareEnabled() ? null : appUnit(context, StringResources.dt_live_share_channel_weibo, WEIBO);
    }

    /** The app's own moments, where an activity of this app takes a shared text. */
    public static BaseShareUnit createDingMomentUnit(Context context) {
        // The intent is addressed to this app's own package, so the channel exists only when one
        // of this app's activities declares a text/plain send filter.
        return appUnit(context, StringResources.dt_live_share_channel_ding_moment, context.getPackageName());
    }

    public static BaseShareUnit createDingChatUnit(Context context) {
        // Unlike appUnit, this unit is built without a package check and with no package, so it
        // always exists and opens the chooser.
        return new SendUnit(context, new ShareUnitInfo(context.getString(StringResources.dt_live_share_channel_ding_chat)), null);
    }

    public static BaseShareUnit createCopyUnit(Context context) {
        return new BaseShareUnit(new ShareUnitInfo(context.getString(StringResources.dt_live_share_channel_copy))) {
            @Override
            public void share(ShareInfo shareInfo) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the link is copied, not the title or content, and the clip gets a null
                // label.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, shareInfo.getLinkUrl()));
            }
        };
    }

    public static ShareUnitInfo createQrCodeUnitInfo() {
        // Only the channel info is built, no unit; the name comes from ResourceUtils, so no
        // Context is needed.
        return new ShareUnitInfo(ResourceUtils.getString(StringResources.dt_live_share_channel_qrcode));
    }

    public static ShareUnitInfo createClipUnitInfo() {
        return new ShareUnitInfo(ResourceUtils.getString(StringResources.dt_live_share_channel_clip));
    }

    /**
     * Shows the share panel: its head, the recent chats (with "more") when asked, the two rows of
     * channels (each sharing the info of its key), and the manage entry when one is given. While
     * it shows, a local broadcast "intent_action_share_update_subtitle" (extra
     * "intent_key_share_subtitle") replaces the line under the title.
     */
    public static Dialog showShareDialog(Activity activity, ShareTitleInfoModel titleInfo, List<BaseShareUnit> units,
                                         List<BaseShareUnit> units2, List<ShareInfo> shareInfos, boolean showRecent,
                                         RecentClickListener recentClickListener, View.OnClickListener controlCenter,
                                         DialogInterface.OnDismissListener dismissListener, boolean cancelable) {
        Dialog dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(titleInfo.title);
        title.setCompoundDrawablesWithIntrinsicBounds(titleInfo.icon, 0, 0, 0);
        content.addView(title);
        TextView subTitle = new TextView(activity);
        subTitle.setText(titleInfo.subTitle);
        content.addView(subTitle);
        if (showRecent) {
            // The row is added to content now, so it stays above the channel rows even though the
            // chats arrive later.
            LinearLayout recentRow = row(activity, content);
            // The recent chats go before "more", in the order the chat list gives them.
            addRecent(activity, recentRow, dialog, recentClickListener,
                    new RecentShareItem(RecentDataType.MORE, null, activity.getString(StringResources.dt_live_share_recent_more)), -1);
            // Asks for at most RECENT_COUNT chats, and each is inserted at childCount - 1, just
            // before "more": from [more] the first goes to index 0 giving [c1, more], the second
            // to index 1 giving [c1, c2, more].
            IMEngine.getIMService(ConversationService.class).listConversations(new Callback<List<Conversation>>() {
                @Override
                public void onSuccess(List<Conversation> conversations) {
                    for (Conversation c : conversations) {
                        addRecent(activity, recentRow, dialog, recentClickListener,
                                new RecentShareItem(RecentDataType.CONVERSATION, c.conversationId(), c.title()), recentRow.getChildCount() - 1);
                    }
                }

                // On failure the row keeps only "more".
                @Override
                public void onException(String code, String reason) {
                }

                @Override
                public void onProgress(List<Conversation> data, int progress) {
                }
            }, RECENT_COUNT);
        }
        // Each call to row appends a new row, so units fill the first channel row and units2 the
        // second; an empty list leaves an empty row.
        addUnits(activity, row(activity, content), dialog, units, shareInfos);
        addUnits(activity, row(activity, content), dialog, units2, shareInfos);
        if (controlCenter != null) {
            TextView manage = new TextView(activity);
            manage.setText(StringResources.dt_live_share_manage);
            // The tag lets controlCenter, a listener that may serve other views, tell this entry
            // apart.
            manage.setTag("manage");
            manage.setOnClickListener(controlCenter);
            content.addView(manage);
        }
        BroadcastReceiver subTitleReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                subTitle.setText(intent.getStringExtra("intent_key_share_subtitle"));
            }
        };
        // The receiver is registered before show and removed in the dismiss listener below, so it
        // and the subTitle view it holds do not outlive the dialog.
        LocalBroadcastManager.getInstance(activity).registerReceiver(subTitleReceiver, new IntentFilter("intent_action_share_update_subtitle"));
        // The caller's listener is wrapped instead of set directly, because setting it would
        // replace the one that unregisters the receiver.
        dialog.setOnDismissListener(d -> {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(subTitleReceiver);
            if (dismissListener != null) {
                dismissListener.onDismiss(d);
            }
        });
        dialog.setCancelable(cancelable);
        dialog.setContentView(content);
        dialog.show();
        return dialog;
    }

    /**
     * Rows are horizontal, LinearLayout's default, and stack in the order they are made.
     */
    private static LinearLayout row(Context context, LinearLayout content) {
        LinearLayout row = new LinearLayout(context);
        content.addView(row);
        return row;
    }

    private static void addRecent(Context context, LinearLayout row, Dialog dialog, RecentClickListener listener,
                                  RecentShareItem item, int index) {
        TextView view = new TextView(context);
        view.setText(item.title);
        view.setTag(item);
        // The dialog is dismissed before the listener is called, so the listener runs with the
        // panel already closing.
        view.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onRecentClick(item);
        });
        // A negative index appends; any other value inserts at that position, which must lie
        // within 0 to childCount.
        row.addView(view, index < 0 ? row.getChildCount() : index);
    }

    private static void addUnits(Context context, LinearLayout row, Dialog dialog, List<BaseShareUnit> units, List<ShareInfo> shareInfos) {
        for (BaseShareUnit unit : units) {
            // The key is read once, when the view is made, and is also set as its tag.
            String key = unit.getShareUnitInfo().getShareKey();
            TextView view = new TextView(context);
            view.setText(unit.getShareUnitInfo().getName());
            view.setTag(key);
            view.setOnClickListener(v -> {
                // sendBroadcastSync runs the receivers on this thread before returning, so
                // listeners learn the channel before the dialog closes and the share starts.
                LocalBroadcastManager.getInstance(context).sendBroadcastSync(
                        new Intent("intent.action.jsapi.share").putExtra("shareKey", key));
                dialog.dismiss();
                // The first ShareInfo whose key equals the unit's is shared; a null key or no
                // match shares nothing, though the broadcast and dismiss have already happened.
                for (ShareInfo info : shareInfos) {
                    if (key != null && key.equals(info.getShareKey())) {
                        unit.share(info);
                        return;
                    }
                }
            });
            row.addView(view);
        }
    }
}
