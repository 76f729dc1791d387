/*
 * Implements the IM module's plugin entry points over the IM service. An image message's thumbnail
 * is fetched to a local file from its proxied URL. The add-member page chains a conversation
 * lookup, the contact chooser and a local broadcast back into a confirmation dialog. Video
 * transcoding adapts the encoder's listener to the given callback. The only shared state is the
 * static receiver waiting for an add-member pick, and this code keeps at most one registered at a
 * time.
 */
package com.alibaba.android.dingtalkim.impls;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.userbase.ContactChooseRequest;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.utils.IMDialogUtils;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.laiwang.photokit.utils.ImageUtils;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.GroupMemberHelper;
import unnamed.GroupMemberItem;
import unnamed.MediaUrlUtil;
import unnamed.StringRes4;
import unnamed.PhotoBrowserUtils;
import unnamed.VideoEncodeTask;

/**
 * The IM module: the chats and messages of the IM service's store. The store keeps a message's
 * image as its plain file (a path, a URL or a media id), so its thumbnail is that file, fetched
 * to the device when remote.
 */
@RegisterPlugin("module_im_impl")
public class IMInterfaceImpl extends IMInterface {

    /**
     * The receiver of the latest add-member chooser. It is static so that a later
     * openAddMemberPage can unregister one that is still waiting, and it is cleared when it fires.
     */
    private static BroadcastReceiver sAddMemberReceiver;

    @Override
    public void getEncryptImageThumb(Message message, Callback<String> callback) {
        // A null message counts as carrying no image, so the callback hears "not_image" instead of
        // the lookup running on null.
        MessageContent.MediaContent image = message == null ? null : PhotoBrowserUtils.getImageContent(message);
        if (image == null) {
            callback.onException("not_image", "the message carries no image");
            return;
        }
        // The image's url is passed through MediaUrlUtil.toProxyUrl before ImageUtils fetches it
        // to a local file, whose path the callback hears.
        ImageUtils.fetchLocalFile(MediaUrlUtil.toProxyUrl(image.url()), callback);
    }

    /**
     * The group's add-member page: the contact chooser, the group's members left out; once the user
     * confirms the count, those picked join the group. A group the IM service does not know is told.
     */
    @Override
    public void openAddMemberPage(final Activity activity, String cid, Uri uri) {
        IMEngine.getIMService(ConversationService.class).getConversation(new Callback<Conversation>() {
            @Override
            public void onSuccess(final Conversation conversation) {
                // A missing conversation is routed into this callback's own onException with code
                // "404", so it ends in the same error toast as a failed lookup.
                if (conversation == null) {
                    onException("404", activity.getString(StringRes4.dt_im_conversation_not_found));
                    return;
                }
                ArrayList<UserIdentityObject> members = new ArrayList<>();
                // The current members become UserIdentityObjects passed as the chooser's disabled
                // users, so they are left out of the pick.
                for (GroupMemberItem member : GroupMemberHelper.loadMembers(conversation, new HashSet<Long>())) {
                    members.add(GroupMemberHelper.toUserIdentityObject(member));
                }
                // The identify ties the chooser's reply to this conversation. For example,
                // conversation "abc" gives "add_member_abc", and broadcasts carrying any other
                // identify are ignored.
                final String identify = "add_member_" + conversation.conversationId();
                // Unregisters a receiver left by an earlier page, so only the newest chooser's
                // reply is acted on.
                if (sAddMemberReceiver != null) {
                    LocalBroadcastManager.getInstance(activity).unregisterReceiver(sAddMemberReceiver);
                }
                sAddMemberReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (identify.equals(intent.getStringExtra("activity_identify"))) {
                            // The receiver unregisters on its first matching broadcast, so one
                            // pick adds members once. The static field is cleared only if it still
                            // points here, because a newer page may already have replaced it.
                            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                            if (sAddMemberReceiver == this) {
                                sAddMemberReceiver = null;
                            }
                            final List<Long> uids = new ArrayList<>();
                            for (long picked : intent.getLongArrayExtra("choose_user_ids")) {
                                uids.add(picked);
                            }
                            // The dialog shows how many people were picked. Its confirm handler
                            // adds them with a null callback, so this code reports no result for
                            // the add.
                            IMDialogUtils.showAddMemberDialog(activity, conversation, uids.size(), (type, reason) -> conversation.addMembers(uids, null));
                        }
                    }
                };
                // The receiver is registered before navigating, so it is already listening when
                // the chooser broadcasts its result.
                LocalBroadcastManager.getInstance(activity).registerReceiver(sAddMemberReceiver, new IntentFilter("com.workapp.choose.people.from.contact"));
                Bundle args = new Bundle();
                // Builds the chooser request with mode 0 and a confirmation step, disabling the
                // current members and tagging the reply with identify.
                args.putSerializable("intent_key_contact_choose_request", new ContactChooseRequest.Builder().setChooseMode(0).setNeedConfirm(true)
                        .setDisabledUsers(members).setActivityIdentify(identify).build());
                ContactInterface.getInterfaceImpl().navToContactChoose(activity, args);
            }

            @Override
            public void onException(String code, String reason) {
                ActivityUtils.showErrorToast(code, reason);
            }

            @Override
            public void onProgress(Conversation data, int progress) {
            }
        }, cid);
    }

    /** The chat's video encoder re-encodes the file at the given scale; the callback hears the new file's path. */
    @Override
    public void transcodeVideo(String path, final Callback<String> callback, double ratio) {
        // The encoder's listener forwards the output path to onSuccess and errors to onException;
        // progress reports are dropped.
        VideoEncodeTask task = new VideoEncodeTask(path, null, new ApiEventListener<String>() {
            @Override
            public void onDataReceived(String out) {
                callback.onSuccess(out);
            }

            @Override
            public void onException(String code, String reason) {
                callback.onException(code, reason);
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
        // The scale is set before encodeVideo starts the work, so the encoding uses it.
        task.setScaleFactor(ratio);
        task.encodeVideo();
    }
}
