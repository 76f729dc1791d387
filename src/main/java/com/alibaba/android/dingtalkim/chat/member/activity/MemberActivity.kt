/*
 * Hosts a group-member picker whose purpose comes from the "activity_identify" extra, such as
 * at-mentions, removal, transmit or conference, and returns the picked members or adds contacts to
 * the group. onCreate builds the views and picks a MemberFragment subclass. It then parses the
 * intent extras into that fragment's member args and, once parsing succeeds, shows either a tabbed
 * pager or the single fragment. Those member args are the shared state that the confirm button,
 * menu and avatar strip read from. Selection callbacks arrive through SelectListener and are
 * mirrored into the avatar strip.
 */
package com.alibaba.android.dingtalkim.chat.member.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.dingtalk.userbase.ContactChooseRequest
import com.alibaba.android.dingtalk.userbase.ContactInterface
import com.alibaba.android.dingtalk.userbase.UserEngineInterface
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener
import com.alibaba.android.dingtalkbase.utils.ActivityLogicInjecter
import com.alibaba.android.dingtalkbase.widgets.AvatarImageView
import com.alibaba.android.dingtalkbase.widgets.JKViewPager
import com.alibaba.android.dingtalkbase.widgets.indicator.PagerSlidingTabStrip
import com.alibaba.android.dingtalkbase.widgets.views.AvatorHorizontalListView
import com.alibaba.android.dingtalkbase.widgets.views.ClearableEditText
import com.alibaba.android.dingtalkim.IMBaseActivity
import com.alibaba.android.dingtalkim.base.IMInterface
import com.alibaba.android.dingtalkim.base.safe.PreSafeCheckResult
import com.alibaba.android.dingtalkim.chat.member.MemberGlobalListener
import com.alibaba.android.dingtalkim.chat.member.adapter.MemberPagerAdapter
import com.alibaba.android.dingtalkim.chat.member.arg.SelectListener
import com.alibaba.android.dingtalkim.chat.member.fragment.MemberFragment
import com.alibaba.android.dingtalkim.chat.member.fragment.MembersAdminTopFragment
import com.alibaba.android.dingtalkim.chat.member.fragment.MembersWithRobotFragment
import com.alibaba.android.dingtalkim.cooperation.CooperationGroupAddMemberHelper
import com.alibaba.android.dingtalkim.imtools.ConversationUtils
import com.alibaba.android.dingtalkim.plugin.host.IGroupMemberHost
import com.alibaba.android.dingtalkim.utils.IMDialogUtils
import com.alibaba.wukong.Callback
import com.alibaba.wukong.im.Conversation
import unnamed.ActionTracker2
import unnamed.AddMemberMonitor
import unnamed.AppStrings
import unnamed.ChatSettingUseCase
import unnamed.ChatStatistics
import unnamed.ColorResources
import unnamed.CollectionUtils
import unnamed.DisplayUtils2
import unnamed.DrawableResources
import unnamed.FragmentSwitcher
import unnamed.GroupMemberHelper
import unnamed.GroupMemberItem
import unnamed.IconUtils
import unnamed.IdRes2
import unnamed.ImFeatureGate
import unnamed.IntentUtils
import unnamed.LayoutResources
import unnamed.ImLogger
import unnamed.MemberSelectResultHelper
import unnamed.SafeCheckHelper
import unnamed.StringUtils

class MemberActivity : IMBaseActivity(), SelectListener, TextWatcher, View.OnFocusChangeListener, View.OnKeyListener, View.OnClickListener, AvatorHorizontalListView.OnItemRemovedListener<UserIdentityObject>, AvatorHorizontalListView.AvatarDataGenerator<UserIdentityObject>, ViewPager.OnPageChangeListener, IGroupMemberHost {

    /**
     * The fragment whose member args every method reads. initFragment must set it before anything
     * else runs. onPageSelected swaps it for the page's fragment, so later reads follow the
     * visible tab.
     */
    private lateinit var fragment: MemberFragment
    /**
     * Registered in loadIntentData for contact-chooser broadcasts and unregistered in onDestroy.
     */
    lateinit var broadcastReceiver: BroadcastReceiver

    lateinit var selectedAvatars: AvatorHorizontalListView<UserIdentityObject>
    lateinit var searchEdit: ClearableEditText
    /**
     * Created only in onCreateOptionsMenu, and it stays null when the args ask to hide the menu,
     * so every use goes through a safe call.
     */
    var okButton: Button? = null
    lateinit var pager: JKViewPager
    lateinit var searchContainer: View
    lateinit var selectFromContact: View
    lateinit var selectFromGroups: View
    /**
     * Created on first need in confirmSelection for cooperation groups that require an invite,
     * then reused. onBackPressed lets it consume the back press first.
     */
    var cooperationHelper: CooperationGroupAddMemberHelper? = null
    lateinit var chatSettingUseCase: ChatSettingUseCase

    override fun getActivity(): Activity {
        return this
    }

    override fun getConversation(): Conversation? {
        return fragment.getMemberArgs().getConversation()
    }

    override fun getPageSpmCnt(): String {
        return "a2o5v.12420017"
    }

