// Stand-in for the LWP IDL library's IUrlReplacer: rewrites a call's URL (for a business server).
package com.selrovel.idl.client;

public interface IUrlReplacer {
    String replace(String url, String bizServer);
}
