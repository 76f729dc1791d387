package com.alibaba.android.dingtalk.personal.header;

import android.content.Context;

/** The header of a personal page in centre mode: the same header, its title module centres the title. */
public class PersonalHeaderViewCenter extends PersonalHeaderView {
    public PersonalHeaderViewCenter(Context context) {
        super(context);
    }
}
