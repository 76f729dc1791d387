package unnamed;

import android.text.TextUtils;

/**
 * How a title and its subtitle are cut when they do not fit: where to ellipsize each, and the
 * line limits.
 */
public abstract class EllipsizeConfig {
    public abstract TextUtils.TruncateAt getEllipsize();

    public abstract int getMinLines();

    public abstract TextUtils.TruncateAt getSubtitleEllipsize();

    public abstract int getMaxLines();
}
