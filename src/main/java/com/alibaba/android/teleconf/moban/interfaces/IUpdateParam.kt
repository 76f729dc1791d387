package com.alibaba.android.teleconf.moban.interfaces

/** What a conference view item is updated with (the member or state it shows). */
interface IUpdateParam
