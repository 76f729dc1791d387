// Stand-in for the APM SDK's app-event listener (event codes such as 1 foreground, 2 background).
package com.taobao.application.common;

public interface IApmEventListener {

    void onEvent(int event);
}
