package unnamed;

import com.alibaba.wukong.im.category.CategoryObject;

/** A tab of the session home: a conversation category. */
public class TabItem {
    private final CategoryObject category;

    public TabItem(CategoryObject category) {
        this.category = category;
    }

    public CategoryObject getCategory() {
        return category;
    }

    public long getId() {
        return category.id;
    }
}
