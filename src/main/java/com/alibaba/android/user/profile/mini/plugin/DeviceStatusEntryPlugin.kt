/*
 * Shows a mini-profile row reporting the user's other logged-in devices, fed by
 * DeviceStatusDataSource. createView inflates one of two layouts, fills in an optional VIP mark
 * and then binds. When the device-status flag is on, binding makes one local data request and
 * registers a change listener. Both paths feed handleLoginInfo, which uses a shared version number
 * to skip repeats and picks a single-device, two-device or multi-device display. onDetach removes
 * the listener again.
 */
package com.alibaba.android.user.profile.mini.plugin

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alibaba.android.dingtalk.extension.action.MenuObject
import com.alibaba.android.dingtalk.personalbase.PersonalInterface
import com.alibaba.android.dingtalk.userbase.IDeviceStatusChangeListener
import com.alibaba.android.dingtalk.userbase.model.DataSourceEnum
import com.alibaba.android.dingtalk.userbase.model.DeviceLoginInfoObject
import com.alibaba.android.dingtalk.userbase.model.DeviceLoginStatusObject
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface
import com.alibaba.android.dingtalkbase.iconfont.IconFontTextView
import com.alibaba.android.dingtalkbase.models.DeviceStatusModel
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener
import com.alibaba.wukong.auth.AuthService
import com.taobao.security.proc.tools.HexUtil

import unnamed.CallbackFactory
import unnamed.DeviceStatusDataSource
import unnamed.ActivityUtils
import unnamed.FeatureFlags
import unnamed.IdRes
import unnamed.LayoutRes2
import unnamed.Logger3
import unnamed.MiniProfileItemPlugin
import unnamed.ResourceUtils
import unnamed.StringRes2
import unnamed.VipMemberHelper

class DeviceStatusEntryPlugin : MiniProfileItemPlugin() {
    private lateinit var titleView: TextView
    private lateinit var layoutView: View
    private lateinit var iconView: IconFontTextView
    /**
     * Version of the last device list that was rendered. It stays 0 until a non-empty list with a
     * positive version arrives, and it is compared in handleLoginInfo to drop repeated deliveries
     * from the request and the listener.
     */
    private var lastVersion: Long = 0

    /**
     * Read once when the plugin is built, so a flag change only applies to plugins created later.
     */
    private val deviceStatusEnabled: Boolean = FeatureFlags.isDeviceStatusEnabled()

    private val statusListener: IDeviceStatusChangeListener =
        IDeviceStatusChangeListener { handleLoginInfo(it) }

    /**
     * Personal mode is checked at construction only, so it picks the layout for the lifetime of
     * this plugin.
     */
    private val useNewLayout: Boolean = FeatureFlags.isNewLayoutEnabled() && !PersonalInterface.getInstance().isPersonalMode()
    private val contentDescriptionEnabled: Boolean = FeatureFlags.isContentDescriptionEnabled()
    /**
     * 是否展示VIP标记
     */
    private val vipTagEnabled by lazy {
        FeatureFlags.isMiniProfileVipTagEnabled()
    }
    private lateinit var vipIconView: TextView

    override fun createView(): View {
        val inflate = LayoutInflater.from(activity)
            .inflate(
                if (useNewLayout) LayoutRes2.view_mini_profile_item_v5 else LayoutRes2.view_mini_profile_item_v4,
                null,
                false
            )
        iconView = inflate.findViewById(IdRes.mini_profile_item_icon)
        titleView = inflate.findViewById(IdRes.mini_profile_item_title)
        vipIconView = inflate.findViewById(IdRes.vip_icon)

        // When the hide flag is set, the VIP view is removed outright. Otherwise the mark is only
        // filled for an enabled tag, a VIP user and non-personal mode, and the view keeps the
        // layout's own setting.
        if (!FeatureFlags.isVipTagHidden()
        ) {
            if (isVipTagEnabled() && DingVipInterface.getInstance().isVip() && !PersonalInterface.getInstance().isPersonalMode()
            ) {
                var vipIcon: SpannableStringBuilder
                if (DingVipInterface.getInstance().useMediumVipIcon()) {
                    vipIcon = VipMemberHelper.buildMediumVipIconSpan(vipIconView.context)
                } else {
                    vipIcon = VipMemberHelper.buildDrawableVipIcon(vipIconView.context, 14)
                }
                vipIconView.setText(
                    SpannableStringBuilder().append(vipIcon),
                    TextView.BufferType.SPANNABLE
                )
            }
        } else {
            vipIconView.visibility = View.GONE
        }
        // layoutView must be assigned before bindView, because bindView and handleLoginInfo write
        // to it and an unset lateinit would throw.
        layoutView = inflate
        bindView(inflate)
        return layoutView
    }

