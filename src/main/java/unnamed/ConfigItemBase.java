/*
 * Holds a menu item's public, mutable fields; the second constructor chains to the first with null
 * data, then adds the colour and icon.
 */
package unnamed;

/**
 * A menu item: its id, title, icon and colour, and what it carries.
 */
public class ConfigItemBase {
	public int id;
	public int titleId;
	public String title;
	public Object data;
	public int color;
	public boolean checked;
	public int extraCode;
	public int iconId;
	public Object extra;

	/**
	 * Leaves color, iconId and extra at their Java defaults, 0 and null.
	 */
	public ConfigItemBase(int id, int titleId, String title, Object data, boolean checked, int extraCode) {
		this.id = id;
		this.titleId = titleId;
		this.title = title;
		this.data = data;
		this.checked = checked;
		this.extraCode = extraCode;
	}

	public ConfigItemBase(int id, int titleId, String title, int color, boolean checked, int extraCode, int iconId) {
		this(id, titleId, title, null, checked, extraCode);
		this.color = color;
		this.iconId = iconId;
	}
}
