/*
 * Handles the response to an SMS-verify-code bind request and turns each outcome into a BindResult
 * for the caller's listener. A null response becomes exception "-1". A successful response with
 * any code other than 4 is forwarded and announced by the local broadcast
 * "redpacket_alipay_bind_complete". Otherwise the code decides what happens: 1 shows a
 * confirmation dialog, 2 opens a verification-code dialog with the stored auth code and state, and
 * 3 and 4 forward the result. The stored fields let BindSmsVerifyConfirmListener, which receives
 * this instance, and the dialog act on the same request.
 */
package com.alibaba.android.dingtalk.wallet.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.wallet.view.VerificationCodeDialog;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;

import unnamed.BindAlipayResponse;
import unnamed.BindResult;
import unnamed.CompatLogger;
import unnamed.StringRes;

public class BindSmsVerifyListener implements ApiEventListener<BindAlipayResponse> {
    /**
     * The caller's listener. It may be null, so each use checks it first.
     */
    public final ApiEventListener listener;
    public final Activity activity;
    public final String authCode;
    public final String state;
    public final String verifyCode;

    public BindSmsVerifyListener(ApiEventListener listener, Activity activity, String authCode, String state, String verifyCode) {
        this.listener = listener;
        this.activity = activity;
        this.authCode = authCode;
        this.state = state;
        this.verifyCode = verifyCode;
    }

    public void onDataReceived(final BindAlipayResponse response) {
        if (response == null) {
            if (listener != null) {
                listener.onException("-1", "Bind alipay verify code response is null");
            }
            CompatLogger.log("redpackets", null, "Result of binding alipay with verify code is null");
            return;
        }
        // Every non-null response is logged with its success flag and code before branching.
        CompatLogger.log("redpackets", null, StringUtils.concatObjects("bindAlipayV5 success ", response.success, ", code ", response.code));
        // Code 4 counts as failure even when success is true, so it never triggers the broadcast.
        // For example, success=true with code 4 reaches case 4, while success=true with code 0
        // takes the success branch.
        if (!response.success || response.code == 4) { // bind failed
            // A failed response whose code is not 1 to 4 matches no case, and the caller's
            // listener is not called.
            switch (response.code) {
                case 1: // ask the user to confirm the returned message
                    DDAppCompatAlertDialog.Builder builder = new DDAppCompatAlertDialog.Builder(activity);
                    // The positive button goes to BindSmsVerifyConfirmListener with this instance,
                    // which holds the request fields.
                    builder.setMessage(response.message).setPositiveButton(StringRes.and_sure, new BindSmsVerifyConfirmListener(this)).setNegativeButton(StringRes.dt_common_cancel, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            builder.dismiss();
                            if (listener != null) {
                                // The message is cleared before conversion, so BindResult.from
                                // does not get the prompt text the user just dismissed.
                                response.message = null;
                                listener.onDataReceived(BindResult.from(response));
                            }
                        }
                    }).show();
                    break;
                case 2: // bind alipay by sms code
                    VerificationCodeDialog dialog = new VerificationCodeDialog(activity);
                    // The dialog receives the auth code and state so it can repeat the bind with
                    // the code the user enters.
                    dialog.setAuthInfo(authCode, state);
                    dialog.setListener(new ApiEventListener<BindResult>() {
                        @Override
                        public void onDataReceived(BindResult result) {
                            if (listener != null) {
                                // If the dialog reports no result, the caller receives the
                                // original response converted instead, so it never gets null.
                                BindResult finalResult = result == null ? BindResult.from(response) : result;
                                listener.onDataReceived(finalResult);
                            }
                        }

                        @Override
                        public void onException(String errorCode, String errorMessage) {
                            if (listener != null) {
                                listener.onException(errorCode, errorMessage);
                            }
                        }

                        @Override
                        public void onProgress(Object progressData, int progressId) {
                        }
                    });
                    dialog.show();
                    break;
                case 3: // notify the result
                // Codes 3 and 4 only forward the converted response to the caller.
                case 4:
                    if (listener != null) {
                        listener.onDataReceived(BindResult.from(response));
                    }
                    break;
            }
        } else { // bind successfully
            if (listener != null) {
                listener.onDataReceived(BindResult.from(response));
            }
            // The broadcast is sent only on success, after the caller has been told. Because it
            // uses LocalBroadcastManager, it stays within the app.
            Intent intent = new Intent("redpacket_alipay_bind_complete");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
    }

    @Override
    public void onException(String errorCode, String errorMessage) {
        // The error is forwarded first, then logged.
        if (listener != null) {
            listener.onException(errorCode, errorMessage);
        }
        CompatLogger.log("redpackets", null, StringUtils.concatStrings("bindAlipayV5 error, code=", errorCode, ", reason=", errorMessage));
    }

    @Override
    public void onProgress(Object o, int i) {
    }
}
