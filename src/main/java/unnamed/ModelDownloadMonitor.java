/*
 * Reports offline-model download points to a monitoring tracker. The measurement's two dimensions,
 * alarm and point, are registered lazily before the first commit.
 */
package unnamed;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;

public class ModelDownloadMonitor {

    public static boolean initialized = false;

    public static void reportOfflineModelDownload(String point, boolean alarm) {
        // Any Throwable from registering or committing is swallowed, so a report failure never
        // reaches the caller.
        try {
            // initialized is set only after register returns, so a failed registration is retried
            // on the next report.
            if (!initialized) {
                DimensionSet dimensionSet = DimensionSet.create();
                dimensionSet.addDimension("alarm");
                dimensionSet.addDimension("point");

                ActionTracker2.getInstance().register("facebox", "offline_rec_model_download",
                        dimensionSet, null);
                initialized = true;
            }

            DimensionValueSet dimensionValueSet = DimensionValueSet.create();
            dimensionValueSet.setValue("alarm", String.valueOf(alarm));
            dimensionValueSet.setValue("point", point);

            ActionTracker2.getInstance().commit("facebox", "offline_rec_model_download",
                    dimensionValueSet, null);
        } catch (Throwable tr) {
            // ignored
        }
    }

    /**
     * Success is sent as alarm "true" and failure as "false", the string form of the flag.
     */
    public static void reportSuccess(String point) {
        reportOfflineModelDownload(point, true);
    }

    public static void reportFailure(String point) {
        reportOfflineModelDownload(point, false);
    }
}
