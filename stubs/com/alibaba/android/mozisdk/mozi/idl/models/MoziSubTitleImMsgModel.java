// Stand-in for the mozi RTC engine's subtitle push of a conference (a data holder): the subtitle
// messages of one push.
package com.alibaba.android.mozisdk.mozi.idl.models;

import java.util.List;

public class MoziSubTitleImMsgModel {

    public List<MoziSubtitleMessageModel> subtitleMessageModels;
}
