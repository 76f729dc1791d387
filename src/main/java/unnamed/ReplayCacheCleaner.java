/*
 * Deletes the entries of the cache's live_replay folder. A missing folder makes listFiles return
 * null and is skipped.
 */
package unnamed;

import java.io.File;

/** Empties the cached pieces of earlier replays. */
public final class ReplayCacheCleaner {
    private ReplayCacheCleaner() {
    }

    public static void clean() {
        File dir = new File(AppContextHolder.getInstance().getContext().getCacheDir(), "live_replay");
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
