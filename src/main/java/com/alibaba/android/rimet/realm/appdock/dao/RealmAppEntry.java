/*
 * Maps one app-dock entry to a row of the REALM_APP table and converts between that row and the
 * in-memory models. fillWith copies a RealmAppModel into the columns. It flattens booleans to 1/0
 * and the localized name map to a JSON string. toRealmAppModel reverses that conversion, and
 * toTopTab builds a ShortcutBarAppTopTabModel from a few of the columns. Each method first passes
 * $ipChange and its own key to AndroidInstantRuntime.support; when that reports support, the whole
 * call goes to ipc$dispatch instead of the method's body.
 */
package com.alibaba.android.rimet.realm.appdock.dao;

import com.alibaba.android.rimet.realm.model.RealmAppModel;
import com.alibaba.android.rimet.realm.model.ShortcutBarAppTopTabModel;
import com.alibaba.bee.impl.table.BaseTableEntry;
import com.alibaba.bee.impl.table.DBColumn;
import com.alibaba.bee.impl.table.DBTable;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.io.Serializable;
import java.util.Map;

import unnamed.JsonParser;

@DBTable(name = RealmAppEntry.TABLE_NAME)
public class RealmAppEntry extends BaseTableEntry implements Serializable {

    /**
     * Shared by all instances; every method consults it with its own key before running its body.
     */
    private static transient IpChange $ipChange;


    public static final String TABLE_NAME = "REALM_APP";

    public static final String COLUMN_APP_ID = "app_id";
    public static final String COLUMN_ORG_ID = "org_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_ICON_MEDIA_ID = "icon_media_id";
    public static final String COLUMN_ICON_URL = "icon_url";
    public static final String COLUMN_I18N_NAME = "i18n_name";
    public static final String COLUMN_PARENT_INFO_ID = "parent_info_id";
    public static final String COLUMN_APP_MODEL_I18N_NAME = "app_model_i18n_name";

    public static final String COLUMN_APPTYPE = "apptype";
    public static final String COLUMN_ICONFONT = "iconfont";
    public static final String COLUMN_ICON_MEDIA_ID_SELECTED = "icon_media_id_selected";
    public static final String COLUMN_SELECTED_ICONFONT = "selected_iconfont";
    public static final String COLUMN_SELECTED_STYLE = "selected_style";
    public static final String COLUMN_UNSELECTED_STYLE = "unselected_style";
    public static final String COLUMN_GROUP_MODEL_I18N_NAME = "group_model_i18n_name";
    public static final String COLUMN_DARK_ICON_MEDIA_ID = "dark_icon_media_id";

    public static final String COLUMN_DARK_ICON_MEDIA_ID_SELECTED = "dark_icon_media_id_selected";
    public static final String COLUMN_LONG_PRESS_ACTION_URL = "long_press_action_url";
    public static final String COLUMN_DOUBLE_CLICK_ACTION_URL = "double_click_action_url";

    public static final String COLUMN_ACTION = "action";
    public static final String COLUMN_DEFAULT_SELECTED = "selected";
    public static final String COLUMN_GROUP = "group_name";
    public static final String COLUMN_STICK_ON_TAB = "inner_tab";
    public static final String GROUP_TAB = "__@tab";
    public static final String GROUP_SUBTAB = "_@subtab";
    public static final String GROUP_CUSTOM = "__@custom";


    /**
     * appId, orgId and name are the three columns declared with nullable = false.
     */
    @DBColumn(name = COLUMN_APP_ID, nullable = false, sort = 1)
    public String appId;

    /**
     * fillWith never writes orgId, so the caller must set it separately; if it is never set, the
     * primitive long stays 0.
     */
    @DBColumn(name = COLUMN_ORG_ID, nullable = false, sort = 2)
    public long orgId;

    @DBColumn(name = COLUMN_NAME, nullable = false, sort = 3)
    public String name;

    @DBColumn(name = COLUMN_ICON_MEDIA_ID, sort = 4)
    public String iconMediaId;

    @DBColumn(name = COLUMN_ICON_URL, sort = 5)
    public String iconUrl;

    @DBColumn(name = COLUMN_ACTION, sort = 6)
    public String action;

    /**
     * Stored as 1 for selected and 0 otherwise; toRealmAppModel treats only the exact value 1 as
     * true, so a stored 2 would read back as false.
     */
    @DBColumn(name = COLUMN_DEFAULT_SELECTED, sort = 7)
    public int defaultSelected;


    @DBColumn(name = COLUMN_GROUP, sort = 8)
    public String group;


    /**
     * Same 1/0 encoding as defaultSelected, read back by toRealmAppModel with an exact comparison
     * to 1.
     */
    @DBColumn(name = COLUMN_STICK_ON_TAB, sort = 9)
    public int isStickOnTab;


    /**
     * Neither fillWith nor toRealmAppModel touches this column; only toTopTab reads it, copying it
     * to the tab model.
     */
    @DBColumn(name = COLUMN_APPTYPE, sort = 13)
    public int appType;

    /**
     * JSON text that toTopTab parses into the tab title map; fillWith does not write it, and it is
     * a different column from appModelI18NName.
     */
    @DBColumn(name = COLUMN_I18N_NAME, sort = 11)
    public String i18nName;

    @DBColumn(name = COLUMN_PARENT_INFO_ID, sort = 12)
    public String parentInfoId;

    @DBColumn(name = COLUMN_ICONFONT, sort = 14)
    public String iconfont;

