package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.alibaba.dingtalk.launcherbase.MainModuleInterface;

/**
 * A header button: shows the item's glyph; a tap is tracked under the item's names, then calls
 * its listener, or else opens its link.
 */
public class HeaderMenuItemView extends androidx.appcompat.widget.AppCompatTextView {
    public final HeaderMenuItem item;

    public HeaderMenuItemView(Context context, HeaderMenuItem item) {
        super(context);
        this.item = item;
        setText(item.icon);
        setTextSize(22);
        setGravity(Gravity.CENTER);
        setOnClickListener(view -> {
            ActionTracker2.getInstance().ctrlClicked(item.pageName, item.ctrlName, null);
            if (item.clickListener != null) {
                item.clickListener.onClick(view);
            } else if (!TextUtils.isEmpty(item.url)) {
                MainModuleInterface.getInstance().openUrl(DisplayUtils2.getActivity(getContext()), item.url);
            }
        });
    }
}
