// Stand-in for the LWP SDK's BaseLWPSwitchProvider: where the connection layer reads its remote
// switches ("lemon" switches by namespace and key). The app sets one through LWPSwitch.
package com.selrovel.protocol;

public abstract class BaseLWPSwitchProvider {

    public abstract boolean isLemonSwitchEnable(String namespace, String key, boolean defVal);

    public abstract String getLemonSwitchString(String namespace, String key, String defVal);
}
