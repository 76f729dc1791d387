package com.alibaba.android.dingtalkbase.utils;

/** Constants the base layer shares with its features. */
public final class DingtalkBaseConsts {

    private DingtalkBaseConsts() {
    }

    /** Which name of a person a conversation shows: the nick, the name in the organisation, or the alias the user gave. */
    public enum NAME_SCHEME {
        NICK,
        ORG_NAME,
        ALIAS
    }

    /** Where a name is shown, as the name scheme depends on it: in @-mentions. */
    public enum NAME_SCHEME_CATEGORY {
        AT_CONTENT
    }
}
