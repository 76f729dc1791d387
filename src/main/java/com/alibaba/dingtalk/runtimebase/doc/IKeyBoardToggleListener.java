package com.alibaba.dingtalk.runtimebase.doc;

/** Told by the document container when the soft keyboard shows or hides over its page. */
public interface IKeyBoardToggleListener {
}
