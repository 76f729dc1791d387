package com.alibaba.android.search;

/** A result group (tab) of the search page. */
public enum SearchGroupType {
}
