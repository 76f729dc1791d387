/*
 * Builds the subtitle language settings page. onViewCreated gets the meeting session and its
 * SubtitleService through the parent's InitContext, then initView lays out a "speak" and a
 * "listen" section, plus bilingual rows when the device supports them. Every row shares one
 * InitContext and one style and is added to the scroll content. setupLanguageLists fills both
 * lists from SubtitleSessionHelper only while subtitles are active, and marks the service's
 * current language as selected. A pick in either list calls the matching companion function, which
 * asks the service to switch and reselects the previous language if the request fails.
 */
package com.alibaba.android.teleconf.mozi.biz.subtitle.setting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.alibaba.android.dingtalkbase.DingtalkBaseFragment
import com.alibaba.android.mozisdk.conf.IConfSession
import com.alibaba.android.mozisdk.conf.subtitle.SubtitleInfo
import com.alibaba.android.mozisdk.conf.subtitle.SubtitleService
import com.alibaba.android.mozisdk.mozi.idl.models.MoziControlCommonResultModel
import com.alibaba.android.mozisdk.mozi.idl.models.SubtitleServiceResult
import com.alibaba.android.mozisdk.utils.DDCallback
import com.alibaba.android.mozisdk.utils.DDLog
import com.alibaba.android.teleconf.moban.interfaces.IStyleableView
import com.alibaba.android.teleconf.mozi.dialog.RemoteConfigDialog
import com.alibaba.android.teleconf.mozi.fragment.AbstractFixedThemeBottomSheetDialogContainerFragment
import com.alibaba.android.teleconf.mozi.fragment.IDialogFragmentControl
import com.alibaba.android.teleconf.mozi.setting.data.item.SecondarySettingItemViewStyle
import com.alibaba.android.teleconf.widget.AbstractTeleConfView
import com.alibaba.android.teleconf.widget.SectionItemView
import com.alibaba.android.teleconf.widget.TeleSettingListView
import com.android.alibaba.ip.runtime.AndroidInstantRuntime
import com.android.alibaba.ip.runtime.IpChange
import unnamed.ApiError
import unnamed.AppContextHolder3
import unnamed.BilingualSubtitleItem
import unnamed.ConfToastManager
import unnamed.DeviceCapability
import unnamed.DisplayUtils2
import unnamed.DividerItemView
import unnamed.ErrorCodeParam
import unnamed.LayoutIds2
import unnamed.ResourceUtils
import unnamed.SettingItemList
import unnamed.StringIds
import unnamed.SubtitleSessionHelper
import unnamed.ViewGroupUtils
import unnamed.WidgetIds

/**
 * 字幕设置主页面 Fragment
 *
 * 采用语言切换模式：
 * - "我说"区域：选择语言
 * - "我听"区域：选择语言
 */
class TeleSubtitleSettingFragment : DingtalkBaseFragment(), View.OnClickListener, AbstractTeleConfView.InitContextProvider {

    /**
     * Both fields stay null until onViewCreated. They remain null when there is no parent context
     * or the session gives no SubtitleService, and setupLanguageLists then leaves both lists
     * empty.
     */
    private var subtitleService: SubtitleService? = null
    private var confSession: IConfSession? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val change = `$ipChange`
        if (change is IpChange && AndroidInstantRuntime.support(change, "-1072081724")) {
            change.`ipc$dispatch`("-1072081724", arrayOf(this, view, savedInstanceState))
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // The session must be looked up before initView runs. initView captures confSession into
        // the shared InitContext, and setupLanguageLists needs subtitleService.
        confSession = getInitContext()?.getSession()
        subtitleService = confSession?.getAPI(SubtitleService::class.java)
        initView(view)
    }

