/*
 * Lazily creates one shared AppConfigManager, guarded by a synchronized getter.
 */
package unnamed;

public class AppConfigManager extends BaseManager {
	public static AppConfigManager instance;
	public static synchronized AppConfigManager getInstance() {
		if (instance == null) {
			instance = new AppConfigManager();
		}
		return instance;
	}

}