    override fun getPageArgs(): Map<String, String>? {
        return ChatStatistics.getConversationParams(fragment.getMemberArgs().getConversation())
    }

    override fun getPageName(): String {
        return "Chat_DetailSet_GroupChatMember"
    }

    /**
     * A non-empty custom title always wins. Otherwise the activity identify picks the title: AT
     * and AT_MAP share one title, and any identify not listed falls through to act_member.
     */
    fun refreshActionBarTitle() {
        if (mActionBar == null) {
            return
        }
        if (!TextUtils.isEmpty(fragment.getMemberArgs().getCustomTitle())) {
            mActionBar.title = fragment.getMemberArgs().getCustomTitle()
            return
        }
        when (fragment.getMemberArgs().getActivityIdentify()) {
            "ACTIVITY_IDENTIFY_AT" -> {
                mActionBar.setTitle(AppStrings.conversation_title_at)
                return
            }
            "ACTIVITY_IDENTIFY_AT_MAP" -> {
                mActionBar.setTitle(AppStrings.conversation_title_at)
                return
            }
            "activity_identify_remove" -> {
                mActionBar.setTitle(AppStrings.conversation_title_remove)
                return
            }
            "ACTIVITY_IDENTIFY_TRANSMIT" -> {
                mActionBar.setTitle(AppStrings.conversation_title_transmit)
                return
            }
            "ACTIVITY_IDENTIFY_CONFERENCE" -> {
                mActionBar.setTitle(AppStrings.home_menu_item_conference)
                return
            }
            else -> {
            }
        }
        mActionBar.setTitle(AppStrings.act_member)
    }

    /**
     * Each entry row and its divider follow the same flag, so a hidden entry leaves no stray
     * divider.
     */
    fun updateSelectSourceVisibility() {
        selectFromContact.visibility = if (fragment.getMemberArgs().isShowSelectFromContact()) View.VISIBLE else View.GONE
        findViewById<View>(IdRes2.div_select_from_contact).visibility = if (fragment.getMemberArgs().isShowSelectFromContact()) View.VISIBLE else View.GONE
        selectFromGroups.visibility = if (fragment.getMemberArgs().isShowSelectFromMyGroups()) View.VISIBLE else View.GONE
        findViewById<View>(IdRes2.div_select_from_my_groups).visibility = if (fragment.getMemberArgs().isShowSelectFromMyGroups()) View.VISIBLE else View.GONE
    }

    /**
     * Sets the confirm text and enabled state from the member args. Call it after any selection
     * change so the count stays current.
     */
    fun updateConfirmButton() {
        val selectedSize = fragment.getMemberArgs().getAllMembers().size
        val atSelectedSize = fragment.getMemberArgs().getSelectedCount()
        // Disabled users are added to the selected count, and the total is capped at the member
        // count. Example: 10 members, 3 selected and 2 disabled gives min(10, 3+2) = 5.
        val selectValidSize = Math.min(selectedSize, atSelectedSize + fragment.getMemberArgs().getDisabledUsers().size)
        var flag = false
        val activityIdentify = fragment.getMemberArgs().getActivityIdentify()
        if (activityIdentify != null) {
            // Ban-word and remove modes show just the selected count. AT modes show the
            // multi-select label while choose mode is 2, and the count otherwise.
            when (activityIdentify) {
                "identify_ban_words_black", "identify_ban_words_white", "activity_identify_remove" -> {
                    okButton?.text = getString(AppStrings.select_num_count_format, getString(AppStrings.sure), atSelectedSize)
                    flag = true
                }
                "ACTIVITY_IDENTIFY_AT", "ACTIVITY_IDENTIFY_AT_MAP" -> {
                    if (fragment.getMemberArgs().getChooseMode() == 2) {
                        okButton?.text = getString(AppStrings.dt_im_trans_to_multiple_menu_multi_select)
                    } else {
                        okButton?.text = getString(AppStrings.select_num_count_format, getString(AppStrings.sure), atSelectedSize)
                    }
                    flag = true
                }
            }
        }
        // Other modes show "text(selected/limit)". Example: 10 members, 5 counted, limit 50 and no
        // contact or group entry gives "Sure(5/10)", because the limit is capped at the member
        // count.
        if (!flag) {
            var confirmText = fragment.getMemberArgs().getConfirmText()
            if (TextUtils.isEmpty(fragment.getMemberArgs().getConfirmText())) {
                confirmText = getString(AppStrings.sure)
            }
            // Without a contact or group entry, the user can pick only from the listed members, so
            // the denominator cannot usefully exceed the member count.
            val count = if (!fragment.getMemberArgs().isShowSelectFromContact() && !fragment.getMemberArgs().isShowSelectFromMyGroups()) {
                Math.min(selectedSize, fragment.getMemberArgs().getChooseLimitCount())
            } else {
                fragment.getMemberArgs().getChooseLimitCount()
            }
            okButton?.text = String.format("%s(%d/%d)", confirmText, selectValidSize, count)
        }
        // With nothing selected, the button stays enabled only in AT modes whose choose mode is
        // not 0, such as mode 2 where it acts as the multi-select toggle in onClick.
        if (atSelectedSize == 0) {
            okButton?.isEnabled = when (fragment.getMemberArgs().getActivityIdentify()) {
                "ACTIVITY_IDENTIFY_AT", "ACTIVITY_IDENTIFY_AT_MAP" -> fragment.getMemberArgs().getChooseMode() != 0
                else -> false
            }
        } else {
            okButton?.isEnabled = true
        }
    }

