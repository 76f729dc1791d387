package com.alibaba.android.dingtalkim;

/** The values the chat's in-app links carry. */
public final class IMSchemeConstant {

    private IMSchemeConstant() {
    }

    /** Which of a chat's assets a "/page/chat_assets" link opens ("type"). */
    public enum ChatAssetsTypeEnum {
        FILES("files"),
        MEDIA("media"),
        LINKS("links");

        public final String type;

        ChatAssetsTypeEnum(String type) {
            this.type = type;
        }
    }
}
