package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.android.teleconf.widget.AbstractTeleConfView;

/**
 * A button of the conference screen's title bar. Once its layout is inflated and bound, initView
 * sets the button up.
 */
public abstract class BaseTitleButton extends AbstractTeleConfView {

    @Override
    public void bindItem(@NonNull InitContext data) {
        super.bindItem(data);
        initView(data);
    }

    /** Sets the button up in its inflated layout (contentView); subclasses call super first. */
    public void initView(@NonNull InitContext initContext) {
    }
}
