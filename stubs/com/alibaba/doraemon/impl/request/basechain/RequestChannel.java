// Stand-in for the Doraemon base SDK's request channels: plain HTTP or the app's long link.
package com.alibaba.doraemon.impl.request.basechain;

public enum RequestChannel {
    HTTP,
    LWP
}
