package unnamed;

import com.alibaba.android.rimet.realm.model.RealmAppOrgModel;

/**
 * What a realm app data source hands out for a corp: the org's app dock model, and extra data a
 * source may add (none of the sources in the tree does).
 */
public class DataModel {
    public RealmAppOrgModel orgModel;
    public Object extraData;
}
