/*
 * Records whether the app last paused or resumed into a small JSON file per conference instance,
 * so readAppState can read it later for diagnosis. onAttach registers activity callbacks; pause
 * and resume events flip inBackground and queue a file write on a single-thread executor, so
 * writes run in order off the calling thread. onDetach unregisters, schedules deletion of the file
 * 200 ms later and then shuts the executor down. Under the scheduled executor's default policy,
 * that delayed deletion still runs after shutdown.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.mozi.client.log.LogSystem;
import com.alibaba.android.mozisdk.utils.DDLog;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.ActivityLifecycleCallbacksCompatAdapter;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;
import com.alibaba.doraemon.utils.FileUtils;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Save application state for diagnose (record pause and resume).
 */
public class SensitiveAppLifecycle extends SessionComponent {
    public boolean inBackground;
    public ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public File stateFile;
    /**
     * Forwards only pause and resume events.
     */
    public ActivityLifecycleCallbacksCompatAdapter lifecycleCallbacks = new ActivityLifecycleCallbacksCompatAdapter() {
        @Override
        public void onActivityPaused(Activity activity) {
            handlePaused(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            handleResumed(activity);
        }
    };

    /**
     * Returns "" when no file exists for the instance; otherwise returns the app_state value from
     * the stored JSON.
     */
    public static String readAppState(String instanceUuid) {
        File file = new File(stateFilePath(instanceUuid));
        if (!file.exists()) {
            return "";
        }
        return JsonUtil.getString(FileHelper.readString(file), "app_state");
    }

    @Override
    public void onAttach(@NonNull IConfSession session) {
        super.onAttach(session);

        LifecycleMonitor lifecycle = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
        // Without the lifecycle artifact nothing is registered and no state is recorded.
        if (lifecycle != null) {
            lifecycle.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LifecycleMonitor lifecycle = (LifecycleMonitor) Doraemon.getArtifact("LIFECYCLE");
        if (lifecycle != null) {
            lifecycle.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                if (stateFile != null) {
                    FileUtils.deleteDir(stateFile);
                }
            }
        }, 200, TimeUnit.MILLISECONDS);

        executor.shutdown();
    }

    /**
     * Tasks posted after shutdown are dropped silently; a rejection or other failure is logged,
     * not thrown.
     */
    public final void postTask(Runnable task) {
        if (!executor.isShutdown()) {
            try {
                executor.execute(task);
            } catch (Throwable e) {
                DDLog.error("SensitiveAppLifecycle", "execute failed " + e.getMessage(), e);
            }
        }
    }

    /**
     * Returns null when the executor is shut down or scheduling fails.
     */
    public final ScheduledFuture<?> scheduleDelayed(Runnable task, long delay, TimeUnit timeUnit) {
        if (!executor.isShutdown()) {
            try {
                return executor.schedule(task, delay, timeUnit);
            } catch (Throwable e) {
                DDLog.error("SensitiveAppLifecycle", "schedule failed " + e.getMessage(), e);
            }
        }

        return null;
    }

    /**
     * Finishing activities are ignored, and the inBackground flag records only the first pause.
     * For example, moving from activity A to B writes pause_A and then resume_B.
     */
    public void handlePaused(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            if (inBackground) {
                return;
            }
            inBackground = true;
            saveAppState("pause_" + activity.getClass().getSimpleName());
        }
    }

    /**
     * A resume is written only after a recorded pause.
     */
    public void handleResumed(Activity activity) {
        if (inBackground && activity != null) {
            inBackground = false;
            saveAppState("resume_" + activity.getClass().getSimpleName());
        }
    }

    /**
     * Path is the log directory, then "/sensitive_app_states/", then the instance uuid.
     */
    public static String stateFilePath(String instanceUuid) {
        return LogSystem.getInstance(ConfEngine.getInstance().getContext()).getLogDir().getAbsolutePath() + "/sensitive_app_states/" + instanceUuid;
    }

    /**
     * stateFile is created lazily on the executor thread. Each write replaces the file with a
     * one-key JSON object.
     */
    public final void saveAppState(final String state) {
        postTask(new Runnable() {
            @Override
            public void run() {
                if (stateFile == null) {
                    stateFile = new File(stateFilePath(session.getInstanceUuid()));
                }
                File parent = stateFile.getParentFile();
                if (!parent.exists()) {
                    com.alibaba.wireless.security.aopsdk.replace.java.io.File.mkdirs(parent);
                }
                FileHelper.writeString(stateFile, JsonUtil.toJson("app_state", state));
            }
        });
    }

    /**
     * Returns null for a null session.
     */
    public static SensitiveAppLifecycle findFrom(IConfSession session) {
        if (session == null) {
            return null;
        }
        return SessionComponent.find(session, SensitiveAppLifecycle.class);
    }
}
