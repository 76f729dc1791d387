package unnamed;

import com.alibaba.android.dingtalkim.base.model.EmotionDetailObject;
import com.alibaba.android.dingtalkim.models.EmotionInstallPackageObject;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;

/**
 * Reads a package's config: {"emotions":[{"emotionId":1,"url":"a.gif"}, ...]}, each url a file of
 * the package, which the result gives as its path in the package's folder. No emotion, or one
 * without a file, fails the step.
 */
public class JsonParseStep extends EmotionStep {
    private final File file;
    private EmotionInstallPackageObject result;

    public JsonParseStep(File file) {
        this.file = file;
    }

    @Override
    public void run() throws Exception {
        try (Reader reader = new FileReader(file)) {
            result = new Gson().fromJson(reader, EmotionInstallPackageObject.class);
        }
        if (result == null || result.emotions == null || result.emotions.isEmpty()) {
            throw new IllegalStateException("no emotions");
        }
        for (EmotionDetailObject emotion : result.emotions) {
            if (emotion.url == null || emotion.url.isEmpty()) {
                throw new IllegalStateException("emotion without file");
            }
            emotion.url = new File(file.getParentFile(), emotion.url).getPath();
        }
    }

    public EmotionInstallPackageObject getResult() {
        return result;
    }
}
