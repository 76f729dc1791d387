// Stand-in for the mozi RTC engine's record of where a conference was entered from, kept in the
// server's own text form.
package com.alibaba.android.mozisdk.conf;

public class Source {

    private final String serverSource;

    private Source(String serverSource) {
        this.serverSource = serverSource;
    }

    /** The source the server names with text. */
    public static Source fromServer(String serverSource) {
        return new Source(serverSource);
    }

    public String getServerSource() {
        return serverSource;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Source && serverSource.equals(((Source) o).serverSource);
    }

    @Override
    public int hashCode() {
        return serverSource.hashCode();
    }

    @Override
    public String toString() {
        return serverSource;
    }
}
