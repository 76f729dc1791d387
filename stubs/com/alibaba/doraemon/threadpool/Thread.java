// Stand-in for the Doraemon base SDK's thread artifact ("THREAD"): runs tasks on a shared pool,
// grouped by name with a limit on how many of a group run at once.
package com.alibaba.doraemon.threadpool;

import com.alibaba.doraemon.Priority;

public interface Thread {

    /** Puts the tasks this object starts into the named group. */
    void addThread2Group(String group);

    /** How many tasks of this object's group may run at once. */
    void setGroupConcurrents(int concurrents);

    void setPriority(Priority priority);

    void start(Runnable task);
}
