package unnamed;

import com.alibaba.doraemon.threadpool.Thread;

/** A worker of the app's thread pool in the named group, running at most concurrents of its tasks at once. */
public final class ThreadPool {
    private ThreadPool() {
    }

    public static Thread obtainThread(String group, int concurrents) {
        return DisplayUtils2.newThread(group, concurrents);
    }
}
