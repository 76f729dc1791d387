package unnamed;

import android.content.Context;

import java.io.File;

/** Deletes that are not reported: files in the app's own cache folders, which it clears itself. */
public final class DeletePathFilter {
    private DeletePathFilter() {
    }

    public static boolean isIgnored(String path) {
        Context context = AppContextHolder.getInstance().getContext();
        return context != null && (under(path, context.getCacheDir()) || under(path, context.getExternalCacheDir()));
    }

    private static boolean under(String path, File dir) {
        return dir != null && path.startsWith(dir.getAbsolutePath() + File.separator);
    }
}
