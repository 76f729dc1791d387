// Stand-in for the mozi RTC engine's answer to a conference control call (a data holder).
package com.alibaba.android.mozisdk.mozi.idl.models;

public class MoziControlCommonResultModel {
}