    /**
     * Builds the result action through MemberSelectResultHelper and attaches the conversation id
     * and identities; a null list is passed through unchanged. If the launching intent carries a
     * serializable ActivityLogicInjecter, that object handles the action instead of a local
     * broadcast.
     */
    private fun sendResultIntent(selectedUserIdentities: ArrayList<UserIdentityObject>?) {
        val activityIdentify = fragment.getMemberArgs().getActivityIdentify()
        val action = MemberSelectResultHelper.buildResultIntent(activityIdentify, fragment.getMemberArgs().getResultTag())
        action.putExtra("conversation_id", fragment.getMemberArgs().getConversationId())
        action.putParcelableArrayListExtra("choose_user_identities", selectedUserIdentities)
        // The injector is read from this activity's own launch intent, not from the result action
        // being built.
        val injector = intent.getSerializableExtra("intent_key_group_selection_do_logic")
        if (injector is ActivityLogicInjecter) {
            injector.doLogic(this, action)
        } else {
            LocalBroadcastManager.getInstance(this).sendBroadcast(action)
        }
    }

    /**
     * Binds the views and registers this activity as the focus, key, text, click, removal and
     * avatar-data listener. It must run before initFragment and loadIntentData, which depend on
     * these views.
     */
    fun initView() {
        pager = findViewById(IdRes2.view_pager)
        selectedAvatars = findViewById(IdRes2.horizontal_scroller)
        searchContainer = findViewById(IdRes2.search_container)
        searchEdit = findViewById(IdRes2.edt_search)
        searchEdit.onFocusChangeListener = this
        searchEdit.setOnKeyListener(this)
        searchEdit.addTextChangedListener(this)
        // The avatar strip may use the screen width minus 150dp, and each avatar takes the default
        // avatar size in pixels.
        selectedAvatars.setMaxWidth(DisplayUtils2.getScreenWidth(this) - DisplayUtils2.dp2px(this, 150f))
        selectedAvatars.setItemWidth(DisplayUtils2.dp2px(this, AvatarImageView.DEFAULT_SIZE.toFloat()))
        selectedAvatars.setOnItemRemovedListener(this)
        selectedAvatars.setAvatarDataGenerator(this)
        selectFromContact = findViewById(IdRes2.item_select_from_contact)
        selectFromContact.setOnClickListener(this)
        selectFromGroups = findViewById(IdRes2.item_select_from_groups)
        selectFromGroups.setOnClickListener(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Gives a running cooperation add-member flow the chance to consume back before the activity
     * handles it.
     */
    override fun onBackPressed() {
        if (cooperationHelper != null && cooperationHelper!!.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * btn_ok comes from the custom action view built in onCreateOptionsMenu. Its clicks arrive
     * here rather than in onOptionsItemSelected.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // In AT modes with choose mode 2, the button is a toggle. It switches to mode 0, shows
            // the selected count, enables itself only if something is selected, tells the
            // fragment, and rebuilds the menu.
            IdRes2.btn_ok -> if (fragment.getMemberArgs().getChooseMode() == 2
                && (fragment.getMemberArgs().getActivityIdentify() == "ACTIVITY_IDENTIFY_AT" || fragment.getMemberArgs().getActivityIdentify() == "ACTIVITY_IDENTIFY_AT_MAP")) {
                fragment.getMemberArgs().setChooseMode(0)
                okButton?.text = getString(AppStrings.select_num_count_format, getString(AppStrings.sure), fragment.getMemberArgs().getSelectedCount())
                okButton?.isEnabled = fragment.getMemberArgs().getSelectedCount() > 0
                fragment.onChooseModeChanged()
                invalidateOptionsMenu()
            } else {
                // Confirming requires 1 to limit selected members. Too many shows the limit tip
                // from buildTitle and keeps the screen open.
                if (fragment.getMemberArgs().getSelectedCount() <= 0) {
                    DisplayUtils2.showToast(AppStrings.choose_at_least_one_mem)
                    return
                }
                val selectLimit = fragment.getMemberArgs().getChooseLimitCount()
                if (selectLimit < fragment.getMemberArgs().getSelectedCount()) {
                    val title = buildTitle()
                    DisplayUtils2.showTextToast(title)
                } else {
                    // The button is disabled before the result is sent, so a second tap cannot
                    // send a duplicate before finish takes effect.
                    okButton?.isEnabled = false
                    // AT_MAP sends selected uids through sendAtMapResult. Every other mode
                    // converts selected members into identities and goes through sendResultIntent.
                    if (fragment.getMemberArgs().getActivityIdentify() == "ACTIVITY_IDENTIFY_AT_MAP") {
                        val conversation = fragment.getMemberArgs().getConversation()
                        val atUserids = fragment.getMemberArgs().getSelectedUids()
                        MemberSelectResultHelper.sendAtMapResult(this, conversation, atUserids, fragment.getMemberArgs().getResultTag())
                    } else {
                        val selectedUserIdentities = ArrayList<UserIdentityObject>()
                        // With the gate on, each uid is added once, even if getAllMembers lists it
                        // twice. Example: uid 7 appearing in two entries yields one identity.
                        if (ImFeatureGate.isFixGroupSearchMemberEnabled()) {
                            val uids = HashSet<Long>()
                            for (m in fragment.getMemberArgs().getAllMembers()) {
                                if (fragment.getMemberArgs().isSelected(m.getUid()) && !uids.contains(m.getUid())) {
                                    selectedUserIdentities.add(GroupMemberHelper.toUserIdentityObject(m))
                                    uids.add(m.getUid())
                                }
                            }
                        } else {
                            for (m in fragment.getMemberArgs().getAllMembers()) {
                                if (fragment.getMemberArgs().isSelected(m.getUid())) {
                                    selectedUserIdentities.add(GroupMemberHelper.toUserIdentityObject(m))
                                }
                            }
                        }
                        sendResultIntent(selectedUserIdentities)
                    }
                    // Finishes after either result path, but never after the over-limit toast.
                    finish()
                }
            }
            IdRes2.item_select_from_contact -> navToContactSelect(false)
            IdRes2.item_select_from_groups -> navToContactSelect(true)
            // The org-wide entry opens the org member list for the conversation's org id.
            // setupPagerOrFragment attaches this listener.
            IdRes2.tv_all_group -> {
                val strAt = ConversationUtils.getOrgId(fragment.getMemberArgs().getConversation())
                ContactInterface.getInterfaceImpl().navToOrgMembers(this, strAt)
            }
            else -> {
            }
        }
    }

    /**
     * Order matters. chatSettingUseCase must exist before initFragment hands it to the fragment.
     * initFragment must run before loadIntentData parses into that fragment's args. This activity
     * joins the select listeners last and leaves them again in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.im_activity_chat_member)
        chatSettingUseCase = ChatSettingUseCase(this)
        initView()
        initFragment()
        loadIntentData()
        refreshActionBarTitle()
        updateSelectSourceVisibility()
        fragment.getMemberArgs().getSelectListeners().add(this)
    }

    /**
     * Both items are added hidden. onPrepareOptionsMenu decides which one becomes visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (fragment.getMemberArgs().isHideMenu()) {
            return super.onCreateOptionsMenu(menu)
        }
        // The menu is cleared first, so rebuilding it does not add the OK and add items twice.
        menu.clear()
        val okItem = menu.add(0, Menu.FIRST, 0, AppStrings.ok)
        val actionbutton = LayoutInflater.from(this).inflate(LayoutResources.actbar_button, null)
        okButton = actionbutton?.findViewById(IdRes2.btn_ok)
        okButton?.setOnClickListener(this)
        okItem.actionView = actionbutton
        okItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        okItem.isVisible = false
        val addItem = menu.add(0, Menu.FIRST + 1, 0, AppStrings.action_add)
        addItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        addItem.setIcon(IconUtils.getIconByRawInt(AppStrings.icon_addperson))
        addItem.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Removes this activity from the shared select listeners and unregisters the receiver from
     * loadIntentData.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragment.getMemberArgs().getSelectListeners().remove(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Only the search box swaps its container background. Gaining focus also logs a click event
     * with the page args.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v != null && v.id == IdRes2.edt_search) {
            if (hasFocus) {
                searchContainer.setBackgroundResource(DrawableResources.edit_bg_focus)
                ActionTracker2.getInstance().uploadClickPropsWithSpmD("Click_SearchBox", getPageArgs())
            } else {
                searchContainer.setBackgroundResource(DrawableResources.edit_bg_normal)
            }
        }
    }

    /**
     * Trims leading and trailing chars <= ' ' by hand. While help is 0 it advances len from the
     * front; at the first visible char it scans end backward. Example: "  ab " gives len 2, end 3,
     * "ab"; an all-blank string ends with len past end and an empty keyword.
     */
    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        val UserIdentityObjects = searchEdit.text.toString()
        var help = 0
        var end = UserIdentityObjects.length - 1
        var len = 0
        // 去掉首尾空白字符
        while (len <= end) {
            val value = if (help == 0) len else end
            val b = UserIdentityObjects[value] <= ' '
            if (help == 0) {
                if (!b) {
                    help = 1
                } else {
                    len++
                }
            } else {
                if (!b) {
                    break
                }
                end--
            }
        }
        val keyword = UserIdentityObjects.subSequence(len, end + 1).toString()
        // A backspace key-down on an empty or blank search box removes the last chosen avatar, but
        // only while something is selected. Returning false lets the edit text still handle the
        // key.
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN && keyword.isEmpty() && fragment.getMemberArgs().getSelectedCount() > 0) {
            selectedAvatars.removeLastItem()
        }
        return false
    }

