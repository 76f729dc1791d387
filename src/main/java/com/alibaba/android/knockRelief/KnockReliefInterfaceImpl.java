/*
 * Supplies the module's real behaviour: it starts the sound player on init and login and releases
 * it on logout, each only while ModuleGate reports the feature enabled. navigateToHomePage opens
 * the relief page through the main module's URI handler from the foreground activity.
 * requestPermission reports through the listener whether overlay windows may be shown, asking the
 * user first when FloatWindowUtil says permission is still needed.
 */
package com.alibaba.android.knockRelief;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.dingtalkbase.floatwindow.FloatWindowUtil;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkui.dialog.DtAlertDialogFragment;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.KnockReliefLog;
import unnamed.ModuleGate;
import unnamed.PermissionCallback;
import unnamed.PermissionUtils;
import unnamed.SoundPlayer;
import unnamed.StringRes;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
@RegisterPlugin("module_knock_relief_impl")
public class KnockReliefInterfaceImpl extends KnockReliefInterface {
    @Override // com.alibaba.android.knockRelief.KnockReliefInterface
    public void init() {
        if (ModuleGate.isEnabled()) {
            SoundPlayer.getInstance().init(Doraemon.getContext());
        }
    }

    @Override // com.alibaba.android.knockRelief.KnockReliefInterface
    public void loginSuccess(Application application) {
        if (ModuleGate.isEnabled()) {
            SoundPlayer.getInstance().init(Doraemon.getContext());
        }
    }

    @Override // com.alibaba.android.knockRelief.KnockReliefInterface
    public void onLogout() {
        if (ModuleGate.isEnabled()) {
            SoundPlayer.getInstance().release();
        }
    }

    @Override // com.alibaba.android.knockRelief.KnockReliefInterface
    public void navigateToHomePage() {
        // With no foreground activity nothing is opened and nothing is logged.
        Activity activity = ((LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE")).getForegroundTopActivity();
        if (activity != null) {
            Uri.Builder builder = Uri.parse("dingtalk://dingtalkclient/page/flutter").buildUpon();
            // These parameters name the page and how it opens; the corp id, when there is one, is
            // added after them.
            builder.appendQueryParameter("f_t_mode", "pop");
            builder.appendQueryParameter("f_page", "game_knock_relief_page");
            String corpId = KnockReliefLog.getCorpId();
            // Without a corp id the page opens without f_query and nothing is logged.
            if (TextUtils.isEmpty(corpId)) {
                MainModuleInterface.getInstance().handleUriWithBundle(activity, builder.build(), null);
                return;
            }
            // The inner query is encoded as a single value so its own "&" and "=" stay inside
            // f_query instead of splitting the outer URI.
            String query = StringUtils.join("corp_id=", corpId, "&moduleId=YOUR_MODULE_ID");
            try {
                builder.appendQueryParameter("f_query", URLEncoder.encode(query, "UTF-8"));
                KnockReliefLog.log("navToKnockReliefHomePage: url=" + builder.build().toString());
                MainModuleInterface.getInstance().handleUriWithBundle(activity, builder.build(), null);
            } catch (UnsupportedEncodingException e) {
                // If encoding fails, the error is logged and no navigation happens.
                KnockReliefLog.error(e, "navToKnockReliefHomePage");
            }
        }
    }

    @Override // com.alibaba.android.knockRelief.KnockReliefInterface
    public void requestPermission(final FragmentActivity activity, final ApiEventListener<Boolean> listener) {
        if (listener != null) {
            // A null activity can show no dialog, so the answer is false; a null listener means
            // nothing at all is done.
            if (activity == null) {
                listener.onDataReceived(false);
            } else if (!FloatWindowUtil.needRequestPermission()) {
                listener.onDataReceived(true);
            } else {
                KnockReliefLog.log("KnockReliefInterfaceImpl.requestPermission");
                ((DtAlertDialogFragment.CardWidget) new DtAlertDialogFragment.CardWidget(activity, activity.getSupportFragmentManager()).setTitle(activity.getString(StringRes.multitask_portal_authorityapply)).setMessage(activity.getString(StringRes.multitask_portal_authority)).setNegativeButton(StringRes.cancel, new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.onDataReceived(false);
                    }
                }).setCancelable(false)).setPositiveButton(StringRes.dt_dlp_confirm, new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Asks for the overlay permission with request code 1; a grant answers
                        // true, and both a denial and a "never ask again" answer false.
                        PermissionUtils.requestPermissions(activity, 1, new String[]{"android.permission.SYSTEM_ALERT_WINDOW"}, new PermissionCallback() {
                            @Override // unnamed.PermissionCallback
                            public void grant() {
                                KnockReliefLog.log("KnockReliefInterfaceImpl.requestPermission:grant");
                                listener.onDataReceived(true);
                            }

                            @Override // unnamed.PermissionCallback
                            public void onDenied() {
                                KnockReliefLog.log("KnockReliefInterfaceImpl.requestPermission:onDenied");
                                listener.onDataReceived(false);
                            }

                            @Override // unnamed.PermissionCallback
                            public void onNeverAsk() {
                                KnockReliefLog.log("KnockReliefInterfaceImpl.requestPermission:onNeverAsk");
                                listener.onDataReceived(false);
                            }
                        });
                    }
                }).show();
            }
        }
    }
}
