// Stand-in for the mozi RTC engine's subtitle message as its server pushes it during a
// conference: one piece of a speaker's sentence, in the spoken language (sourceLang true) or a
// translation, with the confirmed text and the part still being recognised.
package com.alibaba.android.mozisdk.mozi.idl.models;

public class MoziSubtitleMessageModel {

    public Long uid;
    public String lang;
    public Boolean sourceLang;
    public Integer sentenceId;
    public Boolean sentenceEnd;
    public String subtitle;
    public String unfixedResult;
}
