package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage;

/** A span that shows an image of a rich text. */
public interface RichImageSpan {
    RTImage getImage();
}
