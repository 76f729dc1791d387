// Stand-in for the obuf serialization library's value decoder: reads back one value that the
// matching TypeEncoder wrote.
package com.alibaba.obuf.android.serialization;

import java.io.DataInputStream;
import java.io.IOException;

public interface TypeDecoder {
    Object decode(DataInputStream in) throws IOException;
}
