package com.alibaba.android.dingtalk.live.widget.dialog;

/** A fragment that hosts another and closes when the hosted page asks. */
public interface IFragmentParentController {
    void finishPage();
}
