package com.alibaba.android.dingtalk.live.widget.subtitle;

import unnamed.SubtitleSettingData;

/** Hears each change the user makes in the subtitle settings dialog. */
public interface SubtitleSettingCallback {
    void onSubtitleSettingChange(SubtitleSettingData subtitleSettingData);
}
