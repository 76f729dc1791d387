// Stand-in for the Wukong IM SDK's CategoryService: the user's conversation categories, kept in
// the in-process IMStore; listeners hear of every change the server makes.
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

    public CategoryService(final IMStore store) {
        this.store = store;
        store.addCategoryObserver(new IMStore.CategoryObserver() {
            @Override
            public void onAdded(CategoryObject category) {
                for (CategoryChangeListener l : listeners) {
                    l.onCategoryAdd(category);
                    l.onCategoryListChange(store.categories());
                }
            }

            @Override
            public void onRemoved(CategoryObject category) {
                for (CategoryChangeListener l : listeners) {
                    l.onCategoryDelete(category);
                    l.onCategoryListChange(store.categories());
                }
            }
        });
    }

    public void addCategoryChangeListener(CategoryChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCategoryChangeListener(CategoryChangeListener listener) {
        listeners.remove(listener);
    }

    /** Adds a category of that name; an empty or taken name is refused. */
    public void createCategory(String name, Callback<CategoryObject> callback) {
        String n = name == null ? "" : name.trim();
        for (CategoryObject c : store.categories()) {
            if (c.getName().equals(n)) {
                CallbackUtils.onException(callback, "409", "category exists");
                return;
            }
        }
        if (n.isEmpty()) {
            CallbackUtils.onException(callback, "400", "empty category name");
            return;
        }
        CallbackUtils.onSuccess(callback, store.addCategory(n));
    }

    public void listCategorys(Callback<List<CategoryObject>> callback) {
        CallbackUtils.onSuccess(callback, store.categories());
    }
}
