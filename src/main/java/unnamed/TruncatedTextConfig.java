/*
 * Ellipsize configuration that truncates both title and subtitle at the end and fixes text to
 * exactly one line, because the minimum and maximum line counts are both 1. Each getter first
 * consults the static IpChange hook and returns its dispatched result whenever the hook supports
 * that method's key.
 */
package unnamed;

import android.text.TextUtils;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * 配置省略号样式
 */
public class TruncatedTextConfig extends EllipsizeConfig {
    private static transient IpChange $ipChange;

    @Override
    public TextUtils.TruncateAt getEllipsize() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "397010136")) {
            return (TextUtils.TruncateAt) change.ipc$dispatch("397010136", new Object[]{this});
        }
        // END places the ellipsis after the visible part of the title.
        return TextUtils.TruncateAt.END;
    }

    @Override
    public int getMinLines() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "71683891")) {
            return (Integer) change.ipc$dispatch("71683891", new Object[]{this});
        }
        // A minimum equal to the maximum below pins the text to a single line, so it never grows
        // or shrinks.
        return 1;
    }

    @Override
    public TextUtils.TruncateAt getSubtitleEllipsize() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1890930409")) {
            return (TextUtils.TruncateAt) change.ipc$dispatch("-1890930409", new Object[]{this});
        }
        return TextUtils.TruncateAt.END;
    }

    @Override
    public int getMaxLines() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "556850996")) {
            return (Integer) change.ipc$dispatch("556850996", new Object[]{this});
        }
        // A single-line maximum means any longer text is cut and ellipsized at the end.
        return 1;
    }
}
