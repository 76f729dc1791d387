/*
 * Runs album backup as a chain of stages. Once both the local album loader and the remote source
 * report ready, local items are wrapped into a BackupTask, queued in pendingTasks, and moved one
 * at a time through main-thread Handler messages: 1 takes the next task, 2 checks it has files, 4
 * fetches the remote list and drops backed-up paths, 5 drops paths already in the upload queue,
 * and 6 hands the rest to TaskManager. Heavy steps run on the "album_back_up" executor, and the
 * running flag lets only one task pass stage 2 at a time. Upload-queue callbacks update the shared
 * error, count and state fields and push to stateProcessor, which publishState samples every 3
 * seconds into the service's state LiveData. App foreground/background and network callbacks
 * decide through updateBackupService whether the upload queue is paused or resumed.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.lifecycle.APPStateListener;
import com.alibaba.doraemon.lifecycle.LifecycleMonitor;
import com.mivano.backup.Callback;
import com.mivano.backup.api.BackupError;
import com.mivano.backup.api.BackupService;
import com.mivano.backup.api.BackupState;
import com.mivano.backup.local.LocalAlbumLoader;
import com.mivano.backup.model.AlbumsInfoResponse;
import com.mivano.backup.model.EmptyRequest;
import com.mivano.backup.model.FileObject;
import com.mivano.backup.network.DataProvider;
import com.mivano.backup.upload.TaskManager;
import com.mivano.backup.upload.queue.QueueState;
import com.mivano.backup.upload.task.TaskCommonListener;
import com.mivano.backup.util.PreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

/**
 * 管理相册备份的任务。
 */
public class AlbumBackupManager {

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile AlbumBackupManager instance;
    /**
     * Tasks built by startTask wait here in arrival order; startNextTask always takes index 0.
     * Both methods run through TaskExecutor.
     */
    public final List<BackupTask> pendingTasks = new ArrayList<>();
    /**
     * Set while one task is between stage 2 and its callback. startNextTask takes it with
     * compareAndSet, and only the two branches of the task's wrapping callback set it back to
     * false. A task that never calls its callback therefore keeps later tasks waiting.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);

    private AlbumBackupManager() {
    }

    /**
     * The unsynchronized first check skips the lock once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each building one.
     */
    public static AlbumBackupManager getInstance() {
        if (instance == null) {
            synchronized (AlbumBackupManager.class) {
                if (instance == null) {
                    instance = new AlbumBackupManager();
                }
            }
        }
        return instance;
    }

    // 标记是否已经启动，防止多次启动
    public boolean started = false;

    // 本地相册加载器，负责枚举本地影集和媒体项
    public LocalAlbumLoader localAlbumLoader = new LocalAlbumLoader(resolveContext());

    // 远程相册仓库访问类，负责从服务端读取已有文件
    public RemoteAlbumSource remoteSource = new RemoteAlbumSource();

    /**
     * Returns at once while started is true; stop() clears the flag so start() can register again.
     * The readiness listeners let markLoaderReady and markQueueReady trigger startBackup. sample
     * keeps only the latest stateProcessor value in each 3-second window, so a burst of queue
     * events gives at most one publishState call per window, on the main thread.
     */
    public synchronized void start() {
        if (started) return;
        started = true;

        // 注册本地相册加载完成回调；完成后标记 ready
        localAlbumLoader.setOnReadyListener(this::markLoaderReady);

        // 远程数据就绪时标记 ready
        remoteSource.setOnReadyListener(this::markQueueReady);

        // 注册 APP 前后台与网络监听，状态变化时暂停或恢复上传
        registerAppStateListener();
        registerLifecycleMonitor();

        // 注册任务队列状态监听
        TaskManager.INSTANCE.addQueueListener(queueListener);

        // 状态变化以 3 秒为间隔在主线程推送到 UI
        pollingSubscription = stateProcessor
                .sample(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> publishState(i));
    }

    /**
     * Preference key under which refreshDriveId caches the last drive id returned by the server.
     */
    private static final String CHECK_DRI_DATA_SOURCE_ID = "pref_key_album_drive_id";

