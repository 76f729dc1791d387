package com.alibaba.android.dingtalkui.actionsheet;

public class DtActionSheetItemBuilder  {
}
