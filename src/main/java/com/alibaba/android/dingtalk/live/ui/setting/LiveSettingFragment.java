/*
 * Builds the settings dialog fragment through a static factory that packs every input into the
 * fragment's arguments Bundle, so the values outlive a recreation of the fragment by the
 * framework.
 */
package com.alibaba.android.dingtalk.live.ui.setting;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;

/** The settings of a live that is on, opened on one tab. */
public class LiveSettingFragment extends DialogFragment {

    public static LiveSettingFragment newInstance(SettingObject setting, String cid, int tabIndex, String uuid,
                                                  LiveInfoObject liveInfo, CommerceAbilityObject caObject) {
        LiveSettingFragment fragment = new LiveSettingFragment();
        // Readers of these arguments must use the keys "setting", "cid", "tab_index", "uuid",
        // "live_info" and "commerce_ability". The three model objects go in as Serializable
        // values.
        Bundle args = new Bundle();
        args.putSerializable("setting", setting);
        args.putString("cid", cid);
        args.putInt("tab_index", tabIndex);
        args.putString("uuid", uuid);
        args.putSerializable("live_info", liveInfo);
        args.putSerializable("commerce_ability", caObject);
        fragment.setArguments(args);
        return fragment;
    }
}
