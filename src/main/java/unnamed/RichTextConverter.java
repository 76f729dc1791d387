package unnamed;

import android.text.Spanned;

import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.RTMediaFactory;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTAudio;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTVideo;

/**
 * Converts an editor's styled text (or a part of it) into a form: FULL through
 * RichTextModelConverter into the model, RICH as it stands, PLAIN as its text.
 */
public class RichTextConverter {

    private final RichEditText editText;
    private final Spanned spanned;

    public RichTextConverter(RichEditText editText) {
        this(editText, editText.getText());
    }

    public RichTextConverter(RichEditText editText, Spanned spanned) {
        this.editText = editText;
        this.spanned = spanned;
    }

    public RichText convert(RichTextFormat format,
            RTMediaFactory<? extends RTImage, ? extends RTAudio, ? extends RTVideo> mediaFactory) {
        if (format == RichTextFormat.FULL) {
            return new RichTextModelConverter(editText).convert(spanned);
        }
        if (format == RichTextFormat.PLAIN) {
            return new ConvertedText(format, spanned == null ? "" : spanned.toString());
        }
        return new ConvertedText(spanned);
    }
}
