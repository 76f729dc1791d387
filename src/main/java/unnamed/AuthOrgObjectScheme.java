package unnamed;

import com.alibaba.android.dingtalk.userbase.model.AuthOrgObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of AuthOrgObject: its fields, as the class declares them. */
public class AuthOrgObjectScheme extends BaseScheme {
    public AuthOrgObjectScheme() {
        super(AuthOrgObject.class);
    }
}
