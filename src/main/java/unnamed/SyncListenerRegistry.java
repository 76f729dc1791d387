/*
 * Static, non-instantiable registrar: registerSyncListener constructs a SyncStartup, then adds a
 * SyncEventListener to SyncService for SyncType.SYNC_A with the string "62". A Throwable from
 * either step is printed and swallowed, not thrown to the caller.
 */
package unnamed;

import com.alibaba.wukong.sync.SyncService;
import com.alibaba.wukong.sync.SyncType;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public final class SyncListenerRegistry {
   private static transient IpChange $ipChange;

   public static void registerSyncListener() {
      IpChange change = $ipChange;
      if (AndroidInstantRuntime.support(change, "1116295609")) {
         Object[] args = new Object[0];
         change.ipc$dispatch("1116295609", args);
      } else {
         try {
            new SyncStartup();
            SyncService.getInstance().addStreamEventListener(SyncType.SYNC_A, "62", new SyncEventListener());
         } catch (Throwable e) {
            e.printStackTrace();
         }

      }
   }

   private SyncListenerRegistry() {
   }
}
