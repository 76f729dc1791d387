/*
 * Keeps the emotion packages in memory over the device store, tracks each package's latest
 * download status, and tells registered listeners of every change on the main thread. download
 * runs a DownloadTask on its own thread. The static methods that take the manager as an argument
 * reach its private state, so other classes in this package can use the download queue, the busy
 * flag, the loader map and the id sets, and can fire each step's notice: Init, Downloading,
 * Installing, then Installed or Error. Package list and org package syncs go through
 * EmotionPackageApi and their listener classes.
 */
package com.alibaba.android.dingtalkim.mgr.emotion;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.base.model.EmotionDetailObject;
import com.alibaba.android.dingtalkim.models.EmotionPackageObject;
import com.alibaba.android.dingtalkim.models.OrgEmotionPackageObject;
import com.alibaba.android.dingtalkim.models.OrgVersionObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActivityUtils;
import unnamed.DataSourceManager;
import unnamed.EmotionPackageApi;
import unnamed.MainHandler;

/**
 * The emotion packages: the ones known on the device, their downloads (one at a time, the rest
 * queued; DownloadTask, DownloadListener and the install steps drive them) and the listeners told
 * of each change on the main thread.
 */
public class EmotionPackageMgr {
    /** Told of a package's download and install, and of changes to the package list. */
    public interface EmotionPackageListener {
        void onStart(long packageId);

        void onChange();

        /**
         * process runs from 0 to 100, as EmotionDownloader computes it.
         */
        void onDownloading(long packageId, int process);

        void onInstalling(long packageId);

        /**
         * notifyPackageInstalled passes true for isNewDownload.
         */
        void onFinish(long packageId, boolean isNewDownload);

        void onError(long packageId, String error);

        void onUninstall(long packageId);
    }

    private static final EmotionPackageMgr INSTANCE = new EmotionPackageMgr();

    /**
     * Filled by addPackage. getPackageById falls back to the store for ids not held here.
     */
    private final Map<Long, EmotionPackageObject> packages = new ConcurrentHashMap<>();
    /**
     * Written only inside update's posted runnable, so on the main thread. Entries are replaced,
     * never removed, so a package's last status here, such as Error, wins over the store's
     * installed flag in getDownloadInfo.
     */
    private final Map<Long, EmotionDownloader.DownloadInfo> downloads = new ConcurrentHashMap<>();
    /**
     * Keyed by getLoaderKey.
     */
    private final Map<String, EmotionDownloader> loaders = new ConcurrentHashMap<>();
    /**
     * This is the queue of waiting downloaders, taken from the front by onDownloadEnd.
     * Collections.synchronizedList locks on the list itself, which is what onDownloadEnd
     * synchronizes on.
     */
    private final List<EmotionDownloader> pending = Collections.synchronizedList(new ArrayList<>());
    private final Set<Long> packageIds = Collections.synchronizedSet(new HashSet<>());
    /**
     * Each org id is also added to packageIds, and updateOrgPackages removes it from both.
     */
    private final Set<Long> orgPackageIds = Collections.synchronizedSet(new HashSet<>());
    private final List<EmotionPackageListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * onDownloadEnd sets this true only when it has started a queued downloader.
     */
    private volatile boolean requesting;
    private volatile boolean orgPackagesFetched;

    public static EmotionPackageMgr getInstance() {
        return INSTANCE;
    }

    private static DataSourceManager.EmotionDataSource store() {
        return DataSourceManager.getInstance().getEmotionDataSource();
    }

    /**
     * A package with an id already held replaces the old one.
     */
    public void addPackage(EmotionPackageObject emotionPackage) {
        packages.put(emotionPackage.packageId, emotionPackage);
        packageIds.add(emotionPackage.packageId);
    }

    /** Downloads and installs the package, unless it is installed already and force is off. */
    public void download(long packageId, boolean force) {
        // With force on, an installed package is fetched and installed again.
        if (!force && store().isInstalled(packageId)) {
            return;
        }
        // Each call starts its own thread, and the caller returns at once.
        ActivityUtils.getThread("EmotionPackageMgr").start(new DownloadTask(this, packageId, force));
    }