    /**
     * Loads the cached id first, then asks the server for album info. The comparison happens in
     * the asynchronous callback, so driveId holds the cached value until the answer arrives.
     * Example: cached "A", server "B" resets the remote source and stores "B". An empty id or
     * missing data keeps the cached value.
     */
    public void refreshDriveId() {
        driveId = PreferenceUtil.getString(
                CHECK_DRI_DATA_SOURCE_ID);
        DataProvider.getInstance().listAlbums(new EmptyRequest(), new DataCallback<AlbumsInfoResponse>() {
            @Override
            public void onDataReceived(AlbumsInfoResponse response) {
                if (response != null && response.getData() != null
                        && !TextUtils.isEmpty(
                        response.getData().getDriveId())) {
                    if (!TextUtils.equals(driveId, response.getData().getDriveId())) {
                        remoteSource.resetRemoteDataSource(null);
                        driveId = response.getData().getDriveId();
                        PreferenceUtil.putString(
                                CHECK_DRI_DATA_SOURCE_ID, driveId);
                    }
                }
            }
        });
    }

    // 任务队列监听，接收队列状态与任务详情回调
    public final QueueListener queueListener = new QueueListener() {

        // Error kinds are set in order. A missing network first sets NoNetwork, and a later
        // matching branch overwrites it, so QuotaExhausted.Drive wins over NoNetwork, and
        // NetworkException without WiFi sets NoWIFI.
        @Override
        public void onQueueStateChanged(QueueState state) {
            // 记录队列状态
            queueState = state;

            // 处理 FAILED/PAUSED 状态：根据错误类型设置 UI 文案
            if (state == QueueState.FAILED || state == QueueState.PAUSED) {
                // The code is derived from the waiting records last stored by onTasksChanged.
                String errorName = StateMapper.getErrorCode(selectedItems);
                // 无网络错误
                if (NetworkUtils.isNetworkAvailable() == false) {
                    String errMsg = StringResolver2.getString(resolveContext(), BackupStrings.pause_due_to_no_network);
                    errorHolder.setError(BackupError.NoNetwork);
                    errorHolder.setMessage(errMsg);
                    statusMessage = errMsg;
                }
                // Runs after the network check, so a matching code replaces the NoNetwork error
                // and text set just above.
                if ("NetworkException".equals(errorName)) {
                    // WiFi 等待
                    if (!NetworkUtils.isWifiConnected()) {
                        String errMsg = StringResolver2.getString(resolveContext(), BackupStrings.pause_due_to_wait_wifi);
                        errorHolder.setError(BackupError.NoWIFI);
                        errorHolder.setMessage(errMsg);
                        statusMessage = errMsg;
                    }
                } else if ("QuotaExhausted.Drive".equals(errorName)) {
                    // 云空间不足
                    String errMsg = StringResolver2.getString(resolveContext(), BackupStrings.pause_due_to_no_space);
                    errorHolder.setError(BackupError.QuotaExhausted);
                    errorHolder.setMessage(errMsg);
                    statusMessage = errMsg;
                }
            } else {
                // 其它状态下清除错误
                errorHolder.setError(BackupError.NoError);
                // Only the error and its text are reset here. statusMessage keeps its last text
                // until publishState or a task callback rewrites it.
                errorHolder.setMessage("");
            }

            // 本地与远程数据均就绪后才更新 UI 状态
            if (loaderReady && queueReady) {
                // Nothing reaches the UI until both loaderReady and queueReady are set. While
                // backupState is PREPARE, only a RUNNING result replaces it, so a paused or
                // stopped queue reported before uploads start leaves the UI in PREPARE. From any
                // other state, every mapped value is taken.
                BackupState newState = StateMapper.toBackupState(state);
                if (backupState != BackupState.PREPARE || newState == BackupState.RUNNING) {
                    backupState = newState;
                    stateProcessor.onNext(1);
                }
            }
        }

        // albumCount is static and only grows, keeping the largest waiting list seen, so finished
        // is that high mark minus the pending count. Example: after a list of 10 records, a later
        // list of 4 records with 3 pending gives total 10, pending 3 and finished 7.
        @Override
        public void onTasksChanged(List<TaskRecord> wait, List<TaskRecord> running) {
            super.onTasksChanged(wait, running);
            selectedItems = wait;
            int waitCount = StateMapper.countPending(selectedItems);
            albumCount = Math.max(albumCount, selectedItems.size());
            countHolder.setTotalCount(albumCount);
            countHolder.setPendingCount(waitCount);
            countHolder.setFinishedCount(albumCount - waitCount);
            stateProcessor.onNext(1);
        }
    };

