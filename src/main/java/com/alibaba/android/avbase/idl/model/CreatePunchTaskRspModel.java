package com.alibaba.android.avbase.idl.model;

/** The live server's answer to "create punch task". */
public class CreatePunchTaskRspModel {
}