    /**
     * Removing the listener stops the data source from calling handleLoginInfo on views that are
     * no longer attached.
     */
    override fun onDetach() {
        super.onDetach()
        unregisterListener()
    }

    public fun handleLoginInfo(loginInfo: DeviceLoginInfoObject?) {
        // An already handled version returns before anything changes. Hidden next so every other
        // early return (null info, version 0 or below, an empty list) leaves the entry gone; only
        // the size branches below make it visible again.
        if (loginInfo != null && loginInfo.version > 0 && loginInfo.version == lastVersion) {
            return
        }
        layoutView.visibility = View.GONE
        if (loginInfo != null && loginInfo.version > 0) {
            val version = loginInfo.version
            if (version == lastVersion) {
                return
            }
            if (loginInfo.deviceList.isEmpty()) {

                return
            }
            // The version is recorded only after the empty check, so an empty list with a new
            // version is not remembered and the same version can render later. Example:
            // lastVersion 5 and version 6 with three devices records 6, shows the row and goes to
            // the else branch.
            lastVersion = loginInfo.version
            val size = loginInfo.deviceList.size
            when (size) {
                1 -> {
                    layoutView.visibility = View.VISIBLE
                    // The single device is passed with multi set to true, so showDeviceInfo ends
                    // by replacing its title with the multi-device-login string.
                    showDeviceInfo(loginInfo.deviceList[0], true)
                }

                2 -> {
                    val deviceId = AuthService.getInstance().deviceId
                    var otherDevice: DeviceLoginStatusObject? = null
                    // Keeps the last non-null entry whose id differs from this device's. If both
                    // entries match this device, otherDevice stays null and showDeviceInfo gets a
                    // type of -1.
                    for (status in loginInfo.deviceList) {
                        if (status != null && status.deviceId != deviceId) {
                            otherDevice = status
                        }
                    }
                    layoutView.visibility = View.VISIBLE
                    showDeviceInfo(otherDevice, false)
                }

                else -> {
                    layoutView.visibility = View.VISIBLE
                    // Example: three devices put the multi-device icon in place and format the
                    // count 3 into the title string.
                    iconView.setText(StringRes2.icon_multidevice)
                    val title =
                        titleView.context.resources.getString(StringRes2.dt_multi_devices_has_logged_in,
                            size)
                    setTitle(title)
                }
            }
        }
    }

    /**
     * 获取设备登录状态
     */
    private fun requestDeviceStatus() {
        // 没有依附在Activity上则直接返回
        if (!ActivityUtils.isActivityValid(activity)) {
            return
        }
        // Errors are only logged and change nothing, so the row keeps whatever visibility it had
        // before the request.
        val apiEventListener = object : ApiEventListener<DeviceLoginInfoObject> {
            override fun onProgress(obj: Any, progress: Int) {}
            override fun onException(errorCode: String, errorMessage: String) {
                Logger3.log("MiniProfileView", "getDeviceStatusData onException code${errorCode}reason = $errorMessage")
            }

            override fun onDataReceived(data: DeviceLoginInfoObject?) {
                handleLoginInfo(data)
            }
        }
        // Asks the LOCAL source, and the result comes back through onDataReceived into the same
        // handleLoginInfo that the listener uses.
        DeviceStatusDataSource.getInstance()
            .requestData(DataSourceEnum.LOCAL, apiEventListener)
    }