    fun initView(view: View) {
        val change = `$ipChange`
        if (change is IpChange && AndroidInstantRuntime.support(change, "1627124547")) {
            change.`ipc$dispatch`("1627124547", arrayOf(this, view))
            return
        }
        // A root view that is not a ViewGroup means nothing is built and the lists are never
        // filled.
        val container = view as? ViewGroup ?: return

        // 设置 ScrollView
        val scrollView = container.findViewById<ScrollView>(WidgetIds.scroll_view)
        (parentFragment as? AbstractFixedThemeBottomSheetDialogContainerFragment)?.bindScrollView(scrollView)

        // 返回按钮
        container.findViewById<View>(WidgetIds.conf_back_btn)?.setOnClickListener(this)

        // Both lists start empty. setupLanguageLists fills them later, after they have been bound
        // and added to the layout.
        val speakView = TeleSettingListView()
        val listenView = TeleSettingListView()

        // 构建列表项
        val viewList: MutableList<AbstractTeleConfView> = ArrayList()

        // ===== "我说"部分 =====
        viewList.add(SectionItemView(StringIds.dt_conf_subtitle_mine_speak_new, null))
        viewList.add(speakView)

        // ===== "我听"部分 =====
        viewList.add(SectionItemView(StringIds.dt_conf_subtitle_mine_listen_new, null))
        viewList.add(listenView)

        // 双语字幕相关项
        if (DeviceCapability.isBilingualSubtitleSupported()) {
            viewList.add(DividerItemView())
            viewList.add(BilingualSubtitleItem())
        }

        viewList.add(DividerItemView())

        // 初始化视图
        val holder = SettingItemList(viewList)
        val context = container.context
        // One InitContext is shared by every row. It is built from the root's context, this
        // fragment, the root container, the activity's fragment manager (null when there is no
        // activity) and the session.
        val cardWidget = AbstractTeleConfView.InitContext(
            context,
            this,
            container,
            activity?.supportFragmentManager,
            confSession
        )
        // Despite its name, this 16dp value is used only as extra left and right padding on
        // non-list rows, never as a top margin.
        val topMargin = DisplayUtils2.dp2px(context, 16.0f)

        val styleable = SecondarySettingItemViewStyle(context)
        val contentLayout = container.findViewById<ViewGroup>(WidgetIds.ll_container)

        // Each row gets the shared context, plus the shared style when it implements
        // IStyleableView, before its view is added.
        holder.getItems().forEach { item ->
            item.bindInitContext(cardWidget)
            (item as? IStyleableView)?.setStyle(styleable)

            val itemView = item.view
            if (itemView != null) {
                // Language lists keep their own padding. Every other row gains the 16dp inset on
                // both sides, with its top and bottom padding unchanged.
                if (item !is TeleSettingListView) {
                    itemView.setPadding(
                        itemView.paddingLeft + topMargin,
                        itemView.paddingTop,
                        itemView.paddingRight + topMargin,
                        itemView.paddingBottom
                    )
                }
            }
            // A null itemView, or a null contentLayout when ll_container is absent, is passed to
            // addViewSafely as is.
            ViewGroupUtils.addViewSafely(contentLayout, itemView)
        }

        // 设置语言数据
        setupLanguageLists(speakView, listenView)
    }

    /**
     * 设置语言列表数据
     */
    fun setupLanguageLists(
        speakView: TeleSettingListView,
        listenView: TeleSettingListView
    ) {
        val change = `$ipChange`
        if (change is IpChange && AndroidInstantRuntime.support(change, "593289288")) {
            change.`ipc$dispatch`("593289288", arrayOf(this, speakView, listenView))
            return
        }
        // A missing service or inactive subtitles leaves both lists without items. Within this
        // fragment, this method is the only place that fills them.
        val service = subtitleService ?: return
        if (!service.isSubtitleActive) return

        // 设置"我说"语言列表
        val speakLanguages = SubtitleSessionHelper.getSpeakLanguages(confSession)
        // The service's current speak language becomes the selected row. When getSpeakLanguages
        // returns null, buildLanguageItems returns null too and the speak list is not set.
        val speakItems = buildLanguageItems(speakLanguages, service.currentSpeakLanguage)
        speakItems?.let {
            // The fragment itself is passed along so that a failure toast can resolve its text
            // from fragment.context.
            speakView.setItems(it) { newLang ->
                changeSpeakLanguage(service, speakView, this, newLang)
            }
        }

        // 设置"我听"语言列表
        val listenLanguages = SubtitleSessionHelper.getListenLanguages(confSession)
        // This reads the field instead of the local service. Both refer to the same object here,
        // because service was taken from that field above.
        val listenItems = buildLanguageItems(listenLanguages, subtitleService?.currentListenLanguage)
        listenItems?.let {
            listenView.setItems(it) { newLang ->
                changeListenLanguage(service, listenView, newLang)
            }
        }
    }

    /**
     * 构建语言列表项
     */
    fun buildLanguageItems(
        languages: List<SubtitleInfo.Language>?,
        currentLanguageType: String?
    ): List<TeleSettingListView.SettingItem>? {
        val change = `$ipChange`
        if (change is IpChange && AndroidInstantRuntime.support(change, "-410748680")) {
            @Suppress("UNCHECKED_CAST")
            return change.`ipc$dispatch`("-410748680", arrayOf(this, languages, currentLanguageType)) as List<TeleSettingListView.SettingItem>?
        }
        // Each language becomes one row keyed by its type, selected only on an exact type match.
        // For example, types "a" and "b" with current type "b" give rows selected false and true.
        // A current type that matches no language leaves every row unselected.
        return languages?.map { lang ->
            TeleSettingListView.SettingItem(
                lang.type,
                lang.displayName,
                lang.tips,
                lang.type == currentLanguageType
            )
        }
    }

    override fun onClick(v: View?) {
        val change = `$ipChange`
        if (change is IpChange && AndroidInstantRuntime.support(change, "1693736277")) {
            change.`ipc$dispatch`("1693736277", arrayOf(this, v))
            return
        }
        // Only the back button is handled. It closes the dialog through the parent when the parent
        // implements IDialogFragmentControl; otherwise the click does nothing.
        when (v?.id) {
            WidgetIds.conf_back_btn -> {
                (parentFragment as? IDialogFragmentControl)?.dismissDialogFragment()
            }
        }
    }

