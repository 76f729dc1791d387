/*
 * Declares a praise-setting item that has no fields or behaviour of its own.
 */
package com.alibaba.android.dingtalk.livebase.model.open;

public class PraiseConfigItemObject {
}
