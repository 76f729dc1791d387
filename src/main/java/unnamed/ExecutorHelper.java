package unnamed;

import com.alibaba.android.dingtalk.personal.reddot.RedDotChangeListener;
import com.mivano.backup.api.BackupState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The personal module's state for the signed-in account: whether the personal mode is active, the
 * red dots of its entries and who listens to them, and the tasks that wait while a restore is
 * being prepared (they run when the mode is left, or at once when no restore is pending).
 */
public class ExecutorHelper {
    private static final ExecutorHelper INSTANCE = new ExecutorHelper();
    private static volatile boolean personalModeActive;

    private String userId;
    private boolean restorePending;
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private final Map<String, RedDotInfo> redDots = new HashMap<>();
    private final List<RedDotChangeListener> redDotListeners = new CopyOnWriteArrayList<>();

    public static ExecutorHelper getInstance() {
        return INSTANCE;
    }

    /** Another account drops the last one's red dots and waiting tasks. */
    public synchronized void setUserId(String userId) {
        if (this.userId != null && !this.userId.equals(userId)) {
            redDots.clear();
            pendingTasks.clear();
            restorePending = false;
        }
        this.userId = userId;
    }

    public synchronized void prepareRestore() {
        restorePending = true;
    }

    /** Queues the task while a restore is pending; false (not queued) otherwise. */
    public synchronized boolean enqueue(Runnable task) {
        if (!restorePending || task == null) {
            return false;
        }
        pendingTasks.add(task);
        return true;
    }

    public static void flushPendingTasks() {
        List<Runnable> tasks;
        synchronized (INSTANCE) {
            tasks = new ArrayList<>(INSTANCE.pendingTasks);
            INSTANCE.pendingTasks.clear();
            INSTANCE.restorePending = false;
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public static void setPersonalModeActive(boolean active) {
        personalModeActive = active;
    }

    /** The personal module's page: the personal space while its mode is active, else the AI page. */
    public String getModuleName() {
        return personalModeActive ? "personal_wolai" : "personal_ai";
    }

    /** Whether the album backup is uploading now. */
    public static boolean isUploading() {
        return PersonalBackupManager.getInstance().getBackupState() == BackupState.RUNNING;
    }

    /** The red dots held for the keys (keys without one are left out). */
    public synchronized List<RedDotInfo> getRedDots(List<String> keys) {
        List<RedDotInfo> result = new ArrayList<>();
        if (keys != null) {
            for (String key : keys) {
                RedDotInfo info = redDots.get(key);
                if (info != null) {
                    result.add(info);
                }
            }
        }
        return result;
    }

    public void addRedDotListener(RedDotChangeListener listener) {
        if (listener != null && !redDotListeners.contains(listener)) {
            redDotListeners.add(listener);
        }
    }

    public void removeRedDotListener(RedDotChangeListener listener) {
        redDotListeners.remove(listener);
    }
}
