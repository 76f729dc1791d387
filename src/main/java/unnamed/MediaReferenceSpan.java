package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTMedia;

/** A span that holds a medium of a rich edit text. */
public interface MediaReferenceSpan {
    RTMedia getMedia();
}
