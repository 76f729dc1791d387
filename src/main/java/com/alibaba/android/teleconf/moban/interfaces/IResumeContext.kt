package com.alibaba.android.teleconf.moban.interfaces

/** Why a view item is resumed (its container shows again). */
interface IResumeContext
