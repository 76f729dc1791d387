// Stand-in for the LWP SDK's ResetListener: told when the connection's session is reset (sign
// out), so pending state can be dropped.
package com.selrovel.protocol;

public interface ResetListener {
    void onReset();
}
