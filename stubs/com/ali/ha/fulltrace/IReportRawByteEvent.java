// Stand-in for the APM full-trace SDK's raw-byte event: an event the trace recorder writes as its
// type, its time and a body of bytes the app lays out itself.
package com.ali.ha.fulltrace;

public interface IReportRawByteEvent {
    short getType();

    long getTime();

    byte[] getBody();
}
