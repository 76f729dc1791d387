/*
 * Names each tele setting. Setting classes pass their key to listeners in onSettingChanged so that
 * a listener can tell which one changed.
 */
package com.alibaba.android.teleconf.mozi.setting.data

enum class TeleSettingKey {

    FaceBeauty,

    PageLayoutMode,

    HideNotJoinedMember,

    SpeakerModeVad,

    ChatDanmaku,

    EnhanceNoiseMusicMode,

    ShowApplySpeak,

    DevTools,

    ForbidAudioTalkSendBusy,

    AutoHideConfControl,

    VideoMirror,

    CloudRecordAutoStartConf,

    CloudRecordAutoStartTalk,

    CloudRecordLayout,

    VideoStabilization,

    VideoAutoFocusing,

    BadNetworkCallSelfHint,
}
