package unnamed;

import com.alibaba.android.dingtalk.userbase.model.OrgRelationObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of OrgRelationObject: its fields, as the class declares them. */
public class OrgRelationObjectScheme extends BaseScheme {
    public OrgRelationObjectScheme() {
        super(OrgRelationObject.class);
    }
}
