package unnamed;

import android.text.Spanned;

import com.alibaba.android.dingtalkbase.widgets.richedit.api.RTMediaFactory;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTAudio;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTVideo;

/**
 * A rich text as the editor shows it (styled text, RICH) or as its plain text (PLAIN).
 */
public class ConvertedText extends RichText<Object> {

    private final CharSequence content;

    public ConvertedText(CharSequence content) {
        this(RichTextFormat.RICH, content);
    }

    public ConvertedText(RichTextFormat format, CharSequence content) {
        super(format);
        this.content = content == null ? "" : content;
    }

    @Override
    public CharSequence getContent() {
        return content;
    }

    @Override
    public String getDescription() {
        return content.toString();
    }

    @Override
    public boolean isPureText() {
        return !(content instanceof Spanned) || ((Spanned) content).getSpans(0, content.length(), Object.class).length == 0;
    }

    /** Its plain text; a styled text has no other form without its editor. */
    @Override
    public RichText convertTo(RichTextFormat format,
            RTMediaFactory<? extends RTImage, ? extends RTAudio, ? extends RTVideo> mediaFactory) {
        return format == RichTextFormat.PLAIN ? new ConvertedText(format, content.toString()) : this;
    }
}
