// Stand-in for the LWP IDL library's Marshal: a model that fills itself from wire values by
// field id (the ids its @FieldId annotations give).
package com.selrovel.idl;

public interface Marshal {
    void decode(int fieldId, Object value);
}
