package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.api.RTMediaFactory;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTAudio;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTVideo;

/**
 * A rich text: a rich edit text's content in one of its forms (RichTextFormat), convertible to the
 * others; and as the rich text view renders it for one item of data of type D (a message), the
 * rendering callbacks (IAtCallback, IImageCallback, ILinkCallback, ILayoutCallback) name the text a
 * tap or a layout request came from. The editor's forms have no data type.
 */
public abstract class RichText<D> implements RichInputText {

    private final RichTextFormat format;
    private D source;

    protected RichText(RichTextFormat format) {
        this.format = format;
    }

    /** The data the text is rendered for (a message); null for the editor's forms. */
    public D getSource() {
        return source;
    }

    protected void setSource(D source) {
        this.source = source;
    }

    public RichTextFormat getFormat() {
        return format;
    }

    /** The content: the model's JSON, the styled text or the plain text. */
    public abstract CharSequence getContent();

    /** What the content says in plain words (an image as its label). */
    public abstract String getDescription();

    /** True when the content is text alone, with no style, mention, link or image. */
    public abstract boolean isPureText();

    /** The content, as a rich input holds it. */
    @Override
    public CharSequence getText() {
        return getContent();
    }

    @Override
    public CharSequence getDisplayText() {
        return getDescription();
    }

    public String getDesc() {
        return getDescription();
    }

    public boolean isPlainText() {
        return isPureText();
    }

    /** True when the content is one image alone. */
    public boolean isSingleImage() {
        return false;
    }

    /** The content as JSON (the model), as it is sent. */
    public String toJson(boolean withStyle) {
        return getContent().toString();
    }

    /** The content as JSON, as it is copied. */
    public String toCopyJson() {
        return toJson(true);
    }

    public abstract RichText convertTo(RichTextFormat format,
            RTMediaFactory<? extends RTImage, ? extends RTAudio, ? extends RTVideo> mediaFactory);
}
