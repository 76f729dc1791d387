/*
 * Keeps one process-wide TaskCenter that carries circle post task events to registered listeners.
 * A sender calls notifyChange or notifyError, and each listener gets the call synchronously on the
 * sender's thread, in the order the listeners were registered.
 */
package unnamed;

import com.alibaba.android.dingtalk.feedscore.onecircle.composer.TaskStatusChangeListener;
import com.alibaba.android.dingtalk.feedscore.onecircle.model.ComposedPostObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the circle's post tasks' centre, which tells its listeners when a task changes or fails. */
public final class PostTaskManager {
    private static final PostTaskManager INSTANCE = new PostTaskManager();
    private final TaskCenter taskCenter = new TaskCenter();

    public static PostTaskManager getInstance() {
        return INSTANCE;
    }

    public TaskCenter getTaskCenter() {
        return taskCenter;
    }

    /**
     * The listener list is copy-on-write, so each notify loop walks a snapshot of the list. A
     * listener that adds or removes itself from inside a callback does not disturb the loop in
     * progress; the change applies from the next notification.
     */
    public static final class TaskCenter {
        private final List<TaskStatusChangeListener> listeners = new CopyOnWriteArrayList<>();

        public void addListener(TaskStatusChangeListener l) {
            // Null and an already registered listener are ignored, so registering twice still
            // gives one call per event.
            if (l != null && !listeners.contains(l)) {
                listeners.add(l);
            }
        }

        public void removeListener(TaskStatusChangeListener l) {
            listeners.remove(l);
        }

        public void notifyChange(ComposedPostObject task) {
            for (TaskStatusChangeListener l : listeners) {
                l.onTaskChange(task);
            }
        }

        public void notifyError(ComposedPostObject task, String code, String msg) {
            for (TaskStatusChangeListener l : listeners) {
                l.onTaskError(task, code, msg);
            }
        }
    }
}
