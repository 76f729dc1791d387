/*
 * Registering happens in the constructor, so the handlers reach SyncService only once a
 * SyncStartup is made: two as package-data handlers (message edit, calendar unique events) and
 * four as data handlers, among them the DynamicSyncHandler singleton.
 */
package unnamed;

import com.alibaba.dingtalk.safeguard.DynamicSyncHandler;
import com.alibaba.wukong.sync.SyncService;

/**
 * The program's sync handlers, registered with the sync service when SyncListenerRegistry starts
 * the sync listeners.
 */
public class SyncStartup {
    /**
     * The handlers are static, so every SyncStartup hands the service these same instances.
     */
    private static final MessageEditSyncHandler MESSAGE_EDIT = new MessageEditSyncHandler();
    private static final RealTimeUploadSyncHandler REAL_TIME_UPLOAD = new RealTimeUploadSyncHandler();
    private static final StickerSyncHandler STICKER = new StickerSyncHandler();
    private static final CalendarUniqueEventSyncHandler CALENDAR_UNIQUE_EVENTS = new CalendarUniqueEventSyncHandler();
    private static final GroupPhotoSyncHandler GROUP_PHOTO = new GroupPhotoSyncHandler();

    public SyncStartup() {
        SyncService.getInstance().registerSyncPackageDataHandler(MESSAGE_EDIT);
        SyncService.getInstance().registerSyncPackageDataHandler(CALENDAR_UNIQUE_EVENTS);
        SyncService.getInstance().registerSyncDataHandler(REAL_TIME_UPLOAD);
        SyncService.getInstance().registerSyncDataHandler(STICKER);
        SyncService.getInstance().registerSyncDataHandler(DynamicSyncHandler.getInstance());
        SyncService.getInstance().registerSyncDataHandler(GROUP_PHOTO);
    }
}
