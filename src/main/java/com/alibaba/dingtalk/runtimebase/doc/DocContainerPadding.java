package com.alibaba.dingtalk.runtimebase.doc;

/** The padding the document container keeps around its page. */
public class DocContainerPadding {
}
