// Stand-in for the obuf serialization library's value encoder: writes one value of a field's type.
package com.alibaba.obuf.android.serialization;

import java.io.DataOutputStream;
import java.io.IOException;

public interface TypeEncoder {
    void encode(DataOutputStream out, Object value) throws IOException;
}
