// Stand-in for the Doraemon base SDK's event bus artifact ("EVENTBUTLER"): wraps a callback so its
// calls arrive on the main thread, and only while its owner (an Activity or Fragment) is alive.
package com.alibaba.doraemon.eventbus;

public interface EventButler {

    <T> T newCallback(T callback, Class<T> type, Object owner);
}
