package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;

/** The personal space's header content: the signed-in user's name (empty when nobody is signed in). */
public class WolaiHeaderModule extends DefaultHeaderModule {
    public WolaiHeaderModule(String pageName, Activity context, ViewGroup rootContainer) {
        super(pageName, context, rootContainer, nick());
    }

    private static String nick() {
        UserProfileObject profile = UserEngineInterface.getInstance().getCurrentUserProfile();
        return profile == null || profile.nick == null ? "" : profile.nick;
    }
}
