package com.alibaba.android.dingtalkim.mgr.emotion;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.android.dingtalkim.base.model.EmotionDetailObject;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.idl.service.ResultError;
import com.selrovel.protocol.android.server.EmotionServer;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppStrings;

/**
 * The signed-in user's custom (favourite) emotions: a copy of the list the emotion server keeps,
 * taken at each sync and after each add or delete.
 */
public class CustomEmotionMgr {
    /** What started a sync: the app's own sync or the user's tap. */
    public enum TriggerType { SYNC, SYNC_BTN }

    private static final CustomEmotionMgr INSTANCE = new CustomEmotionMgr();

    private volatile List<EmotionDetailObject> emotions = new ArrayList<>();

    public static CustomEmotionMgr getInstance() {
        return INSTANCE;
    }

    private static long uid() {
        return AuthService.getInstance().getOpenId();
    }

    public List<EmotionDetailObject> getEmotions() {
        return emotions;
    }

    public void syncEmotions(Callback<Void> callback, TriggerType trigger) {
        emotions = EmotionServer.get().list(uid());
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Keeps an uploaded picture as a new emotion on the server. */
    public void addEmotion(String url, String mediaId, ApiEventListener<Void> listener) {
        ResultError error = EmotionServer.get().add(uid(), url, mediaId);
        if (error == null) {
            emotions = EmotionServer.get().list(uid());
        }
        answer(error, listener);
    }

    public void deleteEmotions(List<Long> emotionIds, ApiEventListener listener) {
        EmotionServer.get().remove(uid(), emotionIds);
        emotions = EmotionServer.get().list(uid());
        answer(null, listener);
    }

    /** Keeps a seen emotion (by its media id, else its auth media id) as a custom emotion. */
    public void addCustomEmotion(String mediaId, String authMediaId, String authEntity, ApiEventListener<Void> listener) {
        addEmotion(null, TextUtils.isEmpty(mediaId) ? authMediaId : mediaId, listener);
    }

    public boolean containsMediaId(String mediaId) {
        if (TextUtils.isEmpty(mediaId)) {
            return false;
        }
        for (EmotionDetailObject e : emotions) {
            if (mediaId.equals(e.mediaId)) {
                return true;
            }
        }
        return false;
    }

    public boolean containsAuthMediaId(String authMediaId) {
        return containsMediaId(authMediaId);
    }

    private static void answer(ResultError error, ApiEventListener listener) {
        if (listener == null) {
            return;
        }
        if (error == null) {
            listener.onDataReceived(null);
        } else {
            listener.onException(error.code, error.reason);
        }
    }

    /** Tells the user a members' limit was reached, with the two answers the caller gives. */
    public static void showVipLimitDialog(Activity activity, FragmentManager fragmentManager, String title, String content,
            int positiveRes, DialogInterface.OnClickListener positive, int negativeRes, DialogInterface.OnClickListener negative) {
        new DDAppCompatAlertDialog.Builder(activity).setTitle(title).setMessage(content)
                .setPositiveButton(positiveRes, positive).setNegativeButton(negativeRes, negative).show();
    }

    /** Tells the user that no more emotions can be kept. */
    public static void showAddLimitDialog(Activity activity, FragmentManager fragmentManager) {
        new DDAppCompatAlertDialog.Builder(activity).setMessage(AppStrings.dt_emotion_add_fail_exceedlimiterror)
                .setPositiveButton(AppStrings.sure, null).show();
    }

    /** Tells the user the emotion could not be kept. */
    public static void showAddFailDialog(Activity activity, FragmentManager fragmentManager) {
        new DDAppCompatAlertDialog.Builder(activity).setMessage(AppStrings.dt_emotion_add_fail)
                .setPositiveButton(AppStrings.sure, null).show();
    }
}
