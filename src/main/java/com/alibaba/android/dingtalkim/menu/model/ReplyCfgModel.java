package com.alibaba.android.dingtalkim.menu.model;

import java.util.List;

/**
 * Which message kinds may be replied to: their content types, as text.
 */
public class ReplyCfgModel {
    public List<String> whiteList;
}
