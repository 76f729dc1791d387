package com.alibaba.android.dingtalk.circle.idl.model.category;

import com.alibaba.android.dingtalk.circle.profession.idl.object.ContentDisplayStyleObject;

/** A feed category: the id its posts are kept under and how they show. */
public class ContentCategoryObject {
    public String categoryId;
    public ContentDisplayStyleObject displayStyle;
}
