// Stand-in for the Wukong IM SDK's CategoryService: the user's conversation categories, kept in
// the in-process IMStore; listeners hear of every change.
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.category.CategoryObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CategoryChangeListener;

public class CategoryService {

    private final IMStore store;
    private final List<CategoryChangeListener> listeners = new CopyOnWriteArrayList<>();

    public CategoryService(IMStore store) {
        this.store = store;
    }

    public void addCategoryChangeListener(CategoryChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCategoryChangeListener(CategoryChangeListener listener) {
        listeners.remove(listener);
    }

    public void listCategorys(Callback<List<CategoryObject>> callback) {
        CallbackUtils.onSuccess(callback, store.categories());
    }

    public void addCategory(String name, Callback<CategoryObject> callback) {
        if (name == null || name.trim().isEmpty()) {
            CallbackUtils.onException(callback, "400", "empty category name");
            return;
        }
        CategoryObject c = store.addCategory(name.trim());
        for (CategoryChangeListener l : listeners) {
            l.onCategoryAdd(c);
            l.onCategoryListChange(store.categories());
        }
        CallbackUtils.onSuccess(callback, c);
    }

    public void removeCategory(CategoryObject category, Callback<Void> callback) {
        if (category == null || !store.removeCategory(category.id)) {
            CallbackUtils.onException(callback, "404", "no such category");
            return;
        }
        for (CategoryChangeListener l : listeners) {
            l.onCategoryDelete(category);
            l.onCategoryListChange(store.categories());
        }
        CallbackUtils.onSuccess(callback, null);
    }
}
