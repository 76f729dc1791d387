package unnamed;

import com.alibaba.android.dingtalk.userbase.model.AlipayCertifyInfoObject;
import com.alibaba.obuf.android.scheme.BaseScheme;

/** The obuf scheme of AlipayCertifyInfoObject: its fields, as the class declares them. */
public class AlipayCertifyInfoObjectScheme extends BaseScheme {
    public AlipayCertifyInfoObjectScheme() {
        super(AlipayCertifyInfoObject.class);
    }
}
