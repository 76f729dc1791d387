package com.alibaba.android.dingtalk.userbase;

/** Pieces a user's card shows beside the name. */
public class CardWidget {

    /** The badge of a role title: its image (a media id) and, when it has one, the page it opens. */
    public static class RoleTitleIcon {
        public String mediaId;
        public String link;
    }
}
