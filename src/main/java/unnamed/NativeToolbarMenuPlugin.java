/*
 * Registered as a toolbar menu plugin, this builds a home menu entry whose icon comes from one of
 * three sources: a named string resource, an icon URL, or the subclass's Iconfont. Subclasses must
 * supply getIconfont and may override the two slot getters, which return null here. Each method
 * first checks the static IpChange hook and returns the dispatched result instead whenever the
 * hook supports that method's key.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.extension.action.Iconfont;
import com.alibaba.android.dingtalk.openapi.home.extensionpoint.EpHomeMenu;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.dingtalkframework.api.slot.Slot;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

@RegisterPlugin("prototype_native_toolbar_menus")
public abstract class NativeToolbarMenuPlugin extends BaseToolbarMenuPlugin {
    private static transient IpChange $ipChange;

    public abstract Iconfont getIconfont();

    /**
     * Returns null unless a subclass overrides it, which makes getMenuObject skip the URL branch.
     */
    @Slot("configIconUrl")
    public String getIconUrl() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1439983208")) {
            return (String) change.ipc$dispatch("1439983208", new Object[]{this});
        }
        return null;
    }

    @Slot("configIconfontName")
    public String getIconfontName() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "2147275240")) {
            return (String) change.ipc$dispatch("2147275240", new Object[]{this});
        }
        return null;
    }

    @Override
    public EpHomeMenu.EpHomeMenuObject getMenuObject() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1072602319")) {
            return (EpHomeMenu.EpHomeMenuObject) change.ipc$dispatch("-1072602319", new Object[]{this});
        }
        final EpHomeMenu.EpHomeMenuObject menuObject = new EpHomeMenu.EpHomeMenuObject();
        // A result of 0 is treated as no match and falls through to the URL and then the Iconfont
        // fallback.
        final int iconRes = ResourceIdentifierUtils.getIdentifier(ResourceUtils.getContext(), getIconfontName(), "string");
        String iconUrl = getIconUrl();
        // The named resource takes priority, so when both a resource name and a URL are present,
        // the URL is ignored.
        if (iconRes != 0) {
            menuObject.iconfont = new Iconfont(iconRes);
            menuObject.icon = null;
        } else if (TextUtils.isEmpty(iconUrl)) {
            menuObject.iconfont = getIconfont();
        } else {
            menuObject.iconUrl = iconUrl;
            menuObject.iconfont = null;
            menuObject.icon = null;
        }
        return menuObject;
    }
}
