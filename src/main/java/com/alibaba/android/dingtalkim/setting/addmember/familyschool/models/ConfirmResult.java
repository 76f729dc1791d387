package com.alibaba.android.dingtalkim.setting.addmember.familyschool.models;

import java.util.List;

/** What a picker page confirmed: the chosen items. */
public class ConfirmResult<T> {

    public List<T> selected;
}
