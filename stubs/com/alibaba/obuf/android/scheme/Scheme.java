// Stand-in for the obuf serialization library's scheme: the field layout of one model class (each
// field's position, name and type), how to read and set each field of an instance, and the encoder
// and decoder that write an instance field by field under the field's name and read it back.
package com.alibaba.obuf.android.scheme;

import com.alibaba.obuf.android.serialization.TypeDecoder;
import com.alibaba.obuf.android.serialization.TypeEncoder;

import unnamed.FieldInfo;

public interface Scheme {

    /** Makes a model class's scheme the first time the class is asked for. */
    interface Builder {
        Scheme build();
    }

    FieldInfo[] getFieldInfos();

    Object newInstance();

    Object getFieldValue(Object obj, int index);

    void setFieldValue(Object obj, int index, Object value);

    /** Writes the encoder's current object: the encoder must be the one getEncoder gives. */
    void encodeFields(TypeEncoder encoder);

    /** Fills the decoder's current object: the decoder must be the one getDecoder gives. */
    void decodeFields(TypeDecoder decoder, boolean keepRawBytes);

    TypeEncoder getEncoder();

    TypeDecoder getDecoder(boolean keepRawBytes);

    /** The layout itself (each field's index, name and type), as bytes. */
    byte[] toBytes();
}
