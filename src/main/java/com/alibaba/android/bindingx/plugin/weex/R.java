package com.alibaba.android.bindingx.plugin.weex;

public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 0x7f110485;

        private string() {}
    }
}
