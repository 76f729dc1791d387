package unnamed;

import com.alibaba.android.dingtalk.doccore.toolbar.model.AbstractToolDescriptor;
import com.alibaba.android.dingtalk.doccore.toolbar.model.ToolbarIcon;

import java.util.Map;

/**
 * A doc editor toolbar tool with its icon, the parameters it sends (key to value) and the
 * editor's style state at the selection (style key to value), which the toolbar hands it.
 */
public abstract class ToolDescriptor extends AbstractToolDescriptor {
    protected ToolbarIcon icon;
    protected Map<String, Object> params;
    protected Map<String, Object> state;

    public Map<String, Object> getParams() {
        return params;
    }

    public void setState(Map<String, Object> state) {
        this.state = state;
    }
}
