package unnamed;

import com.alibaba.android.dingtalk.userbase.model.PersonStatusObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of PersonStatusObject: its fields, as the class declares them. */
public class PersonStatusObjectScheme extends BaseScheme {
    public PersonStatusObjectScheme() {
        super(PersonStatusObject.class);
    }
}
