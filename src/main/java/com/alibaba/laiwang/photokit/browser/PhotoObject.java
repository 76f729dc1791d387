package com.alibaba.laiwang.photokit.browser;

import java.io.Serializable;
import java.util.Map;

/**
 * One photo for the photo browser: its url, its position id, its type (1 is an image), its flags,
 * and extension flags that hide browser entries ("all_enters_hide", "save_to_phone_enter_hide").
 */
public class PhotoObject implements Serializable {
    public int id;
    public int type;
    public String url;
    public int picFlag;
    public Map<String, String> extension;
}
