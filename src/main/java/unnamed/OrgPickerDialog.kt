/*
 * Builds and shows a bottom-sheet picker of organizations. buildItems lays out a title row, then
 * one row per organization whose id is its list index, and ends with a cancel row whose id is -1.
 * The current corp's row gets the selected style. createDialog needs both a context and a fragment
 * manager, and it routes taps to onOrgItemClick. That method dismisses the sheet for the cancel
 * row and otherwise reports the organization's index to the caller's listener.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.widget.AdapterView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.dingtalk.userbase.model.OrgEmployeeExtensionObject
import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemBuilder
import com.alibaba.android.dingtalkui.actionsheet.DtActionSheetItemStyleInterface
import com.alibaba.android.dingtalkui.dialog.DtBottomSheetDialogFragment
import com.alibaba.dingtalk.flashminutes.engine.portal.impl.FlashMinutesPortalDataService

class OrgPickerDialog(mContext: Context?, mFragmentManager: FragmentManager?) {
    @JvmField
    val context: Context? = mContext

    @JvmField
    val fragmentManager: FragmentManager? = mFragmentManager

    /**
     * Kept mutable and read only when createTitleItem runs, so a new value must be set before the
     * dialog is built.
     */
    @JvmField
    var title: String? =
        ResourceUtils.getString(R.string.dt_flash_minutes_select_org)

    /**
     * The id -1 is how onOrgItemClick recognizes cancel; organization ids are list indices and
     * never negative, so they cannot collide with it.
     */
    fun createCancelItem(context: Context): DtActionSheetItemBuilder {
        return DtActionSheetItemBuilder(context)
            .setStyle(ActionSheetItemStyle())
            .setContentText(context.getString(R.string.cancel))
            .setId(-1)
            .showDivider(false)
    }

    fun createOrgItem(
        context: Context,
        orgName: String,
        orgId: Long,
        style: DtActionSheetItemStyleInterface
    ): DtActionSheetItemBuilder {
        return DtActionSheetItemBuilder(context)
            .setContentText(orgName)
            .setStyle(style)
            .setId(orgId)
            .showDivider(true)
    }

    /**
     * Not clickable, but it still takes position 0 in the sheet, which shifts tap positions away
     * from item ids.
     */
    fun createTitleItem(context: Context): DtActionSheetItemBuilder {
        return DtActionSheetItemBuilder(context)
            .setContentText(title)
            .setStyle(HeaderStyle())
            .setClickable(false)
            .showDivider(true)
    }

    /**
     * Returns null for a null or empty list and an empty list when there is no context; otherwise
     * returns size + 2 rows. For example, three organizations with the second matching the current
     * corp give title, org id 0, org id 1 (selected), org id 2 and cancel id -1.
     */
    fun buildItems(orgEmployeeExtensionObjectList: List<OrgEmployeeExtensionObject>?): List<DtActionSheetItemBuilder>? {
        if (orgEmployeeExtensionObjectList == null || orgEmployeeExtensionObjectList.isEmpty()) {
            return null
        }
        val context: Context
        return if (this.context != null) {
            context = this.context
            // Fetched once before the loop and compared against each organization's corpId.
            val corpID = FlashMinutesPortalDataService.getInstance().getCurrentCorpId()
            val items: MutableList<DtActionSheetItemBuilder> = ArrayList()
            items.add(createTitleItem(context))
            var count = 0
            val size = orgEmployeeExtensionObjectList.size
            while (true) {
                if (count >= size) {
                    items.add(createCancelItem(context))
                    return items
                }
                // The org of the current corp gets the selected style; the item id is the list index
                if (corpID == orgEmployeeExtensionObjectList[count].orgDetail.corpId) {
                    items.add(
                        createOrgItem(
                            context,
                            orgEmployeeExtensionObjectList[count].orgDetail.orgName,
                            count.toLong(),
                            SelectedOrgItemStyle()
                        )
                    )
                } else {
                    items.add(
                        createOrgItem(
                            context,
                            orgEmployeeExtensionObjectList[count].orgDetail.orgName,
                            count.toLong(),
                            ActionSheetItemStyle()
                        )
                    )
                }
                ++count
            }
            items
        } else emptyList()
    }

    /**
     * Returns null when context or fragment manager is missing; otherwise returns whatever
     * builder.show() returns.
     */
    fun createDialog(
        onItemClickListener: AdapterView.OnItemClickListener,
        orgEmployeeExtensionObjectList: List<OrgEmployeeExtensionObject>
    ): DialogFragment? {
        if (context == null) {
            return null
        } else {
            if (fragmentManager == null) {
                return null
            } else {
                val builder =
                    DtBottomSheetDialogFragment.Builder(context, fragmentManager)
                val items = buildItems(orgEmployeeExtensionObjectList)
                // The same items list is captured by the click lambda, so each tap position
                // indexes the rows that were shown.
                builder.setItems(
                    items
                ) { dialog, which ->
                    Companion.onOrgItemClick(
                        items,
                        onItemClickListener,
                        dialog,
                        which
                    )
                }
                return builder.show()
            }
        }
    }

    companion object {
        private fun onOrgItemClick(
            items: List<DtActionSheetItemBuilder?>?,
            listener: AdapterView.OnItemClickListener,
            dialog: DialogInterface,
            which: Int
        ) {
            // which is the row position in the sheet, not the organization index; tapping position
            // 1 yields the row with id 0.
            val builder = if (items != null) items[which] else null
            // The cancel item carries the id -1
            if (builder != null && builder.getId() == -1L) {
                dialog.dismiss()
            } else if (builder != null) {
                // The item id is passed as both position and id, so the listener receives the
                // organization's index in the original list.
                listener.onItemClick(null, null, builder.getId().toInt(), builder.getId())
            }
        }
    }
}
