package unnamed;

import com.alibaba.android.dingtalkbase.widgets.richtext.IAtCallback;
import com.alibaba.android.dingtalkbase.widgets.richtext.IImageCallback;
import com.alibaba.android.dingtalkbase.widgets.richtext.ILayoutCallback;
import com.alibaba.android.dingtalkbase.widgets.richtext.ILinkCallback;
import com.alibaba.android.dingtalkbase.widgets.richtext.ITextCallback;

import java.util.Map;

/**
 * What a rich text view renders for: the rich text whose data it is (its source), the callbacks
 * that size its text and take its taps, its id (the data's) and the store it shares with the
 * other views of its screen (parsed data kept under the id).
 */
public class RichTextEnv<D> {
    private final RichText<D> source;
    private final ITextCallback textCallback;
    private final ILinkCallback<D> linkCallback;
    private final IAtCallback<D> atCallback;
    private final ILayoutCallback<D> layoutCallback;
    private final IImageCallback<D> imageCallback;
    private String id;
    private Map<String, Object> store;

    public RichTextEnv(RichText<D> source, ITextCallback textCallback, ILinkCallback<D> linkCallback,
            IAtCallback<D> atCallback, ILayoutCallback<D> layoutCallback, IImageCallback<D> imageCallback) {
        this.source = source;
        this.textCallback = textCallback;
        this.linkCallback = linkCallback;
        this.atCallback = atCallback;
        this.layoutCallback = layoutCallback;
        this.imageCallback = imageCallback;
    }

    public RichText<D> getSource() {
        return source;
    }

    public ITextCallback getTextCallback() {
        return textCallback;
    }

    public ILinkCallback<D> getLinkCallback() {
        return linkCallback;
    }

    public IAtCallback<D> getAtCallback() {
        return atCallback;
    }

    public ILayoutCallback<D> getLayoutCallback() {
        return layoutCallback;
    }

    public IImageCallback<D> getImageCallback() {
        return imageCallback;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Map<String, Object> getStore() {
        return store;
    }

    public void setStore(Map<String, Object> store) {
        this.store = store;
    }
}
