package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richedit.RichEditText;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.RTMediaFactory;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTAudio;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTVideo;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.BaseRichTextItem;
import com.alibaba.android.dingtalkbase.widgets.richedit.model.RichTextModel;
import com.alibaba.doraemon.performance.DDStringBuilder;

import java.util.List;

/**
 * A rich text as its model (FULL): the JSON that is sent and kept, for the editor that shows it.
 */
public class RichTextSource<I extends RTImage, A extends RTAudio, V extends RTVideo> extends RichText<Object> {

    private final RichEditText editText;
    private final RichTextModel model;

    public RichTextSource(RichEditText editText, String json) {
        this(editText, RichTextModel.from(json));
    }

    /** A message's rich text as the rich text view renders it: the message is its source, the view takes its data. */
    public RichTextSource(Object source) {
        this(null, new RichTextModel());
        setSource(source);
    }

    public RichTextSource(RichEditText editText, RichTextModel model) {
        super(RichTextFormat.FULL);
        this.editText = editText;
        this.model = model;
    }

    public RichTextModel getModel() {
        return model;
    }

    @Override
    public CharSequence getContent() {
        return model.toString();
    }

    @Override
    public String getDescription() {
        DDStringBuilder builder = new DDStringBuilder();
        List<BaseRichTextItem<?, ?>> items = model.items();
        if (items != null) {
            for (BaseRichTextItem<?, ?> item : items) {
                if (item != null) {
                    if (item.newLineItem()) {
                        builder.append("\n");
                    } else {
                        item.innerAppendDesc(builder);
                    }
                }
            }
        }
        return builder.toString();
    }

    @Override
    public boolean isSingleImage() {
        return RichTextModel.oneImageOnly(model);
    }

    @Override
    public boolean isPureText() {
        return RichTextModel.isPureText(model);
    }

    /** The styled text the editor shows (RICH), or its plain text (PLAIN); FULL is itself. */
    @Override
    public RichText convertTo(RichTextFormat format,
            RTMediaFactory<? extends RTImage, ? extends RTAudio, ? extends RTVideo> mediaFactory) {
        if (format == RichTextFormat.FULL) {
            return this;
        }
        ConvertedText styled = new RichTextSpanConverter(editText).convert(this, mediaFactory);
        return format == RichTextFormat.PLAIN ? styled.convertTo(format, mediaFactory) : styled;
    }
}