    @DBColumn(name = COLUMN_SELECTED_ICONFONT, sort = 15)
    public String selectedIcon;

    @DBColumn(name = COLUMN_SELECTED_STYLE, sort = 16)
    public int selectedStyle;

    @DBColumn(name = COLUMN_UNSELECTED_STYLE, sort = 17)
    public int unselectedStyle;

    /**
     * Holds the model's i18nName map serialized to JSON; fillWith writes "{}" when the map is
     * null, so entries filled from a model store an empty JSON object here rather than null.
     */
    @DBColumn(name = COLUMN_APP_MODEL_I18N_NAME, sort = 18)
    public String appModelI18NName;

    @DBColumn(name = COLUMN_GROUP_MODEL_I18N_NAME, sort = 19)
    public String groupModelI18NName;

    @DBColumn(name = COLUMN_DARK_ICON_MEDIA_ID, sort = 20)
    public String darkIconMediaId;

    @DBColumn(name = COLUMN_DARK_ICON_MEDIA_ID_SELECTED, sort = 21)
    public String selectedDarkIconMediaId;

    @DBColumn(name = COLUMN_LONG_PRESS_ACTION_URL, sort = 22)
    public String longPressActionUrl;

    @DBColumn(name = COLUMN_DOUBLE_CLICK_ACTION_URL, sort = 23)
    public String doubleClickActionUrl;

    /**
     * Its sort value 10 falls between isStickOnTab (9) and i18nName (11), even though the field is
     * declared last.
     */
    @DBColumn(name = COLUMN_ICON_MEDIA_ID_SELECTED, sort = 10)
    public String iconSelectedMediaId;

    /**
     * Overwrites this entry's columns from appModel and returns this for chaining; a null model
     * leaves the entry unchanged. Columns with no counterpart here keep their previous values:
     * orgId, group, appType, i18nName, parentInfoId and groupModelI18NName.
     */
    public RealmAppEntry fillWith(RealmAppModel appModel) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-333085320")) {
            return (RealmAppEntry) ipChange.ipc$dispatch("-333085320", new Object[]{this, appModel});
        }
        if (appModel == null) {
            return this;
        }

        appId = appModel.appId;
        name = appModel.name;
        iconMediaId = appModel.iconMediaId;
        iconSelectedMediaId = appModel.iconSelectedMediaId;
        iconUrl = appModel.iconUrl;
        action = appModel.actionUri;
        // defaultSelected on the model is a nullable Boolean, so null and false both store 0; only
        // an explicit true stores 1.
        defaultSelected = appModel.defaultSelected != null && appModel.defaultSelected ? 1 : 0;
        isStickOnTab = appModel.isStickOnTab() ? 1 : 0;
        iconfont = appModel.iconfont;
        selectedIcon = appModel.selectedIconfont;
        selectedStyle = appModel.selectedStyle;
        unselectedStyle = appModel.unselectedStyle;
        appModelI18NName = appModel.i18nName == null ? "{}" : JsonParser.toJsonString(appModel.i18nName);
        darkIconMediaId = appModel.darkIconMediaId;
        selectedDarkIconMediaId = appModel.selectedDarkIconMediaId;
        longPressActionUrl = appModel.longPressActionUrl;
        doubleClickActionUrl = appModel.doubleClickActionUrl;
        return this;
    }

    /**
     * Builds a fresh RealmAppModel from the stored columns, mirroring fillWith for the fields that
     * method writes; orgId, group and appType are not carried over.
     */
    public RealmAppModel toRealmAppModel() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-616878855")) {
            return (RealmAppModel) ipChange.ipc$dispatch("-616878855", new Object[]{this});
        }
        RealmAppModel appModel = new RealmAppModel();
        appModel.appId = appId;
        appModel.actionUri = action;
        appModel.defaultSelected = defaultSelected == 1;
        appModel.name = name;
        appModel.iconMediaId = iconMediaId;
        appModel.iconSelectedMediaId = iconSelectedMediaId;
        appModel.iconUrl = iconUrl;
        appModel.isStickOnTab = (isStickOnTab == 1);
        appModel.iconfont = iconfont;
        appModel.selectedIconfont = selectedIcon;
        appModel.selectedStyle = this.selectedStyle;
        appModel.unselectedStyle = this.unselectedStyle;
        // The anonymous TypeReference keeps the generic Map<String, String> type, so the JSON that
        // fillWith wrote comes back as a string-to-string map.
        appModel.i18nName = JsonParser.parseObject(appModelI18NName, new TypeReference<Map<String, String>>() {
        });
        appModel.darkIconMediaId = darkIconMediaId;
        appModel.selectedDarkIconMediaId = selectedDarkIconMediaId;
        appModel.longPressActionUrl = longPressActionUrl;
        appModel.doubleClickActionUrl = doubleClickActionUrl;
        return appModel;
    }

    /**
     * Builds a top-tab model from appId, action, appType and the JSON in i18nName. JSON.parse
     * returns a plain Object, which is cast to Map, so the column is read as holding a JSON
     * object.
     */
    public ShortcutBarAppTopTabModel toTopTab() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange,"-676798158")) {
            return (ShortcutBarAppTopTabModel) ipChange.ipc$dispatch("-676798158", new Object[]{this});
        }
        ShortcutBarAppTopTabModel model = new ShortcutBarAppTopTabModel();
        model.appInfoId = appId;
        model.url = action;
        model.title = (Map) JSON.parse(i18nName);
        model.appType = appType;
        return model;
    }
}
