package com.alibaba.android.teleconf.moban.interfaces

/** A conference view item that its container updates with what it shows. */
interface IUpdatable {
    fun update(param: IUpdateParam?)
}
