package com.alibaba.android.avbase.idl.model;

/** A ready-made comment viewers can send with one tap. */
public class QuickCommentModel {
    public String content;
}
