package com.alibaba.android.dingtalk.config.base.constant;

/**
 * The keys the older ConfigInterface reads: each names its module and its key. The key is the constant's name in
 * lower case, the form of the store's other keys.
 */
public enum ConfigKey {
    CALENDAR_SMART_DEVICE_CHECK_IN(Module.DING, "calendar_smart_device_check_in"),
    CHAT_LISTVIEW_STACK_FROM_BOTTOM_OPT(Module.IM, "chat_listview_stack_from_bottom_opt"),
    EMOTION_LOAD_BY_URL(Module.IM, "emotion_load_by_url"),
    GROUP_NOTE_INPUT_ENABLE(Module.IM, "group_note_input_enable"),
    LEMON_CONFIG_NOTIFICATION_VIBRATE_INTERVAL_ENABLE(Module.IM, "lemon_config_notification_vibrate_interval_enable"),
    LINK_MIC_AUTO_AGREE(Module.GENERAL, "link_mic_auto_agree"),
    LIVE_ENABLE_USE_VIDEO_KIT_WIDGET(Module.GENERAL, "live_enable_use_video_kit_widget"),
    MSG_QUICKLY_REPLY_ENABLED(Module.IM, "msg_quickly_reply_enabled"),
    SCREEN_SHOT_SHARE(Module.GENERAL, "screen_shot_share"),
    TAOPAI_SDK_UPGRADE_FOR_SHOOTING_ENABLE(Module.GENERAL, "taopai_sdk_upgrade_for_shooting_enable"),
    VIDEO_PLAY_PAGE_SLIDE(Module.GENERAL, "video_play_page_slide");

    private final Module module;
    private final String value;

    ConfigKey(Module module, String value) {
        this.module = module;
        this.value = value;
    }

    public Module getModule() {
        return module;
    }

    /** The key in the store. */
    public String getValue() {
        return value;
    }
}
