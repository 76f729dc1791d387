package com.alibaba.android.teleconf.moban.interfaces

/** Why a view item is paused (its container is hidden or stopped). */
interface IPauseContext
