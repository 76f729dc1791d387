package com.alibaba.android.dingtalk.live.ui.create;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** The cloud's encode settings of a live, one per code level (1 standard, 3 high). */
public class LiveCloudEncodeConfig implements Serializable {
    private static final long serialVersionUID = 1L;
    public final Map<Integer, String> encodeInfos = new HashMap<>();

    public String get(int codeLevel) {
        return encodeInfos.get(codeLevel);
    }
}
