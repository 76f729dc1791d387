/*
 * Singleton that builds the header view for personal pages by page name. createHeaderView picks
 * the view class from centerMode and the page name. It then attaches a PersonalHeaderInfo
 * assembled by buildHeaderInfo. That info combines a content module from createHeaderModule, menu
 * actions from buildHeaderActions, the root container and the center flag. The titles used by the
 * modules come from getHeaderTitle. Every public method first offers the call to the $ipChange
 * hook.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.android.dingtalk.personal.header.PersonalHeaderViewCenter;
import com.alibaba.android.dingtalk.personal.header.PersonalHeaderView;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalHeaderFactory {
    private static transient IpChange $ipChange;

    public static PersonalHeaderFactory instance;

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls share one
     * object.
     */
    public static synchronized PersonalHeaderFactory getInstance() {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "440222944")) {
            return (PersonalHeaderFactory) $ipChange2.ipc$dispatch("440222944", new Object[0]);
        }
        if (instance == null) {
            instance = new PersonalHeaderFactory();
        }
        return instance;
    }

    private PersonalHeaderFactory() {
    }

    /**
     * Non-center shortcut, so the result is always a plain PersonalHeaderView.
     */
    public View createDefaultHeaderView(String pageName, Activity context, RelativeLayout rootContainer) {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "-1172325852")) {
            return (View) $ipChange2.ipc$dispatch("-1172325852", new Object[]{this, pageName, context, rootContainer});
        }
        return createHeaderView(pageName, context, rootContainer, false);
    }

    public View createHeaderView(String pageName, Activity context, RelativeLayout rootContainer, boolean centerMode) {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "-1810704268")) {
            return (View) $ipChange2.ipc$dispatch("-1810704268", new Object[]{this, pageName, context, rootContainer, Boolean.valueOf(centerMode)});
        }
        PersonalHeaderView headerView;
        // personal_wolai always gets PersonalHeaderView, even in center mode. Other pages get
        // the center view only when centerMode is set.
        if (!centerMode || "personal_wolai".equals(pageName)) {
            headerView = new PersonalHeaderView(context);
        } else {
            headerView = new PersonalHeaderViewCenter(context);
        }
        // The header fills its parent in both dimensions.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Built from the same arguments as the view choice, so the view and the content module
        // agree on center mode. The exception is personal_wolai, which gets WolaiHeaderModule
        // either way.
        PersonalHeaderInfo headerInfo = buildHeaderInfo(pageName, context, rootContainer, centerMode);
        headerView.setHeaderInfo(headerInfo);
        return headerView;
    }

    public final PersonalHeaderInfo buildHeaderInfo(String pageName, Activity context, RelativeLayout rootContainer, boolean centerMode) {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "-793581118")) {
            return (PersonalHeaderInfo) $ipChange2.ipc$dispatch("-793581118", new Object[]{this, pageName, context, rootContainer, Boolean.valueOf(centerMode)});
        }
        // Each call creates a fresh module and a fresh action list. The root container is passed
        // through as shortcutData.
        PersonalHeaderInfo headerInfo = new PersonalHeaderInfo();
        headerInfo.content = createHeaderModule(pageName, context, rootContainer, centerMode);
        headerInfo.menuItems = buildHeaderActions(pageName, context);
        headerInfo.shortcutData = rootContainer;
        headerInfo.centerMode = centerMode;
        return headerInfo;
    }

    public final HeaderContent createHeaderModule(String pageName, Activity context, RelativeLayout rootContainer, boolean centerMode) {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "1661716765")) {
            return (HeaderContent) $ipChange2.ipc$dispatch("1661716765", new Object[]{this, pageName, context, rootContainer, Boolean.valueOf(centerMode)});
        } else if ("personal_wolai".equals(pageName)) {
            return new WolaiHeaderModule(pageName, context, rootContainer);
        } else {
            if (centerMode) {
                return new CenterHeaderModule(pageName, context, rootContainer, getHeaderTitle(pageName));
            }
            return new DefaultHeaderModule(pageName, context, rootContainer, getHeaderTitle(pageName));
        }
    }

    public final List<HeaderMenuItem> buildHeaderActions(String pageName, final Activity context) {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "1407995958")) {
            return (List) $ipChange2.ipc$dispatch("1407995958", new Object[]{this, pageName, context});
        }
        List<HeaderMenuItem> actions = new ArrayList<>();
        // A null or empty name gives an empty list; this check also keeps the equals calls below
        // from running on null.
        if (TextUtils.isEmpty(pageName)) {
            return actions;
        }
        if (pageName.equals("personal_contact")) {
            // Add-contact icon. Its click opens the contact page with the add-contact-mode flag
            // set to false.
            actions.add(new HeaderMenuItem(ResourceUtils.getString(IconStrings.icon_XDS_AddContact), null, null, "", new View.OnClickListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onClick(View view) {
                    IpChange $ipChange3 = $ipChange;
                    if (AndroidInstantRuntime.support($ipChange3, "-1995364861")) {
                        $ipChange3.ipc$dispatch("-1995364861", new Object[]{this, view});
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("intent_key_is_add_contact_mode", false);
                    ContactInterface.getInstance().openContactPage(context, bundle);
                }
            }, "Page_Personal_Contact", "Button-PersonalAddContact"));
        } else if (pageName.equals("personal_wolai")) {
            // Upload icon that carries a URL string and no click listener. The placeholder in the
            // URL is not filled here.
            actions.add(new HeaderMenuItem(ResourceUtils.getString(IconStrings.icon_geren_Fast_Upload_outlined), null, null, "https://workspace.example/day?workspaceId=${workspaceId}&dd_full_screen=true&dt_editor_toolbar=true&dd_mini_app_id=YOUR_MINI_APP_ID&dd_darkmode=true", null, "Page_Personal_Space", "Button-DayWork"));
            // More icon tagged with "id_personal_notification". Clicks go to PersonalMenuRouter as
            // "header_menu_more" together with the tapped view.
            actions.add(new HeaderMenuItem(ResourceUtils.getString(IconStrings.icon_more), null, Arrays.asList("id_personal_notification"), "", new View.OnClickListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onClick(View view) {
                    IpChange $ipChange3 = $ipChange;
                    if (AndroidInstantRuntime.support($ipChange3, "14738980")) {
                        $ipChange3.ipc$dispatch("14738980", new Object[]{this, view});
                        return;
                    }
                    Activity activity = context;
                    PersonalMenuRouter.handleClick(activity, "header_menu_more", view);
                }
            }, "Page_Personal_Space", "Button-MoreMenu"));
        }
        // Pages other than the two above get an empty list.
        return actions;
    }

    /**
     * Five page names map to localized titles. Any other name, including null, gives "", because
     * each comparison calls equals on the literal.
     */
    public final String getHeaderTitle(String pageName) {
        IpChange $ipChange2 = $ipChange;
        if (AndroidInstantRuntime.support($ipChange2, "-1839721192")) {
            return (String) $ipChange2.ipc$dispatch("-1839721192", new Object[]{this, pageName});
        } else if ("personal_ai".equals(pageName)) {
            return ResourceUtils.getString(PersonalStrings.dt_personal_ai_conversation);
        } else {
            if ("personal_cloud_disk".equals(pageName)) {
                return ResourceUtils.getString(PersonalStrings.dt_personal_yunpan);
            }
            if ("personal_meeting".equals(pageName)) {
                return ResourceUtils.getString(PersonalStrings.dt_personal_conf);
            }
            if ("personal_discover".equals(pageName)) {
                return ResourceUtils.getString(PersonalStrings.dt_personal_discover);
            }
            if ("personal_contact".equals(pageName)) {
                return ResourceUtils.getString(PersonalStrings.dt_personal_contact);
            }
            return "";
        }
    }
}
