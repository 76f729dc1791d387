package unnamed;

import com.alibaba.android.dingtalkim.models.EmotionPackageObject;

import java.util.List;

/** The emotion server's package list and its version. */
public class EmotionPackageListResult {
    public List<EmotionPackageObject> packages;
    public long version;
}