    /** The package as the manager knows it, else as it was kept on the device. */
    public EmotionPackageObject getPackageById(long packageId) {
        EmotionPackageObject p = packages.get(packageId);
        return p != null ? p : store().getPackage(packageId);
    }

    public EmotionPackageObject getLocalPackage(long packageId) {
        return store().getPackage(packageId);
    }

    public EmotionDownloader.DownloadInfo getDownloadInfo(long packageId) {
        EmotionDownloader.DownloadInfo info = downloads.get(packageId);
        if (info != null) {
            return info;
        }
        // With no status kept, a fresh info is built from the store's installed flag, with
        // progress 0.
        return new EmotionDownloader.DownloadInfo(store().isInstalled(packageId) ? EmotionDownloader.DownloadStatus.Installed : EmotionDownloader.DownloadStatus.Uninstall);
    }

    public void addListener(EmotionPackageListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EmotionPackageListener listener) {
        listeners.remove(listener);
    }

    /** Fetches the package list and keeps it on the device; listener (may be null) gets the list. */
    public void syncPackageList(ApiEventListener listener) {
        // Locale.toString gives forms such as "en_US", and the same string also goes to
        // PackageListListener.
        String locale = Locale.getDefault().toString();
        EmotionPackageApi.getInstance().getPackageList(locale, new PackageListListener(this, listener, locale));
    }

    /** Fetches the packages the user's organisations give, dropping those they no longer give. */
    public void syncOrgPackages() {
        // The org packages stored now are read before the request, so the old list can later be
        // set against the server's new one in updateOrgPackages.
        EmotionPackageApi.getInstance().getOrgPackages(new OrgPackageListListener(this, store().getOrgPackages()));
    }

    /**
     * CopyOnWriteArrayList lets a listener add or remove listeners while being called, without
     * ConcurrentModificationException; the loop sees the list as it was when it began.
     */
    private void post(java.util.function.Consumer<EmotionPackageListener> event) {
        MainHandler.getInstance().post(() -> {
            for (EmotionPackageListener l : listeners) {
                event.accept(l);
            }
        });
    }

    /** On the main thread, in the order they happen: the package's new status, then the listeners. */
    private void update(long packageId, EmotionDownloader.DownloadStatus status, int progress, java.util.function.Consumer<EmotionPackageListener> event) {
        // The info is built and stored inside the posted runnable, so the status map and the
        // listeners change in the order the updates were posted. A reader on another thread may
        // still see the older status until the post runs.
        MainHandler.getInstance().post(() -> {
            EmotionDownloader.DownloadInfo info = new EmotionDownloader.DownloadInfo(status);
            info.progress = progress;
            downloads.put(packageId, info);
            for (EmotionPackageListener l : listeners) {
                event.accept(l);
            }
        });
    }

    /**
     * For example, 42 gives "emotion_package_42".
     */
    public static String getLoaderKey(long packageId) {
        return "emotion_package_" + packageId;
    }

    /**
     * This and the static methods below give the package's other classes access to the manager's
     * private maps, sets and flags.
     */
    public static boolean containsLoader(EmotionPackageMgr mgr, String key) {
        return mgr.loaders.containsKey(key);
    }

    public static void putLoader(EmotionPackageMgr mgr, String key, EmotionDownloader downloader) {
        mgr.loaders.put(key, downloader);
    }

    public static void removeLoader(EmotionPackageMgr mgr, String key) {
        mgr.loaders.remove(key);
    }

    /** Both channels reach the same media server here. */
    public static boolean useHttpChannel(EmotionPackageMgr mgr) {
        return false;
    }

    public static boolean isRequesting(EmotionPackageMgr mgr) {
        return mgr.requesting;
    }

    public static void setRequesting(EmotionPackageMgr mgr, boolean requesting) {
        mgr.requesting = requesting;
    }

    /**
     * The live list is returned. Code that iterates it must hold its lock, as
     * Collections.synchronizedList requires.
     */
    public static List<EmotionDownloader> getPendingDownloaders(EmotionPackageMgr mgr) {
        return mgr.pending;
    }

