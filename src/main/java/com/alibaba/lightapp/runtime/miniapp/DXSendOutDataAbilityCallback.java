package com.alibaba.lightapp.runtime.miniapp;

/** Gives a mini widget's send-out ability the params of the card whose data it sends. */
public interface DXSendOutDataAbilityCallback {
    Object getSendOutDataRequestParam();
}
