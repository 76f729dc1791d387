package unnamed;

import com.alibaba.android.rimet.realm.RealmInterface;
import com.alibaba.android.rimet.realm.appdock.repository.FixedRealmAppDataSource;

/**
 * The app-dock configuration the user's realm pushes: ready while the user belongs to a realm org,
 * with the package's priority, so that it wins over the package's own on the tie
 * (DesignConfigManager lists it first).
 */
public class RealmPushConfig extends AppDockBase {
    private static final int APP_COUNT = 10;

    public RealmPushConfig() {
        appDataSource = new FixedRealmAppDataSource();
        listener = new RealmExtensionHandler();
        settingConfig = new RealmSettingConfigData();
    }

    @Override
    public boolean isReady() {
        return RealmInterface.getInstance().isRealmEnabled();
    }

    @Override
    public int getCount() {
        return APP_COUNT;
    }
}
