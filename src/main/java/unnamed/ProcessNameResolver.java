/*
 * Finds the current process's name by matching its pid against ActivityManager's running-process
 * list and caches the result in a static field. A lookup that throws, gets no list or finds no
 * match leaves the cache empty, so the next call tries again.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.tmalltv.tv.lib.ali_tvsharelib.all.utils.LogEx;

import java.util.List;

public class ProcessNameResolver
{
    public static String processName = "";

    public static String getProcessName()
    {
        // Only an empty cache triggers a lookup; once a name is stored, later calls return it
        // directly.
        if (TextValidator.isEmpty(processName))
        {
            ActivityManager manager = (ActivityManager) AppContextHolder3.get().getSystemService(Context.ACTIVITY_SERVICE);

            if (manager != null)
            {
                List<ActivityManager.RunningAppProcessInfo> processInfos = null;
                try
                {
                    // If this call throws, the exception is logged and the list stays null, which
                    // skips the search below.
                    processInfos = manager.getRunningAppProcesses();
                }
                catch (Exception e)
                {
                    LogEx.error("", "Exception: " + e.toString());
                }

                if (processInfos != null && !processInfos.isEmpty())
                {
                    int myPid = android.os.Process.myPid();

                    for (ActivityManager.RunningAppProcessInfo processInfo : processInfos)
                    {
                        if (processInfo.pid == myPid)
                        {
                            processName = processInfo.processName;
                            break;
                        }
                    }

                    // This is logged even when no entry matched, in which case the name is still
                    // empty.
                    LogEx.info("", "my proc name: " + processName);
                }
            }
        }

        return processName;
    }
}
