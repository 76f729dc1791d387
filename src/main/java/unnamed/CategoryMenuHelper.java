package unnamed;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;
import com.alibaba.wukong.im.CategoryService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.category.CategoryObject;

/**
 * The session list's category entry menu: its first item asks for a name and has the IM server
 * add a category of it; the server's refusal (an empty or taken name) shows as a tip.
 */
public final class CategoryMenuHelper {
    private CategoryMenuHelper() {
    }

    public static void onCategoryItemClick(final Activity activity, float density, boolean fromSessionList) {
        final EditText input = new EditText(activity);
        int padding = (int) (16 * density);
        input.setPadding(padding, padding, padding, padding);
        input.setHint(R.string.session_category_new);
        new DDAppCompatAlertDialog.Builder(activity).setTitle(R.string.session_category_new).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> IMEngine.getIMService(CategoryService.class).createCategory(input.getText().toString(), new SimpleCallback<CategoryObject>() {
                    @Override
                    public void onSuccess(CategoryObject category) {
                        ImLogger.log("CategoryMenu", "created ", category.getName(), " from list=", fromSessionList);
                    }

                    @Override
                    public void onException(String code, String reason) {
                        ActivityUtils.showToast(reason);
                    }
                }))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
