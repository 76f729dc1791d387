package com.alibaba.android.dingtalk.circle.profession.idl.object;

import java.io.Serializable;
import java.util.List;

/** A topic's own look: header colour, post button, tab-bar buttons and what an empty feed shows. */
public class TopicStyleObject implements Serializable {
    public String backgroundColor;
    public FVCommonButtonObject postCreateBtn;
    public List<FVCommonButtonObject> tabBarRightBtnList;
    public TopicEmptyObject topicEmptyModel;

    /** What an empty tab shows: a picture, two lines and a button. */
    public static class TopicEmptyObject implements Serializable {
        public String emptyBackgroundImg;
        public String emptyMainTitle;
        public String emptySubTitle;
        public FVCommonButtonObject emptyButton;
    }
}
