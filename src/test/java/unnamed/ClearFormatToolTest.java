package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alibaba.android.dingtalk.doccore.toolbar.model.AbstractToolDescriptor;

import org.junit.Test;

import java.util.Collections;

/**
 * The clear-format tool is a command sending clearStyle=1; what it shows comes from the editor's
 * style state, not from what it sends, and a state without clearStyle (or none yet) shows 0.
 */
public class ClearFormatToolTest {

    @Test
    public void clearFormatIsACommandWhoseValueComesFromTheState() {
        ClearFormatTool tool = new ClearFormatTool();
        assertEquals(AbstractToolDescriptor.ToolbarType.TypeCommand, tool.getToolbarType());
        assertEquals(Collections.singletonMap("clearStyle", 1), tool.getParams());
        assertArrayEquals(new String[] {"clearStyle"}, tool.getParamKeys());
        assertEquals(IconRes.icon_wd_clearformat, tool.getIcon().getIconRes());
        assertEquals(0, tool.getStyleValue());

        tool.setState(Collections.singletonMap("clearStyle", true));
        assertEquals(1, tool.getStyleValue());
        tool.setState(Collections.singletonMap("bold", 1));
        assertEquals(0, tool.getStyleValue());
    }
}
