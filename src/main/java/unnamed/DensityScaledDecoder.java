/*
 * Gives the photo decoder its spacing in pixels, converting 8dp through the application context's
 * display density.
 */
package unnamed;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.laiwang.photokit.decoder.BaseDecoder;

public class DensityScaledDecoder extends BaseDecoder {

    // 忽略传入值，固定使用 8dp 间距
    @Override
    public float getSpacingPx(int customSpacingDp) {
        return DimensionUtils.dpToPx(Doraemon.getContext(), 8.0f);
    }
}
