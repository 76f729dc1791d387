// Stand-in for the Doraemon base SDK's pooled string builder: a java.lang.StringBuilder.
package com.alibaba.doraemon.performance;

public class DDStringBuilder {

    private final StringBuilder builder = new StringBuilder();

    public DDStringBuilder append(String value) {
        builder.append(value);
        return this;
    }

    public DDStringBuilder append(Object value) {
        builder.append(value);
        return this;
    }

    public DDStringBuilder append(int value) {
        builder.append(value);
        return this;
    }

    public DDStringBuilder append(long value) {
        builder.append(value);
        return this;
    }

    public int length() {
        return builder.length();
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
