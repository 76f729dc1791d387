/*
 * Holds the chat menu's fixed items as shared constants in the nested Menus class, each made from
 * a number and a string id; neither class can be instantiated.
 */
package com.alibaba.android.dingtalkim.menu;

import unnamed.ChatMenuItem;
import unnamed.StringIds;

/** The items of a chat message's long-press menu. */
public final class ChatMenusGenerator {

    private ChatMenusGenerator() {
    }

    public static final class Menus {
        public static final ChatMenuItem switchToEarpiece = new ChatMenuItem(63, StringIds.chat_menu_switch_to_earpiece);
        public static final ChatMenuItem switchToSpeaker = new ChatMenuItem(64, StringIds.chat_menu_switch_to_speaker);

        private Menus() {
        }
    }
}
