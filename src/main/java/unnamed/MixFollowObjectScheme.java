package unnamed;

import com.alibaba.android.dingtalk.userbase.model.MixFollowObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of MixFollowObject: its fields, as the class declares them. */
public class MixFollowObjectScheme extends BaseScheme {
    public MixFollowObjectScheme() {
        super(MixFollowObject.class);
    }
}
