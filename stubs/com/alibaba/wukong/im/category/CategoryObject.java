// Stand-in for the Wukong IM SDK's CategoryObject: one of the user's conversation categories
// (a tab of the chat list).
package com.alibaba.wukong.im.category;

import java.io.Serializable;

public class CategoryObject implements Serializable {
    public long id;
    public String name;
    public int order;

    public CategoryObject(long id, String name, int order) {
        this.id = id;
        this.name = name;
        this.order = order;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