    /**
     * The add item hands off to the fragment and logs a click. Home hides the keyboard before
     * finishing. Every item is still passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            Menu.FIRST + 1 -> {
                fragment.onAddMemberClick()
                ActionTracker2.getInstance().uploadClickPropsWithSpmD("Click_AddMember", getPageArgs())
            }
            android.R.id.home -> {
                DisplayUtils2.hideSoftInput(this, searchEdit)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Only with the pager adapter: the selected page's fragment becomes the current one, and it
     * refreshes only if it is already attached.
     */
    override fun onPageSelected(position: Int) {
        if (pager.adapter is MemberPagerAdapter) {
            fragment = (pager.adapter as MemberPagerAdapter).getItem(position)
            if (fragment.isAdded) {
                fragment.refreshData()
            }
        }
    }

    /**
     * In choose mode 2 outside AT, AT_MAP and remove, only the add item's visibility is set.
     * Otherwise the OK item is shown when members are listed.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (2 == fragment.getMemberArgs().getChooseMode() && fragment.getMemberArgs().getActivityIdentify() != "ACTIVITY_IDENTIFY_AT"
            && fragment.getMemberArgs().getActivityIdentify() != "ACTIVITY_IDENTIFY_AT_MAP"
            && fragment.getMemberArgs().getActivityIdentify() != "activity_identify_remove") {
            if (menu != null) {
                val addItem = menu.findItem(Menu.FIRST + 1)
                if (addItem != null) {
                    val activityIdentify = fragment.getMemberArgs().getActivityIdentify()
                    if (activityIdentify != null) {
                        when (activityIdentify) {
                            "ACTIVITY_IDENTIFY_AT", "ACTIVITY_IDENTIFY_AT_MAP", "activity_identify_remove" -> {
                                addItem.isVisible = false
                                return super.onPrepareOptionsMenu(menu)
                            }
                        }
                    }
                    val currentUid = UserEngineInterface.getInstance().getCurrentUid()
                    val conversationId = ConversationUtils.getOrgId(fragment.getMemberArgs().getConversation())
                    // && binds tighter than ||, so the add-forbidden check only qualifies
                    // all-staff groups. Special and system groups always hide the add item.
                    val b = if (ConversationUtils.isSpecialGroup(fragment.getMemberArgs().getConversation())
                        || ConversationUtils.isSystemGroup(fragment.getMemberArgs().getConversation())
                        || ConversationUtils.isAllStaffGroup(fragment.getMemberArgs().getConversation()) && IMInterface.getInterfaceImpl().isAllStaffAddForbidden(conversationId)) {
                        false
                    } else {
                        // 群主或管理员可以添加成员，否则看是否仅群主可管理
                        val conversation = fragment.getMemberArgs().getConversation()
                        if (conversation != null && currentUid == conversation.ownerId) {
                            true
                        } else if (fragment.getMemberArgs().getAdminUids().contains(currentUid)) {
                            true
                        } else {
                            val currentConversation = fragment.getMemberArgs().getConversation()
                            currentConversation != null && !currentConversation.onlyOwnerModifiable
                        }
                    }
                    addItem.isVisible = b
                }
            }
            return super.onPrepareOptionsMenu(menu)
        }
        if (menu != null) {
            val okItem = menu.findItem(Menu.FIRST)
            if (okItem != null) {
                // Empty display members hide OK. Otherwise the button text and enabled state are
                // refreshed whenever the menu is prepared.
                if (!fragment.getMemberArgs().getDisplayMembers().isEmpty()) {
                    okItem.isVisible = true
                    updateConfirmButton()
                } else {
                    okItem.isVisible = false
                }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * With the gate on, super is skipped, so the framework writes nothing into outState for this
     * activity.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (!ImFeatureGate.isTransactionTooLargeAvoidEnabled()) {
            super.onSaveInstanceState(outState)
        }
    }

    /**
     * Rebuilds the avatar strip from all listed members except disabled ones. The exclusion relies
     * on UserIdentityObject equality.
     */
    override fun onSelectAll() {
        selectedAvatars.clearItems()
        val selectUserIdentities = ArrayList<UserIdentityObject>()
        for (member in fragment.getMemberArgs().getDisplayMembers()) {
            val UserIdentityObject = GroupMemberHelper.toUserIdentityObject(member)
            if (!fragment.getMemberArgs().getDisabledUsers().contains(UserIdentityObject)) {
                selectUserIdentities.add(UserIdentityObject)
            }
        }
        selectedAvatars.addItems(selectUserIdentities)
        updateConfirmButton()
    }

