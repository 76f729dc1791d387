package com.alibaba.android.teleconf.mozi.activity

/** A request, from a link or another screen, that the conference page join a conference. */
class JoinConfIntent
