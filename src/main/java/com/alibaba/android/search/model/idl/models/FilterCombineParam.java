package com.alibaba.android.search.model.idl.models;

/** The filters the message search combines (sender, chat, time), as sent to the search server. */
public class FilterCombineParam {
}
