/*
 * Holds the values the resume screen is opened with. They are set once through the constructor and
 * afterwards only read through the getters. Because it is Serializable, the whole object can be
 * carried as one serializable extra.
 */
package com.alibaba.dingtalk.recruitment.nav;

import java.io.Serializable;

/** What the resume screen shows: the candidate, the resume page, its video and whether the name is masked. */
public class NavResumeDetailParams implements Serializable {
    private String resumeStudentName;
    private String resumeStudentAvatarUrl;
    private String resumeDetailUrl;
    private String resumeVideoUrl;
    private String token;
    private boolean mosaicName;

    /**
     * Arguments come in the same order as the fields. None of them is checked, so any string may
     * arrive as null and is handed back as null by its getter.
     */
    public NavResumeDetailParams(String resumeStudentName, String resumeStudentAvatarUrl, String resumeDetailUrl,
                                 String resumeVideoUrl, String token, boolean mosaicName) {
        this.resumeStudentName = resumeStudentName;
        this.resumeStudentAvatarUrl = resumeStudentAvatarUrl;
        this.resumeDetailUrl = resumeDetailUrl;
        this.resumeVideoUrl = resumeVideoUrl;
        this.token = token;
        this.mosaicName = mosaicName;
    }

    public String getResumeStudentName() {
        return resumeStudentName;
    }

    public String getResumeStudentAvatarUrl() {
        return resumeStudentAvatarUrl;
    }

    public String getResumeDetailUrl() {
        return resumeDetailUrl;
    }

    public String getResumeVideoUrl() {
        return resumeVideoUrl;
    }

    public String getToken() {
        return token;
    }

    public boolean isMosaicName() {
        return mosaicName;
    }
}
