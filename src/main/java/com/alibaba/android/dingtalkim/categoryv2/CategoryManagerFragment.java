/*
 * Fill the dialog with setCategories and set a listener before it is shown. onCreateDialog builds
 * an AlertDialog list of the categories' names, and a tap passes the tapped category's id to the
 * listener, then dismisses. The items live only in this field, not in the fragment's arguments.
 */
package com.alibaba.android.dingtalkim.categoryv2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.TabItem;

/** The picker of the session home's categories: a tap on one switches the home to it. */
public class CategoryManagerFragment extends DialogFragment {

    public interface OnCategoryClickListener {
        void onCategoryClick(long categoryId);
    }

    private final List<TabItem> categories = new ArrayList<>();
    private OnCategoryClickListener listener;

    public static CategoryManagerFragment newInstance() {
        return new CategoryManagerFragment();
    }

    /**
     * Copies the given items, so later changes to the caller's list do not change the rows; a null
     * list throws.
     */
    public void setCategories(List<TabItem> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Row i shows the name of categories[i], so the index "which" in the click handler maps
        // straight back to the same item.
        String[] names = new String[categories.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = categories.get(i).getCategory().name;
        }
        return new AlertDialog.Builder(requireActivity()).setItems(names, (dialog, which) -> {
            // Without a listener, a tap only dismisses the dialog.
            if (listener != null) {
                listener.onCategoryClick(categories.get(which).getId());
            }
            dismiss();
        }).create();
    }
}
