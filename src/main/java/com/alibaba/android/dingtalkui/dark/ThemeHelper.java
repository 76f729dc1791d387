package com.alibaba.android.dingtalkui.dark;

public class ThemeHelper  {
}