    /**
     * Finds the listed member with this uid; if several match, the last one wins. Unknown uids and
     * disabled users are ignored.
     */
    override fun onSelected(uid: Long) {
        var member: GroupMemberItem? = null
        for (user in fragment.getMemberArgs().getDisplayMembers()) {
            if (user.getUid() == uid) {
                member = user
            }
        }
        if (member == null) return
        val UserIdentityObject = GroupMemberHelper.toUserIdentityObject(member)
        if (fragment.getMemberArgs().getDisabledUsers().contains(UserIdentityObject)) {
            // 禁选的人不响应选择
            return
        }
        try {
            // Setting a single blank makes onTextChanged return early without searching. This
            // replaces the typed query while leaving the results untouched. Any exception from
            // setText is swallowed.
            searchEdit.setText(" ")
        } catch (e: Exception) {
        }
        selectedAvatars.addItem(UserIdentityObject)
        updateConfirmButton()
        DisplayUtils2.hideSoftInput(this, searchEdit)
    }

    /**
     * Text containing only blanks returns early with no search. Empty text is still passed on as
     * "". The untrimmed text goes to every pager fragment when tabs exist, otherwise to the
     * current fragment.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val lastWord = s.toString()
        if (!TextUtils.isEmpty(lastWord)) {
            var help = 0
            var end = lastWord.length - 1
            var len = 0
            while (len <= end) {
                val value = if (help == 0) len else end
                val b = lastWord[value] <= ' '
                if (help == 0) {
                    if (!b) {
                        help = 1
                    } else {
                        len++
                    }
                } else {
                    if (!b) {
                        break
                    }
                    end--
                }
            }
            val scanned = lastWord.subSequence(len, end + 1).toString()
            if (TextUtils.isEmpty(scanned)) {
                return
            }
        }
        if (pager.adapter is MemberPagerAdapter) {
            for (memberFragment in (pager.adapter as MemberPagerAdapter).getFragments()) {
                memberFragment.search(lastWord)
            }
        } else {
            fragment.search(lastWord)
        }
    }

    /**
     * Clears every avatar and refreshes the button; the member args are left as the caller set
     * them.
     */
    override fun onUnSelectAll() {
        selectedAvatars.clearItems()
        updateConfirmButton()
    }