    public static Set<Long> getPackageIds(EmotionPackageMgr mgr) {
        return mgr.packageIds;
    }

    public static Set<Long> getOrgPackageIds(EmotionPackageMgr mgr) {
        return mgr.orgPackageIds;
    }

    public static void setOrgPackagesFetched(EmotionPackageMgr mgr, boolean fetched) {
        mgr.orgPackagesFetched = fetched;
    }

    public static void onDownloadInit(EmotionPackageMgr mgr, long packageId) {
        mgr.update(packageId, EmotionDownloader.DownloadStatus.Init, 0, l -> l.onStart(packageId));
    }

    public static void onDownloadProgress(EmotionPackageMgr mgr, long packageId, int progress) {
        mgr.update(packageId, EmotionDownloader.DownloadStatus.Downloading, progress, l -> l.onDownloading(packageId, progress));
    }

    public static void onInstalling(EmotionPackageMgr mgr, long packageId) {
        // Installing is shown with progress 100, since the download part is done.
        mgr.update(packageId, EmotionDownloader.DownloadStatus.Installing, 100, l -> l.onInstalling(packageId));
    }

    /** The running download is over: the next queued one starts. */
    public static void onDownloadEnd(EmotionPackageMgr mgr) {
        // Worked case: pending [A, B] removes and starts A, leaves [B] and sets requesting true.
        // An empty queue sets requesting false. Removing under the list's lock keeps two ends from
        // taking the same downloader.
        EmotionDownloader next = null;
        synchronized (mgr.pending) {
            if (!mgr.pending.isEmpty()) {
                next = mgr.pending.remove(0);
            }
        }
        mgr.requesting = next != null;
        if (next != null) {
            next.start();
        }
    }

    public static void onPackageError(EmotionPackageMgr mgr, long packageId, String error) {
        mgr.update(packageId, EmotionDownloader.DownloadStatus.Error, 0, l -> l.onError(packageId, error));
    }

    /**
     * The package row is saved only when the manager holds the package, while the emotions are
     * inserted in any case.
     */
    public static void saveEmotions(EmotionPackageMgr mgr, long packageId, List<EmotionDetailObject> emotions) {
        EmotionPackageObject p = mgr.packages.get(packageId);
        if (p != null) {
            store().batchInsertEmotionPackageList(Collections.singletonList(p));
        }
        store().insertEmotions(packageId, emotions);
    }

    public static void onPackageInstalled(EmotionPackageMgr mgr, long packageId, boolean isNewDownload) {
        // This only marks the store. Listeners hear of it through notifyPackageInstalled.
        store().setInstalled(packageId);
    }

    public static void notifyPackageInstalled(EmotionPackageMgr mgr, long packageId) {
        mgr.update(packageId, EmotionDownloader.DownloadStatus.Installed, 100, l -> l.onFinish(packageId, true));
    }

    public static void notifyChange(EmotionPackageMgr mgr) {
        mgr.post(EmotionPackageListener::onChange);
    }

    /** Keeps the org packages the server gives now and drops the local ones it no longer gives. */
    public static void updateOrgPackages(EmotionPackageMgr mgr, List localList, List orgPackages) {
        // The raw lists are cast unchecked, so an element of another type throws
        // ClassCastException in the loop. Each removed id leaves the store and all three in-memory
        // collections.
        for (Long removed : OrgVersionObject.getRemovedPackageList((List<OrgEmotionPackageObject>) localList, (List<OrgEmotionPackageObject>) orgPackages)) {
            store().deletePackage(removed);
            mgr.packageIds.remove(removed);
            mgr.orgPackageIds.remove(removed);
            mgr.packages.remove(removed);
        }
        // The server's whole list is then saved, and its ids are added to both sets before
        // listeners get onChange.
        store().batchInsertEmotionPackageList((List<OrgEmotionPackageObject>) orgPackages);
        for (OrgEmotionPackageObject p : (List<OrgEmotionPackageObject>) orgPackages) {
            mgr.orgPackageIds.add(p.packageId);
            mgr.packageIds.add(p.packageId);
        }
        notifyChange(mgr);
    }
}
