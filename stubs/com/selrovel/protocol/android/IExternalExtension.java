// Stand-in for the LWP SDK's IExternalExtension: facts about the device that the app supplies to
// the connection layer.
package com.selrovel.protocol.android;

public interface IExternalExtension {
    String getSimOperator();
}
