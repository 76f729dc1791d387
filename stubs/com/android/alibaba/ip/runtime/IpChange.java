// Stand-in for the hot-patch runtime's patch entry point: a loaded patch implements this and takes
// over the methods whose ids it supports. This build loads no patch.
package com.android.alibaba.ip.runtime;

public interface IpChange {

    Object ipc$dispatch(String methodId, Object[] args);
}
