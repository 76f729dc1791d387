// Stand-in for the Doraemon base SDK's navigator callback, told each URL the navigator opens.
package com.alibaba.doraemon.navigator;

public interface PageSwitchListener {

    void onPageSwitch(String url);
}
