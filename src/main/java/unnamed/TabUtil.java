package unnamed;

import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.dingtalk.launcherbase.home.IHomeTabApp;

/** The home's tab bar. */
public final class TabUtil {

    private TabUtil() {
    }

    /** Whether the home is made of tab apps, so that a calendar tab such as quick task can stand in it. */
    public static boolean isSupported() {
        return !PluginFramework.getInstance().getPlugins(IHomeTabApp.class).isEmpty();
    }
}