    /**
     * Mirrors onSelected: the uid must be a listed, non-disabled member before its avatar is
     * removed and the button refreshed.
     */
    override fun onUnselected(uid: Long) {
        var member: GroupMemberItem? = null
        for (user in fragment.getMemberArgs().getDisplayMembers()) {
            if (user.getUid() == uid) {
                member = user
            }
        }
        if (member == null) return
        val UserIdentityObject = GroupMemberHelper.toUserIdentityObject(member)
        if (fragment.getMemberArgs().getDisabledUsers().contains(UserIdentityObject)) return
        try {
            searchEdit.setText(" ")
        } catch (e: Exception) {
        }
        selectedAvatars.removeItem(UserIdentityObject)
        updateConfirmButton()
    }

    /**
     * Explicit limit tips win. Otherwise the given string resource is used, or choose_limit when
     * the id is 0 or less, formatted with the limit count.
     */
    fun buildTitle(): String {
        return if (!StringUtils.isEmpty(fragment.getMemberArgs().getLimitTips())) {
            fragment.getMemberArgs().getLimitTips()!!
        } else {
            var selectLimit = fragment.getMemberArgs().getLimitTipsResId()
            if (selectLimit <= 0) {
                selectLimit = AppStrings.choose_limit
            }
            getString(selectLimit, fragment.getMemberArgs().getChooseLimitCount())
        }
    }

    override fun nav2AddMember() {
        fragment.nav2AddMember()
    }

    /**
     * Adds the picked uids to the group and tracks the attempt with AddMemberMonitor. A null or
     * empty list is reported as a failure. chatSettingUseCase may intercept and stop the flow.
     * Cooperation groups that need an invite go through cooperationHelper. All other cases confirm
     * in a dialog whose choice and reason are passed to fragment.addMembers.
     */
    private fun confirmSelection(aliveIdentifiers: List<Long>?) {
        AddMemberMonitor.getInstance().setScene("settings_list")
        AddMemberMonitor.getInstance().begin("1")
        if (aliveIdentifiers == null || aliveIdentifiers.isEmpty()) {
            AddMemberMonitor.getInstance().commitFail("1", "1010", null)
            return
        }
        if (chatSettingUseCase.interceptAddMembers(aliveIdentifiers)) {
            return
        }
        if (ConversationUtils.isCooperationGroup(fragment.getMemberArgs().getConversation())) {
            if (GroupMemberHelper.needCooperationInvite(fragment.getMemberArgs().getConversation())) {
                AddMemberMonitor.getInstance().setSubScene("settings_cooperative")
                AddMemberMonitor.getInstance().beginSubStep("1")
                if (cooperationHelper == null) {
                    val conversationId = fragment.getMemberArgs().getConversationId()
                    cooperationHelper = CooperationGroupAddMemberHelper(this, conversationId, pager)
                }
                cooperationHelper?.addMembers(aliveIdentifiers)
                return
            }
        }
        IMDialogUtils.showAddMemberDialog(getActivity(), getConversation(), aliveIdentifiers.size) { dialogType, reason ->
            fragment.addMembers(aliveIdentifiers, dialogType, reason)
        }
    }

    /**
     * With the pre-check gate on, confirmSelection runs only if the check calls onContinue; onStop
     * drops the request. With the gate off it runs directly.
     */
    private fun checkSafeThenConfirm(aliveIdentifiers: List<Long>?) {
        if (ImFeatureGate.isConvSafePreCheckEnabled()) {
            val currentActivity = getActivity()
            val conversationId = fragment.getMemberArgs().getConversationId()
            SafeCheckHelper.preCheckAddMembers(currentActivity, conversationId, aliveIdentifiers, object : PreSafeCheckResult {
                override fun onContinue() {
                    confirmSelection(aliveIdentifiers)
                }

                override fun onStop() {
                }
            })
        } else {
            confirmSelection(aliveIdentifiers)
        }
    }

