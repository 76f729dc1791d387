/*
 * Checks one emotion package on disk by throwing IllegalStateException at the first problem found.
 * The step returns normally only when the package has stored emotions and every emotion's path is
 * an existing file.
 */
package unnamed;

import com.alibaba.android.dingtalkim.base.model.EmotionDetailObject;

import java.io.File;
import java.util.List;

/** Checks that a package's saved emotions are there and each one's file is on the device. */
public class PackageCheckStep extends EmotionStep {
    private final String packageId;

    public PackageCheckStep(String packageId) {
        this.packageId = packageId;
    }

    @Override
    public void run() {
        // packageId must be a decimal long, or parseLong throws NumberFormatException before any
        // check runs.
        List<EmotionDetailObject> emotions = DataSourceManager.getInstance().getEmotionDataSource().getEmotions(Long.parseLong(packageId));
        if (emotions.isEmpty()) {
            throw new IllegalStateException("package " + packageId + " has no emotions");
        }
        for (EmotionDetailObject emotion : emotions) {
            // isFile is false both for a missing path and for a directory.
            if (!new File(emotion.url).isFile()) {
                throw new IllegalStateException("missing " + emotion.url);
            }
        }
    }
}