    override fun getInitContext(): AbstractTeleConfView.InitContext? {
        val change = `$ipChange`
        if (change is IpChange && AndroidInstantRuntime.support(change, "-1034282481")) {
            return change.`ipc$dispatch`("-1034282481", arrayOf(this)) as AbstractTeleConfView.InitContext?
        }

        // This uses the same cast as the container, so a parent that is not a provider throws.
        // Under TeleSubtitleSettingContainerFragment, this returns the container's own parent
        // context.
        return (parentFragment as AbstractTeleConfView.InitContextProvider?)?.getInitContext()
    }

    override fun getLayoutId(): Int {
        val change = `$ipChange`
        if (change is IpChange && AndroidInstantRuntime.support(change, "-1766725090")) {
            return change.`ipc$dispatch`("-1766725090", arrayOf(this)) as Int
        }
        return LayoutIds2.fragment_tele_subtitle_setting
    }

    companion object {
        private val `$ipChange`: IpChange? = null

        /**
         * 修改"我说"的语言
         */
        private fun changeSpeakLanguage(
            service: SubtitleService,
            listView: TeleSettingListView,
            fragment: TeleSubtitleSettingFragment,
            language: String
        ) {
            val change = `$ipChange`
            if (change is IpChange && AndroidInstantRuntime.support(change, "1822327660")) {
                change.`ipc$dispatch`("1822327660", arrayOf(service, listView, fragment, language))
                return
            }
            // The previous language is captured before the request so that a failure can restore
            // the selection. The service's speak language changes only in onSuccess, so until then
            // it still reports this value.
            val previousLanguage = service.currentSpeakLanguage
            DDLog.e("TeleSubtitleSettingFragment", "changeSpeakLanguage: $language")
            service.changeSpeakLanguage(language, object : DDCallback<MoziControlCommonResultModel> {
                override fun onSuccess(ok: MoziControlCommonResultModel?) {
                    val change = `$ipChange`
                    if (change is IpChange && AndroidInstantRuntime.support(change, "-1594985773")) {
                        change.`ipc$dispatch`("-1594985773", arrayOf(this, ok))
                        return
                    }
                    // The confirmed language is stored on the service first, then reported to
                    // SubtitleSessionHelper.
                    service.currentSpeakLanguage = language
                    SubtitleSessionHelper.onSpeakLanguageChanged(language)
                }

                override fun onFail(error: ApiError?) {
                    val change = `$ipChange`
                    if (change is IpChange && AndroidInstantRuntime.support(change, "1158793980")) {
                        change.`ipc$dispatch`("1158793980", arrayOf(this, error))
                        return
                    }
                    // Reverts the list to the language captured before the request, then shows a
                    // toast. The toast text reuses the dt_conf_switch_device_layout_failed string.
                    listView.selectItem(previousLanguage)
                    ConfToastManager.getInstance().commonStringNotify(
                        ResourceUtils.getString(fragment.context, StringIds.dt_conf_switch_device_layout_failed)
                    )
                }
            })
        }

        /**
         * 修改"我听"的语言
         */
        private fun changeListenLanguage(
            service: SubtitleService,
            listView: TeleSettingListView,
            language: String
        ) {
            val change = `$ipChange`
            if (change is IpChange && AndroidInstantRuntime.support(change, "-1055124065")) {
                change.`ipc$dispatch`("-1055124065", arrayOf(service, listView, language))
                return
            }
            // Captured before resubscribing so that onFail can put the list back on the language
            // that was active.
            val previousLanguage = service.currentListenLanguage
            DDLog.e("TeleSubtitleSettingFragment", "changeListenLanguage: $language")
            // Switching the listen language is done by resubscribing with the new language. The
            // current isBilingual flag is passed through, so the bilingual choice carries over to
            // the new subscription.
            service.subscribeSubtitle(language, service.isBilingual, object : DDCallback<SubtitleServiceResult> {
                override fun onSuccess(subtitleServiceResult: SubtitleServiceResult?) {
                    val change = `$ipChange`
                    if (change is IpChange && AndroidInstantRuntime.support(change, "570400077")) {
                        change.`ipc$dispatch`("570400077", arrayOf(this, subtitleServiceResult))
                        return
                    }
                    // Unlike the speak path, currentListenLanguage is not assigned here. The
                    // change is reported through notifyListenChanged and then
                    // SubtitleSessionHelper.
                    service.notifyListenChanged(language)
                    SubtitleSessionHelper.onListenLanguageChanged(language)
                }

                override fun onFail(error: ApiError?) {
                    val change = `$ipChange`
                    if (change is IpChange && AndroidInstantRuntime.support(change, "-7902339")) {
                        change.`ipc$dispatch`("-7902339", arrayOf(this, error))
                        return
                    }
                    listView.selectItem(previousLanguage)
                    // A remote-config dialog for the error code takes priority. Only when tryShow
                    // returns false does onSubscribeFailed handle the error. A null error passes a
                    // null code into ErrorCodeParam.
                    if (!RemoteConfigDialog.tryShow(AppContextHolder3.get(), ErrorCodeParam(error?.getCode()))) {
                        SubtitleSessionHelper.onSubscribeFailed(error)
                    }
                }
            })
        }
    }
}
