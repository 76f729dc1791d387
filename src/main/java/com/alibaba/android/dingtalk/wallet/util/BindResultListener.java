/*
 * Handles the result of a plain Alipay bind request and decides whether to pass it on or to ask
 * the user first. When the account is not bound, the server asks for confirmation with a message,
 * no unbind was requested yet and an activity exists, it shows a dialog. The positive button is
 * handled by BindResultConfirmListener, which receives this instance and so its stored request
 * fields. In every other case the result is forwarded, and errors are forwarded and logged.
 */
package com.alibaba.android.dingtalk.wallet.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;

import unnamed.BindResult;
import unnamed.CompatLogger;
import unnamed.StringRes;

public class BindResultListener implements ApiEventListener<BindResult> {
    /**
     * The caller's listener. It may be null, so each use checks it first.
     */
    public final ApiEventListener listener;
    /**
     * True when the request already asked to unbind the previous user, which suppresses the
     * confirmation prompt.
     */
    public final boolean needUnbindLastUser;
    public final Activity activity;
    public final String authCode;
    public final String state;

    public BindResultListener(ApiEventListener listener, boolean needUnbindLastUser, Activity activity, String authCode, String state) {
        this.listener = listener;
        this.needUnbindLastUser = needUnbindLastUser;
        this.activity = activity;
        this.authCode = authCode;
        this.state = state;
    }

    public void onDataReceived(@Nullable final BindResult result) {
        // A null result is turned into exception "403" for the caller and logged, so the caller
        // never receives null data.
        if (null == result) {
            if (null != listener) {
                listener.onException("403", "alipay bind error");
            }
            CompatLogger.log("redpackets", null, "bindAlipayRequestObject = null");
            return;
        }
        boolean bind = result.isBound();
        String msg = result.getMessage();
        // All five conditions must hold for the dialog. For example, isBound false, needsConfirm
        // true, message "confirm?", needUnbindLastUser false and a non-null activity show it. Any
        // other combination, including unbound results that fail a condition, is forwarded as it
        // is.
        if (!bind && result.needsConfirm() && !TextUtils.isEmpty(msg) && !needUnbindLastUser && null != activity) {
            DDAppCompatAlertDialog.Builder builder = new DDAppCompatAlertDialog.Builder(activity);
            // Cancel only dismisses the dialog, and the caller's listener is not called in that
            // case.
            builder.setMessage(msg).setPositiveButton(StringRes.and_sure, new BindResultConfirmListener(this)).setNegativeButton(StringRes.dt_common_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                    builder.dismiss();
                }
            }).show();
        } else {
            if (null != listener) {
                listener.onDataReceived(result);
            }
        }
    }

    @Override
    public void onException(String errorCode, String errorMessage) {
        // The error is forwarded before it is logged, so logging never delays the caller.
        if (null != listener) {
            listener.onException(errorCode, errorMessage);
        }
        CompatLogger.log("redpackets", null, StringUtils.concatStrings("bindAlipayV4 error, code=", errorCode, ", reason=", errorMessage));
    }

    /**
     * Progress events are ignored.
     */
    @Override
    public void onProgress(Object o, int i) {
    }
}
