package com.alibaba.android.teleconf.mozi.activity

/** An action that the conference page is asked to take by the intent that opens it. */
class TeleConfIntentAction
