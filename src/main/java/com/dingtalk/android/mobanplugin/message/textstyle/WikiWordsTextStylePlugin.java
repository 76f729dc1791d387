package com.dingtalk.android.mobanplugin.message.textstyle;

/**
 * The message text style plugin that marks wiki words ("im_message_wiki_words_text_style"), of a
 * module this slice does not hold; RawConfigWikiWordsPlugin keeps its config and uses nothing of it.
 */
public class WikiWordsTextStylePlugin {
}
