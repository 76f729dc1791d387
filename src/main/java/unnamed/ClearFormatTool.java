/*
 * Describes a command-type toolbar tool that holds its icon and a parameter map setting clearStyle
 * to 1, and reads its current style value from the tool's state under the same clearStyle key.
 * Each getter first asks AndroidInstantRuntime whether a replacement exists for its key. When one
 * does, it returns what ipc$dispatch yields instead of running its own body.
 */
package unnamed;

import com.alibaba.android.dingtalk.doccore.toolbar.model.AbstractToolDescriptor;
import com.alibaba.android.dingtalk.doccore.toolbar.model.ToolbarIcon;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.HashMap;

public class ClearFormatTool extends ToolDescriptor {
	private static transient IpChange $ipChange;
  
	public ClearFormatTool() {
		this.icon = new ToolbarIcon(IconRes.icon_wd_clearformat);
		setToolbarType(AbstractToolDescriptor.ToolbarType.TypeCommand);
		this.params = new HashMap<>();
		// This is the only parameter the tool sends, and getParamKeys reports the same single key.
		this.params.put("clearStyle", 1);
	}
	@Override
	public int getStyleValue() {
		IpChange ipChange = $ipChange;
		if (AndroidInstantRuntime.support(ipChange, "1630761442")) {
			return (Integer) ipChange.ipc$dispatch("1630761442", new Object[]{this});
		}
		// Reads the style value for clearStyle from this tool's state field, which is inherited
		// rather than set here.
		return StyleUtils.getStyleValue("clearStyle", this.state);
	}

	@Override
	public String[] getParamKeys() {
		IpChange ipChange = $ipChange;
		if (AndroidInstantRuntime.support(ipChange, "-792932885")) {
			return (String[]) ipChange.ipc$dispatch("-792932885", new Object[]{this});
		}
		return new String[] {"clearStyle"};
	}

	@Override
	public ToolbarIcon getIcon() {
		IpChange ipChange = $ipChange;
		if (AndroidInstantRuntime.support(ipChange, "-17788197")) {
			return (ToolbarIcon) ipChange.ipc$dispatch("-17788197", new Object[]{this});
		}
		return this.icon;
	}
}
