package unnamed;

import com.alibaba.android.dingtalk.userbase.model.UserProfileSettingsObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of UserProfileSettingsObject: its fields, as the class declares them. */
public class UserProfileSettingsObjectScheme extends BaseScheme {
    public UserProfileSettingsObjectScheme() {
        super(UserProfileSettingsObject.class);
    }
}
