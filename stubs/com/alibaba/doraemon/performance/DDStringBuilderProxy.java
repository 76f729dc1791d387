// Stand-in for the Doraemon base SDK's string builder pool: hands out a fresh DDStringBuilder.
package com.alibaba.doraemon.performance;

public final class DDStringBuilderProxy {

    private DDStringBuilderProxy() {
    }

    public static DDStringBuilder getDDStringBuilder() {
        return new DDStringBuilder();
    }
}
