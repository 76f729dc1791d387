/*
 * Shows a one-item checklist for background play of the current live session, starting from that
 * session's play settings. Each tick writes the new choice both to the session's settings and to
 * the app-wide live configuration, which keeps the two in step.
 */
package com.alibaba.android.dingtalk.live.ui.setting.play;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.dingtalk.live.LiveConfigs;
import com.alibaba.android.dingtalk.live.player.ISession;

import unnamed.LiveSessionHolder;
import unnamed.PlaySettings;
import unnamed.ResourceUtils;
import unnamed.StringResources;

/** The play settings of the live played: whether it plays on in the background. */
public final class PlaySettingDialog {
    private PlaySettingDialog() {
    }

    public static void show(Activity activity, boolean landscape) {
        ISession session = LiveSessionHolder.getInstance().getCurrentSession();
        // With no current session there is nothing to configure, so no dialog appears.
        if (session == null) {
            return;
        }
        PlayerData data = session.getData();
        PlaySettings settings = data.getPlaySettings();
        new AlertDialog.Builder(activity)
                .setTitle(StringResources.dt_flash_minutes_detail_play_setting)
                .setMultiChoiceItems(new CharSequence[]{ResourceUtils.getString(StringResources.dt_live_background_play)},
                        new boolean[]{settings.isBackgroundPlayEnabled()}, (dialog, which, checked) -> {
                            // A change takes effect on each tick, not on closing the dialog. The
                            // initial check state comes from isBackgroundPlayEnabled.
                            settings.setBackgroundPlayEnabled(checked);
                            LiveConfigs.INSTANCE.setAllowBackgroundPlay(checked);
                        })
                .show();
    }

    /** The same settings, opened by the toolbar button (anchor) that asked for them. */
    public static void showAsPopup(Activity activity, boolean landscape, View anchor) {
        show(activity, landscape);
    }
}
