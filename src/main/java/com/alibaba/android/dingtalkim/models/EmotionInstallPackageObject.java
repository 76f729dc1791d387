package com.alibaba.android.dingtalkim.models;

import com.alibaba.android.dingtalkim.base.model.EmotionDetailObject;

import java.util.List;

/** What a package's config lists: its emotions. */
public class EmotionInstallPackageObject {
    public List<EmotionDetailObject> emotions;
}
