// Stand-in for the ability kit's result callback: the result type ("success", "failure") and its
// data.
package com.taobao.android.abilitykit;

public interface AKIAbilityCallback {

    void callback(String type, Object data);
}
