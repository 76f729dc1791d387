/*
 * Receives sync packages of type 7007 on stream "7", turns each UniqueEventsModel into a
 * UniqueEventsObject and hands the batch to CalendarSyncManager to be saved. The static
 * TYPE_FILTER records the type, model class, stream id and sync type, and the constructor passes
 * it to the superclass, so every instance shares the same filter. onReceived acks the package
 * first, then opens a trace, filters and converts the entries, and starts the save. The save's
 * callback logs the outcome and calls SyncFinisher.finish only on success. The trace is closed in
 * finally whether processing returns early, completes or throws.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.calendar.data.idl.model.UniqueEventsModel;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.sync.SyncAck;
import com.alibaba.wukong.sync.SyncData;
import com.alibaba.wukong.sync.SyncDataHandler;
import com.alibaba.wukong.sync.SyncPackageDataHandler;
import com.alibaba.wukong.sync.SyncType;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.List;

public class CalendarUniqueEventSyncHandler extends SyncPackageDataHandler {
    /**
     * When AndroidInstantRuntime.support reports a replacement for a method key, that method
     * passes its arguments to this object's ipc$dispatch and skips its own body; each overriding
     * method below starts with this check.
     */
    private static transient /* synthetic */ IpChange $ipChange;
    @NonNull
    public static final SyncDataHandler.TypeFilter TYPE_FILTER = new SyncDataHandler.TypeFilter();

    static {
        // Only type 7007 is mapped, to UniqueEventsModel; onReceived checks both the type and the
        // model class again for each entry, and logs and drops anything else.
        TYPE_FILTER.addType(7007, UniqueEventsModel.class);
        TYPE_FILTER.setStreamId("7");
        TYPE_FILTER.setSyncType(SyncType.SYNC_A);
    }

    @Override
    public void onReceived(@Nullable final List<SyncData> list, @NonNull SyncAck packageAck) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1564482928")) {
            change.ipc$dispatch("-1564482928", new Object[]{this, list, packageAck});
            return;
        }
        // The package is acked as successful before any entry is parsed, so a conversion or save
        // failure later on does not change the ack that was sent.
        SyncAckUtil.ackSuccess(packageAck, "[CalendarSyncUniqueEventDataHandler] dealWithUniqueEvents ack success.");
        SyncLogger log = null;
        try{
            log = LogManager.startTrace("[TAG] CalendarSyncUniqueEventDataHandler ");
            // A null or empty list returns right after the ack, and the finally block still ends
            // the trace.
            if(list == null || list.isEmpty()) {
                log.info("[CalendarSyncUniqueEventDataHandler] onReceived list is null or empty.");
                return;
            }
            log.info("[CalendarSyncUniqueEventDataHandler] type=7007, data size=", String.valueOf(list.size()));

            List<UniqueEventsObject> uniqueEventsObjects = new ArrayList<UniqueEventsObject>();
            for(SyncData syncData : list) {
                // A null entry is skipped on its own, so the rest of the batch is still processed.
                if(syncData == null) {
                    log.info("o is null");
                    continue;
                }

                int type = syncData.type;
                Object object = syncData.model;
                if(type == 7007 && object instanceof UniqueEventsModel) {
                    UniqueEventsObject eventInput = UniqueEventsObject.fromModel((UniqueEventsModel) object);
                    log.info("[CalendarSyncUniqueEventDataHandler] onReceived type=", String.valueOf(type), ", "+eventInput);
                    // fromModel can yield null; that result is still logged, but it is not added
                    // to the batch.
                    if(eventInput != null) {
                        uniqueEventsObjects.add(eventInput);
                    }
                } else {
                    log.info("type invalid, server bug. type=", String.valueOf(type));
                }
            }
            log.info("uniqueEventsObjects size=", String.valueOf(uniqueEventsObjects.size()));
            // The batch is saved even when it is empty because every entry was rejected. Because
            // finish is called only from onSuccess, a save that ends in onException never reaches
            // SyncFinisher.finish.
            CalendarSyncManager.getInstance().saveUniqueEvents(uniqueEventsObjects, true, new Callback<Void>() {
                private static transient /* synthetic */ IpChange $ipChange;

                @Override
                public void onSuccess(Void aVoid) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "897250279")) {
                        change.ipc$dispatch("897250279", new Object[]{this, aVoid});
                        return;
                    }
                    LogManager.info("[CalendarSyncUniqueEventDataHandler] onSuccess.");
                    SyncFinisher.finish();
                }

                @Override
                public void onProgress(Void aVoid, int i) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-1636704702")) {
                        change.ipc$dispatch("-1636704702", new Object[]{this, aVoid, i});
                    }
                }

                @Override
                public void onException(String code, String reason) {
                    IpChange change = $ipChange;
                    if (AndroidInstantRuntime.support(change, "-2078461560")) {
                        change.ipc$dispatch("-2078461560", new Object[]{this, code, reason});
                        return;
                    }
                    LogManager.error(true, "[CalendarSyncUniqueEventDataHandler] onException code=", code, ", reason=", reason);
                }
            });
        } catch (Exception e) {
            // Any exception from tracing, conversion or starting the save is reported and
            // swallowed here; the success ack already sent stays in place.
            ErrorReporter.report("calendar sync failed",e);
            return;
        }
        finally {
            // If startTrace itself threw, log is still null when it reaches endTrace.
            LogManager.endTrace(log);
        }
    }

    public CalendarUniqueEventSyncHandler() {
        super(TYPE_FILTER);
    }
}
