package com.alibaba.android.dingtalkim.base.markdown;

/** Gives a markdown message's renderer the business data of the page that shows it. */
public interface IMdBizProvider {
}
