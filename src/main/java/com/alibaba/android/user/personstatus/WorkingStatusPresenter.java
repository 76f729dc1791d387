/*
 * Wraps OwnnessIService calls for a status editor view and forwards each success to that view.
 * Every call uses the shared Callback, whose failure path shows the server's code and reason as a
 * toast, so each call supplies only its success handler. Saving or deleting a whole status ends in
 * close(), which needs the view to be an Activity.
 */
package com.alibaba.android.user.personstatus;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.userbase.model.ownness.OwnnessObject;
import com.alibaba.android.user.idl.services.OwnnessIService;

import unnamed.DisplayUtils2;
import unnamed.LoadCallback;
import unnamed.ServiceLocator;

/**
 * Loads and changes the user's working status on the server for the editor. A saved or deleted
 * status closes the editor and tells the other screens ("action_update_working_status"); a refusal
 * is shown as a toast.
 */
public class WorkingStatusPresenter {
    private final WorkingStatusDetailContract.View view;

    public WorkingStatusPresenter(WorkingStatusDetailContract.View view) {
        this.view = view;
    }

    public void getDetail(String uniqueKey) {
        service().getOwnness(uniqueKey, new Callback<OwnnessObject>() {
            @Override
            public void onLoadSuccess(OwnnessObject data) {
                view.onShowStatus(data);
            }
        });
    }

    public void saveStatus(OwnnessObject object) {
        service().saveOwnness(object, new Callback<OwnnessObject>() {
            @Override
            public void onLoadSuccess(OwnnessObject data) {
                close();
            }
        });
    }

    public void deleteOwnnessByKey(String uniqueKey) {
        service().deleteOwnness(uniqueKey, new Callback<Void>() {
            @Override
            public void onLoadSuccess(Void data) {
                close();
            }
        });
    }

    /** A text not saved yet (no status key) is only taken off the list. */
    public void deleteAutoReplyText(String uniqueKey, final String textId, boolean selected) {
        // A null key means the status has no server copy, so the text is removed from the view
        // without a request.
        if (uniqueKey == null) {
            view.onAutoReplyTextRemoved(textId);
            return;
        }
        service().deleteAutoReplyText(uniqueKey, textId, new Callback<Void>() {
            @Override
            public void onLoadSuccess(Void data) {
                view.onAutoReplyTextRemoved(textId);
            }
        });
    }

    /**
     * The text is not sent to the server. It only tells the view which row succeeded once the
     * request in req is accepted.
     */
    public void updateTextSelectedStatus(final String text, UpdateTextSelectedStatusReqModel req) {
        service().updateTextSelectedStatus(req, new Callback<Void>() {
            @Override
            public void onLoadSuccess(Void data) {
                view.updateSelectedSuccess(text);
            }
        });
    }

    /**
     * The service is looked up on each call, so the presenter holds no reference to it.
     */
    private static OwnnessIService service() {
        return ServiceLocator.get(OwnnessIService.class);
    }

    private void close() {
        // The cast throws ClassCastException unless the constructor's view is an Activity. The
        // same object is the Context for the local broadcast.
        Activity activity = (Activity) view;
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_update_working_status"));
        activity.finish();
    }

    /**
     * Subclasses supply only onLoadSuccess. On failure the view is not notified, so a failed save
     * or delete leaves the editor open.
     */
    private abstract static class Callback<T> extends LoadCallback<T> {
        @Override
        public void onException(String code, String reason, Throwable throwable) {
            DisplayUtils2.showToast(code, reason);
        }
    }
}
