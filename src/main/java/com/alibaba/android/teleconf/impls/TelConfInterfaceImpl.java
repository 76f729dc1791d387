/*
 * fetchRingtones reports the call and conference entries, each with the title of its current
 * choice read from the settings. openRingtoneSetting offers a dialog of choices; a pick is written
 * to the same settings, played through one player kept per instance, and announced through
 * SoundManager. The settings file and the key "ringtone_" plus the type are the state both paths
 * share.
 */
package com.alibaba.android.teleconf.impls;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

import com.alibaba.android.teleconf.mozi.biz.ringtone.RingtonePlayer;
import com.alibaba.android.teleconf.mozi.sound.SoundManager;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.telebase.TelConfInterface;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.wukong.Callback;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;
import unnamed.RingtoneInfo;
import unnamed.RingtoneSource;

/**
 * The conference module: the ringtones for incoming calls (type 0) and conferences (type 1). Each
 * choice is kept in the conference settings as a ringtone URI; none kept means the phone's default
 * ringtone, an empty one means silent. The one picked plays (RingtonePlayer).
 */
@RegisterPlugin("module_teleConf_impl")
public class TelConfInterfaceImpl extends TelConfInterface {
    private static final String PREFS = "tele_conf_settings";
    /**
     * Combined with the type: the conference ringtone (type 1) is kept under "ringtone_1".
     */
    private static final String KEY_RINGTONE = "ringtone_";
    /**
     * Made on the first pick and kept, so a later pick of silent stops the ringtone the earlier
     * pick started.
     */
    private RingtonePlayer player;

    private static SharedPreferences prefs() {
        return Doraemon.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void fetchRingtones(Callback<List<RingtoneInfo>> callback) {
        // The callback runs before this method returns; with a null callback the list is built and
        // dropped.
        List<RingtoneInfo> list = new ArrayList<>();
        list.add(info(0, R.string.dt_conf_ringtone_call));
        list.add(info(1, R.string.dt_conf_ringtone_conf));
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    private static RingtoneInfo info(int type, int titleRes) {
        Context context = Doraemon.getContext();
        RingtoneInfo info = new RingtoneInfo();
        info.type = type;
        info.ringtoneType = context.getString(titleRes);
        info.actionTitle = title(context, prefs().getString(KEY_RINGTONE + type, null));
        return info;
    }

    private static String title(Context context, String uri) {
        if (uri == null) {
            return context.getString(R.string.dt_conf_ringtone_default);
        }
        if (uri.isEmpty()) {
            return context.getString(R.string.dt_conf_ringtone_silent);
        }
        Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(uri));
        String title = ringtone != null ? ringtone.getTitle(context) : null;
        return title != null ? title : Uri.parse(uri).getLastPathSegment();
    }

    /** Plays the ringtone picked (null: the phone's default); silent stops the one playing. */
    private void play(Context context, String uri) {
        if (player == null) {
            // The application context keeps the long-lived player from holding the dialog's
            // activity.
            player = new RingtonePlayer(context.getApplicationContext());
        }
        if ("".equals(uri)) {
            player.stop();
        } else {
            player.play(new RingtoneSource(uri == null ? Settings.System.DEFAULT_RINGTONE_URI : Uri.parse(uri)));
        }
    }

    /** Lists default, silent and the phone's ringtones; the one picked is kept, plays and observers hear of it. */
    @Override
    public void openRingtoneSetting(Context context, final RingtoneInfo info) {
        if (context == null || info == null) {
            return;
        }
        // The two lists stay parallel: the dialog's index i picks uris.get(i), with default at 0,
        // silent at 1 and the phone's ringtones from 2.
        final List<String> uris = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        uris.add(null);
        names.add(context.getString(R.string.dt_conf_ringtone_default));
        uris.add("");
        names.add(context.getString(R.string.dt_conf_ringtone_silent));
        RingtoneManager manager = new RingtoneManager(context);
        manager.setType(RingtoneManager.TYPE_RINGTONE);
        Cursor cursor = null;
        try {
            cursor = manager.getCursor();
        } catch (RuntimeException e) {
            // No media store to read ringtones from: default and silent remain.
        }
        while (cursor != null && cursor.moveToNext()) {
            // The URI is taken at the cursor's current position in the same step as its title,
            // keeping both lists aligned.
            uris.add(manager.getRingtoneUri(cursor.getPosition()).toString());
            names.add(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX));
        }
        if (cursor != null) {
            cursor.close();
        }
        final String key = KEY_RINGTONE + info.type;
        // No stored key gives null, which matches the null at index 0; a stored URI absent from
        // the list gives -1, which Math.max turns into 0.
        int checked = Math.max(0, uris.indexOf(prefs().getString(key, null)));
        new AlertDialog.Builder(context)
                .setTitle(info.ringtoneType)
                .setSingleChoiceItems(names.toArray(new String[0]), checked, (dialog, which) -> {
                    String uri = uris.get(which);
                    if (uri == null) {
                        // Default is stored by removing the key, so later reads get null and show
                        // the default again.
                        prefs().edit().remove(key).apply();
                    } else {
                        prefs().edit().putString(key, uri).apply();
                    }
                    dialog.dismiss();
                    play(context, uri);
                    // Any pick but silent, the default included, is reported as sound on.
                    SoundManager.getInstance().notifySoundChange(!"".equals(uri));
                })
                .show();
    }
}
