package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * One subtitle language the audience may pick; languageType is the language's code.
 */
public class SubtitleLanObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public String languageType;

    @Override
    public String toString() {
        return languageType;
    }
}
