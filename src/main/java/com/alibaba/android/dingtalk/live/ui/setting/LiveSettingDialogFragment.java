package com.alibaba.android.dingtalk.live.ui.setting;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.dingtalk.live.ui.create.CreateLiveInfo;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;

/** The settings of a live being created, opened on one tab. */
public class LiveSettingDialogFragment extends DialogFragment {
    public final String cid;
    public final LiveInfoObject liveInfo;
    public final CreateLiveInfo createLiveInfo;
    public final int settingTab;

    public LiveSettingDialogFragment(String cid, LiveInfoObject liveInfo, CreateLiveInfo createLiveInfo, int settingTab) {
        this.cid = cid;
        this.liveInfo = liveInfo;
        this.createLiveInfo = createLiveInfo;
        this.settingTab = settingTab;
    }
}
