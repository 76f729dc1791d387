package com.alibaba.android.dingtalk.livebase.model;

import java.io.Serializable;

/**
 * The backup play URLs of a live: the plain set and the set with AI subtitles burnt in.
 */
public class BackupLiveUrlObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public ResolutionUrlObject resolutionUrlObject;
    public ResolutionUrlObject subtitleUrlObject;
}