    /**
     * Parsing is asynchronous. On success, a missing conversation finishes the screen; otherwise
     * the pager or fragment is set up. On failure an error toast is shown and the screen finishes.
     * The receiver is registered whatever the parse outcome.
     */
    fun loadIntentData() {
        // 解析Bundle信息
        fragment.getMemberArgs().parse(IntentUtils.getExtras(intent), object : Callback<Void> {
            override fun onSuccess(v: Void?) {
                val currentFragment = fragment
                if (currentFragment.getMemberArgs().getConversation() == null) {
                    this@MemberActivity.finish()
                    return
                }
                setupPagerOrFragment()
            }

            override fun onException(code: String?, reason: String?) {
                DisplayUtils2.showErrorToast(code, reason)
                finish()
            }

            override fun onProgress(data: Void?, progress: Int) {}
        })
        // Handles the contact-chooser broadcast. The group-member identifier sends the chosen ids
        // to the safe check and add flow. The identifier that navToContactSelect passes to the
        // chooser forwards the chosen identities as this screen's result and finishes.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null) {
                    return
                }
                val action = intent.action
                if (action != null) {
                    when (action) {
                        "com.workapp.choose.people.from.contact" -> {
                            val activityIdentify = intent.getStringExtra("activity_identify")
                            if (getActivityIdentifier("ACTIVITY_IDENTIFY_GROUP_MEMBER") == activityIdentify) {
                                val extras = intent.extras
                                if (extras != null) {
                                    val selectedUsers = extras.getLongArray("choose_user_ids")
                                    checkSafeThenConfirm(selectedUsers?.toList())
                                }
                            } else if (activityIdentify == getActivityIdentifier("id_select_user_from_contact")) {
                                sendResultIntent(intent.getParcelableArrayListExtra("choose_user_identities"))
                                this@MemberActivity.finish()
                            }
                        }
                    }
                }
            }
        }
        // 加入群成员
        val filter = IntentFilter("com.workapp.choose.people.from.contact")
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter)
    }

    /**
     * AT modes use MembersWithRobotFragment when at-robot is enabled, show-member uses
     * MembersAdminTopFragment, and every other identify uses MemberFragment. The fragment gets the
     * intent extras as arguments, a hook to finish this activity, and the shared
     * chatSettingUseCase.
     */
    fun initFragment() {
        val intent = getIntent()
        val activityIdentify = IntentUtils.getStringExtra(intent, "activity_identify")
        fragment = when (activityIdentify) {
            "ACTIVITY_IDENTIFY_AT", "ACTIVITY_IDENTIFY_AT_MAP" -> {
                if (IMInterface.getInterfaceImpl().isAtRobotEnabled()) MembersWithRobotFragment() else MemberFragment()
            }
            "activity_identify_show_member" -> {
                MembersAdminTopFragment()
            }
            else -> {
                MemberFragment()
            }
        }
        fragment.arguments = IntentUtils.getExtras(getIntent())
        fragment.setMemberGlobalListener(object : MemberGlobalListener {
            override fun finish() {
                this@MemberActivity.finish()
            }
        })
        fragment.setChatSettingUseCase(chatSettingUseCase)
    }

    /**
     * Tabs are used only when they are not hidden, the group is not single-tab, choose mode is 2,
     * and the identify is none of AT, AT_MAP, remove or TRANSMIT. That path returns early, so the
     * org entry and the single-fragment container are skipped.
     */
    private fun setupPagerOrFragment() {
        if (!fragment.getMemberArgs().isHideTabs()
            && !ConversationUtils.isSingleTabGroup(fragment.getMemberArgs().getConversation())
            && 2 == fragment.getMemberArgs().getChooseMode()
            && fragment.getMemberArgs().getActivityIdentify() != "ACTIVITY_IDENTIFY_AT"
            && fragment.getMemberArgs().getActivityIdentify() != "ACTIVITY_IDENTIFY_AT_MAP"
            && fragment.getMemberArgs().getActivityIdentify() != "activity_identify_remove") {
            if (fragment.getMemberArgs().getActivityIdentify() != "ACTIVITY_IDENTIFY_TRANSMIT") {
                pager.adapter = MemberPagerAdapter(fragment, supportFragmentManager)
                pager.addOnPageChangeListener(this)
                findViewById<View>(IdRes2.ll_tab_container).visibility = View.VISIBLE
                val tabs = findViewById<PagerSlidingTabStrip>(IdRes2.ll_tab_title)
                tabs.setTextColorSeletor(ColorResources.color_pager_tab_text_color)
                tabs.setViewPager(pager)
                tabs.setOnPageChangeListener(this)
                return
            }
        }
        // 顶部的组织全员入口
        if (!fragment.getMemberArgs().isHideOrgAllEntry()) {
            if (ConversationUtils.isOrgGroup(fragment.getMemberArgs().getConversation()) && 2 == fragment.getMemberArgs().getChooseMode()) {
                if (fragment.getMemberArgs().getActivityIdentify() != "ACTIVITY_IDENTIFY_AT"
                    && fragment.getMemberArgs().getActivityIdentify() != "ACTIVITY_IDENTIFY_AT_MAP") {
                    val rlAllClasses = findViewById<View>(IdRes2.rl_all_group)
                    val classLabels: String? = ConversationUtils.getOrgName(ConversationUtils.getOrgId(fragment.getMemberArgs().getConversation()).toString())
                    if (TextUtils.isEmpty(classLabels)) {
                        rlAllClasses.visibility = View.GONE
                    } else {
                        rlAllClasses.visibility = View.VISIBLE
                        val tvAllClasses = findViewById<TextView>(IdRes2.tv_all_group)
                        tvAllClasses.text = getString(AppStrings.dt_im_group_member_view_org_member_AT, classLabels)
                        tvAllClasses.setOnClickListener(this)
                    }
                }
            }
        }
        // The fragment is shown in the container under MemberFragment's class name, whichever
        // subclass it is.
        val switcher = FragmentSwitcher(this, IdRes2.fragment_container)
        switcher.showFragment(MemberFragment::class.java.name, fragment)
    }

    /**
     * Wraps the built request with the conference-room flag and opens the contact chooser.
     */
    private fun openContactChooser(chooseRequestBuilder: ContactChooseRequest.Builder) {
        val args = Bundle()
        args.putSerializable("intent_key_contact_choose_request", chooseRequestBuilder.build())
        args.putBoolean("intent_key_show_conference_room", true)
        ContactInterface.getInterfaceImpl().navToContactChoose(this, args)
    }

    /**
     * Opens the contact chooser, or the my-groups chooser, pre-filled with the current selection.
     * Disabled users' uids are appended to the selected uids, and the chooser also gets them as
     * disabled users. The limit passed is the choose limit plus one. Results come back through the
     * broadcast receiver.
     */
    fun navToContactSelect(fromGroups: Boolean) {
        val o = ContactChooseRequest.Builder()
        @Suppress("UNCHECKED_CAST")
        val uids = fragment.getMemberArgs().getSelectedUids() as ArrayList<Long>
        for (item in fragment.getMemberArgs().getDisabledUsers()) {
            uids.add(item.uid)
        }
        o.setChooseMode(fragment.getMemberArgs().getChooseMode()).setTitle(mActionBar.title as String?).setLimitCount(fragment.getMemberArgs().getChooseLimitCount() + 1).setLimitTips(fragment.getMemberArgs().getLimitTips()).setDisabledUsers(ArrayList(fragment.getMemberArgs().getDisabledUsers())).setNeedConfirm(true).setFromMyGroups(fromGroups).setActivityIdentify(getActivityIdentifier("id_select_user_from_contact"))
        // With nothing to pre-fill the chooser opens at once. Otherwise profiles are fetched first
        // behind a loading dialog.
        if (CollectionUtils.isEmpty(uids)) {
            openContactChooser(o)
        } else {
            showLoadingDialog()
            val selectedUserIdentities = ArrayList<UserIdentityObject>()
            ContactInterface.getInterfaceImpl().getUserProfileList(uids, object : ApiEventListener<List<UserProfileObject>> {
                override fun onDataReceived(responseData: List<UserProfileObject>?) {
                    dismissLoadingDialog()
                    val userIdentities = UserIdentityObject.getUserIdentityObjectList(responseData)
                    selectedUserIdentities.addAll(userIdentities)
                    o.setSelectedUsers(selectedUserIdentities)
                    openContactChooser(o)
                }

                // If the lookup fails, the chooser still opens. Its selection holds bare
                // identities that carry only the uid.
                override fun onException(code: String?, reason: String?) {
                    ImLogger.d(TAG, "navToSelectContact getUserProfileList failed, " + "code=" + code + ", reason=" + reason)
                    dismissLoadingDialog()
                    for (uid in fragment.getMemberArgs().getSelectedUids()) {
                        val uidLong = uid
                        val user = UserIdentityObject()
                        user.uid = uidLong
                        selectedUserIdentities.add(user)
                    }
                    openContactChooser(o)
                }

                override fun onProgress(data: Any?, progress: Int) {
                }
            })
        }
    }

    /**
     * Removing an avatar also unselects that uid in the member args, so the list and the strip
     * stay in step; a null item is only removed from the strip.
     */
    override fun onItemRemoved(item: UserIdentityObject?) {
        selectedAvatars.removeItem(item)
        if (item != null) {
            // 从选择的用户列表中移除
            fragment.getMemberArgs().unselect(item.uid)
        }
        updateConfirmButton()
    }

    /**
     * The strip's fallback text comes from the nick through StringUtils.getAvatarText; a null item
     * passes a null nick.
     */
    override fun getAvatarAlt(item: UserIdentityObject?): String? {
        return StringUtils.getAvatarText(item?.nick)
    }

    override fun getAvatarMediaId(item: UserIdentityObject?): String? {
        return item?.mediaId
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    companion object {
        private const val TAG = "MemberActivity"
    }
}
