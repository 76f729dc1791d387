/*
 * Subclass of ConfigItemBase that passes all six constructor arguments up unchanged and adds four
 * public mutable fields.
 */
package unnamed;

public class ConfigItem extends ConfigItemBase {
	public Object payload;
	public boolean enabled;
	public int level;
	public String tag;

	public ConfigItem(
		int type,
		int code,
		String text,
		Object data,
		boolean flag,
		int extraCode
	) {
		super(type, code, text, data, flag, extraCode);
	}
}
