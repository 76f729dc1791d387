/*
 * Maps a search result's model type to the template object that renders its row. Each case builds
 * a new template bound to the given activity and a layout from SearchLayouts. Contact-like types
 * and any type without its own case go through ContactTemplateFactory with the shared layout from
 * getItemLayoutRes. The Msg case instead inflates its view first and wraps it in a
 * MergeMsgViewHolder. Nothing is cached, so every call returns a new instance.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;

import com.alibaba.android.search.model.BaseModel;
import com.alibaba.android.search.template.viewholder.MergeMsgViewHolder;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * Description: 搜索集成模板
 */
public class SearchItemFactory {
    private static transient IpChange $ipChange;

    /**
     * Returns a new template on every call. A null modelType throws NullPointerException when the
     * switch on the enum runs.
     */
    public static SearchItemTemplate createViewHolder(Activity activity, BaseModel.ModelType modelType) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-947096081")) {
            return (SearchItemTemplate) ipChange.ipc$dispatch("-947096081", new Object[] {activity, modelType});
        }
        SearchItemTemplate viewHolder;

        switch (modelType) {
            // Friends, local and organization contacts, groups, employees and normalized contacts,
            // including their single and multi choose variants, all share one contact template and
            // layout.
            case Friend:
            case FriendChooseSingle:
            case FriendChooseMulti:
            case LocalContact:
            case LocalContactChooseSingle:
            case LocalContactChooseMulti:
            case OrgContact:
            case OrgContactChooseSingle:
            case OrgContactChooseMulti:
            case Group:
            case NormalizedGroup:
            case NormalizedGroupChooseMulti:
            case PublicGroup:
            case GroupChooseMulti:
            case NewRetailMember:
            case LocalEmployee:
            case LocalEmployeeChooseSingle:
            case LocalEmployeeChooseMulti:
            case NormalizedContact:
                viewHolder = ContactTemplateFactory.create(activity, getItemLayoutRes());
                break;
            case Msg:
                // Msg alone inflates its layout here, with no parent view, and passes a ready view
                // holder; the other cases give the template a layout id instead.
                MergeMsgViewHolder itemViewHolder = new MergeMsgViewHolder(activity, LayoutInflater.from(activity).inflate(SearchLayouts.search_item_tmpl_merge_msg, null));
                viewHolder = new MergeMsgTemplate(activity, itemViewHolder);
                break;
            case Ding:
                viewHolder = new DingTemplate(activity, SearchLayouts.item_ding_search);
                break;
            case Function:
                viewHolder = new FunctionTemplate(activity, SearchLayouts.item_search_function);
                break;
            case ExternalContact:
            case ExternalContactChooseSingle:
            case ExternalContactChooseMulti:
                viewHolder = new ExternalContactTemplate(activity, SearchLayouts.item_search_external_contact);
                break;
            case Mail:
                viewHolder = new MailTemplate(activity, SearchLayouts.mail_item_search);
                break;
            case Space:
                viewHolder = new SpaceTemplate(activity, SearchLayouts.space_item_search);
                break;
            case LightApp:
                viewHolder = new LightAppTemplate(activity, SearchLayouts.item_search_light_app);
                break;
            case OrgHomepage:
                viewHolder = new OrgHomepageTemplate(activity, SearchLayouts.item_search_enterprise);
                break;
            case ExternalContactOrg:
                viewHolder = new ExternalContactOrgTemplate(activity, SearchLayouts.item_search_external_contact_org);
                break;
            // SearchFunction and MicroTemplate build the same template class with the same layout.
            case SearchFunction:
                viewHolder = new SearchFunctionTemplate(activity, SearchLayouts.item_search_template);
                break;
            case MicroTemplate:
                viewHolder = new SearchFunctionTemplate(activity, SearchLayouts.item_search_template);
                break;
            case RecallSearchTip:
                viewHolder = new RecallSearchTipTemplate(activity, SearchLayouts.layout_recall_search_result_tip);
                break;
            case Dept:
                viewHolder = new DeptTemplate(activity, SearchLayouts.item_dept_search);
                break;
            case SuggestionGuide:
                viewHolder = new SuggestionGuideTemplate(activity, SearchLayouts.item_suggestion_guide_search);
                break;
            // Enum values without their own case fall back to the contact template, so a new model
            // type renders as a contact until it gets a case.
            default:
                viewHolder = ContactTemplateFactory.create(activity, getItemLayoutRes());
                break;
        }

        return viewHolder;
    }

    /**
     * The one layout shared by every contact-like type and by the default case.
     */
    @LayoutRes
    public static int getItemLayoutRes() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1600552902")) {
            return ((Integer) ipChange.ipc$dispatch("-1600552902", new Object[0])).intValue();
        }
        return SearchLayouts.item_search_new_2;
    }
}
