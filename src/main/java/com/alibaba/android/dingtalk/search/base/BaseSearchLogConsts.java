package com.alibaba.android.dingtalk.search.base;

/** Where a search was started from, as the search log records it. */
public final class BaseSearchLogConsts {

    private BaseSearchLogConsts() {
    }

    public enum SearchEntryCode {
        FRIEND_SEARCH(16);

        private final int value;

        SearchEntryCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
