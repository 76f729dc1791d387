package unnamed;

import com.alibaba.wukong.im.category.CategoryObject;

/** A session page that shows one conversation category. */
public abstract class CategorySessionPage extends SessionPage {

    protected CategorySessionPage(CategoryObject category) {
        super(category);
    }

    public long getCategoryId() {
        return category == null ? -1L : category.id;
    }
}
