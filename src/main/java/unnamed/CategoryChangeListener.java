package unnamed;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.category.CategoryObject;

import java.util.List;

/**
 * Told by the IM CategoryService when the user's conversation categories change: one added,
 * deleted or renamed, or the whole list changed or refreshed, or conversations moved between them.
 */
public interface CategoryChangeListener {
    void onCategoryAdd(CategoryObject category);

    void onCategoryListChange(List<CategoryObject> list);

    void onCategoryDelete(CategoryObject category);

    void onCategoryListUpdate(List<CategoryObject> list);

    void onCategoryTitleChange(CategoryObject category);

    /** Conversations moved to another category. */
    void onCategoryIdChange(List<Conversation> list);
}