    // 状态通道，供 UI 批量更新使用
    public final PublishProcessor<Integer> stateProcessor = PublishProcessor.create();
    /**
     * Created in start() for the sampled state stream; stop() disposes it.
     */
    public Disposable pollingSubscription;

    // 任务队列状态
    public QueueState queueState;
    // 后台时的队列状态记录
    public QueueState backgroundQueueState;
    // APP 前后台监听
    public APPStateListener appStateListener;

    // 主线程消息处理器，按阶段分发备份任务
    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        // Each stage is a message on the main looper, so a step starts only after the current one
        // returns. Stages 1, 2 and 6 move their work to the executor, while 4 and 5 start
        // asynchronous requests whose success callbacks continue on the executor. Messages whose
        // obj is not a BackupTask are ignored.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // 1. 在后台线程取出下一个待执行的备份任务
                    scheduleNextTask();
                    break;
                case 2:
                    // 2. 检查任务是否有可上传的文件
                    if (msg.obj instanceof BackupTask) {
                        scheduleUploadTask((BackupTask) msg.obj);
                    }
                    break;
                case 4:
                    // 4. 拉取远程文件列表并过滤已备份的文件
                    if (msg.obj instanceof BackupTask) {
                        fetchRemoteAndFilter((BackupTask) msg.obj);
                    }
                    break;
                case 5:
                    // 5. 过滤已在上传队列中的文件
                    if (msg.obj instanceof BackupTask) {
                        checkQueuedTasks((BackupTask) msg.obj);
                    }
                    break;
                case 6:
                    // 6. 将剩余文件提交到上传队列
                    if (msg.obj instanceof BackupTask) {
                        scheduleFinishTaskAsync((BackupTask) msg.obj);
                    }
                    break;
            }
        }
    };

    // 相册备份的状态提示
    public String statusMessage = "";
    // 本地相册加载完成标记
    public boolean loaderReady = false;
    // 远程相册数据加载完成标记
    public boolean queueReady = false;
    // 更上层 UI 所用的备份状态
    public BackupState backupState = BackupState.PREPARE;
    // 累计的备份文件总数
    public static int albumCount;
    // 上传队列中的任务记录
    public List<TaskRecord> selectedItems = new ArrayList<>();
    /**
     * Error kind and text set by the queue listener; they are attached to every state message
     * built here.
     */
    public ErrorHolder errorHolder = new ErrorHolder();
    public CountHolder countHolder = new CountHolder();

    /**
     * 取出下一个待执行任务；已有任务在执行时不处理。
     */
    private void startNextTask() {
        // Emptiness is checked before compareAndSet, so an empty queue never takes the running
        // flag. If another task holds the flag, this call returns and the task stays queued until
        // that task's callback posts message 1 again.
        if (pendingTasks.isEmpty()) return;
        if (!running.compareAndSet(false, true)) return;

        BackupTask task = pendingTasks.remove(0);
        mainHandler.obtainMessage(2, task).sendToTarget();
    }

    /**
     * 备份本地相册中的文件。
     */
    private void backupLocalAlbums(Map mapData) {
        List<BackupItem> list = localAlbumLoader.getItems();
        // With no loader items, no task is built, so no callback and no state message follow.
        if (list.isEmpty()) return;

        // No external callback is passed, so this backup's outcome is seen only through the state
        // LiveData.
        backupItems(list, mapData, null);
    }

    /**
     * 创建备份任务并加入待执行队列。
     */
    private void startTask(Callback callback, Map extraData, List items) {
        // The wrapping callback is what releases the running flag and posts message 1. Every stage
        // must therefore end by calling task.callback exactly once for the next queued task to
        // start.
        BackupTask task = new BackupTask();
        task.callback = new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                running.set(false);
                CallbackNotifier.notifySuccess(callback, null);
                // 继续处理下一个待执行任务
                mainHandler.obtainMessage(1).sendToTarget();
                // 推送最终状态（STOP/PREPARE）
                BackupStateMessage stateMsg = new BackupStateMessage();
                stateMsg.setCount(countHolder);
                stateMsg.setError(errorHolder);
                // finishTask sets status to 0 when it passes files to the upload queue. That case
                // reports PREPARE with the service's enabled flag. Any other value reports STOP
                // with the complete text and a disabled switch.
                if (task.status == 0) {
                    backupState = BackupState.PREPARE;
                    statusMessage = StringResolver2.getString(resolveContext(), BackupStrings.prepare_data);
                    stateMsg.setEnabled(BackupService.isEnabled());
                } else {
                    backupState = BackupState.STOP;
                    statusMessage = StringResolver2.getString(resolveContext(), BackupStrings.sdk_backup_complete);
                    stateMsg.setEnabled(false);
                }
                stateMsg.setState(backupState);
                // 设置图标与文案
                stateMsg.setIcon("icon_checkbox_select");
                stateMsg.setMessage(statusMessage);
                BackupService.instance.getStateLiveData().postValue(stateMsg);
            }

            // Failure always reports STOP with the complete text and a disabled switch, whatever
            // the code. errorHolder is sent as it stands and is not set from the code.
            @Override
            public void onException(String code, String message) {
                running.set(false);
                backupState = BackupState.STOP;
                CallbackNotifier.notifyError(callback, code, message);
                // 继续处理下一个待执行任务
                mainHandler.obtainMessage(1).sendToTarget();
                BackupStateMessage stateMsg = new BackupStateMessage();
                stateMsg.setCount(countHolder);
                stateMsg.setError(errorHolder);
                stateMsg.setState(backupState);
                stateMsg.setEnabled(false);
                statusMessage = StringResolver2.getString(resolveContext(), BackupStrings.sdk_backup_complete);
                // 设置图标与文案
                stateMsg.setIcon("icon_checkbox_select");
                stateMsg.setMessage(statusMessage);
                BackupService.instance.getStateLiveData().postValue(stateMsg);
            }
        };
        // Milliseconds since boot, so two tasks created in the same millisecond share an id.
        task.id = String.valueOf(SystemClock.elapsedRealtime());

        task.videoItems = new HashMap<>();
        task.photoItems = new HashMap<>();
        task.extras = extraData;

        // Collects paths of valid items whose file is missing, a directory or empty; those paths
        // are removed from the upload queue before the task runs. Null or invalid items, and items
        // without a path, are skipped without being recorded.
        List<String> invalidList = new ArrayList<>();
        for (BackupItem item : (List<BackupItem>) items) {
            if (item != null && item.isValid()) {
                String localPath = item.getLocalPath();
                if (localPath == null) continue;
                File file = new File(localPath);
                if (file.exists() && file.isDirectory() == false
                        && file.length() > 0L) {
                    // Keyed by local path, so duplicate paths keep only the last item. The later
                    // filters remove entries by the same path.
                    if (item.isVideo()) {
                        task.videoItems.put(item.getLocalPath(), item);
                    } else {
                        task.photoItems.put(item.getLocalPath(), item);
                    }
                } else {
                    invalidList.add(localPath);
                }
            }
        }

        // 将任务加入待执行队列
        pendingTasks.add(task);

        // Message 1 is posted either directly or after removeTasks answers, on success or failure,
        // so removal of stale queue entries is attempted before the next task is picked.
        if (invalidList.isEmpty()) {
            mainHandler.obtainMessage(1).sendToTarget();
        } else {
            TaskManager.INSTANCE.removeTasks(invalidList, new TaskCommonListener<Void>() {
                @Override
                public void onSuccess(Void data) {
                    mainHandler.obtainMessage(1).sendToTarget();
                }

                @Override
                public void onFail(String code, String message) {
                    mainHandler.obtainMessage(1).sendToTarget();
                }
            });
        }
    }

    /**
     * 标记本地相册已加载完成。
     */
    private void markLoaderReady() {
        // Each ready flag calls startBackup only if the other is already set, so whichever arrives
        // second starts the backup. stop() clears both flags, so a later pair of ready calls
        // starts it again.
        loaderReady = true;
        if (queueReady == true) {
            startBackup();
        }
    }

    /**
     * 标记远程相册数据加载完成。
     */
    private void markQueueReady() {
        queueReady = true;
        if (loaderReady == true) {
            startBackup();
        }
    }

    /**
     * 推送当前备份状态与提示文案到 UI。
     */
    private void publishState(Integer i) throws Exception {
        // The sampled Integer is ignored; the message is built from the current fields.
        BackupStateMessage stateMsg = new BackupStateMessage();
        stateMsg.setCount(countHolder);
        stateMsg.setError(errorHolder);
        // 由 backupState 驱动 UI 开关
        stateMsg.setState(backupState);
        stateMsg.setEnabled(BackupService.isEnabled());
        if (backupState == BackupState.PREPARE) {
            statusMessage = StringResolver2.getString(resolveContext(), BackupStrings.prepare_data);
        } else if (backupState == BackupState.RUNNING) {
            statusMessage = StringResolver2.getString(resolveContext(), BackupStrings.sdk_backup_running);
        } else if (backupState == BackupState.STOP) {
            // In STOP, a service that reports running gets state NONE, a blank text and fresh
            // empty counts; otherwise the complete text is shown. cleanup is called on both paths.
            if (BackupService.instance.getRunning()) {
                statusMessage = "";
                stateMsg.setEnabled(false);
                stateMsg.setState(BackupState.NONE);
                stateMsg.setCount(new CountHolder());
                BackupService.instance.cleanup();
            } else {
                BackupService.instance.cleanup();
                statusMessage = StringResolver2.getString(resolveContext(), BackupStrings.sdk_backup_complete);
            }
        } else if (backupState == BackupState.PAUSE && errorHolder.getError().equals(BackupError.NoError)) {
            // Reached only for PAUSE without an error. With an error, the no-network, WiFi or
            // space text set in onQueueStateChanged is kept.
            statusMessage = StringResolver2.getString(resolveContext(), BackupStrings.sdk_backup_pause);
        }
        // 根据状态设置 UI 图标
        String icon = backupState == BackupState.STOP ?
                "icon_checkbox_select" :
                "icon_refresh";
        stateMsg.setIcon(icon);
        stateMsg.setMessage(statusMessage);
        StringBuilder builder = new StringBuilder();
        builder.append("state = ").append(backupState).append(" count = ").append(countHolder)
                .append(" error = ").append(errorHolder).append(" display message = " + statusMessage);
        BackupService.instance.getStateLiveData().postValue(stateMsg);
    }

    /**
     * 网络状态变更回调，按当前前后台状态暂停或恢复上传。
     */
    private void onNetworkChanged(boolean trafficPlus, boolean wifiChanged, boolean isBackground, boolean isConnected) {

        // The wifiChanged argument becomes updateBackupService's isWifi, and the foreground flag
        // is read from LifecycleMonitor rather than from the isBackground argument.
        final boolean allow4G = wifiChanged;
        final boolean forceWifi = !((LifecycleMonitor) Doraemon.getArtifact(
                "LIFECYCLE")).isBackground();
        updateBackupService(allow4G, forceWifi);
    }

    /**
     * 上传前的准备阶段，没有可上传文件时直接回调失败。
     */
    private void prepareUpload(BackupTask task) {
        // A task left with no files after startTask ends here with code 10000, through the
        // wrapping callback that frees the running flag and moves on.
        if (task.photoItems.isEmpty() && task.videoItems.isEmpty()) {
            CallbackNotifier.notifyError(task.callback, "10000", null);
            return;
        }
        mainHandler.obtainMessage(4, task).sendToTarget();
    }

    /**
     * 任务收尾，将剩余待上传文件推送到队列。
     */
    private void finishTask(BackupTask task) {
        // Photos are queued before videos. status is set to 0 only when something was queued, and
        // notifySuccess runs in both cases.
        List<BackupItem> uploadList = new ArrayList<>();
        if (!task.photoItems.isEmpty()) {
            uploadList.addAll(task.photoItems.values());
        }
        if (!task.videoItems.isEmpty()) {
            uploadList.addAll(task.videoItems.values());
        }

        if (!uploadList.isEmpty()) {
            uploadItems(new ArrayList<>(uploadList), task.extras);
            task.status = 0;
        }
        CallbackNotifier.notifySuccess(task.callback, null);
    }

    public final void releaseAppStateListener() {
        if (appStateListener != null) {
            LifecycleMonitor monitor = (LifecycleMonitor) Doraemon.getArtifact(
                    "LIFECYCLE");
            monitor.unregisterAppStateListener(appStateListener);
            appStateListener = null;
        }
    }

    public String driveId;

    /**
     * The listener is created and registered only while appStateListener is null, so repeated
     * calls don't add a second one. releaseAppStateListener clears the field so it can be
     * registered again.
     */
    public final void registerAppStateListener() {
        LifecycleMonitor monitor = (LifecycleMonitor) Doraemon.getArtifact(
                "LIFECYCLE");
        if (appStateListener == null) {
            appStateListener = new APPStateListener() {
                @Override
                public void onEnterBackground() {
                    // Records the queue state at the moment of leaving the foreground. Only a
                    // RUNNING queue is re-evaluated with isForeground false. It keeps going only
                    // when the service is configured, the network is up, WiFi or syncing holds,
                    // and the service is prepared.
                    backgroundQueueState = queueState;
                    if (backgroundQueueState != QueueState.RUNNING) {
                        return;
                    }
                    final boolean allow4G = NetworkUtils.isWifiConnected();
                    final boolean forceWifi = false;
                    updateBackupService(allow4G, forceWifi);
                }

                @Override
                public void onEnterForeground() {
                    // A queue that was PAUSED or FAILED when the app left the foreground is left
                    // alone. Any other recorded state, including none yet, is re-evaluated with
                    // isForeground true.
                    if (backgroundQueueState == QueueState.PAUSED
                            || backgroundQueueState == QueueState.FAILED) {
                        return;
                    }
                    final boolean allow4G = NetworkUtils.isWifiConnected();
                    final boolean forceWifi = true;
                    updateBackupService(allow4G, forceWifi);
                }
            };
            monitor.registerAppStateListener(appStateListener);
        }
    }

    /**
     * 注册网络变化回调。
     */
    public final void registerLifecycleMonitor() {
        // Keyed by the class's simple name, the same key unregisterLifecycleMonitor removes.
        NetworkStateMonitor.addCallback(AlbumBackupManager.class.getSimpleName(), (trafficPlus, wifiChanged, isBackground, isConnected) -> {
            onNetworkChanged(trafficPlus, wifiChanged, isBackground, isConnected);
        });
    }

    /**
     * 停止轮询并释放资源。
     */
    public synchronized void stop() {
        // Undoes start's registrations and clears the readiness flags, so the next start waits for
        // both ready callbacks again. pendingTasks, running, backupState and the counts are left
        // as they are.
        TaskManager.INSTANCE.removeQueueListener(queueListener);
        remoteSource.release();
        if (pollingSubscription != null) {
            pollingSubscription.dispose();
        }
        releaseAppStateListener();
        unregisterLifecycleMonitor();
        started = false;
        loaderReady = false;
        queueReady = false;
    }

    /**
     * 拉取远程文件列表后过滤已备份的文件。
     */
    public final void fetchRemoteAndFilter(@NonNull BackupTask task) {
        // On success, filtering moves to the executor. On failure, the task ends through its
        // callback with the remote error, which frees the running flag.
        remoteSource.fetchFromRemote(new Callback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                TaskExecutor.of("album_back_up")
                        .start(() -> filterExisting(task));
            }

            @Override
            public void onException(String code, String message) {
                CallbackNotifier.notifyError(task.callback, code, message);
            }
        });
    }

    /**
     * 过滤远程已有文件，仅保留需要上传的 BackupItem。
     */
    private void filterExisting(BackupTask task) {
        // Remote files are matched by their identify-local path against the map keys, and entries
        // without a path are skipped. Example: a remote path that is also a photoItems key drops
        // that photo, while one found in neither map changes nothing.
        if (!task.photoItems.isEmpty()) {
            List<FileObject> remoteList = remoteSource.getRemoteFiles();
            if (remoteList != null) {
                for (com.mivano.backup.model.FileObject obj : remoteList) {
                    if (obj == null) continue;
                    String path = obj.getIdentifyLocalPath();
                    if (TextUtils.isEmpty(path)) continue;
                    BackupItem removed = task.photoItems.get(path);
                    if (removed == null) continue;
                    task.photoItems.remove(path);
                }
            }
        }
        if (!task.videoItems.isEmpty()) {
            List<FileObject> remoteList = remoteSource.getRemoteFiles();
            if (remoteList != null) {
                for (com.mivano.backup.model.FileObject obj : remoteList) {
                    if (obj == null) continue;
                    String path = obj.getIdentifyLocalPath();
                    if (TextUtils.isEmpty(path)) continue;
                    BackupItem removed = task.videoItems.get(path);
                    if (removed == null) continue;
                    task.videoItems.remove(path);
                }
            }
        }

        // When every file is already remote, the task succeeds here without stages 5 and 6, and
        // status is not touched.
        if (task.photoItems.isEmpty() && task.videoItems.isEmpty()) {
            CallbackNotifier.notifySuccess(task.callback, null);
            return;
        }
        mainHandler.obtainMessage(5, task).sendToTarget();
    }

    /**
     * 查询上传队列中的任务，剔除任务中已在队列里的文件。
     */
    public final void queryTaskInfo(boolean pending, int index, boolean[] done, @NonNull BackupTask task) {
        // Both queries fetch the same task list. pending only chooses which map is pruned: true
        // prunes photoItems and false prunes videoItems. done holds one slot per query and is the
        // lock for both callbacks.
        TaskManager.INSTANCE.getTasks(new TaskManager.TaskInfoListener<List<TaskRecord>>() {
            @Override
            public void onSuccess(List<TaskRecord> items) {
                TaskExecutor.of("album_back_up")
                        .start(() -> handleResult(items, pending, task, done, index));
            }

            @Override
            public void onFail(@NotNull String code, @NotNull String message) {
                // A failed query still marks its slot, so the task goes on to stage 6 with that
                // map unpruned instead of waiting.
                synchronized (done) {
                // A slot already marked means the other query ended the task.
                if (done[index]) return;
                done[index] = true;
                boolean allDone = true;
                for (boolean flag : done) {
                    if (!flag) {
                        allDone = false;
                        break;
                    }
                }
                if (allDone) {
                    mainHandler.obtainMessage(6, task).sendToTarget();
                }
                }
            }

            // 剔除已在上传队列中的文件；两次查询都结束后才提交上传
            private void handleResult(List items, boolean pending, BackupTask task, boolean[] waiting, int index) {
                // Example: photos {a,b} and videos {c}. Query 0 returns records for a and b, which
                // empties the photos but not the videos, so slot 0 is set. Query 1 then removes c,
                // both maps are empty, every slot is filled, and the task succeeds without stage
                // 6.
                synchronized (waiting) {
                // A slot already marked means the other query ended the task.
                if (waiting[index]) return;
                if (items != null) {
                    for (Object obj : items) {
                        TaskRecord record = (TaskRecord) obj;
                        if (record == null) continue;
                        if (pending) {
                            task.photoItems.remove(record.getLocalPath());
                        } else {
                            task.videoItems.remove(record.getLocalPath());
                        }
                    }
                    // Ends the task here and marks every slot, so neither query sends stage 6 or
                    // ends the task again.
                    if (task.photoItems.isEmpty() && task.videoItems.isEmpty()) {
                        java.util.Arrays.fill(waiting, true);
                        CallbackNotifier.notifySuccess(task.callback, null);
                        return;
                    }
                }
                // Both callbacks hold the array lock, so only the one that finishes second finds
                // every slot set and sends message 6.
                waiting[index] = true;
                boolean allWaited = true;
                for (boolean flag : waiting) {
                    if (!flag) {
                        allWaited = false;
                        break;
                    }
                }
                if (allWaited) {
                    mainHandler.obtainMessage(6, task).sendToTarget();
                }
                }
            }
        });
    }

    /**
     * 将经过过滤的 BackupItem 列表交给上传队列。
     */
    public final void uploadItems(@NonNull List<BackupItem> items, Map<String, String> extraData) {
        // Copied so TaskManager receives its own list rather than the caller's.
        List<BackupItem> pendingList = new ArrayList<>(items);
        TaskManager.INSTANCE.addTasks(pendingList, extraData);
    }

    /**
     * 根据网络与前后台状态暂停或恢复上传队列。
     */
    public final void updateBackupService(boolean isWifi, boolean isForeground) {
        // 满足前后台与网络条件时才继续，否则暂停上传队列
        if ((isForeground
                || BackupService.instance.isConfigured())
                && (!NetworkUtils.isNetworkAvailable()
                || isWifi
                || BackupService.instance.isSyncing())) {
            // 无网络时暂停上传队列
            if (NetworkUtils.isNetworkAvailable()) {
                // Resuming needs a network, isForeground or a configured service, isWifi or
                // syncing, and a prepared service. With the network up but the service not
                // prepared, the queue is left as it is. With no network, the branch below pauses.
                if (BackupService.instance.isPrepared()) {
                    TaskManager.INSTANCE.resumeAll(true);
                }
            } else {
                TaskManager.INSTANCE.pauseAll();
            }
        } else {
            // Any other combination pauses. Example: foreground, network up, no WiFi and not
            // syncing fails the second clause and lands here.
            TaskManager.INSTANCE.pauseAll();
        }
    }

    /**
     * 在后台线程提交自定义备份项开始备份。
     */
    public void backupItems(List<BackupItem> items, Map<String, String> extraData, Callback<Void> externalCallback) {
        // Runs startTask on the executor, so the new task joins pendingTasks behind any earlier
        // ones.
        TaskExecutor.of("album_back_up")
                .start(() -> startTask(externalCallback, extraData, items));
    }

    /**
     * 启动一次批量备份，会优先处理本地相册文件。
     */
    public void startBackup() {
        // Each call builds a fresh task from the loader's full item list with empty extras.
        startBackupAsync(new HashMap<>());
    }

    /**
     * 在后台线程备份本地相册，避免阻塞调用方。
     */
    public final void startBackupAsync(Map<String, String> param) {
        TaskExecutor.of("album_back_up")
                .start(() -> backupLocalAlbums(param));
    }

    /**
     * 在后台线程检查任务是否有可上传的文件。
     */
    public final void scheduleUploadTask(@NonNull BackupTask task) {
        TaskExecutor.of("album_back_up")
                .start(() -> prepareUpload(task));
    }

    /**
     * 后台线程完成任务收尾，保证 finish 不会阻塞 UI。
     */
    public final void scheduleFinishTaskAsync(@NonNull BackupTask task) {
        TaskExecutor.of("album_back_up")
                .start(() -> finishTask(task));
    }

    /**
     * 分别查询两类文件在上传队列中的任务。
     */
    public final void checkQueuedTasks(@NonNull BackupTask task) {
        // One slot per query; both queries are sent before either answers.
        boolean[] results = new boolean[2];
        queryTaskInfo(true, 0, results, task);
        queryTaskInfo(false, 1, results, task);
    }

    /**
     * 在后台线程取出下一个待执行任务。
     */
    public final void scheduleNextTask() {
        // Posted as message 1 after a task is queued and after each task's callback, so the queue
        // is drained one task at a time.
        TaskExecutor.of("album_back_up")
                .start(this::startNextTask);
    }

    /**
     * 取消网络变更监听。
     */
    public final void unregisterLifecycleMonitor() {
        NetworkStateMonitor.removeCallback(AlbumBackupManager.class.getSimpleName());
    }

    /**
     * Reads the context from the service config on every call. The localAlbumLoader field
     * initializer also calls it, so BackupService.instance must be configured before getInstance
     * first builds the singleton.
     */
    public final Context resolveContext() {
        return BackupService.instance.getConfig().getContext();
    }

    /**
     * 返回当前配置的 DriveId，若为空则返回空字符串。
     */
    public String getDriveIdOrEmpty() {
        return driveId == null ? "" : driveId;
    }

}
