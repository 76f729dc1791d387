// Stand-in for the LWP IDL library's Marshal: a model that writes and reads its own fields.
// The program's models implement it (encode, decode); the stand-in codec reads fields directly.
package com.selrovel.idl;

public interface Marshal {
}