    /**
     * The view parameter is not read; everything goes through layoutView, which createView has
     * already set.
     */
    private fun bindView(view: View) {
        if (!deviceStatusEnabled) {
            layoutView.visibility = View.GONE
            return
        }
        Logger3.log("MiniProfileView", "deviceId =${HexUtil.encode(AuthService.getInstance().deviceId)}")
        requestDeviceStatus()
        // Registration comes after the request, and the version check in handleLoginInfo keeps one
        // list from being drawn twice if both deliver it.
        registerListener()
    }

    /**
     * The title is copied into the content description only when that flag is on, so screen
     * readers read the same text.
     */
    private fun setTitle(title: String) {
        titleView.text = title
        if (contentDescriptionEnabled) {
            layoutView.contentDescription = title
        }
    }

    private fun showDeviceInfo(info: DeviceLoginStatusObject?, multi: Boolean) {
        // A null entry becomes -1 before the lookup, so getDeviceType and the branches below
        // always get a value.
        val deviceType = info?.deviceType ?: -1
        val deviceName =
            ResourceUtils.getString(DeviceStatusModel.getInstance().getDeviceType(deviceType).nameRes)
        // The formatted device name is used only by the Mac, Windows and iPad branches; the phone
        // and tablet branches use a fixed string.
        val status = String.format(ResourceUtils.getString(StringRes2.device_status_pc_is_login), deviceName)
        when (deviceType) {
            DeviceStatusModel.DeviceType.DEVICE_TYPE_MAC.code -> {
                iconView.setText(StringRes2.icon_macos)
                setTitle(status)
            }

            DeviceStatusModel.DeviceType.DEVICE_TYPE_WIN.code -> {
                iconView.setText(StringRes2.icon_windows)
                setTitle(status)
            }

            DeviceStatusModel.DeviceType.DEVICE_TYPE_IPAD.code -> {
                iconView.setText(StringRes2.icon_iPad)
                setTitle(status)
            }

            DeviceStatusModel.DeviceType.DEVICE_TYPE_ANDROID.code,
            DeviceStatusModel.DeviceType.DEVICE_TYPE_IOS.code,
            DeviceStatusModel.DeviceType.DEVICE_TYPE_APAD.code,
            -> {
                iconView.setText(StringRes2.icon_mobilephone)
                setTitle(ResourceUtils.getString(StringRes2.dt_has_logged_in_other_phone))
            }

            else -> {
                // An unmatched type hides the row, but the multi title below is still written into
                // the hidden view.
                layoutView.visibility = View.GONE
            }
        }
        // When multi is true, this title replaces whatever the branch above set.
        if (multi) {
            setTitle(ResourceUtils.getString(StringRes2.dt_multi_device_login))
        }
    }

    private fun registerListener() {
        if (!deviceStatusEnabled) {
            return
        }
        DeviceStatusDataSource.getInstance().addListener(statusListener)
    }

    override fun getArrowIconRes(): Int {
        return IdRes.mini_profile_item_arrow
    }

    override fun getDividerIconRes(): Int {
        return IdRes.mini_profile_item_divider
    }

    override fun getMenuObject(): MenuObject {
        return MenuObject()
    }

    /**
     * Always true, so visibility is not handled through this method; it is switched on layoutView
     * in handleLoginInfo and bindView.
     */
    override fun isVisible(): Boolean {
        return true
    }

    /**
     * A click opens the login-device page through the router, using the plugin's activity.
     */
    override fun onClick(view: View) {
        CallbackFactory.router(activity)
            .to("dingtalk://dingtalkclient/page/flutter?f_t_mode=pop&f_page=login_device_page")
    }

    /**
     * Reads the lazy flag, so FeatureFlags is queried on the first call from createView and the
     * value is cached after that.
     */
    private fun isVipTagEnabled(): Boolean {
        return vipTagEnabled
    }

    /**
     * Not gated by deviceStatusEnabled, so removal is also attempted when the listener was never
     * added.
     */
    private fun unregisterListener() {
        DeviceStatusDataSource.getInstance().removeListener(statusListener)
    }
}
