package unnamed;
import com.alibaba.alimei.CCBaseInterfaceImpl;
import com.alibaba.alimei.CCBaseInterfaceImpl$$Impl;
import com.alibaba.alimei.calendar.MailCalendarInterfaceImpl;
import com.alibaba.alimei.calendar.MailCalendarInterfaceImpl$$Impl;
import com.alibaba.alimei.cmail.impl.MailInterfaceImpl;
import com.alibaba.alimei.cmail.impl.MailInterfaceImpl$$Impl;
import com.alibaba.android.calendar.impl.CalendarInterfaceImpl;
import com.alibaba.android.calendar.impl.CalendarInterfaceImpl$$Impl;
import com.alibaba.android.ding.impl.DingInterfaceImpl;
import com.alibaba.android.ding.impl.DingInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.circle.impl.CircleInterfaceImpl;
import com.alibaba.android.dingtalk.circle.impl.CircleInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.circle.impl.LinkVersionInterfaceImpl;
import com.alibaba.android.dingtalk.circle.impl.LinkVersionInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.circle.profession.userhome.MomentPlugin;
import com.alibaba.android.dingtalk.circlebase.CircleInterface;
import com.alibaba.android.dingtalk.circlebase.CircleInterface$$Impl;
import com.alibaba.android.dingtalk.circlebase.LinkVersionInterface;
import com.alibaba.android.dingtalk.circlebase.LinkVersionInterface$$Impl;
import com.alibaba.android.dingtalk.doc.WEDocInterface;
import com.alibaba.android.dingtalk.doc.WEDocInterface$$Impl;
import com.alibaba.android.dingtalk.extension.service.DialogService;
import com.alibaba.android.dingtalk.extension.service.DialogService$$Impl;
import com.alibaba.android.dingtalk.extension.service.ImageService;
import com.alibaba.android.dingtalk.extension.service.ImageService$$Impl;
import com.alibaba.android.dingtalk.extension.service.LogService;
import com.alibaba.android.dingtalk.extension.service.LogService$$Impl;
import com.alibaba.android.dingtalk.extension.service.NativeApiService;
import com.alibaba.android.dingtalk.extension.service.NativeApiService$$Impl;
import com.alibaba.android.dingtalk.extension.service.ThreadService;
import com.alibaba.android.dingtalk.extension.service.ThreadService$$Impl;
import com.alibaba.android.dingtalk.extension.service.ToastService;
import com.alibaba.android.dingtalk.extension.service.ToastService$$Impl;
import com.alibaba.android.dingtalk.extension.slot.ExtensionHomeLifecycleContainer;
import com.alibaba.android.dingtalk.extension.slot.ExtensionJSBridgeContainer;
import com.alibaba.android.dingtalk.extension.slot.ExtensionLifecycleContainer;
import com.alibaba.android.dingtalk.i18n.I18nInterfaceImpl;
import com.alibaba.android.dingtalk.i18n.I18nInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.i18n.base.I18nInterface;
import com.alibaba.android.dingtalk.i18n.base.I18nInterface$$Impl;
import com.alibaba.android.dingtalk.live.LiveInterfaceImpl;
import com.alibaba.android.dingtalk.live.LiveInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.login.LoginInterface;
import com.alibaba.android.dingtalk.login.LoginInterface$$Impl;
import com.alibaba.android.dingtalk.openapi.config.ConfigService;
import com.alibaba.android.dingtalk.openapi.config.ConfigService$$Impl;
import com.alibaba.android.dingtalk.openapi.lightapp.extensionpoint.EpDomainStorage;
import com.alibaba.android.dingtalk.openapi.share.service.ShareService;
import com.alibaba.android.dingtalk.openapi.share.service.ShareService$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.AccountService;
import com.alibaba.android.dingtalk.openapi.user.service.AccountService$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.OrgService;
import com.alibaba.android.dingtalk.openapi.user.service.OrgService$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.RelationService;
import com.alibaba.android.dingtalk.openapi.user.service.RelationService$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.UserNavService;
import com.alibaba.android.dingtalk.openapi.user.service.UserNavService$$Impl;
import com.alibaba.android.dingtalk.openapi.web.service.WebService;
import com.alibaba.android.dingtalk.openapi.web.service.WebService$$Impl;
import com.alibaba.android.dingtalk.personal.PersonalInterfaceImpl;
import com.alibaba.android.dingtalk.personal.PersonalInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.photoui.moban.plugin.QrCodeIdentityMenuPlugin;
import com.alibaba.android.dingtalk.redpackets.RedPacketsInterfaceImpl;
import com.alibaba.android.dingtalk.redpackets.RedPacketsInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.userbase.AccountInterface;
import com.alibaba.android.dingtalk.userbase.AccountInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.ContactInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.FeatureSwitchInterface;
import com.alibaba.android.dingtalk.userbase.FeatureSwitchInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.NameInterface;
import com.alibaba.android.dingtalk.userbase.NameInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.UserRealmInterface;
import com.alibaba.android.dingtalk.userbase.UserRealmInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.config.ContactExtensionConfig;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface$$Impl;
import com.alibaba.android.dingtalk.wallet.base.WalletInterface;
import com.alibaba.android.dingtalk.wallet.base.WalletInterface$$Impl;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.IMInterface$$Impl;
import com.alibaba.android.dingtalkim.chat.appmodel.IChatAddAppList;
import com.alibaba.android.dingtalkim.forward.headeritem.ForwardHeaderItem;
import com.alibaba.android.dingtalkim.menu.IMChatMenuListPlugin;
import com.alibaba.android.dingtalkim.session.header.AliSportsPermissionHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.BluetoothPermissionHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.LowPowerModeGuideHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionCmailHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionDeploymentRecordHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionDingKitEntranceHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionDingKitEntranceStickHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionDisableEfficientGuideHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionEfficientGuideHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionExclusiveTrailHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionGuideHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionImageBannerHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionLiveHeaderNewPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionLiveHeaderNewPlugin$$Impl;
import com.alibaba.android.dingtalkim.session.header.SessionMicroAppHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionNotificationSettingHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionPushTaskHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionPushTaskListHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionSearchHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionSearchStickHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionShortcutEntryListHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionSyncDriveGuideHeaderPlugin;
import com.alibaba.android.dingtalkim.session.longclickmenu.mobanplugin.LongClickMenuList;
import com.alibaba.android.oa.impl.OAInterfaceImpl;
import com.alibaba.android.oa.impl.OAInterfaceImpl$$Impl;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeAdsPlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeCirclePlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeOAPlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomePrivilegePlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeRealmLifecyclePlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeTabModeChangePlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeTrackPlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeVCardPlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeXPNPlugin;
import com.alibaba.android.rimet.biz.home.v2.tabapp.HomeContactAppImpl;
import com.alibaba.android.rimet.biz.home.v2.tabapp.HomeCooperateContainerAppImpl;
import com.alibaba.android.rimet.biz.home.v2.tabapp.HomeExclusiveGroupApp;
import com.alibaba.android.rimet.biz.home.v2.tabapp.HomeIMAppImpl;
import com.alibaba.android.rimet.biz.home.v2.tabapp.HomeTradeAppImpl;
import com.alibaba.android.rimet.biz.home.v2.tabapp.HomeWorkAppImpl;
import com.alibaba.android.rimet.bundle.BundleExtensions;
import com.alibaba.android.rimet.exclusive.ExclusiveImpl;
import com.alibaba.android.rimet.exclusive.ExclusiveImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtConfigServiceImpl;
import com.alibaba.android.rimet.extension.service.DtConfigServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtDialogServiceImpl;
import com.alibaba.android.rimet.extension.service.DtDialogServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtImageServiceImpl;
import com.alibaba.android.rimet.extension.service.DtImageServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtLogServiceImpl;
import com.alibaba.android.rimet.extension.service.DtLogServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtShareServiceImpl;
import com.alibaba.android.rimet.extension.service.DtShareServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtThreadServiceImpl;
import com.alibaba.android.rimet.extension.service.DtThreadServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtToastServiceImpl;
import com.alibaba.android.rimet.extension.service.DtToastServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtWebServiceImpl;
import com.alibaba.android.rimet.extension.service.DtWebServiceImpl$$Impl;
import com.alibaba.android.rimet.impls.FeatureSwitchInterfaceImpl;
import com.alibaba.android.rimet.impls.FeatureSwitchInterfaceImpl$$Impl;
import com.alibaba.android.rimet.impls.MainModuleInterfaceImpl;
import com.alibaba.android.rimet.impls.MainModuleInterfaceImpl$$Impl;
import com.alibaba.android.rimet.impls.UserEngineInterfaceImpl;
import com.alibaba.android.rimet.impls.UserEngineInterfaceImpl$$Impl;
import com.alibaba.android.rimet.impls.WebViewInterfaceImpl;
import com.alibaba.android.rimet.impls.WebViewInterfaceImpl$$Impl;
import com.alibaba.android.rimet.moban.DebugConfigExtension;
import com.alibaba.android.rimet.moban.lifecycle.MobanLifecycleContainer;
import com.alibaba.android.rimet.realm.RealmImpl;
import com.alibaba.android.rimet.realm.RealmImpl$$Impl;
import com.alibaba.android.rimet.realm.UserRealmImpl;
import com.alibaba.android.rimet.realm.UserRealmImpl$$Impl;
import com.alibaba.android.rimet.tab.personnal.tabapp.PersonalIMTabApp;
import com.alibaba.android.rimet.tab.personnal.tabapp.PersonalMeTabAppV2;
import com.alibaba.android.search.impls.SearchInterfaceImpl;
import com.alibaba.android.search.impls.SearchInterfaceImpl$$Impl;
import com.alibaba.android.smallwidgetsdk.impl.SmallWidgetInterfaceImpl;
import com.alibaba.android.smallwidgetsdk.impl.SmallWidgetInterfaceImpl$$Impl;
import com.alibaba.android.teleconf.impls.TelConfInterfaceImpl;
import com.alibaba.android.teleconf.impls.TelConfInterfaceImpl$$Impl;
import com.alibaba.android.teleconf.impls.TelConfProjectionImpl;
import com.alibaba.android.teleconf.impls.TelConfProjectionImpl$$Impl;
import com.alibaba.android.teleconf.impls.TelPhoneContactInterfaceImpl;
import com.alibaba.android.teleconf.impls.TelPhoneContactInterfaceImpl$$Impl;
import com.alibaba.android.teleconf.mozi.panel.control.LogCollectingPlugin;
import com.alibaba.android.teleconf.mozi.panel.control.LogCollectingPlugin$$Impl;
import com.alibaba.android.teleplugin.home.record.TeleConfRecordListFragment;
import com.alibaba.android.teleplugin.home.record.TeleConfRecordListFragment$$Impl;
import com.alibaba.android.teleplugin.home.video.AvScheduleFragment;
import com.alibaba.android.teleplugin.home.video.AvScheduleFragment$$Impl;
import com.alibaba.android.teleplugin.home.video.ConfHomeFragment;
import com.alibaba.android.teleplugin.home.video.ConfHomeFragment$$Impl;
import com.alibaba.android.teleplugin.status.TeleCommonStatusSignalPlugin;
import com.alibaba.android.teleplugin.videoconf.found.ConfTitleViewPlugin;
import com.alibaba.android.user.contact.plugin.ContactSelectPlugin;
import com.alibaba.android.user.impl.AccountInterfaceImpl;
import com.alibaba.android.user.impl.AccountInterfaceImpl$$Impl;
import com.alibaba.android.user.impl.ContactInterfaceImpl;
import com.alibaba.android.user.impl.ContactInterfaceImpl$$Impl;
import com.alibaba.android.user.impl.NameInterfaceImpl;
import com.alibaba.android.user.impl.NameInterfaceImpl$$Impl;
import com.alibaba.android.user.login.LoginInterfaceImpl;
import com.alibaba.android.user.login.LoginInterfaceImpl$$Impl;
import com.alibaba.android.user.open.AccountServiceImpl;
import com.alibaba.android.user.open.AccountServiceImpl$$Impl;
import com.alibaba.android.user.open.OrgServiceImpl;
import com.alibaba.android.user.open.OrgServiceImpl$$Impl;
import com.alibaba.android.user.open.UserNavServiceImpl;
import com.alibaba.android.user.open.UserNavServiceImpl$$Impl;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicCardPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicDividerCmpPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicEmailPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicHeaderCmpPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicHeaderV2CmpPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicImagesCmpPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicItemCmpPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicItemCmpV3Plugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicPhonePlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicTagsPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicTipsCmpPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicTipsV2CmpPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.container.DynamicColumnPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicCyclePlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicDeptPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicHardwareTerminalPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicHonorMedalPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicHrmWorkHomePlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicItemAddFriendGuidePlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicJobCardPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicJobDutyPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicSwSummaryPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicWebViewCardPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicWorkCirclePlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.discovery.DiscoveryListPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.discovery.DiscoveryListPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.CycleTipsPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.CycleTipsPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyBetaFeaturePlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyBetaFeaturePlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyGridListPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyGridListPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyListPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyListPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyMomentPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyMomentPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyNameCardPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyNameCardPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MySettingPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MySettingPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.framework.plugin.EmptyDivider;
import com.alibaba.android.user.settings.dingtalkx.framework.plugin.EmptyDivider$$Impl;
import com.alibaba.android.user.vip365.DingVipInterfaceImpl;
import com.alibaba.android.user.vip365.DingVipInterfaceImpl$$Impl;
import com.alibaba.dingtalk.android.phoneauth.PhoneAuthInterface;
import com.alibaba.dingtalk.android.phoneauth.PhoneAuthInterface$$Impl;
import com.alibaba.dingtalk.android.phoneauthimpl.PhoneAuthInterfaceImpl;
import com.alibaba.dingtalk.android.phoneauthimpl.PhoneAuthInterfaceImpl$$Impl;
import com.alibaba.dingtalk.cmailbase.CCBaseInterface;
import com.alibaba.dingtalk.cmailbase.CCBaseInterface$$Impl;
import com.alibaba.dingtalk.cmailbase.calendar.MailCalendarInterface;
import com.alibaba.dingtalk.cmailbase.calendar.MailCalendarInterface$$Impl;
import com.alibaba.dingtalk.cmailbase.mail.MailInterface;
import com.alibaba.dingtalk.cmailbase.mail.MailInterface$$Impl;
import com.alibaba.dingtalk.cspace.activity.DefaultFileUploadMenuItem;
import com.alibaba.dingtalk.cspace.activity.SpaceBaseActivity;
import com.alibaba.dingtalk.cspace.favorite.impl.FavoriteInterfaceImpl;
import com.alibaba.dingtalk.cspace.favorite.impl.FavoriteInterfaceImpl$$Impl;
import com.alibaba.dingtalk.cspace.impl.SpaceInterfaceImpl;
import com.alibaba.dingtalk.cspace.impl.SpaceInterfaceImpl$$Impl;
import com.alibaba.dingtalk.cspace.menus.DefaultSpaceMenus;
import com.alibaba.dingtalk.cspace.menus.SpaceMenuHandlerFactory;
import com.alibaba.dingtalk.cspacebase.favorite.FavoriteInterface;
import com.alibaba.dingtalk.cspacebase.favorite.FavoriteInterface$$Impl;
import com.alibaba.dingtalk.cspacebase.space.SpaceInterface;
import com.alibaba.dingtalk.cspacebase.space.SpaceInterface$$Impl;
import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;
import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionNotFoundException;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.api.view.DependentVirtualView;
import com.alibaba.dingtalk.dingtalkframework.api.view.VirtualView;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.condition.ConditionCode;
import com.alibaba.dingtalk.dingtalkframework.impl.config.ConditionalValue;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigImpl;
import com.alibaba.dingtalk.dingtalkframework.impl.config.ConfigExtensions;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginInfo;
import com.alibaba.dingtalk.dingtalkframework.widget.dso.DynamicSoDownloadInfo;
import com.alibaba.dingtalk.dingtalkframework.widget.dso.DynamicSoInfo;
import com.alibaba.dingtalk.dingtalkframework.widget.medusa.AppMedusaContainer;
import com.alibaba.dingtalk.dingtalkframework.widget.medusa.MedusaLanguage;
import com.alibaba.dingtalk.dingtalkframework.widget.view.ActionText;
import com.alibaba.dingtalk.dingtalkframework.widget.view.ActionView;
import com.alibaba.dingtalk.feedback.FeedbackInterfaceImpl;
import com.alibaba.dingtalk.feedback.FeedbackInterfaceImpl$$Impl;
import com.alibaba.dingtalk.flashminutes.FlashMinutesInterfaceImpl;
import com.alibaba.dingtalk.flashminutes.FlashMinutesInterfaceImpl$$Impl;
import com.alibaba.dingtalk.globaltag.GlobalTagImpl;
import com.alibaba.dingtalk.globaltag.GlobalTagImpl$$Impl;
import com.alibaba.dingtalk.globaltag.base.GlobalTagInterface;
import com.alibaba.dingtalk.globaltag.base.GlobalTagInterface$$Impl;
import com.alibaba.dingtalk.im.impl.IMServiceImpl;
import com.alibaba.dingtalk.im.impl.IMServiceImpl$$Impl;
import com.alibaba.dingtalk.im.impl.IMServiceOpenWrapper;
import com.alibaba.dingtalk.im.impl.IMServiceOpenWrapper$$Impl;
import com.alibaba.dingtalk.im.openservice.service.IMService;
import com.alibaba.dingtalk.im.openservice.service.IMService$$Impl;
import com.alibaba.dingtalk.mzwa.impl.MzwaInterfaceImpl;
import com.alibaba.dingtalk.mzwa.impl.MzwaInterfaceImpl$$Impl;
import com.alibaba.dingtalk.oabase.OAInterface;
import com.alibaba.dingtalk.oabase.OAInterface$$Impl;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface$$Impl;
import com.alibaba.dingtalk.runtimebase.doc.WebViewFragmentContainerInterface;
import com.alibaba.dingtalk.runtimebase.doc.WebViewFragmentContainerInterface$$Impl;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface$$Impl;
import com.alibaba.dingtalk.share.ShareReverseInterfaceImpl;
import com.alibaba.dingtalk.share.ShareReverseInterfaceImpl$$Impl;
import com.alibaba.dingtalk.sharebase.ShareReverseInterface;
import com.alibaba.dingtalk.sharebase.ShareReverseInterface$$Impl;
import com.alibaba.impl.WebViewFragmentContainerImpl;
import com.alibaba.impl.WebViewFragmentContainerImpl$$Impl;
import com.alibaba.lightapp.runtime.LightAppRuntimeReverseInterfaceImpl;
import com.alibaba.lightapp.runtime.LightAppRuntimeReverseInterfaceImpl$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.ChatTitlePlugin;
import com.dingtalk.android.mobanplugin.conversion.title.ChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.ClientChatTitlePlugin;
import com.dingtalk.android.mobanplugin.conversion.title.ClientChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.CooperativeChatTitlePlugin;
import com.dingtalk.android.mobanplugin.conversion.title.CooperativeChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.MeetingChatTitlePlugin;
import com.dingtalk.android.mobanplugin.conversion.title.MeetingChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.RecruitmentConvTitlePlugin;
import com.dingtalk.android.mobanplugin.conversion.title.RecruitmentConvTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.conversion.titlemenu.AgentAudioPlayMenuPlugin;
import com.dingtalk.android.mobanplugin.message.textstyle.WikiWordsTextStylePlugin;
import com.dingtalk.android.mobanplugin.notification.inspect.AppMsgNotificationSwitch;
import com.dingtalk.android.mobanplugin.notification.inspect.AppMsgNotificationSwitch$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.AppVoIPNotificationSwitch;
import com.dingtalk.android.mobanplugin.notification.inspect.AppVoIPNotificationSwitch$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.CurrentDeviceMsgNotificationSwitch;
import com.dingtalk.android.mobanplugin.notification.inspect.CurrentDeviceMsgNotificationSwitch$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.CurrentDeviceVoIPNotificationSwitch;
import com.dingtalk.android.mobanplugin.notification.inspect.CurrentDeviceVoIPNotificationSwitch$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.HarmonyAppNotificationRing;
import com.dingtalk.android.mobanplugin.notification.inspect.HarmonyAppNotificationRing$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.HarmonyPushRing;
import com.dingtalk.android.mobanplugin.notification.inspect.HarmonyPushRing$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.PCOnlineEnableMobileNotificationSwitch;
import com.dingtalk.android.mobanplugin.notification.inspect.PCOnlineEnableMobileNotificationSwitch$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.PersonStatus;
import com.dingtalk.android.mobanplugin.notification.inspect.PersonStatus$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.SilenceMode;
import com.dingtalk.android.mobanplugin.notification.inspect.SilenceMode$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.SysNotificationSwitch;
import com.dingtalk.android.mobanplugin.notification.inspect.SysNotificationSwitch$$Impl;
import com.dingtalk.android.mobanplugin.realm.ImConversationFilterPlugin;
import com.dingtalk.android.mobanplugin.realm.ImConversationFilterPlugin$$Impl;
import com.dingtalk.android.mobanplugin.redpacket.banner.LuckyTimeBannerPlugin;
import com.dingtalk.android.mobanplugin.session.dingkitbar.DingKitBarDocPlugin;
import com.dingtalk.android.mobanplugin.session.dingkitbar.DingKitBarTodoPlugin;
import com.dingtalk.android.mobanplugin.telconf.event.TeleConfChatPageEventPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the plugin class names, the builders, the raw configs and the disabled groups, all filled
 * once by the constructor. All four fields are public and mutable, so any holder of an instance
 * can change them after construction.
 */
public class PluginRegistry implements GeneratedCode {

    /**
     * This is an initial capacity, not a limit. HashMap rounds 1008 up to a table of 1024, and at
     * the default load factor of 0.75 that table resizes after 768 entries. More keys still fit;
     * they only cost a resize.
     */
    public Map<Class<?>, String> classInfoMap = new HashMap<>(1008);
    /**
     * Same sizing as classInfoMap: 1024 buckets, resized after 768 entries. Keys are plain
     * strings, so putting an entry under a key that is already present replaces the earlier
     * PluginInfo without any warning.
     */
    public Map<String, PluginInfo> builders = new HashMap<>(1008);
    /**
     * 1364 rounds up to a table of 2048 with a resize threshold of 1536 (2048 × 0.75). The
     * defaults below plus whatever registerPlugins adds need no resize while the total stays at or
     * below 1536 ids.
     */
    public Map<String, RawConfig> configData = new HashMap<>(1364);
    /**
     * Starts empty and nothing in this class adds to it. No group counts as disabled unless a
     * caller adds one through the list that getDisableGroups() returns.
     */
    public List<String> disableGroups = new ArrayList<>();

    /**
     * Field initializers run before this body, so all four maps already exist when registerPlugins
     * receives them.
     */
    public PluginRegistry() {
        registerPlugins(this.classInfoMap, this.builders, this.configData);
        // Defaults go in after registerPlugins. HashMap.put keeps the last value, so for any id
        // that registerPlugins also put into configData, the entry built here replaces the earlier
        // one. Swapping these two calls would let registerPlugins win instead.
        putDefaultConfigs(this.configData);
    }

    /**
     * Registers each nested builder whose plugin type carries a @RegisterPlugin id in this source
     * tree: the type goes into classInfoMap under that id, and the id into builders with the one
     * builder that creates it. The other nested builders have no known id and stay unregistered.
     * Nothing goes into configData here; putDefaultConfigs fills it afterwards.
     */
    public static void registerPlugins(Map<Class<?>, String> classInfoMap, Map<String, PluginInfo> builders, Map<String, RawConfig> configData) {
        classInfoMap.put(WebViewInterface.class, "module_webview");
        builders.put("module_webview", new PluginInfo(new WebViewInterfaceBuilder()));
        classInfoMap.put(WebViewFragmentContainerInterface.class, "module_doc_fragment_container_interface");
        builders.put("module_doc_fragment_container_interface", new PluginInfo(new WebViewFragmentContainerInterfaceBuilder()));
        classInfoMap.put(PersonalInterfaceImpl.class, "module_personal_impl");
        builders.put("module_personal_impl", new PluginInfo(new PersonalInterfaceImplBuilder()));
        classInfoMap.put(GroupBillManagePlugin.class, "im_conv_owner_setting_menu_group_bill_manage");
        builders.put("im_conv_owner_setting_menu_group_bill_manage", new PluginInfo(new GroupBillManagePluginBuilder()));
        classInfoMap.put(ImageCopyMenuPlugin.class, "im_chat_photo_browser_copy");
        builders.put("im_chat_photo_browser_copy", new PluginInfo(new ImageCopyMenuPluginBuilder()));
        classInfoMap.put(KankanMediaDownloadPlugin.class, "realm_is_kankan_media_downloadable");
        builders.put("realm_is_kankan_media_downloadable", new PluginInfo(new KankanMediaDownloadPluginBuilder()));
    }

    // Values starting with "$" refer to other config ids in the same map.
    public static void putDefaultConfigs(Map<String, RawConfig> configData) {
        configData.put("lightapp_systemInfo_container", new RawConfigImpl("lightapp_systemInfo_container", "lightapp_systemInfo_container", new HashMap<String, Object>(1) {
            {
                put("app", "DingTalk");
            }
        }));
        configData.put("setting", new RawConfigImpl("setting", "setting", new HashMap<String, Object>(1) {
            {
                put("notification_settings_items", new ArrayList<String>() {
                    {
                        add("$__uuid782");
                        add("$__uuid795");
                    }
                });
            }
        }));
        // A null property map leaves the entry with only an id and an implementation name. Many
        // ids below share an implementation name, such as "video_preview_menu_save_phone" under
        // both __uuid133 and __uuid135, yet each remains a separate entry with its own id.
        configData.put("__uuid137", new RawConfigImpl("__uuid137", "online_video_preview_menu_save_phone", null));
        configData.put("__uuid379", new RawConfigImpl("__uuid379", "im_session_menu_fold_conv", null));
        configData.put("__uuid138", new RawConfigImpl("__uuid138", "video_preview_menu_open_with_other_app", null));
        configData.put("__uuid135", new RawConfigImpl("__uuid135", "video_preview_menu_save_phone", null));
        configData.put("__uuid377", new RawConfigImpl("__uuid377", "im_session_menu_remove", null));
        configData.put("__uuid136", new RawConfigImpl("__uuid136", "video_preview_menu_open_with_other_app", null));
        configData.put("__uuid378", new RawConfigImpl("__uuid378", "im_session_menu_dd_debug", null));
        configData.put("__uuid139", new RawConfigImpl("__uuid139", "video_preview_menu_forward", null));
        configData.put("__uuid371", new RawConfigImpl("__uuid371", "im_session_menu_dd_debug", null));
        configData.put("__uuid130", new RawConfigImpl("__uuid130", "im_chat_bottom_menu_report", null));
        configData.put("__uuid372", new RawConfigImpl("__uuid372", "im_session_menu_stick_on_top", null));
        configData.put("__uuid370", new RawConfigImpl("__uuid370", "im_session_menu_move", null));
        configData.put("__uuid133", new RawConfigImpl("__uuid133", "video_preview_menu_save_phone", null));
        configData.put("__uuid375", new RawConfigImpl("__uuid375", "im_session_menu_move_new_category", null));
        configData.put("__uuid134", new RawConfigImpl("__uuid134", "video_preview_menu_open_with_other_app", null));
        configData.put("__uuid376", new RawConfigImpl("__uuid376", "im_session_menu_move", null));
        configData.put("__uuid131", new RawConfigImpl("__uuid131", "im_chat_bottom_menu_microApps", null));
        configData.put("__uuid373", new RawConfigImpl("__uuid373", "im_session_menu_conv_mute", null));
        configData.put("__uuid132", new RawConfigImpl("__uuid132", "im_chat_bottom_menu_note", null));
        configData.put("__uuid374", new RawConfigImpl("__uuid374", "im_session_menu_pin", null));
        configData.put("dt_shortcut_calendar_entry", new RawConfigImpl("dt_shortcut_calendar_entry", "dt_shortcut_calendar", null));
        // Here "value" holds a single reference string. __uuid147 further down holds a list under
        // the same key for the same implementation name, so both shapes occur for one
        // implementation.
        configData.put("__uuid148", new RawConfigImpl("__uuid148", "im_conversationSetting_menu_list_plugin", new HashMap<String, Object>(1) {
            {
                put("value", "$__uuid662");
            }
        }));
        configData.put("__uuid149", new RawConfigImpl("__uuid149", "im_conversationSetting_menu_list_plugin", new HashMap<String, Object>(1) {
            {
                put("value", "$__uuid663");
            }
        }));
        configData.put("__uuid146", new RawConfigImpl("__uuid146", "im_conversationSetting_menu_list_plugin", new HashMap<String, Object>(1) {
            {
                put("value", "$__uuid656");
            }
        }));
        configData.put("__uuid388", new RawConfigImpl("__uuid388", "im_session_menu_conv_mute", null));
        configData.put("module_telephoneContact", new RawConfigImpl("module_telephoneContact", "module_telephoneContact_impl", null));
        configData.put("__uuid147", new RawConfigImpl("__uuid147", "im_conversationSetting_menu_list_plugin", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid657");
                        add("$__uuid658");
                        add("$__uuid659");
                        add("$__uuid660");
                        add("$__uuid661");
                    }
                });
            }
        }));
        configData.put("__uuid389", new RawConfigImpl("__uuid389", "im_session_menu_mark_unread", null));
        configData.put("__uuid140", new RawConfigImpl("__uuid140", "video_preview_menu_to_my_self", null));
        configData.put("__uuid382", new RawConfigImpl("__uuid382", "im_session_menu_remove", null));
        configData.put("__uuid141", new RawConfigImpl("__uuid141", "video_preview_menu_favorite", null));
        configData.put("__uuid383", new RawConfigImpl("__uuid383", "im_session_menu_dd_debug", null));
        configData.put("__uuid380", new RawConfigImpl("__uuid380", "im_session_menu_stick_on_top", null));
        configData.put("__uuid381", new RawConfigImpl("__uuid381", "im_session_menu_conv_mute", null));
        configData.put("__uuid144", new RawConfigImpl("__uuid144", "im_conversationSetting_menu_list_plugin", new HashMap<String, Object>(1) {
            {
                put("value", "$__uuid654");
            }
        }));
        configData.put("__uuid386", new RawConfigImpl("__uuid386", "im_session_menu_global_tag", null));
        configData.put("tele_impl_av_schedule_list_data_source", new RawConfigImpl("tele_impl_av_schedule_list_data_source", "tele_impl_av_schedule_list_data_source", new HashMap<String, Object>(1) {
            {
                put("dataSources", new ArrayList<String>() {
                    {
                        add("$__uuid1041");
                        add("$__uuid1042");
                    }
                });
            }
        }));
        configData.put("__uuid145", new RawConfigImpl("__uuid145", "im_conversationSetting_menu_list_plugin", new HashMap<String, Object>(1) {
            {
                put("value", "$__uuid655");
            }
        }));
        configData.put("__uuid387", new RawConfigImpl("__uuid387", "im_session_menu_fold_conv", null));
        configData.put("__uuid142", new RawConfigImpl("__uuid142", "video_preview_menu_save_space", null));
        configData.put("__uuid384", new RawConfigImpl("__uuid384", "im_session_menu_finish_do_later", null));
        configData.put("__uuid143", new RawConfigImpl("__uuid143", "tiny_video_preview_menu_save_phone", null));
        configData.put("__uuid385", new RawConfigImpl("__uuid385", "im_session_menu_stick_on_top", null));
        configData.put("im_chat_msg_unread_container", new RawConfigImpl("im_chat_msg_unread_container", "im_chat_msg_unread_container", new HashMap<String, Object>(1) {
            {
                // The list is ArrayList<Object> because it holds ConditionalValue objects. Lists
                // of plain "$" references are ArrayList<String>, and adding a ConditionalValue to
                // one of those does not compile, so the element type has to change together with
                // the content.
                put("im_chat_msg_unread", new ArrayList<Object>() {
                    {
                        // ConditionalValue pairs a value, here the reference "$__uuid92", with the
                        // ConditionCode that guards it.
                        add(new ConditionalValue("$__uuid92", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                // Any Throwable from the commander is caught and turned into
                                // false, Errors included. A failing or unrecognised condition
                                // function therefore reads the same as a condition that does not
                                // match, and execute never throws.
                                try {
                                    // matchChatType receives the chat type as the only array
                                    // element. The next entry makes the same call with
                                    // "videoConf".
                                    return commander.execute("matchChatType", new String[]{"education"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid93", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("matchChatType", new String[]{"videoConf"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                    }
                });
            }
        }));
        configData.put("addContact_mobileFriend", new RawConfigImpl("addContact_mobileFriend", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("home_toolbar_conf", new RawConfigImpl("home_toolbar_conf", "home_bar_tele", null));
        configData.put("__uuid115", new RawConfigImpl("__uuid115", "im_chat_water_mark_safe_group", null));
        configData.put("__uuid357", new RawConfigImpl("__uuid357", "im_session_menu_move_new_category", null));
        configData.put("__uuid599", new RawConfigImpl("__uuid599", "im_chat_menu_set_theme", null));
        configData.put("__uuid116", new RawConfigImpl("__uuid116", "realm_chat_watermark_plugin", null));
        configData.put("__uuid358", new RawConfigImpl("__uuid358", "im_session_menu_move", null));
        configData.put("and_tele_share_item_sms", new RawConfigImpl("and_tele_share_item_sms", "and_tele_share_item_sms", null));
        configData.put("__uuid113", new RawConfigImpl("__uuid113", "im_chat_title_menu_setting", null));
        configData.put("__uuid355", new RawConfigImpl("__uuid355", "im_session_menu_remove", null));
        configData.put("__uuid597", new RawConfigImpl("__uuid597", "im_chat_menu_shield", null));
        configData.put("__uuid114", new RawConfigImpl("__uuid114", "im_chat_water_mark_parent_group", null));
        configData.put("__uuid356", new RawConfigImpl("__uuid356", "im_session_menu_fold_func_account", null));
        configData.put("__uuid598", new RawConfigImpl("__uuid598", "im_chat_menu_print", null));
        // This four-item menu (__uuid559 to __uuid562) is referenced with the videoConf condition
        // in im_chat_menu_slot_list.
        configData.put("__uuid119", new RawConfigImpl("__uuid119", "im_chat_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid559");
                        add("$__uuid560");
                        add("$__uuid561");
                        add("$__uuid562");
                    }
                });
            }
        }));
        configData.put("__uuid117", new RawConfigImpl("__uuid117", "realm_voice_message_check_plugin", null));
        configData.put("__uuid359", new RawConfigImpl("__uuid359", "im_session_menu_dd_debug", null));
        // Each of the four slots holds a single reference, not a list.
        configData.put("circle_fp_config_container", new RawConfigImpl("circle_fp_config_container", "circle_fp_config_container", new HashMap<String, Object>(4) {
            {
                put("circle_kk_public_out_of_org_fp_config_slot", "$__uuid803");
                put("circle_is_kankan_enable_fp_config_slot", "$__uuid801");
                put("circle_is_quanzi_enable_fp_config_slot", "$__uuid802");
                put("circle_kk_media_downloadable_fp_config_slot", "$__uuid804");
            }
        }));
        configData.put("__uuid118", new RawConfigImpl("__uuid118", "realm_common_watermark_plugin", null));
        configData.put("dt_shortcut_mail_entry", new RawConfigImpl("dt_shortcut_mail_entry", "dt_shortcut_mail", null));
        configData.put("__uuid591", new RawConfigImpl("__uuid591", "im_chat_menu_more_topic_emotion", null));
        configData.put("__uuid350", new RawConfigImpl("__uuid350", "harmony_push_ring", null));
        configData.put("__uuid592", new RawConfigImpl("__uuid592", "im_chat_menu_pin_message", null));
        configData.put("__uuid590", new RawConfigImpl("__uuid590", "im_chat_menu_view_emotion_store_page", null));
        configData.put("__uuid111", new RawConfigImpl("__uuid111", "im_chat_title_menu_tele", null));
        configData.put("__uuid353", new RawConfigImpl("__uuid353", "im_session_menu_conv_mute", null));
        configData.put("__uuid595", new RawConfigImpl("__uuid595", "im_chat_menu_global_tag", null));
        configData.put("and_lite_tele_share_item_copy", new RawConfigImpl("and_lite_tele_share_item_copy", "and_lite_tele_share_item_copy", null));
        configData.put("__uuid112", new RawConfigImpl("__uuid112", "im_chat_title_menu_setting", null));
        configData.put("__uuid354", new RawConfigImpl("__uuid354", "im_session_menu_pin", null));
        configData.put("__uuid596", new RawConfigImpl("__uuid596", "im_chat_menu_send_to_project_circle", null));
        configData.put("__uuid351", new RawConfigImpl("__uuid351", "im_create_new_group_plugin_list", new HashMap<String, Object>(1) {
            {
                put("value", "$__uuid739");
            }
        }));
        configData.put("__uuid593", new RawConfigImpl("__uuid593", "im_chat_menu_zoom_out", null));
        configData.put("__uuid110", new RawConfigImpl("__uuid110", "im_chat_title_menu_url", null));
        configData.put("__uuid352", new RawConfigImpl("__uuid352", "im_session_menu_stick_on_top", null));
        configData.put("__uuid594", new RawConfigImpl("__uuid594", "im_chat_menu_top", null));
        configData.put("im_chat_banner_container", new RawConfigImpl("im_chat_banner_container", "im_chat_banner_container", new HashMap<String, Object>(1) {
            {
                put("im_chat_banner_slot", new ArrayList<String>() {
                    {
                        add("$__uuid236");
                        add("$__uuid237");
                        add("$__uuid238");
                    }
                });
            }
        }));
        configData.put("__uuid126", new RawConfigImpl("__uuid126", "im_chat_botom_menu_ding_drive", null));
        configData.put("__uuid368", new RawConfigImpl("__uuid368", "im_session_menu_remove", null));
        configData.put("__uuid127", new RawConfigImpl("__uuid127", "im_chat_bottom_menu_quick_operate", null));
        configData.put("__uuid369", new RawConfigImpl("__uuid369", "im_session_menu_move_new_category", null));
        configData.put("teleConfRetry_retryTips", new RawConfigImpl("teleConfRetry_retryTips", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid124", new RawConfigImpl("__uuid124", "im_chat_botom_menu_save", null));
        configData.put("__uuid366", new RawConfigImpl("__uuid366", "im_session_menu_conv_mute", null));
        configData.put("__uuid125", new RawConfigImpl("__uuid125", "im_chat_botom_menu_send_mail", null));
        configData.put("__uuid367", new RawConfigImpl("__uuid367", "im_session_menu_mark_unread", null));
        configData.put("module_share", new RawConfigImpl("module_share", "module_share_impl", null));
        configData.put("__uuid128", new RawConfigImpl("__uuid128", "im_chat_bottom_menu_favorite", null));
        configData.put("__uuid129", new RawConfigImpl("__uuid129", "im_chat_bottom_menu_delete", null));
        configData.put("__uuid360", new RawConfigImpl("__uuid360", "im_session_menu_stick_on_top", null));
        configData.put("__uuid361", new RawConfigImpl("__uuid361", "im_session_menu_conv_mute", null));
        configData.put("and_tele_alert_statistic", new RawConfigImpl("and_tele_alert_statistic", "and_tele_alert_statistic", null));
        // This is the full 44-item message menu, __uuid610 to __uuid653. It is referenced without
        // a condition as the last item of im_chat_menu_slot_list; see __uuid121 below for its
        // reordered twin.
        configData.put("__uuid122", new RawConfigImpl("__uuid122", "im_chat_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid610");
                        add("$__uuid611");
                        add("$__uuid612");
                        add("$__uuid613");
                        add("$__uuid614");
                        add("$__uuid615");
                        add("$__uuid616");
                        add("$__uuid617");
                        add("$__uuid618");
                        add("$__uuid619");
                        add("$__uuid620");
                        add("$__uuid621");
                        add("$__uuid622");
                        add("$__uuid623");
                        add("$__uuid624");
                        add("$__uuid625");
                        add("$__uuid626");
                        add("$__uuid627");
                        add("$__uuid628");
                        add("$__uuid629");
                        add("$__uuid630");
                        add("$__uuid631");
                        add("$__uuid632");
                        add("$__uuid633");
                        add("$__uuid634");
                        add("$__uuid635");
                        add("$__uuid636");
                        add("$__uuid637");
                        add("$__uuid638");
                        add("$__uuid639");
                        add("$__uuid640");
                        add("$__uuid641");
                        add("$__uuid642");
                        add("$__uuid643");
                        add("$__uuid644");
                        add("$__uuid645");
                        add("$__uuid646");
                        add("$__uuid647");
                        add("$__uuid648");
                        add("$__uuid649");
                        add("$__uuid650");
                        add("$__uuid651");
                        add("$__uuid652");
                        add("$__uuid653");
                    }
                });
            }
        }));
        configData.put("__uuid364", new RawConfigImpl("__uuid364", "im_session_menu_dd_debug", null));
        configData.put("__uuid123", new RawConfigImpl("__uuid123", "im_chat_botom_menu_forward", null));
        configData.put("__uuid365", new RawConfigImpl("__uuid365", "im_session_menu_clean_burn_chat_history", null));
        // This three-item menu (__uuid563 to __uuid565) is referenced with the isBurnChat
        // condition in im_chat_menu_slot_list.
        configData.put("__uuid120", new RawConfigImpl("__uuid120", "im_chat_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid563");
                        add("$__uuid564");
                        add("$__uuid565");
                    }
                });
            }
        }));
        configData.put("__uuid362", new RawConfigImpl("__uuid362", "im_session_menu_remove", null));
        configData.put("module_favorite", new RawConfigImpl("module_favorite", "module_favorite_impl", null));
        // Holds the same 44 implementation names as __uuid122 above, in the same order, except for
        // one: im_chat_menu_edit_msg is 43rd there (__uuid652) and 12th here (__uuid577), right
        // after im_chat_menu_recall. The two lists use disjoint ids, so an item added to or
        // removed from one is not reflected in the other. This list is referenced with the
        // isEnableAdjustEditMsgPosition condition.
        configData.put("__uuid121", new RawConfigImpl("__uuid121", "im_chat_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid566");
                        add("$__uuid567");
                        add("$__uuid568");
                        add("$__uuid569");
                        add("$__uuid570");
                        add("$__uuid571");
                        add("$__uuid572");
                        add("$__uuid573");
                        add("$__uuid574");
                        add("$__uuid575");
                        add("$__uuid576");
                        add("$__uuid577");
                        add("$__uuid578");
                        add("$__uuid579");
                        add("$__uuid580");
                        add("$__uuid581");
                        add("$__uuid582");
                        add("$__uuid583");
                        add("$__uuid584");
                        add("$__uuid585");
                        add("$__uuid586");
                        add("$__uuid587");
                        add("$__uuid588");
                        add("$__uuid589");
                        add("$__uuid590");
                        add("$__uuid591");
                        add("$__uuid592");
                        add("$__uuid593");
                        add("$__uuid594");
                        add("$__uuid595");
                        add("$__uuid596");
                        add("$__uuid597");
                        add("$__uuid598");
                        add("$__uuid599");
                        add("$__uuid600");
                        add("$__uuid601");
                        add("$__uuid602");
                        add("$__uuid603");
                        add("$__uuid604");
                        add("$__uuid605");
                        add("$__uuid606");
                        add("$__uuid607");
                        add("$__uuid608");
                        add("$__uuid609");
                    }
                });
            }
        }));
        configData.put("__uuid363", new RawConfigImpl("__uuid363", "im_session_menu_fold_func_account", null));
        configData.put("conf_home_codeConf", new RawConfigImpl("conf_home_codeConf", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("web_service", new RawConfigImpl("web_service", "web_service_impl", null));
        configData.put("home_more_add_friend", new RawConfigImpl("home_more_add_friend", "home_more_add_friend", null));
        configData.put("module_personal", new RawConfigImpl("module_personal", "module_personal_impl", null));
        configData.put("im_service", new RawConfigImpl("im_service", "im_service_impl", null));
        configData.put("and_tele_share_item_qq", new RawConfigImpl("and_tele_share_item_qq", "and_tele_share_item_qq", null));
        configData.put("__uuid335", new RawConfigImpl("__uuid335", "video_preview_menu_save_space_v3", null));
        configData.put("__uuid577", new RawConfigImpl("__uuid577", "im_chat_menu_edit_msg", null));
        configData.put("__uuid336", new RawConfigImpl("__uuid336", "video_preview_menu_save_phone", null));
        configData.put("__uuid578", new RawConfigImpl("__uuid578", "im_chat_menu_copy_text", null));
        configData.put("__uuid333", new RawConfigImpl("__uuid333", "video_preview_menu_favorite", null));
        configData.put("__uuid575", new RawConfigImpl("__uuid575", "im_chat_menu_do_later", null));
        configData.put("__uuid334", new RawConfigImpl("__uuid334", "video_preview_menu_forward", null));
        configData.put("__uuid576", new RawConfigImpl("__uuid576", "im_chat_menu_recall", null));
        configData.put("__uuid339", new RawConfigImpl("__uuid339", "sys_notification_switch", null));
        configData.put("__uuid337", new RawConfigImpl("__uuid337", "video_preview_menu_to_my_self", null));
        configData.put("__uuid579", new RawConfigImpl("__uuid579", "im_chat_menu_voice_translate", null));
        configData.put("__uuid338", new RawConfigImpl("__uuid338", "test_inspect_item", null));
        configData.put("__uuid570", new RawConfigImpl("__uuid570", "im_chat_menu_translate", null));
        configData.put("__uuid331", new RawConfigImpl("__uuid331", "create_todo_uri_handler", null));
        configData.put("__uuid573", new RawConfigImpl("__uuid573", "im_chat_menu_forward", null));
        configData.put("__uuid332", new RawConfigImpl("__uuid332", "create_invitation_uri_handler", null));
        configData.put("__uuid574", new RawConfigImpl("__uuid574", "im_chat_menu_reply", null));
        configData.put("__uuid571", new RawConfigImpl("__uuid571", "im_chat_menu_copy_link", null));
        configData.put("__uuid330", new RawConfigImpl("__uuid330", "chat_space_file_uri_handler", null));
        configData.put("__uuid572", new RawConfigImpl("__uuid572", "im_chat_menu_video_mute_play", null));
        // The id is spelled "tekePstnConf_bigShow" and is referenced under exactly this spelling
        // from container_tele_pstn_conf. Renaming either side breaks the reference.
        configData.put("tekePstnConf_bigShow", new RawConfigImpl("tekePstnConf_bigShow", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("im_chat_add_app_group_note", new RawConfigImpl("im_chat_add_app_group_note", "im_chat_add_app_group_note", null));
        configData.put("discovery_realm", new RawConfigImpl("discovery_realm", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("module_im", new RawConfigImpl("module_im", "module_im_impl", null));
        // Holds 25 handler references, __uuid255 to __uuid279, in a fixed list order.
        configData.put("chat_event_handler_container", new RawConfigImpl("chat_event_handler_container", "chat_event_handler_container", new HashMap<String, Object>(1) {
            {
                put("chat_event_handler_slot", new ArrayList<String>() {
                    {
                        add("$__uuid255");
                        add("$__uuid256");
                        add("$__uuid257");
                        add("$__uuid258");
                        add("$__uuid259");
                        add("$__uuid260");
                        add("$__uuid261");
                        add("$__uuid262");
                        add("$__uuid263");
                        add("$__uuid264");
                        add("$__uuid265");
                        add("$__uuid266");
                        add("$__uuid267");
                        add("$__uuid268");
                        add("$__uuid269");
                        add("$__uuid270");
                        add("$__uuid271");
                        add("$__uuid272");
                        add("$__uuid273");
                        add("$__uuid274");
                        add("$__uuid275");
                        add("$__uuid276");
                        add("$__uuid277");
                        add("$__uuid278");
                        add("$__uuid279");
                    }
                });
            }
        }));
        configData.put("home_tabApp_track_track", new RawConfigImpl("home_tabApp_track_track", "home_track_tabApp", new HashMap<String, Object>(4) {
            {
                put("seatType", "more");
                put("editable", true);
                put("appId", "track_track");
                put("order", 12);
            }
        }));
        configData.put("__uuid104", new RawConfigImpl("__uuid104", "im_chat_subtitle_edu", null));
        configData.put("__uuid346", new RawConfigImpl("__uuid346", "current_device_msg_notification_switch", null));
        configData.put("__uuid588", new RawConfigImpl("__uuid588", "im_chat_menu_space_link_share", null));
        configData.put("__uuid105", new RawConfigImpl("__uuid105", "im_chat_subtitle_meeting", null));
        configData.put("__uuid347", new RawConfigImpl("__uuid347", "current_device_voip_notification_switch", null));
        configData.put("__uuid589", new RawConfigImpl("__uuid589", "im_chat_menu_favorite_emotion", null));
        configData.put("__uuid102", new RawConfigImpl("__uuid102", "im_chat_subtitle_client", null));
        configData.put("__uuid344", new RawConfigImpl("__uuid344", "person_status", null));
        configData.put("__uuid586", new RawConfigImpl("__uuid586", "im_chat_menu_open_knowledge_lib", null));
        configData.put("__uuid103", new RawConfigImpl("__uuid103", "im_chat_subtitle_cooperative", null));
        configData.put("__uuid345", new RawConfigImpl("__uuid345", "pc_online_enable_mobile_notification_switch", null));
        configData.put("__uuid587", new RawConfigImpl("__uuid587", "im_chat_menu_open_wuying", null));
        configData.put("__uuid108", new RawConfigImpl("__uuid108", "im_chat_title_menu_ai_new_session", null));
        configData.put("__uuid109", new RawConfigImpl("__uuid109", "im_chat_title_menu_agent_audio_play", null));
        configData.put("__uuid106", new RawConfigImpl("__uuid106", "im_chat_subtitle_recruitment", null));
        configData.put("__uuid348", new RawConfigImpl("__uuid348", "silence_mode", null));
        configData.put("__uuid107", new RawConfigImpl("__uuid107", "im_chat_subtitle_def", null));
        configData.put("__uuid349", new RawConfigImpl("__uuid349", "xpn_register_status", null));
        configData.put("im_chat_add_app_red_packet_group", new RawConfigImpl("im_chat_add_app_red_packet_group", "im_chat_add_app_red_packet", null));
        configData.put("__uuid580", new RawConfigImpl("__uuid580", "im_chat_menu_delete", null));
        configData.put("__uuid581", new RawConfigImpl("__uuid581", "im_chat_menu_resend", null));
        configData.put("__uuid100", new RawConfigImpl("__uuid100", "im_chat_add_app_small_gift", null));
        configData.put("__uuid342", new RawConfigImpl("__uuid342", "harmony_app_notification_ring", null));
        configData.put("__uuid584", new RawConfigImpl("__uuid584", "im_chat_menu_ding_note", null));
        configData.put("__uuid101", new RawConfigImpl("__uuid101", "im_chat_add_app_small_gift", null));
        configData.put("__uuid343", new RawConfigImpl("__uuid343", "app_voip_notification_switch", null));
        configData.put("__uuid585", new RawConfigImpl("__uuid585", "im_chat_menu_save_to_knowledge_lib", null));
        configData.put("__uuid340", new RawConfigImpl("__uuid340", "sys_notification_permission", null));
        configData.put("__uuid582", new RawConfigImpl("__uuid582", "im_chat_menu_ding_task", null));
        configData.put("__uuid341", new RawConfigImpl("__uuid341", "app_msg_notification_switch", null));
        configData.put("__uuid583", new RawConfigImpl("__uuid583", "im_chat_menu_ding_schedule", null));
        configData.put("module_teleConf", new RawConfigImpl("module_teleConf", "module_teleConf_impl", null));
        configData.put("__uuid308", new RawConfigImpl("__uuid308", "im_conv_owner_setting_menu_redpacket_plugin_v2", null));
        configData.put("__uuid309", new RawConfigImpl("__uuid309", "im_conv_owner_setting_menu_baike_plugin_v2", null));
        configData.put("__uuid313", new RawConfigImpl("__uuid313", "against_harassment_url_handler", null));
        configData.put("__uuid555", new RawConfigImpl("__uuid555", "im_chat_add_app_video", null));
        configData.put("__uuid797", new RawConfigImpl("__uuid797", "realm_switch_org_config", null));
        configData.put("__uuid314", new RawConfigImpl("__uuid314", "ai_msg_summary_url_handler", null));
        configData.put("__uuid556", new RawConfigImpl("__uuid556", "im_chat_add_app_enterprise_home", null));
        configData.put("__uuid798", new RawConfigImpl("__uuid798", "realm_screenshot_config", null));
        configData.put("__uuid311", new RawConfigImpl("__uuid311", "conv_setting_group_todo_func_plugin", null));
        configData.put("__uuid553", new RawConfigImpl("__uuid553", "im_chat_add_app_festival_red_packet", null));
        configData.put("__uuid795", new RawConfigImpl("__uuid795", "WatchSetting", null));
        configData.put("__uuid312", new RawConfigImpl("__uuid312", "add_member_url_handler", null));
        configData.put("__uuid554", new RawConfigImpl("__uuid554", "im_chat_add_app_micro_app", null));
        configData.put("__uuid796", new RawConfigImpl("__uuid796", "redpackets_is_alipaybind", null));
        configData.put("module_i18n", new RawConfigImpl("module_i18n", "module_i18n_impl", null));
        configData.put("__uuid317", new RawConfigImpl("__uuid317", "create_todo_url_handler", null));
        configData.put("__uuid559", new RawConfigImpl("__uuid559", "im_chat_menu_debug", null));
        configData.put("__uuid318", new RawConfigImpl("__uuid318", "delete_add_member_url_handler", null));
        // Both slots point at different ids (__uuid218 and __uuid219) that carry the same
        // implementation name, im_notify_filter_plugin.
        configData.put("im_chat_notify_filter_container", new RawConfigImpl("im_chat_notify_filter_container", "im_chat_notify_filter_container", new HashMap<String, Object>(2) {
            {
                put("im_message_notify_filter_slot", "$__uuid218");
                put("im_conv_unread_count_notify_filter_slot", "$__uuid219");
            }
        }));
        configData.put("__uuid315", new RawConfigImpl("__uuid315", "chat_assets_url_handler", null));
        configData.put("__uuid557", new RawConfigImpl("__uuid557", "im_chat_add_app_action_activities", null));
        configData.put("__uuid799", new RawConfigImpl("__uuid799", "realm_ecological_org_config", null));
        configData.put("__uuid316", new RawConfigImpl("__uuid316", "create_invitation_url_handler", null));
        configData.put("__uuid558", new RawConfigImpl("__uuid558", "im_chat_add_app_custom", null));
        configData.put("home_more_break_mode", new RawConfigImpl("home_more_break_mode", "home_more_break_mode", null));
        configData.put("__uuid790", new RawConfigImpl("__uuid790", "dt_tele_conf_common_status_share", null));
        configData.put("home_more_scan", new RawConfigImpl("home_more_scan", "home_more_scan", null));
        configData.put("__uuid551", new RawConfigImpl("__uuid551", "im_chat_add_app_ding_task", null));
        configData.put("__uuid793", new RawConfigImpl("__uuid793", "dt_tele_plugin_behavior_contributor", null));
        configData.put("__uuid310", new RawConfigImpl("__uuid310", "conv_setting_live_func_plugin", null));
        configData.put("__uuid552", new RawConfigImpl("__uuid552", "im_chat_add_app_group_vote", null));
        configData.put("__uuid794", new RawConfigImpl("__uuid794", "tele_conf_record_list_fragment", null));
        configData.put("__uuid791", new RawConfigImpl("__uuid791", "dt_tele_conf_common_status_mic", null));
        // Both slots reference named ids rather than __uuid ids, including the "teke" spelling
        // used at the definitions.
        configData.put("container_tele_pstn_conf", new RawConfigImpl("container_tele_pstn_conf", "container_tele_pstn_conf", new HashMap<String, Object>(2) {
            {
                put("slot_tele_pstn_conf_purchase", "$tekePstnConf_purchase");
                put("slot_tele_pstn_conf_big_show", "$tekePstnConf_bigShow");
            }
        }));
        configData.put("__uuid550", new RawConfigImpl("__uuid550", "im_chat_add_app_shenpi", null));
        configData.put("__uuid792", new RawConfigImpl("__uuid792", "dt_tele_conf_common_status_name", null));
        configData.put("__uuid319", new RawConfigImpl("__uuid319", "jump_to_msg_url_handler", null));
        configData.put("moban_lifecycle_service", new RawConfigImpl("moban_lifecycle_service", "moban_lifecycle_service", new HashMap<String, Object>(1) {
            {
                put("lifecycle", new ArrayList<String>() {
                    {
                        add("$__uuid986");
                        add("$__uuid987");
                    }
                });
            }
        }));
        configData.put("conf_home_bookconf", new RawConfigImpl("conf_home_bookconf", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        // Holds 13 references, __uuid338 to __uuid350.
        configData.put("notification_inspect_container", new RawConfigImpl("notification_inspect_container", "notification_inspect_container", new HashMap<String, Object>(1) {
            {
                put("notification_inspect_items_slot", new ArrayList<String>() {
                    {
                        add("$__uuid338");
                        add("$__uuid339");
                        add("$__uuid340");
                        add("$__uuid341");
                        add("$__uuid342");
                        add("$__uuid343");
                        add("$__uuid344");
                        add("$__uuid345");
                        add("$__uuid346");
                        add("$__uuid347");
                        add("$__uuid348");
                        add("$__uuid349");
                        add("$__uuid350");
                    }
                });
            }
        }));
        configData.put("__uuid324", new RawConfigImpl("__uuid324", "reply_msg_url_handler", null));
        configData.put("__uuid566", new RawConfigImpl("__uuid566", "im_chat_menu_debug", null));
        configData.put("__uuid325", new RawConfigImpl("__uuid325", "send_custom_url_handler", null));
        configData.put("__uuid567", new RawConfigImpl("__uuid567", "im_chat_menu_audio_play_mode", null));
        configData.put("__uuid322", new RawConfigImpl("__uuid322", "pop_emotion_url_handler", null));
        configData.put("__uuid564", new RawConfigImpl("__uuid564", "im_chat_menu_recall", null));
        configData.put("__uuid323", new RawConfigImpl("__uuid323", "red_packet_url_handler", null));
        configData.put("__uuid565", new RawConfigImpl("__uuid565", "im_chat_menu_voice_translate", null));
        // Eight keys, one put each. Six hold Boolean.FALSE behind a single condition.
        // show_add_app_tips holds a list of two conditional FALSE values, and show_floating_button
        // holds a reference instead of a Boolean. No key here has an unconditional value.
        configData.put("im_chat_config", new RawConfigImpl("im_chat_config", "im_chat_config", new HashMap<String, Object>(8) {
            {
                put("enable_title_click", new ConditionalValue(Boolean.FALSE, new ConditionCode() {
                    @Override
                    public boolean execute(ConditionFunctionCommander commander) {
                        try {
                            return commander.execute("matchChatType", new String[]{"videoConf"});
                        } catch (Throwable th) {
                            return false;
                        }
                    }
                }));
                put("show_quick_view", new ConditionalValue(Boolean.FALSE, new ConditionCode() {
                    @Override
                    public boolean execute(ConditionFunctionCommander commander) {
                        try {
                            return commander.execute("matchChatType", new String[]{"videoConf"});
                        } catch (Throwable th) {
                            return false;
                        }
                    }
                }));
                put("show_face_entry", new ConditionalValue(Boolean.FALSE, new ConditionCode() {
                    @Override
                    public boolean execute(ConditionFunctionCommander commander) {
                        try {
                            return commander.execute("matchChatType", new String[]{"videoConf"});
                        } catch (Throwable th) {
                            return false;
                        }
                    }
                }));
                // This key takes a list of two ConditionalValue entries, one for "videoConf" and
                // one for "education", where its siblings take one.
                put("show_add_app_tips", new ArrayList<Object>() {
                    {
                        add(new ConditionalValue(Boolean.FALSE, new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("matchChatType", new String[]{"videoConf"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue(Boolean.FALSE, new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("matchChatType", new String[]{"education"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                    }
                });
                put("show_title_unread_count", new ConditionalValue(Boolean.FALSE, new ConditionCode() {
                    @Override
                    public boolean execute(ConditionFunctionCommander commander) {
                        try {
                            return commander.execute("matchChatType", new String[]{"videoConf"});
                        } catch (Throwable th) {
                            return false;
                        }
                    }
                }));
                // Unlike its siblings, the value is a reference, and the guard calls
                // isShowFloatingBtn with "im_chat" instead of matchChatType.
                put("show_floating_button", new ConditionalValue("$__uuid77", new ConditionCode() {
                    @Override
                    public boolean execute(ConditionFunctionCommander commander) {
                        try {
                            return commander.execute("isShowFloatingBtn", new String[]{"im_chat"});
                        } catch (Throwable th) {
                            return false;
                        }
                    }
                }));
                put("show_voice_record", new ConditionalValue(Boolean.FALSE, new ConditionCode() {
                    @Override
                    public boolean execute(ConditionFunctionCommander commander) {
                        try {
                            return commander.execute("matchChatType", new String[]{"videoConf"});
                        } catch (Throwable th) {
                            return false;
                        }
                    }
                }));
                put("show_full_screen_edit", new ConditionalValue(Boolean.FALSE, new ConditionCode() {
                    @Override
                    public boolean execute(ConditionFunctionCommander commander) {
                        try {
                            return commander.execute("matchChatType", new String[]{"videoConf"});
                        } catch (Throwable th) {
                            return false;
                        }
                    }
                }));
            }
        }));
        configData.put("__uuid328", new RawConfigImpl("__uuid328", "set_chat_top_url_handler", null));
        configData.put("online_video_preview_container", new RawConfigImpl("online_video_preview_container", "online_video_preview_container", new HashMap<String, Object>(1) {
            {
                put("onlineVideoPreview", new ArrayList<String>() {
                    {
                        add("$__uuid137");
                        add("$__uuid138");
                    }
                });
            }
        }));
        configData.put("__uuid329", new RawConfigImpl("__uuid329", "add_group_member_uri_handler", null));
        configData.put("__uuid326", new RawConfigImpl("__uuid326", "send_msg_url_handler", null));
        configData.put("__uuid568", new RawConfigImpl("__uuid568", "im_chat_menu_ding", null));
        configData.put("__uuid327", new RawConfigImpl("__uuid327", "set_chat_mute_url_handler", null));
        configData.put("__uuid569", new RawConfigImpl("__uuid569", "im_chat_menu_copy", null));
        configData.put("MessagePluginUtils", new RawConfigImpl("MessagePluginUtils", "MessagePluginUtilsImpl", null));
        configData.put("home_top_entry_todo", new RawConfigImpl("home_top_entry_todo", "home_top_entry_todo", null));
        configData.put("__uuid320", new RawConfigImpl("__uuid320", "markdown_event_url_handler", null));
        configData.put("__uuid562", new RawConfigImpl("__uuid562", "im_chat_menu_shield", null));
        configData.put("__uuid321", new RawConfigImpl("__uuid321", "chat_multi_select_url_handler", null));
        configData.put("__uuid563", new RawConfigImpl("__uuid563", "im_chat_menu_delete", null));
        configData.put("home_more_paycode", new RawConfigImpl("home_more_paycode", "home_more_paycode", null));
        configData.put("__uuid560", new RawConfigImpl("__uuid560", "im_chat_menu_copy", null));
        configData.put("__uuid561", new RawConfigImpl("__uuid561", "im_chat_menu_recall", null));
        configData.put("tele_conf_hangup_control_tab", new RawConfigImpl("tele_conf_hangup_control_tab", "tele_conf_hangup_control_tab", null));
        configData.put("home_top_entry_calendar", new RawConfigImpl("home_top_entry_calendar", "home_top_entry_calendar", null));
        // Four candidates. Three are guarded by videoConf, isBurnChat and
        // isEnableAdjustEditMsgPosition; the fourth, __uuid122, has no condition and sits last.
        configData.put("im_chat_menu_container", new RawConfigImpl("im_chat_menu_container", "im_chat_menu_container", new HashMap<String, Object>(1) {
            {
                put("im_chat_menu_slot_list", new ArrayList<Object>() {
                    {
                        add(new ConditionalValue("$__uuid119", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("matchChatType", new String[]{"videoConf"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid120", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    // No-argument condition functions get an empty array, never
                                    // null.
                                    return commander.execute("isBurnChat", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid121", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isEnableAdjustEditMsgPosition", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        // This is the only item in the list without a condition.
                        add("$__uuid122");
                    }
                });
            }
        }));
        configData.put("module_mailCalendar", new RawConfigImpl("module_mailCalendar", "module_mailCalendar_impl", null));
        configData.put("module_userLogin", new RawConfigImpl("module_userLogin", "module_userLogin_impl", null));
        configData.put("im_chat_add_app_voice_to_text", new RawConfigImpl("im_chat_add_app_voice_to_text", "im_chat_add_app_voice_to_text", null));
        configData.put("chat_redPacket", new RawConfigImpl("chat_redPacket", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("im_chat_add_app_camera", new RawConfigImpl("im_chat_add_app_camera", "im_chat_add_app_camera", null));
        // Three keys. lifecycle lists 40 references (__uuid943 to __uuid982), defaultOpenAppId is
        // a plain string, and tabApps lists 13 named tab app ids.
        configData.put("home_data", new RawConfigImpl("home_data", "home_data", new HashMap<String, Object>(3) {
            {
                put("lifecycle", new ArrayList<String>() {
                    {
                        add("$__uuid943");
                        add("$__uuid944");
                        add("$__uuid945");
                        add("$__uuid946");
                        add("$__uuid947");
                        add("$__uuid948");
                        add("$__uuid949");
                        add("$__uuid950");
                        add("$__uuid951");
                        add("$__uuid952");
                        add("$__uuid953");
                        add("$__uuid954");
                        add("$__uuid955");
                        add("$__uuid956");
                        add("$__uuid957");
                        add("$__uuid958");
                        add("$__uuid959");
                        add("$__uuid960");
                        add("$__uuid961");
                        add("$__uuid962");
                        add("$__uuid963");
                        add("$__uuid964");
                        add("$__uuid965");
                        add("$__uuid966");
                        add("$__uuid967");
                        add("$__uuid968");
                        add("$__uuid969");
                        add("$__uuid970");
                        add("$__uuid971");
                        add("$__uuid972");
                        add("$__uuid973");
                        add("$__uuid974");
                        add("$__uuid975");
                        add("$__uuid976");
                        add("$__uuid977");
                        add("$__uuid978");
                        add("$__uuid979");
                        add("$__uuid980");
                        add("$__uuid981");
                        add("$__uuid982");
                    }
                });
                // "im_im" is the same string as the appId in home_tabApp_im_im, the first entry of
                // tabApps.
                put("defaultOpenAppId", "im_im");
                // The list follows the entries' "order" values 1 through 13, except for
                // home_tabApp_cooperate_cooperate. That entry is a subTab with order 38 and is
                // also named as subApps of home_tabApp_tab_container_cooperate. No entry uses
                // order 9.
                put("tabApps", new ArrayList<String>() {
                    {
                        add("$home_tabApp_im_im");
                        add("$home_tabApp_tab_container_cooperate");
                        add("$home_tabApp_cooperate_cooperate");
                        add("$home_tabApp_work_work");
                        add("$home_tabApp_contact_contact");
                        add("$home_tabApp_mine_mine");
                        add("$home_tabApp_calendar_calendar");
                        add("$home_tabApp_todo_todo");
                        add("$home_tabApp_mail_mail");
                        add("$home_tabApp_project_project");
                        add("$home_tabApp_circle_circle");
                        add("$home_tabApp_track_track");
                        add("$home_tabApp_h5_global_tag");
                    }
                });
            }
        }));
        configData.put("im_chat_add_app_festival_red_packet", new RawConfigImpl("im_chat_add_app_festival_red_packet", "im_chat_add_app_festival_red_packet", null));
        configData.put("module_flashMinutes", new RawConfigImpl("module_flashMinutes", "module_flashMinutes_impl", null));
        configData.put("__uuid191", new RawConfigImpl("__uuid191", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(2) {
            {
                put("groupName", "other_info");
                put("menuList", new ArrayList<String>() {
                    {
                        add("$__uuid717");
                        add("$__uuid718");
                        add("$__uuid719");
                    }
                });
            }
        }));
        configData.put("__uuid192", new RawConfigImpl("__uuid192", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", "$__uuid720");
            }
        }));
        configData.put("__uuid190", new RawConfigImpl("__uuid190", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(2) {
            {
                put("groupName", "group_manager");
                // This is an Object list because item 2 is a ConditionalValue; the other six items
                // are plain references.
                put("menuList", new ArrayList<Object>() {
                    {
                        add("$__uuid710");
                        add(new ConditionalValue("$__uuid711", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    // The argument is the String "true", not a Boolean. Conditions
                                    // receive only strings.
                                    return commander.execute("isNormalGroupCreateOrg", new String[]{"true"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add("$__uuid712");
                        add("$__uuid713");
                        add("$__uuid714");
                        add("$__uuid715");
                        add("$__uuid716");
                    }
                });
            }
        }));
        // Holds four independent menu lists with 3, 2, 3 and 5 references.
        configData.put("user_profile", new RawConfigImpl("user_profile", "user_profile", new HashMap<String, Object>(4) {
            {
                put("nameCardBottomMenuListV2", new ArrayList<String>() {
                    {
                        add("$__uuid929");
                        add("$__uuid930");
                        add("$__uuid931");
                    }
                });
                put("nameCardBottomMenuList", new ArrayList<String>() {
                    {
                        add("$__uuid927");
                        add("$__uuid928");
                    }
                });
                put("headerMenuList", new ArrayList<String>() {
                    {
                        add("$__uuid932");
                        add("$__uuid933");
                        add("$__uuid934");
                    }
                });
                put("bottomFunctionEntryList", new ArrayList<String>() {
                    {
                        add("$__uuid935");
                        add("$__uuid936");
                        add("$__uuid937");
                        add("$__uuid938");
                        add("$__uuid939");
                    }
                });
            }
        }));
        configData.put("module_space", new RawConfigImpl("module_space", "module_space_impl", null));
        configData.put("home_tabApp_work_work", new RawConfigImpl("home_tabApp_work_work", "home_work_tabApp", new HashMap<String, Object>(5) {
            {
                put("seatType", "tab");
                put("editable", true);
                // Only the im, work and mine tab apps set seatTypeFixed.
                // home_tabApp_contact_contact is also a tab but has no such key.
                put("seatTypeFixed", true);
                put("appId", "work_work");
                put("order", 3);
            }
        }));
        configData.put("__uuid195", new RawConfigImpl("__uuid195", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(2) {
            {
                put("groupName", "custom_setting");
                put("menuList", new ArrayList<String>() {
                    {
                        add("$__uuid727");
                        add("$__uuid728");
                        add("$__uuid729");
                        add("$__uuid730");
                        add("$__uuid731");
                        add("$__uuid732");
                    }
                });
            }
        }));
        configData.put("__uuid196", new RawConfigImpl("__uuid196", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(2) {
            {
                put("groupName", "group_manager");
                put("menuList", new ArrayList<String>() {
                    {
                        add("$__uuid733");
                        add("$__uuid734");
                    }
                });
            }
        }));
        configData.put("__uuid193", new RawConfigImpl("__uuid193", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", new ArrayList<String>() {
                    {
                        add("$__uuid721");
                        add("$__uuid722");
                        add("$__uuid723");
                    }
                });
            }
        }));
        configData.put("__uuid194", new RawConfigImpl("__uuid194", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(2) {
            {
                put("groupName", "group_info");
                put("menuList", new ArrayList<String>() {
                    {
                        add("$__uuid724");
                        add("$__uuid725");
                        add("$__uuid726");
                    }
                });
            }
        }));
        configData.put("__uuid199", new RawConfigImpl("__uuid199", "im_message_intent_recognition_text_style", null));
        configData.put("__uuid197", new RawConfigImpl("__uuid197", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", "$__uuid735");
            }
        }));
        configData.put("__uuid198", new RawConfigImpl("__uuid198", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", new ArrayList<String>() {
                    {
                        add("$__uuid736");
                        add("$__uuid737");
                        add("$__uuid738");
                    }
                });
            }
        }));
        configData.put("dt_fp_config_container", new RawConfigImpl("dt_fp_config_container", "dt_fp_config_container", new HashMap<String, Object>(2) {
            {
                put("dt_switch_org_enabled_fp_config_slot", "$__uuid797");
                put("dt_global_watermark_enabled_fp_config_slot", "$__uuid806");
            }
        }));
        configData.put("markdown_reply_info_generator_container", new RawConfigImpl("markdown_reply_info_generator_container", "markdown_reply_info_generator_container", new HashMap<String, Object>(1) {
            {
                put("markdown_reply_info_generator_slot", "$__uuid281");
            }
        }));
        configData.put("dingtalk_home_extensions", new RawConfigImpl("dingtalk_home_extensions", "dingtalk_home_extensions", new HashMap<String, Object>(2) {
            {
                put("more_menus", new ArrayList<String>() {
                    {
                        add("$home_more_scan");
                        add("$home_more_create_conversation");
                        add("$home_more_add_friend");
                        add("$home_more_create_org");
                        add("$home_more_create_conference");
                        add("$home_more_join_conference");
                        add("$home_more_projection");
                        add("$home_more_classroom");
                        add("$home_more_paycode");
                        add("$home_more_break_mode");
                        add("$home_more_plus_panel");
                    }
                });
                put("toolbar_msg_menus", new ArrayList<String>() {
                    {
                        add("$home_toolbar_secret_chat");
                        add("$home_toolbar_ai_copilot");
                        add("$home_toolbar_conf");
                        add("$home_bar_contact");
                    }
                });
            }
        }));
        configData.put("relation_service", new RawConfigImpl("relation_service", "relation_service_impl", null));
        configData.put("DingKitBarManager", new RawConfigImpl("DingKitBarManager", "DingKitBarManagerImpl", null));
        configData.put("dt_shortcut_call_entry", new RawConfigImpl("dt_shortcut_call_entry", "dt_shortcut_call", null));
        configData.put("im_chat_add_app_micro_app", new RawConfigImpl("im_chat_add_app_micro_app", "im_chat_add_app_micro_app", null));
        configData.put("and_tele_home_biz_call_fragment", new RawConfigImpl("and_tele_home_biz_call_fragment", "and_tele_home_biz_call_fragment", new HashMap<String, Object>(1) {
            {
                put("recordFragment", "$__uuid794");
            }
        }));
        // Mixes __uuid references with the named id "debugConfigExtension", which is put later
        // with no properties.
        configData.put("configExtension", new RawConfigImpl("configExtension", "configExtension", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid785");
                        add("$debugConfigExtension");
                        add("$__uuid984");
                        add("$__uuid985");
                    }
                });
            }
        }));
        configData.put("__uuid170", new RawConfigImpl("__uuid170", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", "$__uuid693");
            }
        }));
        configData.put("and_tele_running_menu_helper_impl", new RawConfigImpl("and_tele_running_menu_helper_impl", "and_tele_running_menu_helper_impl", null));
        configData.put("im_chat_msg_content_container", new RawConfigImpl("im_chat_msg_content_container", "im_chat_msg_content_container", new HashMap<String, Object>(2) {
            {
                put("im_message_reply_quote_content_slot", new ArrayList<String>() {
                    {
                        add("$__uuid201");
                        add("$__uuid202");
                        add("$__uuid203");
                    }
                });
                put("im_chat_msg_content_text_style_slot", new ArrayList<String>() {
                    {
                        add("$__uuid199");
                        add("$__uuid200");
                    }
                });
            }
        }));
        configData.put("__uuid179", new RawConfigImpl("__uuid179", "im_conversationSetting_sport_plugin_v2", null));
        configData.put("__uuid173", new RawConfigImpl("__uuid173", "im_conversationSetting_file_plugin", null));
        configData.put("__uuid174", new RawConfigImpl("__uuid174", "im_conversationSetting_link_plugin", null));
        configData.put("__uuid171", new RawConfigImpl("__uuid171", "im_conversationSetting_search_plugin", null));
        configData.put("__uuid172", new RawConfigImpl("__uuid172", "im_conversationSetting_pic_plugin", null));
        // getProxy points at and_tele_main_interface_impl, an entry in this same map. The
        // proxy-to-target pattern recurs for the running menu helper, common navigation and
        // notification listener proxies.
        configData.put("and_tele_main_interface_proxy", new RawConfigImpl("and_tele_main_interface_proxy", "and_tele_main_interface_proxy", new HashMap<String, Object>(1) {
            {
                put("getProxy", "$and_tele_main_interface_impl");
            }
        }));
        configData.put("im_chat_add_app_dingtalk_doc", new RawConfigImpl("im_chat_add_app_dingtalk_doc", "im_chat_add_app_ding_doc", null));
        configData.put("__uuid177", new RawConfigImpl("__uuid177", "im_conversationSetting_message_top_plugin", null));
        configData.put("__uuid178", new RawConfigImpl("__uuid178", "im_conversationSetting_groupToDo_plugin_v2", null));
        configData.put("__uuid175", new RawConfigImpl("__uuid175", "im_conversationSetting_live_plugin", null));
        // Five header lists. im_session_headers holds 43 references (__uuid19 to __uuid61); the
        // personal edition lists hold five each (__uuid62 to __uuid66 and __uuid67 to __uuid71).
        // Ids in different lists can share an implementation name; __uuid62 and __uuid19 are both
        // chat_sessionSearch_header.
        configData.put("im_session_extension", new RawConfigImpl("im_session_extension", "im_session_extension", new HashMap<String, Object>(5) {
            {
                put("im_session_headers_4_personal_edition_new", new ArrayList<String>() {
                    {
                        add("$__uuid67");
                        add("$__uuid68");
                        add("$__uuid69");
                        add("$__uuid70");
                        add("$__uuid71");
                    }
                });
                put("im_secondary_session_headers", new ArrayList<String>() {
                    {
                        add("$__uuid72");
                        add("$__uuid73");
                        add("$__uuid74");
                    }
                });
                put("im_recruitment_session_v7_headers", new ArrayList<String>() {
                    {
                        add("$__uuid75");
                        add("$__uuid76");
                    }
                });
                put("im_session_headers_4_personal_edition", new ArrayList<String>() {
                    {
                        add("$__uuid62");
                        add("$__uuid63");
                        add("$__uuid64");
                        add("$__uuid65");
                        add("$__uuid66");
                    }
                });
                put("im_session_headers", new ArrayList<String>() {
                    {
                        add("$__uuid19");
                        add("$__uuid20");
                        add("$__uuid21");
                        add("$__uuid22");
                        add("$__uuid23");
                        add("$__uuid24");
                        add("$__uuid25");
                        add("$__uuid26");
                        add("$__uuid27");
                        add("$__uuid28");
                        add("$__uuid29");
                        add("$__uuid30");
                        add("$__uuid31");
                        add("$__uuid32");
                        add("$__uuid33");
                        add("$__uuid34");
                        add("$__uuid35");
                        add("$__uuid36");
                        add("$__uuid37");
                        add("$__uuid38");
                        add("$__uuid39");
                        add("$__uuid40");
                        add("$__uuid41");
                        add("$__uuid42");
                        add("$__uuid43");
                        add("$__uuid44");
                        add("$__uuid45");
                        add("$__uuid46");
                        add("$__uuid47");
                        add("$__uuid48");
                        add("$__uuid49");
                        add("$__uuid50");
                        add("$__uuid51");
                        add("$__uuid52");
                        add("$__uuid53");
                        add("$__uuid54");
                        add("$__uuid55");
                        add("$__uuid56");
                        add("$__uuid57");
                        add("$__uuid58");
                        add("$__uuid59");
                        add("$__uuid60");
                        add("$__uuid61");
                    }
                });
            }
        }));
        configData.put("__uuid176", new RawConfigImpl("__uuid176", "im_conversationSetting_miniApp_plugin", null));
        configData.put("__uuid180", new RawConfigImpl("__uuid180", "im_conversationSetting_message_pinned_plugin", null));
        configData.put("__uuid181", new RawConfigImpl("__uuid181", "im_conversationSetting_search_plugin", null));
        configData.put("and_tele_common_navigation_proxy", new RawConfigImpl("and_tele_common_navigation_proxy", "and_tele_common_navigation_proxy", new HashMap<String, Object>(1) {
            {
                put("getProxy", "$and_tele_common_navigation");
            }
        }));
        configData.put("__uuid184", new RawConfigImpl("__uuid184", "im_conversationSetting_miniApp_plugin", null));
        configData.put("__uuid185", new RawConfigImpl("__uuid185", "im_conversationSetting_message_top_plugin", null));
        configData.put("__uuid182", new RawConfigImpl("__uuid182", "im_conversationSetting_pic_plugin", null));
        configData.put("lightApp_overrideUrlHandler_service", new RawConfigImpl("lightApp_overrideUrlHandler_service", "lightApp_overrideUrlHandler_service", new HashMap<String, Object>(1) {
            {
                put("overrideUrlHandler", new ArrayList<String>() {
                    {
                        add("$__uuid925");
                        add("$__uuid926");
                    }
                });
            }
        }));
        configData.put("__uuid183", new RawConfigImpl("__uuid183", "im_conversationSetting_link_plugin", null));
        configData.put("__uuid188", new RawConfigImpl("__uuid188", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(2) {
            {
                put("groupName", "group_app");
                // groupName sits beside a single-reference menuList here, while other group
                // entries in this family use a list under the same key.
                put("menuList", "$__uuid698");
            }
        }));
        configData.put("__uuid189", new RawConfigImpl("__uuid189", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(2) {
            {
                put("groupName", "custom_setting");
                put("menuList", new ArrayList<String>() {
                    {
                        add("$__uuid699");
                        add("$__uuid700");
                        add("$__uuid701");
                        add("$__uuid702");
                        add("$__uuid703");
                        add("$__uuid704");
                        add("$__uuid705");
                        add("$__uuid706");
                        add("$__uuid707");
                        add("$__uuid708");
                        add("$__uuid709");
                    }
                });
            }
        }));
        configData.put("__uuid186", new RawConfigImpl("__uuid186", "im_conversationSetting_sport_plugin_v2", null));
        configData.put("__uuid187", new RawConfigImpl("__uuid187", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(2) {
            {
                put("groupName", "group_info");
                put("menuList", new ArrayList<String>() {
                    {
                        add("$__uuid694");
                        add("$__uuid695");
                        add("$__uuid696");
                        add("$__uuid697");
                    }
                });
            }
        }));
        configData.put("im_chat_add_app_email", new RawConfigImpl("im_chat_add_app_email", "im_chat_add_app_email", null));
        configData.put("im_chat_add_app_live", new RawConfigImpl("im_chat_add_app_live", "im_chat_add_app_live", null));
        configData.put("vip_crash_reporter", new RawConfigImpl("vip_crash_reporter", "health_crash_vipReporter", null));
        configData.put("__uuid2", new RawConfigImpl("__uuid2", "live_im_notification_sound_enable", null));
        configData.put("__uuid1", new RawConfigImpl("__uuid1", "live_im_video_record_enable", null));
        configData.put("__uuid390", new RawConfigImpl("__uuid390", "im_session_menu_pin", null));
        configData.put("__uuid0", new RawConfigImpl("__uuid0", "live_im_audio_record_enable", null));
        configData.put("__uuid6", new RawConfigImpl("__uuid6", "chat_sessionDingKitEntrance_stickHeader", null));
        configData.put("__uuid5", new RawConfigImpl("__uuid5", "chat_sessionSearch_stickHeader", null));
        configData.put("__uuid4", new RawConfigImpl("__uuid4", "mail_is_assistant_email_bound", null));
        configData.put("__uuid3", new RawConfigImpl("__uuid3", "live_recreate_chat_when_ui_mode_changed", null));
        // __uuid7 to __uuid17 are the long-click menu lists chosen by the conditions in
        // chat_sessionHome_page; this one goes with isBurnChat. Every list names its own ids, here
        // __uuid365 to __uuid371, even where an implementation name such as
        // im_session_menu_dd_debug repeats across lists. Editing an entry in one list therefore
        // leaves the others unchanged.
        configData.put("__uuid9", new RawConfigImpl("__uuid9", "im_session_long_click_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid365");
                        add("$__uuid366");
                        add("$__uuid367");
                        add("$__uuid368");
                        add("$__uuid369");
                        add("$__uuid370");
                        add("$__uuid371");
                    }
                });
            }
        }));
        configData.put("__uuid8", new RawConfigImpl("__uuid8", "im_session_long_click_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid360");
                        add("$__uuid361");
                        add("$__uuid362");
                        add("$__uuid363");
                        add("$__uuid364");
                    }
                });
            }
        }));
        configData.put("__uuid7", new RawConfigImpl("__uuid7", "im_session_long_click_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid352");
                        add("$__uuid353");
                        add("$__uuid354");
                        add("$__uuid355");
                        add("$__uuid356");
                        add("$__uuid357");
                        add("$__uuid358");
                        add("$__uuid359");
                    }
                });
            }
        }));
        configData.put("__uuid159", new RawConfigImpl("__uuid159", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", "$__uuid677");
            }
        }));
        configData.put("tele_conf_camera_control_tab", new RawConfigImpl("tele_conf_camera_control_tab", "tele_conf_camera_control_tab", null));
        configData.put("__uuid157", new RawConfigImpl("__uuid157", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", "$__uuid672");
            }
        }));
        configData.put("__uuid399", new RawConfigImpl("__uuid399", "im_session_menu_conv_mute", null));
        configData.put("__uuid158", new RawConfigImpl("__uuid158", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", new ArrayList<String>() {
                    {
                        add("$__uuid673");
                        add("$__uuid674");
                        add("$__uuid675");
                        add("$__uuid676");
                    }
                });
            }
        }));
        // This named id is referenced from both __uuid96 and __uuid98, so a change to this entry
        // reaches both lists.
        configData.put("im_chat_add_app_alipay_transfer_single", new RawConfigImpl("im_chat_add_app_alipay_transfer_single", "im_chat_add_app_alipay_transfer", null));
        configData.put("module_teleConfProjection", new RawConfigImpl("module_teleConfProjection", "module_teleConfProjection_impl", null));
        configData.put("__uuid151", new RawConfigImpl("__uuid151", "im_conversationSetting_menu_list_plugin", new HashMap<String, Object>(1) {
            {
                put("value", "$__uuid665");
            }
        }));
        configData.put("__uuid393", new RawConfigImpl("__uuid393", "im_session_menu_remove", null));
        configData.put("__uuid152", new RawConfigImpl("__uuid152", "im_conversationSetting_menu_list_plugin", new HashMap<String, Object>(1) {
            {
                put("value", "$__uuid666");
            }
        }));
        configData.put("__uuid394", new RawConfigImpl("__uuid394", "im_session_menu_dd_debug", null));
        configData.put("and_lite_tele_share_item_line", new RawConfigImpl("and_lite_tele_share_item_line", "and_lite_tele_share_item_line", null));
        configData.put("__uuid391", new RawConfigImpl("__uuid391", "im_session_menu_move_new_category", null));
        configData.put("debugConfigExtension", new RawConfigImpl("debugConfigExtension", "debugConfigExtension", null));
        configData.put("__uuid150", new RawConfigImpl("__uuid150", "im_conversationSetting_menu_list_plugin", new HashMap<String, Object>(1) {
            {
                put("value", "$__uuid664");
            }
        }));
        configData.put("__uuid392", new RawConfigImpl("__uuid392", "im_session_menu_move", null));
        configData.put("__uuid155", new RawConfigImpl("__uuid155", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", "$__uuid669");
            }
        }));
        configData.put("__uuid397", new RawConfigImpl("__uuid397", "im_session_menu_global_tag", null));
        configData.put("__uuid156", new RawConfigImpl("__uuid156", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", new ArrayList<String>() {
                    {
                        add("$__uuid670");
                        add("$__uuid671");
                    }
                });
            }
        }));
        configData.put("__uuid398", new RawConfigImpl("__uuid398", "im_session_menu_fold_conv", null));
        configData.put("__uuid153", new RawConfigImpl("__uuid153", "im_conversationSetting_menu_list_plugin", new HashMap<String, Object>(1) {
            {
                put("value", "$__uuid667");
            }
        }));
        configData.put("__uuid395", new RawConfigImpl("__uuid395", "im_session_menu_finish_do_later", null));
        configData.put("__uuid154", new RawConfigImpl("__uuid154", "im_conversationSetting_menu_list_plugin", new HashMap<String, Object>(1) {
            {
                put("value", "$__uuid668");
            }
        }));
        configData.put("__uuid396", new RawConfigImpl("__uuid396", "im_session_menu_stick_on_top", null));
        configData.put("home_toolbar_ai_copilot", new RawConfigImpl("home_toolbar_ai_copilot", "home_bar_aiCopilot", null));
        configData.put("__uuid168", new RawConfigImpl("__uuid168", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", new ArrayList<String>() {
                    {
                        add("$__uuid690");
                        add("$__uuid691");
                    }
                });
            }
        }));
        configData.put("__uuid169", new RawConfigImpl("__uuid169", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", "$__uuid692");
            }
        }));
        // The three reporters are named ids, all put in this method.
        configData.put("crash_reporter_container", new RawConfigImpl("crash_reporter_container", "crash_reporter_container", new HashMap<String, Object>(1) {
            {
                put("pluginReporter", new ArrayList<String>() {
                    {
                        add("$vip_crash_reporter");
                        add("$realm_crash_reporter");
                        add("$emas_crash_reporter");
                    }
                });
            }
        }));
        configData.put("__uuid162", new RawConfigImpl("__uuid162", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", "$__uuid682");
            }
        }));
        configData.put("__uuid163", new RawConfigImpl("__uuid163", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", "$__uuid683");
            }
        }));
        configData.put("__uuid160", new RawConfigImpl("__uuid160", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", new ArrayList<String>() {
                    {
                        add("$__uuid678");
                        add("$__uuid679");
                        add("$__uuid680");
                    }
                });
            }
        }));
        configData.put("__uuid161", new RawConfigImpl("__uuid161", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", "$__uuid681");
            }
        }));
        configData.put("__uuid166", new RawConfigImpl("__uuid166", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", "$__uuid687");
            }
        }));
        configData.put("__uuid167", new RawConfigImpl("__uuid167", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", new ArrayList<String>() {
                    {
                        add("$__uuid688");
                        add("$__uuid689");
                    }
                });
            }
        }));
        configData.put("__uuid164", new RawConfigImpl("__uuid164", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", "$__uuid684");
            }
        }));
        configData.put("__uuid165", new RawConfigImpl("__uuid165", "im_conversationSetting_menu_list_v2_plugin", new HashMap<String, Object>(1) {
            {
                put("menuList", new ArrayList<String>() {
                    {
                        add("$__uuid685");
                        add("$__uuid686");
                    }
                });
            }
        }));
        // The first slot lists two references (__uuid204, __uuid205) and the v2 slot lists three
        // (__uuid206 to __uuid208); the two slots share none.
        configData.put("im_message_life_cycle_event_container", new RawConfigImpl("im_message_life_cycle_event_container", "im_message_life_cycle_event_container", new HashMap<String, Object>(2) {
            {
                put("im_message_life_cycle_event_slot", new ArrayList<String>() {
                    {
                        add("$__uuid204");
                        add("$__uuid205");
                    }
                });
                put("im_message_life_cycle_event_slot_v2", new ArrayList<String>() {
                    {
                        add("$__uuid206");
                        add("$__uuid207");
                        add("$__uuid208");
                    }
                });
            }
        }));
        configData.put("__uuid805", new RawConfigImpl("__uuid805", "realm_text_emotion_config", null));
        configData.put("dt_shortcut_payCode_entry", new RawConfigImpl("dt_shortcut_payCode_entry", "dt_shortcut_payCode", null));
        configData.put("__uuid806", new RawConfigImpl("__uuid806", "realm_is_global_watermark_enable", null));
        configData.put("__uuid803", new RawConfigImpl("__uuid803", "realm_is_kankan_out_of_org", null));
        configData.put("__uuid804", new RawConfigImpl("__uuid804", "realm_is_kankan_media_downloadable", null));
        configData.put("__uuid809", new RawConfigImpl("__uuid809", "realm_is_msg_card_watermark_enable", null));
        // appShareItems and systemShareItems are separate lists; each item is a named id put in
        // this method.
        configData.put("and_lite_tele_share_panel", new RawConfigImpl("and_lite_tele_share_panel", "and_lite_tele_share_panel", new HashMap<String, Object>(2) {
            {
                put("appShareItems", new ArrayList<String>() {
                    {
                        add("$and_lite_tele_share_item_dingding_card");
                        add("$and_lite_tele_share_item_weixin");
                        add("$and_lite_tele_share_item_whatsapp");
                        add("$and_lite_tele_share_item_messenger");
                        add("$and_lite_tele_share_item_line");
                    }
                });
                put("systemShareItems", new ArrayList<String>() {
                    {
                        add("$and_lite_tele_share_item_copy");
                        add("$and_lite_tele_share_item_sms");
                    }
                });
            }
        }));
        configData.put("__uuid807", new RawConfigImpl("__uuid807", "realm_is_chat_paste_enable", null));
        configData.put("chat_system_message_action_handlers_container", new RawConfigImpl("chat_system_message_action_handlers_container", "chat_system_message_action_handlers_container", new HashMap<String, Object>(1) {
            {
                put("chat_system_message_action_handlers_slot", new ArrayList<String>() {
                    {
                        add("$__uuid252");
                        add("$__uuid253");
                        add("$__uuid254");
                    }
                });
            }
        }));
        configData.put("__uuid808", new RawConfigImpl("__uuid808", "realm_create_co_group_default_for_realm", null));
        configData.put("__uuid812", new RawConfigImpl("__uuid812", "realm_is_file_forward_enable", null));
        configData.put("__uuid813", new RawConfigImpl("__uuid813", "realm_need_file_forward_realm_verify", null));
        configData.put("__uuid810", new RawConfigImpl("__uuid810", "realm_only_main_org_can_create_doc", null));
        configData.put("__uuid811", new RawConfigImpl("__uuid811", "realm_encrypted_file_forward_enable", null));
        configData.put("and_tele_notification_plugin", new RawConfigImpl("and_tele_notification_plugin", "and_tele_notification_plugin", null));
        configData.put("__uuid816", new RawConfigImpl("__uuid816", "realm_is_msg_save_to_space_enable", null));
        configData.put("__uuid817", new RawConfigImpl("__uuid817", "realm_is_msg_save_to_knowledge_enable", null));
        configData.put("__uuid814", new RawConfigImpl("__uuid814", "realm_is_favorite_forward_enable", null));
        configData.put("__uuid815", new RawConfigImpl("__uuid815", "realm_is_msg_forward_enable", null));
        configData.put("__uuid818", new RawConfigImpl("__uuid818", "realm_is_copy_image_enable", null));
        configData.put("__uuid819", new RawConfigImpl("__uuid819", "realm_is_save_image_enable", null));
        configData.put("module_ding", new RawConfigImpl("module_ding", "module_ding_impl", null));
        configData.put("__uuid820", new RawConfigImpl("__uuid820", "realm_message_recall_expire_limit", null));
        configData.put("__uuid823", new RawConfigImpl("__uuid823", "realm_work_status_guide_config", null));
        configData.put("__uuid824", new RawConfigImpl("__uuid824", "realm_is_work_report_enable", null));
        configData.put("__uuid821", new RawConfigImpl("__uuid821", "realm_voice_assistant_url", null));
        configData.put("__uuid822", new RawConfigImpl("__uuid822", "realm_phone_sms_ding_config", null));
        // topRightIcon is guarded by showTopMoreIcon and references __uuid1037. The create page
        // uses the same condition with __uuid1023, a separate id that has the same implementation
        // name.
        configData.put("tele_conf_video_pre_join_page", new RawConfigImpl("tele_conf_video_pre_join_page", "tele_conf_video_pre_join_page", new HashMap<String, Object>(3) {
            {
                put("topRightIcon", new ConditionalValue("$__uuid1037", new ConditionCode() {
                    @Override
                    public boolean execute(ConditionFunctionCommander commander) {
                        try {
                            return commander.execute("showTopMoreIcon", new String[0]);
                        } catch (Throwable th) {
                            return false;
                        }
                    }
                }));
                put("virtualBackgroundIcon", "$__uuid1038");
                put("faceBeautyIcon", "$__uuid1039");
            }
        }));
        configData.put("open_dialogService", new RawConfigImpl("open_dialogService", "dtDialogServiceImpl", null));
        configData.put("and_tele_share_item_weixin", new RawConfigImpl("and_tele_share_item_weixin", "and_tele_share_item_weixin", null));
        // Five references, __uuid333 to __uuid337. The local, normal, online and tiny preview
        // containers each use their own ids even where implementation names repeat.
        configData.put("video_preview_container", new RawConfigImpl("video_preview_container", "video_preview_container", new HashMap<String, Object>(1) {
            {
                put("video_preview_menu_slot", new ArrayList<String>() {
                    {
                        add("$__uuid333");
                        add("$__uuid334");
                        add("$__uuid335");
                        add("$__uuid336");
                        add("$__uuid337");
                    }
                });
            }
        }));
        configData.put("im_chat_photo_like", new RawConfigImpl("im_chat_photo_like", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("open_imageService", new RawConfigImpl("open_imageService", "dtImageServiceImpl", null));
        configData.put("user_nav_service", new RawConfigImpl("user_nav_service", "user_nav_service_impl", null));
        configData.put("conf_voipWaiting_remind", new RawConfigImpl("conf_voipWaiting_remind", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("org_service", new RawConfigImpl("org_service", "org_service_impl", null));
        configData.put("teleConfHome_confHomeSetting", new RawConfigImpl("teleConfHome_confHomeSetting", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("home_tabApp_calendar_calendar", new RawConfigImpl("home_tabApp_calendar_calendar", "home_calendar_tabApp", new HashMap<String, Object>(4) {
            {
                put("seatType", "more");
                put("appId", "calendar_calendar");
                put("order", 6);
                put("openType", "outer");
            }
        }));
        configData.put("home_more_create_conversation", new RawConfigImpl("home_more_create_conversation", "home_more_create_conversation", null));
        configData.put("home_toolbar_secret_chat", new RawConfigImpl("home_toolbar_secret_chat", "home_bar_burnChat", null));
        configData.put("__uuid801", new RawConfigImpl("__uuid801", "realm_is_kankan_enable", null));
        configData.put("local_video_preview_container", new RawConfigImpl("local_video_preview_container", "local_video_preview_container", new HashMap<String, Object>(1) {
            {
                put("localVideoPreview", new ArrayList<String>() {
                    {
                        add("$__uuid133");
                        add("$__uuid134");
                    }
                });
            }
        }));
        configData.put("__uuid802", new RawConfigImpl("__uuid802", "realm_is_quanzi_enable", null));
        configData.put("im_chat_add_app_red_packet_single", new RawConfigImpl("im_chat_add_app_red_packet_single", "im_chat_add_app_red_packet", null));
        configData.put("__uuid800", new RawConfigImpl("__uuid800", "realm_parental_control_model_config", null));
        configData.put("module_webview", new RawConfigImpl("module_webview", "module_webview_impl", null));
        configData.put("home_tabApp_contact_contact", new RawConfigImpl("home_tabApp_contact_contact", "home_contact_tabApp", new HashMap<String, Object>(4) {
            {
                put("seatType", "tab");
                put("editable", true);
                put("appId", "contact_contact");
                put("order", 4);
            }
        }));
        configData.put("space_favoriteTypes_service", new RawConfigImpl("space_favoriteTypes_service", "space_favoriteTypes_service", new HashMap<String, Object>(1) {
            {
                put("types", new ArrayList<String>() {
                    {
                        add("$__uuid877");
                        add("$__uuid878");
                        add("$__uuid879");
                        add("$__uuid880");
                        add("$__uuid881");
                        add("$__uuid882");
                        add("$__uuid883");
                        add("$__uuid884");
                        add("$__uuid885");
                        add("$__uuid886");
                        add("$__uuid887");
                        add("$__uuid888");
                    }
                });
            }
        }));
        // Ten references, __uuid123 to __uuid132.
        configData.put("im_chat_bottom_menu_container", new RawConfigImpl("im_chat_bottom_menu_container", "im_chat_bottom_menu_container", new HashMap<String, Object>(1) {
            {
                put("bottomMenu", new ArrayList<String>() {
                    {
                        add("$__uuid123");
                        add("$__uuid124");
                        add("$__uuid125");
                        add("$__uuid126");
                        add("$__uuid127");
                        add("$__uuid128");
                        add("$__uuid129");
                        add("$__uuid130");
                        add("$__uuid131");
                        add("$__uuid132");
                    }
                });
            }
        }));
        configData.put("addContact_searchFriend", new RawConfigImpl("addContact_searchFriend", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("dt_shortcut_qrcode_entry", new RawConfigImpl("dt_shortcut_qrcode_entry", "dt_shortcut_qrcode", null));
        configData.put("im_url_nav_intercept_container", new RawConfigImpl("im_url_nav_intercept_container", "im_url_nav_intercept_container", new HashMap<String, Object>(1) {
            {
                put("im_url_nav_intercept_slot", new ArrayList<String>() {
                    {
                        add("$__uuid283");
                        add("$__uuid284");
                    }
                });
            }
        }));
        configData.put("im_session_homeEntrance", new RawConfigImpl("im_session_homeEntrance", "im_session_homeEntrance", new HashMap<String, Object>(1) {
            {
                put("top_entry_menus", new ArrayList<String>() {
                    {
                        add("$home_top_entry_calendar");
                        add("$home_top_entry_todo");
                        add("$home_top_entry_ding");
                        add("$home_top_entry_doc");
                        add("$home_top_entry_attendence");
                    }
                });
            }
        }));
        configData.put("teleConfHome_confHomeAddressBook", new RawConfigImpl("teleConfHome_confHomeAddressBook", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("im_chat_add_app_album", new RawConfigImpl("im_chat_add_app_album", "im_chat_add_app_album", null));
        configData.put("im_chat_add_app_favorite", new RawConfigImpl("im_chat_add_app_favorite", "im_chat_add_app_favorite", null));
        configData.put("one_box_plugin_container", new RawConfigImpl("one_box_plugin_container", "one_box_plugin_container", new HashMap<String, Object>(2) {
            {
                put("one_box_request_handler_plugin", new ArrayList<String>() {
                    {
                        add("$__uuid289");
                        add("$__uuid290");
                        add("$__uuid291");
                    }
                });
                put("float_window_filter_plugin_slot", "$__uuid288");
            }
        }));
        configData.put("im_message_uploader_create_container", new RawConfigImpl("im_message_uploader_create_container", "im_message_uploader_create_container", new HashMap<String, Object>(1) {
            {
                put("im_message_uploader_create_plugins", "$__uuid1020");
            }
        }));
        configData.put("im_chat_page_container", new RawConfigImpl("im_chat_page_container", "im_chat_page_container", new HashMap<String, Object>(6) {
            {
                put("open_chat_interceptor_slot", "$__uuid220");
                put("msg_item_view_click_event_interceptor_slot", "$__uuid222");
                put("dx_card_event_handle_interceptor_slot", "$__uuid221");
                put("im_chat_bubble_bg_slot", "$__uuid223");
                put("im_chat_message_builder_slot", new ArrayList<String>() {
                    {
                        add("$__uuid226");
                        add("$__uuid227");
                        add("$__uuid228");
                        add("$__uuid229");
                        add("$__uuid230");
                        add("$__uuid231");
                        add("$__uuid232");
                        add("$__uuid233");
                        add("$__uuid234");
                        add("$__uuid235");
                    }
                });
                put("im_chat_plugin_provider_slot", new ArrayList<String>() {
                    {
                        add("$__uuid224");
                        add("$__uuid225");
                    }
                });
            }
        }));
        configData.put("addContact_externalContactsTag", new RawConfigImpl("addContact_externalContactsTag", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("one_key_turbo_activity", new RawConfigImpl("one_key_turbo_activity", "one_key_turbo_activity", new HashMap<String, Object>(1) {
            {
                put("one_key_cache_clean_plugins", "$__uuid1021");
            }
        }));
        configData.put("module_userRealm", new RawConfigImpl("module_userRealm", "module_userRealmImpl", null));
        configData.put("home_more_join_conference", new RawConfigImpl("home_more_join_conference", "home_more_join_conference", null));
        configData.put("im_chat_add_app_shenpi", new RawConfigImpl("im_chat_add_app_shenpi", "im_chat_add_app_shenpi", null));
        configData.put("home_tabApp_h5_global_tag", new RawConfigImpl("home_tabApp_h5_global_tag", "home_h5_tabApp", new HashMap<String, Object>(9) {
            {
                put("openUrl", "https://h5.dingtalk.com/im/tags.html?dd_nav_translucent=true&dd_full_screen=true");
                put("seatType", "more");
                put("iconText", "$dt_home_app_tag");
                put("iconFont", "icon_im_tag_line");
                put("editable", true);
                put("appId", "h5_global_tag");
                put("activeIconFont", "icon_im_tag_line");
                put("order", 13);
                put("openType", "outer");
            }
        }));
        configData.put("__uuid409", new RawConfigImpl("__uuid409", "im_session_menu_remove", null));
        configData.put("module_ccbase", new RawConfigImpl("module_ccbase", "module_ccbase_impl", null));
        configData.put("__uuid407", new RawConfigImpl("__uuid407", "im_session_menu_stick_on_top", null));
        configData.put("__uuid649", new RawConfigImpl("__uuid649", "im_chat_menu_ext_config", null));
        configData.put("__uuid408", new RawConfigImpl("__uuid408", "im_session_menu_conv_mute", null));
        configData.put("addContact_externalContacts", new RawConfigImpl("addContact_externalContacts", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        // Ten slots, each a single named reference.
        configData.put("container_tele_home_record", new RawConfigImpl("container_tele_home_record", "container_tele_home_record", new HashMap<String, Object>(10) {
            {
                put("confHomeAddressBook", "$teleConfHome_confHomeAddressBook");
                put("slot_tele_home_join_conf_entry", "$conf_home_codeConf");
                put("slot_tele_home_live_entry", "$conf_home_createConf");
                put("slot_tele_home_book_conf_entry", "$conf_home_bookconf");
                put("confHomeSetting", "$teleConfHome_confHomeSetting");
                put("slot_tele_home_record_call_setting_layout", "$teleConfHome_callSetting");
                put("slot_tele_home_record_detail", "$tele_conf_record_detail_plugin");
                put("slot_tele_home_online_class_entry", "$conf_home_classroom");
                put("slot_tele_home_flash_minutes_entry", "$conf_home_flashminutes");
                put("slot_tele_home_projection_entry", "$conf_home_projection");
            }
        }));
        configData.put("__uuid412", new RawConfigImpl("__uuid412", "im_session_menu_stick_on_top", null));
        configData.put("__uuid654", new RawConfigImpl("__uuid654", "im_conversationSetting_menu_user_profile_plugin", null));
        configData.put("__uuid896", new RawConfigImpl("__uuid896", "space_mail_bottomMenu", null));
        configData.put("__uuid413", new RawConfigImpl("__uuid413", "im_session_menu_conv_mute", null));
        // __uuid655, __uuid671 and __uuid686 all use
        // im_single_conversationSetting_menu_func_plugin with separate lists of six, six and five
        // references.
        configData.put("__uuid655", new RawConfigImpl("__uuid655", "im_single_conversationSetting_menu_func_plugin", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid740");
                        add("$__uuid741");
                        add("$__uuid742");
                        add("$__uuid743");
                        add("$__uuid744");
                        add("$__uuid745");
                    }
                });
            }
        }));
        configData.put("__uuid897", new RawConfigImpl("__uuid897", "space_favorite_bottomMenu", null));
        configData.put("__uuid410", new RawConfigImpl("__uuid410", "im_session_menu_fold_func_account", null));
        configData.put("__uuid652", new RawConfigImpl("__uuid652", "im_chat_menu_edit_msg", null));
        configData.put("__uuid894", new RawConfigImpl("__uuid894", "space_downloadPause_bottomMenu", null));
        configData.put("__uuid411", new RawConfigImpl("__uuid411", "im_session_menu_dd_debug", null));
        configData.put("__uuid653", new RawConfigImpl("__uuid653", "im_chat_menu_create_corp_pedia", null));
        configData.put("__uuid895", new RawConfigImpl("__uuid895", "space_localpreview_bottomMenu", null));
        configData.put("conf_home_createConf", new RawConfigImpl("conf_home_createConf", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid416", new RawConfigImpl("__uuid416", "im_session_menu_dd_debug", null));
        configData.put("__uuid658", new RawConfigImpl("__uuid658", "im_conversationSetting_menu_sticky_plugin", null));
        configData.put("__uuid417", new RawConfigImpl("__uuid417", "im_session_menu_stick_on_top", null));
        configData.put("__uuid659", new RawConfigImpl("__uuid659", "im_conversationSetting_menu_group_plugin", null));
        configData.put("__uuid414", new RawConfigImpl("__uuid414", "im_session_menu_remove", null));
        configData.put("__uuid656", new RawConfigImpl("__uuid656", "im_conversationSetting_menu_search_plugin", null));
        configData.put("__uuid898", new RawConfigImpl("__uuid898", "space_fileHelp_bottomMenu", null));
        configData.put("__uuid415", new RawConfigImpl("__uuid415", "im_session_menu_fold_func_account", null));
        configData.put("__uuid657", new RawConfigImpl("__uuid657", "im_conversationSetting_menu_encrypt_plugin", null));
        configData.put("__uuid899", new RawConfigImpl("__uuid899", "space_fileHistory_bottomMenu", null));
        configData.put("__uuid650", new RawConfigImpl("__uuid650", "im_chat_menu_feedback", null));
        configData.put("__uuid892", new RawConfigImpl("__uuid892", "space_deleteToRecycle_bottomMenu", null));
        configData.put("__uuid651", new RawConfigImpl("__uuid651", "im_chat_menu_turn_to_flashminutes", null));
        configData.put("__uuid893", new RawConfigImpl("__uuid893", "space_download_bottomMenu", null));
        configData.put("__uuid890", new RawConfigImpl("__uuid890", "space_comment_bottomMenu", null));
        configData.put("__uuid891", new RawConfigImpl("__uuid891", "space_delete_bottomMenu", null));
        configData.put("module_userEngine", new RawConfigImpl("module_userEngine", "module_userEngine_impl", null));
        configData.put("__uuid418", new RawConfigImpl("__uuid418", "im_session_menu_fold_conv", null));
        configData.put("__uuid419", new RawConfigImpl("__uuid419", "im_session_menu_conv_mute", null));
        configData.put("home_top_entry_doc", new RawConfigImpl("home_top_entry_doc", "im_session_dingKitBar_doc", null));
        configData.put("__uuid423", new RawConfigImpl("__uuid423", "im_session_menu_fold_conv", null));
        configData.put("__uuid665", new RawConfigImpl("__uuid665", "im_conversationSetting_menu_single_chat_group_switch_plugin", null));
        configData.put("__uuid424", new RawConfigImpl("__uuid424", "im_session_menu_conv_mute", null));
        configData.put("__uuid666", new RawConfigImpl("__uuid666", "im_conversationSetting_menu_complain_plugin", null));
        configData.put("__uuid421", new RawConfigImpl("__uuid421", "im_session_menu_dd_debug", null));
        configData.put("__uuid663", new RawConfigImpl("__uuid663", "im_conversationSetting_menu_aiTranslator_plugin", null));
        configData.put("__uuid422", new RawConfigImpl("__uuid422", "im_session_menu_stick_on_top", null));
        configData.put("__uuid664", new RawConfigImpl("__uuid664", "im_conversationSetting_menu_bg_plugin", null));
        configData.put("__uuid427", new RawConfigImpl("__uuid427", "im_session_menu_dd_debug", null));
        configData.put("__uuid669", new RawConfigImpl("__uuid669", "im_conversationSetting_menu_user_profile_plugin", null));
        configData.put("__uuid428", new RawConfigImpl("__uuid428", "im_chat_add_app_album", null));
        configData.put("__uuid425", new RawConfigImpl("__uuid425", "im_session_menu_nav_conversation_settings", null));
        configData.put("__uuid667", new RawConfigImpl("__uuid667", "im_conversationSetting_menu_burn_plugin", null));
        configData.put("__uuid426", new RawConfigImpl("__uuid426", "im_session_menu_remove", null));
        configData.put("__uuid668", new RawConfigImpl("__uuid668", "im_conversationSetting_menu_clear_plugin", null));
        configData.put("__uuid661", new RawConfigImpl("__uuid661", "im_conversationSetting_menu_pin_plugin", null));
        configData.put("float_window_viewholder_container", new RawConfigImpl("float_window_viewholder_container", "float_window_viewholder_container", new HashMap<String, Object>(1) {
            {
                put("float_window_viewholder_slot", new ArrayList<String>() {
                    {
                        add("$__uuid285");
                        add("$__uuid286");
                        add("$__uuid287");
                    }
                });
            }
        }));
        configData.put("__uuid420", new RawConfigImpl("__uuid420", "im_session_menu_remove", null));
        configData.put("__uuid662", new RawConfigImpl("__uuid662", "im_conversationSetting_menu_toolbarSetting_plugin", null));
        configData.put("__uuid660", new RawConfigImpl("__uuid660", "im_conversationSetting_menu_mute_plugin", null));
        configData.put("conf_home_classroom", new RawConfigImpl("conf_home_classroom", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("and_tele_log_collecting", new RawConfigImpl("and_tele_log_collecting", "and_tele_log_collecting", null));
        // Five entries are guarded by matchChatType ("client", "cooperative", "education",
        // "meeting", "recruitment"). The last, __uuid107, has no condition.
        configData.put("im_chat_subtitle_container", new RawConfigImpl("im_chat_subtitle_container", "im_chat_subtitle_container", new HashMap<String, Object>(2) {
            {
                put("subTitleSlot", new ArrayList<Object>() {
                    {
                        add(new ConditionalValue("$__uuid102", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("matchChatType", new String[]{"client"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid103", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("matchChatType", new String[]{"cooperative"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid104", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("matchChatType", new String[]{"education"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid105", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("matchChatType", new String[]{"meeting"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid106", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("matchChatType", new String[]{"recruitment"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add("$__uuid107");
                    }
                });
            }
        }));
        configData.put("__uuid629", new RawConfigImpl("__uuid629", "im_chat_menu_open_knowledge_lib", null));
        // seatType "subTab" with order 38. This entry is reached both directly from tabApps and as
        // subApps of home_tabApp_tab_container_cooperate.
        configData.put("home_tabApp_cooperate_cooperate", new RawConfigImpl("home_tabApp_cooperate_cooperate", "home_cooperate_tabApp", new HashMap<String, Object>(8) {
            {
                put("openUrl", "dingtalk://dingtalkclient/action/open_mini_app?miniAppId=YOUR_COOPERATE_MINI_APP_ID&page=pages%2Fhome%2Fhome?");
                put("seatType", "subTab");
                put("iconText", "$dt_home_tab_cooperation");
                put("iconFont", "icon_XDS_cooperation_line");
                put("appType", "cooperate");
                put("appId", "cooperate_cooperate");
                put("activeIconFont", "icon_DTXX_cooperation_filled");
                put("order", 38);
            }
        }));
        configData.put("__uuid627", new RawConfigImpl("__uuid627", "im_chat_menu_ding_note", null));
        configData.put("__uuid869", new RawConfigImpl("__uuid869", "im_recreate_chat_when_ui_mode_changed", null));
        configData.put("__uuid628", new RawConfigImpl("__uuid628", "im_chat_menu_save_to_knowledge_lib", null));
        configData.put("module_lightapp", new RawConfigImpl("module_lightapp", "module_lightapp_impl", null));
        configData.put("__uuid632", new RawConfigImpl("__uuid632", "im_chat_menu_favorite_emotion", null));
        configData.put("__uuid874", new RawConfigImpl("__uuid874", "space_spaceBaseFileUpload_menu", new HashMap<String, Object>(1) {
            {
                put("mainModule", "$module_main");
            }
        }));
        configData.put("__uuid633", new RawConfigImpl("__uuid633", "im_chat_menu_view_emotion_store_page", null));
        configData.put("__uuid875", new RawConfigImpl("__uuid875", "space_spaceBaseImageUpload_menu", new HashMap<String, Object>(1) {
            {
                put("mainModule", "$module_main");
            }
        }));
        configData.put("__uuid630", new RawConfigImpl("__uuid630", "im_chat_menu_open_wuying", null));
        configData.put("__uuid872", new RawConfigImpl("__uuid872", "user_account_verify_bound", null));
        configData.put("__uuid631", new RawConfigImpl("__uuid631", "im_chat_menu_space_link_share", null));
        configData.put("__uuid873", new RawConfigImpl("__uuid873", "realm_voice_message_check_plugin", null));
        configData.put("__uuid636", new RawConfigImpl("__uuid636", "im_chat_menu_zoom_out", null));
        configData.put("__uuid878", new RawConfigImpl("__uuid878", "space_commonVideo_favoriteType", null));
        configData.put("__uuid637", new RawConfigImpl("__uuid637", "im_chat_menu_top", null));
        configData.put("__uuid879", new RawConfigImpl("__uuid879", "space_file_favoriteType", new HashMap<String, Object>(1) {
            {
                put("mainModuleInterface", "$module_main");
            }
        }));
        configData.put("__uuid634", new RawConfigImpl("__uuid634", "im_chat_menu_more_topic_emotion", null));
        configData.put("__uuid876", new RawConfigImpl("__uuid876", "space_onlineEditStatisticSendDing_actionView", new HashMap<String, Object>(1) {
            {
                put("dingInterface", "$module_ding");
            }
        }));
        configData.put("__uuid635", new RawConfigImpl("__uuid635", "im_chat_menu_pin_message", null));
        configData.put("__uuid877", new RawConfigImpl("__uuid877", "space_audio_favoriteType", null));
        // Carries the same 12 keys and references as "home" further down; "home" adds only
        // defaultOpenAppIdProvider, hence 12 here and 13 there.
        configData.put("home_oldHome_page", new RawConfigImpl("home_oldHome_page", "home_oldHome_page", new HashMap<String, Object>(12) {
            {
                put("discoveryWelfareSociety", "$discovery_welfareSociety");
                put("work_square", "$work_square");
                put("discoveryWorkCircle", "$discovery_workCircle");
                put("me_alipay", "$me_alipay");
                put("discoveryRealm", "$discovery_realm");
                put("discoverySquare", "$discovery_square");
                put("discoverySmartDevice", "$discovery_smartDevice");
                put("discoveryStudyCenter", "$discovery_studyCenter");
                put("discoveryCircle", "$discovery_circle");
                put("homePlus_exchangeCard", "$homePlus_exchangeCard");
                put("homePlus_addContacts", "$homePlus_addContacts");
                put("discoveryScan", "$discovery_scan");
            }
        }));
        configData.put("__uuid870", new RawConfigImpl("__uuid870", "user_feedback_entry_config", null));
        configData.put("__uuid871", new RawConfigImpl("__uuid871", "user_discovery_entry_config", null));
        configData.put("module_main", new RawConfigImpl("module_main", "module_main_impl", null));
        configData.put("conv_setting_func_plugin_container", new RawConfigImpl("conv_setting_func_plugin_container", "conv_setting_func_plugin_container", new HashMap<String, Object>(1) {
            {
                put("conv_setting_func_plugin_slot", new ArrayList<String>() {
                    {
                        add("$__uuid310");
                        add("$__uuid311");
                    }
                });
            }
        }));
        configData.put("__uuid638", new RawConfigImpl("__uuid638", "im_chat_menu_global_tag", null));
        configData.put("__uuid639", new RawConfigImpl("__uuid639", "im_chat_menu_send_to_project_circle", null));
        configData.put("module_mail", new RawConfigImpl("module_mail", "module_mail_impl", null));
        configData.put("im_chat_photo_browser_high_frequency", new RawConfigImpl("im_chat_photo_browser_high_frequency", "im_chat_photo_browser_high_frequency", new HashMap<String, Object>(1) {
            {
                put("menus", new ArrayList<String>() {
                    {
                        add("$__uuid993");
                        add("$__uuid994");
                        add("$__uuid995");
                        add("$__uuid996");
                        add("$__uuid997");
                        add("$__uuid998");
                        add("$__uuid999");
                        add("$__uuid1000");
                        add("$__uuid1001");
                    }
                });
            }
        }));
        configData.put("__uuid401", new RawConfigImpl("__uuid401", "im_session_menu_pin", null));
        configData.put("__uuid643", new RawConfigImpl("__uuid643", "im_chat_menu_file_preview", null));
        configData.put("__uuid885", new RawConfigImpl("__uuid885", "space_picture_favoriteType", null));
        configData.put("__uuid402", new RawConfigImpl("__uuid402", "im_session_menu_move_new_category", null));
        configData.put("__uuid644", new RawConfigImpl("__uuid644", "im_chat_menu_all_select", null));
        configData.put("__uuid886", new RawConfigImpl("__uuid886", "space_space_favoriteType", null));
        configData.put("__uuid641", new RawConfigImpl("__uuid641", "im_chat_menu_print", null));
        configData.put("__uuid883", new RawConfigImpl("__uuid883", "space_nameCard_favoriteType", null));
        configData.put("__uuid400", new RawConfigImpl("__uuid400", "im_session_menu_mark_unread", null));
        configData.put("__uuid642", new RawConfigImpl("__uuid642", "im_chat_menu_set_theme", null));
        configData.put("__uuid884", new RawConfigImpl("__uuid884", "space_oa_favoriteType", null));
        configData.put("__uuid405", new RawConfigImpl("__uuid405", "im_session_menu_remove", null));
        configData.put("__uuid647", new RawConfigImpl("__uuid647", "im_chat_menu_class_room", null));
        configData.put("__uuid889", new RawConfigImpl("__uuid889", "space_coFolderRename_bottomMenu", null));
        configData.put("__uuid406", new RawConfigImpl("__uuid406", "im_session_menu_dd_debug", null));
        configData.put("__uuid648", new RawConfigImpl("__uuid648", "im_chat_menu_msg_to_hot", null));
        configData.put("__uuid403", new RawConfigImpl("__uuid403", "im_session_menu_nav_conversation_settings", null));
        configData.put("__uuid645", new RawConfigImpl("__uuid645", "im_chat_menu_search", null));
        configData.put("__uuid887", new RawConfigImpl("__uuid887", "space_text_favoriteType", null));
        configData.put("__uuid404", new RawConfigImpl("__uuid404", "im_session_menu_move", null));
        configData.put("__uuid646", new RawConfigImpl("__uuid646", "im_chat_menu_more", null));
        configData.put("__uuid888", new RawConfigImpl("__uuid888", "space_video_favoriteType", null));
        configData.put("home_more_plus_panel", new RawConfigImpl("home_more_plus_panel", "home_more_plus_panel", null));
        // 23 slots. Twenty hold one reference; three hold lists of two or three references
        // (discovery in mine, account verify bound, feedback entry). Readers of this container
        // meet both shapes.
        configData.put("user_fp_config_container", new RawConfigImpl("user_fp_config_container", "user_fp_config_container", new HashMap<String, Object>(23) {
            {
                put("user_is_external_contact_enabled_fp_config_slot", "$__uuid844");
                put("user_show_tab_more_setting_entry_fp_config_slot", "$__uuid854");
                put("user_personal_space_show_status_fp_config_slot", "$__uuid845");
                put("user_enable_show_user_item_entry_fp_config_slot", "$__uuid858");
                put("user_is_smart_device_enabled_fp_config_slot", "$__uuid843");
                put("user_enable_ding_score_entry_fp_config_slot", "$__uuid841");
                put("user_enable_to_show_discovery_in_mine_fp_config_slot", new ArrayList<String>() {
                    {
                        add("$__uuid847");
                        add("$__uuid871");
                    }
                });
                put("user_is_home_page_enabled_fp_config_slot", "$__uuid842");
                put("user_is_parental_control_mode_enable_fp_config_slot", "$__uuid800");
                put("user_is_recommend_friend_enabled_fp_config_slot", "$__uuid840");
                put("user_enable_switch_account_fp_config_slot", "$__uuid857");
                put("user_is_ecological_org_enable_fp_config_slot", "$__uuid799");
                put("user_profile_content_url_fp_config_slot", "$__uuid851");
                put("user_is_name_card_enabled_fp_config_slot", "$__uuid856");
                put("user_label_banner_entrance_hide_fp_config_slot", "$__uuid850");
                put("user_is_service_window_enabled_fp_config_slot", "$__uuid839");
                put("user_org_struct_only_show_leaf_fp_config_slot", "$__uuid848");
                put("user_org_struct_entrance_hide_fp_config_slot", "$__uuid849");
                put("user_account_verify_is_bound_fp_config_slot", new ArrayList<String>() {
                    {
                        add("$__uuid4");
                        add("$__uuid796");
                        add("$__uuid872");
                    }
                });
                put("user_show_feedback_entry_fp_config_slot", new ArrayList<String>() {
                    {
                        add("$__uuid855");
                        add("$__uuid870");
                    }
                });
                put("user_show_moments_in_mine_fp_config_slot", "$__uuid846");
                put("user_enable_to_show_certification_tag_fp_config_slot", "$__uuid853");
                put("user_profile_content_url_by_org_fp_config_slot", "$__uuid852");
            }
        }));
        configData.put("__uuid881", new RawConfigImpl("__uuid881", "space_link_favoriteType", null));
        configData.put("__uuid640", new RawConfigImpl("__uuid640", "im_chat_menu_shield", null));
        configData.put("__uuid882", new RawConfigImpl("__uuid882", "space_mail_favoriteType", new HashMap<String, Object>(1) {
            {
                put("mailInterface", "$module_mail");
            }
        }));
        configData.put("__uuid880", new RawConfigImpl("__uuid880", "space_gis_favoriteType", null));
        configData.put("im_share_delegate_container", new RawConfigImpl("im_share_delegate_container", "im_share_delegate_container", new HashMap<String, Object>(1) {
            {
                put("im_share_delegate_slot", "$__uuid983");
            }
        }));
        configData.put("session_item_click_intercept_container", new RawConfigImpl("session_item_click_intercept_container", "session_item_click_intercept_container", new HashMap<String, Object>(1) {
            {
                put("session_item_click_nav_interceptors_slot", "$__uuid282");
            }
        }));
        configData.put("__uuid607", new RawConfigImpl("__uuid607", "im_chat_menu_feedback", null));
        configData.put("__uuid849", new RawConfigImpl("__uuid849", "realm_org_struct_entrance_hide_config", null));
        configData.put("__uuid608", new RawConfigImpl("__uuid608", "im_chat_menu_turn_to_flashminutes", null));
        configData.put("__uuid605", new RawConfigImpl("__uuid605", "im_chat_menu_msg_to_hot", null));
        configData.put("__uuid847", new RawConfigImpl("__uuid847", "realm_discovery_in_mine_config", null));
        configData.put("__uuid606", new RawConfigImpl("__uuid606", "im_chat_menu_ext_config", null));
        configData.put("__uuid848", new RawConfigImpl("__uuid848", "realm_org_struct_only_show_leaf_config", null));
        configData.put("__uuid609", new RawConfigImpl("__uuid609", "im_chat_menu_create_corp_pedia", null));
        configData.put("__uuid610", new RawConfigImpl("__uuid610", "im_chat_menu_debug", null));
        configData.put("__uuid852", new RawConfigImpl("__uuid852", "realm_profile_content_url_by_org_config", null));
        configData.put("__uuid611", new RawConfigImpl("__uuid611", "im_chat_menu_audio_play_mode", null));
        configData.put("__uuid853", new RawConfigImpl("__uuid853", "realm_certification_tag_config", null));
        configData.put("__uuid850", new RawConfigImpl("__uuid850", "realm_label_banner_entrance_hide", null));
        configData.put("__uuid851", new RawConfigImpl("__uuid851", "realm_profile_content_url_config", null));
        configData.put("__uuid614", new RawConfigImpl("__uuid614", "im_chat_menu_translate", null));
        configData.put("__uuid856", new RawConfigImpl("__uuid856", "realm_name_card_config", null));
        configData.put("__uuid615", new RawConfigImpl("__uuid615", "im_chat_menu_copy_link", null));
        configData.put("__uuid857", new RawConfigImpl("__uuid857", "realm_switch_account", null));
        configData.put("__uuid612", new RawConfigImpl("__uuid612", "im_chat_menu_ding", null));
        configData.put("__uuid854", new RawConfigImpl("__uuid854", "realm_tab_more_setting_entry_config", null));
        configData.put("__uuid613", new RawConfigImpl("__uuid613", "im_chat_menu_copy", null));
        configData.put("__uuid855", new RawConfigImpl("__uuid855", "realm_feedback_entry_config", null));
        // The personal slot holds one reference (__uuid113), and the main slot lists five
        // (__uuid108 to __uuid112).
        configData.put("im_chat_title_menu_container", new RawConfigImpl("im_chat_title_menu_container", "im_chat_title_menu_container", new HashMap<String, Object>(2) {
            {
                put("im_chat_title_menu_personal_slot", "$__uuid113");
                put("im_chat_title_menu_slot", new ArrayList<String>() {
                    {
                        add("$__uuid108");
                        add("$__uuid109");
                        add("$__uuid110");
                        add("$__uuid111");
                        add("$__uuid112");
                    }
                });
            }
        }));
        configData.put("module_feedback", new RawConfigImpl("module_feedback", "module_feedback_impl", null));
        configData.put("conf_voipWaiting_leave_msg", new RawConfigImpl("conf_voipWaiting_leave_msg", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("im_chat_add_app_enterprise_home", new RawConfigImpl("im_chat_add_app_enterprise_home", "im_chat_add_app_enterprise_home", null));
        configData.put("and_lite_tele_share_item_dingding_card", new RawConfigImpl("and_lite_tele_share_item_dingding_card", "and_lite_tele_share_item_dingding_card", null));
        configData.put("normal_video_preview_container", new RawConfigImpl("normal_video_preview_container", "normal_video_preview_container", new HashMap<String, Object>(1) {
            {
                put("normalVideoPreview", new ArrayList<String>() {
                    {
                        add("$__uuid135");
                        add("$__uuid136");
                    }
                });
            }
        }));
        configData.put("__uuid618", new RawConfigImpl("__uuid618", "im_chat_menu_reply", null));
        configData.put("__uuid619", new RawConfigImpl("__uuid619", "im_chat_menu_do_later", null));
        configData.put("__uuid616", new RawConfigImpl("__uuid616", "im_chat_menu_video_mute_play", null));
        configData.put("__uuid858", new RawConfigImpl("__uuid858", "realm_show_user_item_entry", null));
        configData.put("__uuid617", new RawConfigImpl("__uuid617", "im_chat_menu_forward", null));
        configData.put("__uuid859", new RawConfigImpl("__uuid859", "realm_group_member_count_display_enable", null));
        configData.put("im_chat_add_app_group_vote", new RawConfigImpl("im_chat_add_app_group_vote", "im_chat_add_app_group_vote", null));
        configData.put("__uuid621", new RawConfigImpl("__uuid621", "im_chat_menu_copy_text", null));
        configData.put("__uuid863", new RawConfigImpl("__uuid863", "bundle_monitor_impl", null));
        configData.put("__uuid622", new RawConfigImpl("__uuid622", "im_chat_menu_voice_translate", null));
        configData.put("__uuid864", new RawConfigImpl("__uuid864", "realm_webpage_lifecycle", null));
        configData.put("__uuid861", new RawConfigImpl("__uuid861", "im_view_history_msg_option", null));
        configData.put("__uuid620", new RawConfigImpl("__uuid620", "im_chat_menu_recall", null));
        configData.put("__uuid862", new RawConfigImpl("__uuid862", "exclusive_nativeApi_register", null));
        configData.put("__uuid625", new RawConfigImpl("__uuid625", "im_chat_menu_ding_task", null));
        configData.put("__uuid867", new RawConfigImpl("__uuid867", "im_message_notify_config", null));
        configData.put("__uuid626", new RawConfigImpl("__uuid626", "im_chat_menu_ding_schedule", null));
        configData.put("__uuid868", new RawConfigImpl("__uuid868", "im_burn_chat_config", null));
        configData.put("__uuid623", new RawConfigImpl("__uuid623", "im_chat_menu_delete", null));
        configData.put("__uuid865", new RawConfigImpl("__uuid865", "im_conversation_filter_config", null));
        configData.put("__uuid624", new RawConfigImpl("__uuid624", "im_chat_menu_resend", null));
        configData.put("exclusive_nativeService_manager", new RawConfigImpl("exclusive_nativeService_manager", "exclusive_nativeServiceMgr_impl", null));
        configData.put("__uuid866", new RawConfigImpl("__uuid866", "im_conversation_unread_notify_config", null));
        configData.put("__uuid860", new RawConfigImpl("__uuid860", "im_msg_edit_time_limit", null));
        // Lists 36 references, __uuid889 to __uuid924.
        configData.put("space_bottomMenus_slot", new RawConfigImpl("space_bottomMenus_slot", "space_bottomMenus_slot", new HashMap<String, Object>(1) {
            {
                put("menus", new ArrayList<String>() {
                    {
                        add("$__uuid889");
                        add("$__uuid890");
                        add("$__uuid891");
                        add("$__uuid892");
                        add("$__uuid893");
                        add("$__uuid894");
                        add("$__uuid895");
                        add("$__uuid896");
                        add("$__uuid897");
                        add("$__uuid898");
                        add("$__uuid899");
                        add("$__uuid900");
                        add("$__uuid901");
                        add("$__uuid902");
                        add("$__uuid903");
                        add("$__uuid904");
                        add("$__uuid905");
                        add("$__uuid906");
                        add("$__uuid907");
                        add("$__uuid908");
                        add("$__uuid909");
                        add("$__uuid910");
                        add("$__uuid911");
                        add("$__uuid912");
                        add("$__uuid913");
                        add("$__uuid914");
                        add("$__uuid915");
                        add("$__uuid916");
                        add("$__uuid917");
                        add("$__uuid918");
                        add("$__uuid919");
                        add("$__uuid920");
                        add("$__uuid921");
                        add("$__uuid922");
                        add("$__uuid923");
                        add("$__uuid924");
                    }
                });
            }
        }));
        configData.put("__uuid827", new RawConfigImpl("__uuid827", "realm_is_conv_setting_func_enable", null));
        configData.put("__uuid828", new RawConfigImpl("__uuid828", "realm_is_burn_chat_disable", null));
        configData.put("homePlus_addContacts", new RawConfigImpl("homePlus_addContacts", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid825", new RawConfigImpl("__uuid825", "realm_is_mail_enable", null));
        configData.put("__uuid826", new RawConfigImpl("__uuid826", "realm_is_mail_allow_download_enable", null));
        configData.put("discovery_welfareSociety", new RawConfigImpl("discovery_welfareSociety", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid829", new RawConfigImpl("__uuid829", "realm_shortcut_item_config", null));
        configData.put("__uuid830", new RawConfigImpl("__uuid830", "realm_slash_command_config", null));
        configData.put("__uuid831", new RawConfigImpl("__uuid831", "realm_msg_notify_config", null));
        configData.put("common_watermark_container", new RawConfigImpl("common_watermark_container", "common_watermark_container", new HashMap<String, Object>(1) {
            {
                put("common_watermark_slot", "$__uuid118");
            }
        }));
        configData.put("__uuid834", new RawConfigImpl("__uuid834", "realm_im_is_voice_msg_check_enable", null));
        configData.put("__uuid835", new RawConfigImpl("__uuid835", "realm_is_wallet_enable", null));
        configData.put("__uuid832", new RawConfigImpl("__uuid832", "realm_im_conv_unread_notify_config", null));
        configData.put("__uuid833", new RawConfigImpl("__uuid833", "realm_im_conversation_filter_config", null));
        configData.put("profile_biz_name_card", new RawConfigImpl("profile_biz_name_card", "profile_biz_name_card", new HashMap<String, Object>(1) {
            {
                put("customNameCard", "$__uuid940");
            }
        }));
        configData.put("__uuid838", new RawConfigImpl("__uuid838", "realm_is_file_link_share_enable", null));
        configData.put("__uuid839", new RawConfigImpl("__uuid839", "realm_service_window_config", null));
        configData.put("and_tele_share_item_dingding_card", new RawConfigImpl("and_tele_share_item_dingding_card", "and_tele_share_item_dingding_card", null));
        configData.put("__uuid836", new RawConfigImpl("__uuid836", "realm_is_wallet_entrance_show_enable", null));
        configData.put("__uuid837", new RawConfigImpl("__uuid837", "realm_is_group_history_record_enable", null));
        configData.put("module_mzwa", new RawConfigImpl("module_mzwa", "module_mzwa_impl", null));
        configData.put("im_chat_add_app_video", new RawConfigImpl("im_chat_add_app_video", "im_chat_add_app_video", null));
        configData.put("__uuid841", new RawConfigImpl("__uuid841", "realm_enable_ding_score_config", null));
        configData.put("__uuid600", new RawConfigImpl("__uuid600", "im_chat_menu_file_preview", null));
        configData.put("__uuid842", new RawConfigImpl("__uuid842", "realm_home_page_config", null));
        configData.put("and_tele_share_item_copy", new RawConfigImpl("and_tele_share_item_copy", "and_tele_share_item_copy", null));
        configData.put("__uuid840", new RawConfigImpl("__uuid840", "realm_recommend_friend_config", null));
        configData.put("__uuid603", new RawConfigImpl("__uuid603", "im_chat_menu_more", null));
        configData.put("__uuid845", new RawConfigImpl("__uuid845", "realm_user_personal_space_config", null));
        configData.put("im_chat_add_app_action_activities", new RawConfigImpl("im_chat_add_app_action_activities", "im_chat_add_app_action_activities", null));
        configData.put("__uuid604", new RawConfigImpl("__uuid604", "im_chat_menu_class_room", null));
        configData.put("__uuid846", new RawConfigImpl("__uuid846", "realm_moments_in_mine_config", null));
        configData.put("__uuid601", new RawConfigImpl("__uuid601", "im_chat_menu_all_select", null));
        configData.put("__uuid843", new RawConfigImpl("__uuid843", "realm_smart_device_config", null));
        configData.put("__uuid602", new RawConfigImpl("__uuid602", "im_chat_menu_search", null));
        configData.put("__uuid844", new RawConfigImpl("__uuid844", "realm_external_contact_config", null));
        configData.put("and_lite_tele_share_item_messenger", new RawConfigImpl("and_lite_tele_share_item_messenger", "and_lite_tele_share_item_messenger", null));
        configData.put("home_tabApp_mine_mine", new RawConfigImpl("home_tabApp_mine_mine", "home_mine_tabApp", new HashMap<String, Object>(5) {
            {
                put("seatType", "tab");
                put("editable", true);
                put("seatTypeFixed", true);
                put("appId", "mine_mine");
                put("order", 5);
            }
        }));
        configData.put("conf_home_projection", new RawConfigImpl("conf_home_projection", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("home_bar_contact", new RawConfigImpl("home_bar_contact", "home_bar_contact", null));
        configData.put("im_chat_add_app_journal", new RawConfigImpl("im_chat_add_app_journal", "im_chat_add_app_journal", null));
        configData.put("home_tabApp_circle_circle", new RawConfigImpl("home_tabApp_circle_circle", "home_circle_tabApp", new HashMap<String, Object>(5) {
            {
                put("seatType", "more");
                put("editable", true);
                put("appId", "circle_circle");
                put("order", 11);
                put("openType", "outer");
            }
        }));
        // The v2 slot lists eight references (__uuid299 to __uuid306) and the personal slot lists
        // three (__uuid307 to __uuid309).
        configData.put("im_conversation_owner_setting_container", new RawConfigImpl("im_conversation_owner_setting_container", "im_conversation_owner_setting_container", new HashMap<String, Object>(2) {
            {
                put("im_conversation_owner_setting_slot_v2", new ArrayList<String>() {
                    {
                        add("$__uuid299");
                        add("$__uuid300");
                        add("$__uuid301");
                        add("$__uuid302");
                        add("$__uuid303");
                        add("$__uuid304");
                        add("$__uuid305");
                        add("$__uuid306");
                    }
                });
                put("im_conversation_owner_setting_slot_personal", new ArrayList<String>() {
                    {
                        add("$__uuid307");
                        add("$__uuid308");
                        add("$__uuid309");
                    }
                });
            }
        }));
        configData.put("module_search", new RawConfigImpl("module_search", "module_search_impl", null));
        configData.put("__uuid258", new RawConfigImpl("__uuid258", "common_event_handler", null));
        configData.put("__uuid259", new RawConfigImpl("__uuid259", "conversation_event_handler", null));
        configData.put("__uuid256", new RawConfigImpl("__uuid256", "audio_event_handler", null));
        configData.put("__uuid498", new RawConfigImpl("__uuid498", "im_chat_add_app_micro_app", null));
        configData.put("__uuid257", new RawConfigImpl("__uuid257", "mail_event_handler", null));
        configData.put("__uuid499", new RawConfigImpl("__uuid499", "im_chat_add_app_action_activities", null));
        configData.put("__uuid250", new RawConfigImpl("__uuid250", "lucky_time_red_packet_plan_msg_processor", null));
        configData.put("__uuid492", new RawConfigImpl("__uuid492", "im_chat_add_app_group_bill", null));
        configData.put("__uuid251", new RawConfigImpl("__uuid251", "lucky_time_red_packet_remind_msg_processor", null));
        configData.put("__uuid493", new RawConfigImpl("__uuid493", "im_chat_add_app_voice_to_text", null));
        configData.put("__uuid490", new RawConfigImpl("__uuid490", "im_chat_add_app_name_card", null));
        configData.put("__uuid491", new RawConfigImpl("__uuid491", "im_chat_add_app_favorite", null));
        configData.put("__uuid254", new RawConfigImpl("__uuid254", "shortcut_red_packet_guide_action_handler", null));
        configData.put("__uuid496", new RawConfigImpl("__uuid496", "im_chat_add_app_enterprise_home", null));
        configData.put("__uuid255", new RawConfigImpl("__uuid255", "activity_event_handler", null));
        configData.put("__uuid497", new RawConfigImpl("__uuid497", "im_chat_add_app_shenpi", null));
        configData.put("__uuid252", new RawConfigImpl("__uuid252", "send_red_bomb_action_handler", null));
        configData.put("__uuid494", new RawConfigImpl("__uuid494", "im_chat_add_app_file", null));
        configData.put("system_msg_content_span_plugin_container", new RawConfigImpl("system_msg_content_span_plugin_container", "system_msg_content_span_plugin_container", new HashMap<String, Object>(1) {
            {
                put("system_msg_content_span_plugin_slot", new ArrayList<String>() {
                    {
                        add("$__uuid292");
                        add("$__uuid293");
                        add("$__uuid294");
                        add("$__uuid295");
                        add("$__uuid296");
                        add("$__uuid297");
                        add("$__uuid298");
                    }
                });
            }
        }));
        configData.put("__uuid253", new RawConfigImpl("__uuid253", "send_red_packet_action_handler", null));
        configData.put("__uuid495", new RawConfigImpl("__uuid495", "im_chat_add_app_video", null));
        configData.put("tele_confHome_page", new RawConfigImpl("tele_confHome_page", "tele_confHome_page", new HashMap<String, Object>(4) {
            {
                put("showDialTab", "$showDialTab");
                put("confRecordItemFunction", "$teleConfHome_confRecordItemFunction");
                put("writeVisitRecordLayout", "$conf_home_visitRecord");
                put("confHomeSetting", "$teleConfHome_confHomeSetting");
            }
        }));
        configData.put("__uuid269", new RawConfigImpl("__uuid269", "name_card_event_handler", null));
        configData.put("__uuid267", new RawConfigImpl("__uuid267", "message_action_event_handler", null));
        configData.put("__uuid268", new RawConfigImpl("__uuid268", "micro_app_event_handler", null));
        configData.put("__uuid261", new RawConfigImpl("__uuid261", "favorite_event_handler", null));
        configData.put("__uuid262", new RawConfigImpl("__uuid262", "file_event_handler", null));
        configData.put("__uuid260", new RawConfigImpl("__uuid260", "ding_event_handler", null));
        configData.put("__uuid265", new RawConfigImpl("__uuid265", "meeting_event_handler", null));
        configData.put("__uuid266", new RawConfigImpl("__uuid266", "member_event_handler", null));
        configData.put("__uuid263", new RawConfigImpl("__uuid263", "geo_event_handler", null));
        configData.put("discovery_studyCenter", new RawConfigImpl("discovery_studyCenter", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid264", new RawConfigImpl("__uuid264", "image_event_handler", null));
        // The group list holds 29 items and the single list 27, in different orders. Items only in
        // the group list are __uuid101, group_note, group_bill, group_vote and enterprise_home.
        // Items only in the single list are __uuid100, burn_chat and one further named entry.
        configData.put("chat_extensions", new RawConfigImpl("chat_extensions", "chat_extensions", new HashMap<String, Object>(2) {
            {
                put("group_chat_add_apps", new ArrayList<String>() {
                    {
                        add("$im_chat_add_app_album");
                        add("$im_chat_add_app_camera");
                        add("$im_chat_add_app_video_conf");
                        add("$im_chat_add_app_gis");
                        add("$im_chat_add_app_red_packet");
                        add("$__uuid101");
                        add("$im_chat_add_app_ding");
                        add("$im_chat_add_app_live");
                        add("$im_chat_add_app_dingtalk_doc");
                        add("$im_chat_add_app_check_in");
                        add("$im_chat_add_app_file");
                        add("$im_chat_add_app_space");
                        add("$im_chat_add_app_calendar");
                        add("$im_chat_add_app_group_note");
                        add("$im_chat_add_app_journal");
                        add("$im_chat_add_app_email");
                        add("$im_chat_add_app_name_card");
                        add("$im_chat_add_app_dingtalk_name_card");
                        add("$im_chat_add_app_group_bill");
                        add("$im_chat_add_app_favorite");
                        add("$im_chat_add_app_voice_to_text");
                        add("$im_chat_add_app_shenpi");
                        add("$im_chat_add_app_task");
                        add("$im_chat_add_app_group_vote");
                        add("$im_chat_add_app_festival_red_packet");
                        add("$im_chat_add_app_micro_app");
                        add("$im_chat_add_app_video");
                        add("$im_chat_add_app_enterprise_home");
                        add("$im_chat_add_app_action_activities");
                    }
                });
                put("single_chat_add_apps", new ArrayList<String>() {
                    {
                        add("$im_chat_add_app_album");
                        add("$im_chat_add_app_camera");
                        add("$im_chat_add_app_video_conf");
                        add("$im_chat_add_app_gis");
                        add("$im_chat_add_app_red_packet");
                        add("$__uuid100");
                        add("$im_chat_add_app_alipay_transfer");
                        add("$im_chat_add_app_ding");
                        add("$im_chat_add_app_dingtalk_doc");
                        add("$im_chat_add_app_check_in");
                        add("$im_chat_add_app_file");
                        add("$im_chat_add_app_space");
                        add("$im_chat_add_app_calendar");
                        add("$im_chat_add_app_burn_chat");
                        add("$im_chat_add_app_journal");
                        add("$im_chat_add_app_email");
                        add("$im_chat_add_app_name_card");
                        add("$im_chat_add_app_dingtalk_name_card");
                        add("$im_chat_add_app_voice_to_text");
                        add("$im_chat_add_app_favorite");
                        add("$im_chat_add_app_shenpi");
                        add("$im_chat_add_app_task");
                        add("$im_chat_add_app_festival_red_packet");
                        add("$im_chat_add_app_micro_app");
                        add("$im_chat_add_app_live");
                        add("$im_chat_add_app_video");
                        add("$im_chat_add_app_action_activities");
                    }
                });
            }
        }));
        configData.put("__uuid236", new RawConfigImpl("__uuid236", "group_bill_chat_banner_plugin", null));
        configData.put("__uuid478", new RawConfigImpl("__uuid478", "im_chat_add_app_gis", null));
        configData.put("__uuid237", new RawConfigImpl("__uuid237", "red_packet_chat_banner_plugin", null));
        configData.put("__uuid479", new RawConfigImpl("__uuid479", "im_chat_add_app_festival_red_packet", null));
        configData.put("__uuid234", new RawConfigImpl("__uuid234", "im_chat_miniapp_message_builder", null));
        configData.put("__uuid476", new RawConfigImpl("__uuid476", "im_chat_add_app_camera", null));
        configData.put("__uuid235", new RawConfigImpl("__uuid235", "im_chat_gmic_namecard_message_builder", null));
        configData.put("__uuid477", new RawConfigImpl("__uuid477", "im_chat_add_app_video_conf", null));
        configData.put("__uuid238", new RawConfigImpl("__uuid238", "lucky_time_chat_banner_plugin", null));
        configData.put("__uuid239", new RawConfigImpl("__uuid239", "normal_red_packets_message_processor", null));
        configData.put("__uuid470", new RawConfigImpl("__uuid470", "im_chat_add_app_enterprise_home", null));
        configData.put("im_chat_add_app_red_packet", new RawConfigImpl("im_chat_add_app_red_packet", "im_chat_add_app_red_packet", null));
        configData.put("__uuid471", new RawConfigImpl("__uuid471", "im_chat_add_app_shenpi", null));
        configData.put("module_wallet", new RawConfigImpl("module_wallet", "module_wallet_impl", null));
        // Seven shortcut references, all named ids put in this method.
        configData.put("dt_shortcut_container", new RawConfigImpl("dt_shortcut_container", "dt_shortcut_container", new HashMap<String, Object>(1) {
            {
                put("shortcuts", new ArrayList<String>() {
                    {
                        add("$dt_shortcut_scan_entry");
                        add("$dt_shortcut_qrcode_entry");
                        add("$dt_shortcut_payCode_entry");
                        add("$dt_shortcut_calendar_entry");
                        add("$dt_shortcut_mail_entry");
                        add("$dt_shortcut_search_entry");
                        add("$dt_shortcut_call_entry");
                    }
                });
            }
        }));
        configData.put("__uuid232", new RawConfigImpl("__uuid232", "im_chat_alipay_redpacket_message_builder", null));
        configData.put("__uuid474", new RawConfigImpl("__uuid474", "im_chat_add_app_custom", null));
        configData.put("__uuid233", new RawConfigImpl("__uuid233", "im_chat_lucky_time_plan_message_builder", null));
        configData.put("__uuid475", new RawConfigImpl("__uuid475", "im_chat_add_app_album", null));
        configData.put("__uuid230", new RawConfigImpl("__uuid230", "im_chat_announce_message_builder", null));
        configData.put("__uuid472", new RawConfigImpl("__uuid472", "im_chat_add_app_micro_app", null));
        configData.put("__uuid231", new RawConfigImpl("__uuid231", "im_chat_oa_message_builder", null));
        configData.put("__uuid473", new RawConfigImpl("__uuid473", "im_chat_add_app_action_activities", null));
        // The md slot lists 17 references (__uuid312 to __uuid328) and the plain slot lists four
        // (__uuid329 to __uuid332).
        configData.put("im_url_dispatch_plugin_container", new RawConfigImpl("im_url_dispatch_plugin_container", "im_url_dispatch_plugin_container", new HashMap<String, Object>(2) {
            {
                put("im_md_url_dispatch_plugin_slot", new ArrayList<String>() {
                    {
                        add("$__uuid312");
                        add("$__uuid313");
                        add("$__uuid314");
                        add("$__uuid315");
                        add("$__uuid316");
                        add("$__uuid317");
                        add("$__uuid318");
                        add("$__uuid319");
                        add("$__uuid320");
                        add("$__uuid321");
                        add("$__uuid322");
                        add("$__uuid323");
                        add("$__uuid324");
                        add("$__uuid325");
                        add("$__uuid326");
                        add("$__uuid327");
                        add("$__uuid328");
                    }
                });
                put("im_url_dispatch_plugin_slot", new ArrayList<String>() {
                    {
                        add("$__uuid329");
                        add("$__uuid330");
                        add("$__uuid331");
                        add("$__uuid332");
                    }
                });
            }
        }));
        configData.put("share_service", new RawConfigImpl("share_service", "share_service_impl", null));
        configData.put("dingkit_more_realm_plugin", new RawConfigImpl("dingkit_more_realm_plugin", "dingkit_more_realm_plugin", null));
        configData.put("im_chat_photo_save", new RawConfigImpl("im_chat_photo_save", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid247", new RawConfigImpl("__uuid247", "tel_conf_result_message_processor", null));
        configData.put("__uuid489", new RawConfigImpl("__uuid489", "im_chat_add_app_email", null));
        configData.put("__uuid248", new RawConfigImpl("__uuid248", "live_card_result_message_processor", null));
        configData.put("__uuid245", new RawConfigImpl("__uuid245", "festival_red_packets_message_processor", null));
        configData.put("__uuid487", new RawConfigImpl("__uuid487", "im_chat_add_app_calendar", null));
        configData.put("__uuid246", new RawConfigImpl("__uuid246", "mail_message_processor", null));
        configData.put("__uuid488", new RawConfigImpl("__uuid488", "im_chat_add_app_journal", null));
        configData.put("__uuid249", new RawConfigImpl("__uuid249", "group_bill_msg_processor", null));
        configData.put("__uuid481", new RawConfigImpl("__uuid481", "im_chat_add_app_ding_doc", null));
        configData.put("__uuid240", new RawConfigImpl("__uuid240", "combine_red_packets_message_processor", null));
        configData.put("__uuid482", new RawConfigImpl("__uuid482", "im_chat_add_app_space", null));
        configData.put("__uuid480", new RawConfigImpl("__uuid480", "im_chat_add_app_small_gift", null));
        configData.put("__uuid243", new RawConfigImpl("__uuid243", "ent_b2c_red_packets_message_processor", null));
        configData.put("__uuid485", new RawConfigImpl("__uuid485", "im_chat_add_app_ding", null));
        configData.put("__uuid244", new RawConfigImpl("__uuid244", "ent_theme_red_packets_message_processor", null));
        configData.put("__uuid486", new RawConfigImpl("__uuid486", "im_chat_add_app_ding_task", null));
        configData.put("__uuid241", new RawConfigImpl("__uuid241", "alipay_red_packets_message_processor", null));
        configData.put("__uuid483", new RawConfigImpl("__uuid483", "im_chat_add_app_live", null));
        configData.put("__uuid242", new RawConfigImpl("__uuid242", "remind_card_message_processor", null));
        configData.put("__uuid484", new RawConfigImpl("__uuid484", "im_chat_add_app_check_in", null));
        configData.put("home_more_create_org", new RawConfigImpl("home_more_create_org", "home_more_create_org", null));
        configData.put("__uuid209", new RawConfigImpl("__uuid209", "im_forward_page_header_ai_plugin", null));
        configData.put("__uuid214", new RawConfigImpl("__uuid214", "im_forward_page_header_mail_participant_plugin", null));
        configData.put("__uuid456", new RawConfigImpl("__uuid456", "im_chat_add_app_space", null));
        configData.put("__uuid698", new RawConfigImpl("__uuid698", "im_conversationSetting_menu_groupApp_plugin", null));
        configData.put("__uuid215", new RawConfigImpl("__uuid215", "im_forward_page_header_profession_circle_plugin", null));
        configData.put("__uuid457", new RawConfigImpl("__uuid457", "im_chat_add_app_live", null));
        configData.put("__uuid699", new RawConfigImpl("__uuid699", "im_conversationSetting_menu_showExternalOrg_plugin", null));
        configData.put("__uuid212", new RawConfigImpl("__uuid212", "im_forward_page_header_group_plugin", null));
        configData.put("__uuid454", new RawConfigImpl("__uuid454", "im_chat_add_app_small_gift", null));
        configData.put("__uuid696", new RawConfigImpl("__uuid696", "im_conversationSetting_menu_qrCode_plugin", null));
        configData.put("__uuid213", new RawConfigImpl("__uuid213", "im_forward_page_header_mail_plugin", null));
        configData.put("__uuid455", new RawConfigImpl("__uuid455", "im_chat_add_app_ding_doc", null));
        configData.put("__uuid697", new RawConfigImpl("__uuid697", "im_conversationSetting_menu_groupId_plugin", null));
        configData.put("__uuid218", new RawConfigImpl("__uuid218", "im_notify_filter_plugin", null));
        configData.put("__uuid219", new RawConfigImpl("__uuid219", "im_notify_filter_plugin", null));
        configData.put("__uuid216", new RawConfigImpl("__uuid216", "im_forward_page_header_circle_plugin", null));
        configData.put("__uuid458", new RawConfigImpl("__uuid458", "im_chat_add_app_calendar", null));
        configData.put("__uuid217", new RawConfigImpl("__uuid217", "realm_chatmenu_action_interceptor", null));
        configData.put("__uuid459", new RawConfigImpl("__uuid459", "im_chat_add_app_journal", null));
        configData.put("tele_conf_room_remind_plugin", new RawConfigImpl("tele_conf_room_remind_plugin", "tele_conf_room_remind_plugin", null));
        configData.put("__uuid690", new RawConfigImpl("__uuid690", "im_conversationSetting_menu_bg_plugin", null));
        configData.put("__uuid691", new RawConfigImpl("__uuid691", "im_conversationSetting_menu_aiTranslator_plugin", null));
        configData.put("realm_crash_reporter", new RawConfigImpl("realm_crash_reporter", "health_crash_realmReporter", null));
        configData.put("__uuid210", new RawConfigImpl("__uuid210", "im_forward_page_header_new_chat_plugin", null));
        configData.put("__uuid452", new RawConfigImpl("__uuid452", "im_chat_add_app_gis", null));
        configData.put("__uuid694", new RawConfigImpl("__uuid694", "im_conversationSetting_menu_name_plugin", null));
        configData.put("im_chat_add_app_group_bill", new RawConfigImpl("im_chat_add_app_group_bill", "im_chat_add_app_group_bill", null));
        configData.put("__uuid211", new RawConfigImpl("__uuid211", "im_forward_page_header_contact_plugin", null));
        configData.put("__uuid453", new RawConfigImpl("__uuid453", "im_chat_add_app_festival_red_packet", null));
        configData.put("__uuid695", new RawConfigImpl("__uuid695", "im_conversationSetting_menu_announce_plugin", null));
        configData.put("__uuid450", new RawConfigImpl("__uuid450", "im_chat_add_app_camera", null));
        configData.put("__uuid692", new RawConfigImpl("__uuid692", "im_conversationSetting_menu_complain_plugin", null));
        configData.put("__uuid451", new RawConfigImpl("__uuid451", "im_chat_add_app_video_conf", null));
        configData.put("__uuid693", new RawConfigImpl("__uuid693", "im_conversationSetting_menu_clear_plugin", null));
        configData.put("im_create_group_plugin_container", new RawConfigImpl("im_create_group_plugin_container", "im_create_group_plugin_container", new HashMap<String, Object>(1) {
            {
                put("im_create_group_plugin_list", "$__uuid351");
            }
        }));
        configData.put("__uuid225", new RawConfigImpl("__uuid225", "im_sub_conversation_chat_plugin_provider", null));
        configData.put("__uuid467", new RawConfigImpl("__uuid467", "im_chat_add_app_file", null));
        configData.put("__uuid226", new RawConfigImpl("__uuid226", "im_chat_mail_message_builder", null));
        configData.put("__uuid468", new RawConfigImpl("__uuid468", "im_chat_add_app_video", null));
        configData.put("__uuid223", new RawConfigImpl("__uuid223", "realm_chat_bubble_bg_plugin", null));
        configData.put("__uuid465", new RawConfigImpl("__uuid465", "im_chat_add_app_favorite", null));
        configData.put("__uuid224", new RawConfigImpl("__uuid224", "im_recruitment_chat_plugin_provider", null));
        configData.put("__uuid466", new RawConfigImpl("__uuid466", "im_chat_add_app_voice_to_text", null));
        configData.put("__uuid229", new RawConfigImpl("__uuid229", "im_chat_namecard_message_builder", null));
        configData.put("__uuid227", new RawConfigImpl("__uuid227", "im_chat_space_message_builder", null));
        configData.put("__uuid469", new RawConfigImpl("__uuid469", "im_chat_add_app_check_in", null));
        configData.put("__uuid228", new RawConfigImpl("__uuid228", "im_chat_space_link_message_builder", null));
        configData.put("__uuid460", new RawConfigImpl("__uuid460", "im_chat_add_app_ding", null));
        configData.put("teleConfHome_functionListView", new RawConfigImpl("teleConfHome_functionListView", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("tele_conf_mic_control_tab", new RawConfigImpl("tele_conf_mic_control_tab", "tele_conf_mic_control_tab", null));
        configData.put("__uuid221", new RawConfigImpl("__uuid221", "realm_dx_event_handle_interceptor", null));
        configData.put("__uuid463", new RawConfigImpl("__uuid463", "im_chat_add_app_email", null));
        configData.put("__uuid222", new RawConfigImpl("__uuid222", "realm_msg_click_event_interceptor_plugin", null));
        configData.put("__uuid464", new RawConfigImpl("__uuid464", "im_chat_add_app_name_card", null));
        configData.put("__uuid461", new RawConfigImpl("__uuid461", "im_chat_add_app_ding_task", null));
        configData.put("__uuid220", new RawConfigImpl("__uuid220", "realm_open_chat_interceptor_plugin", null));
        configData.put("__uuid462", new RawConfigImpl("__uuid462", "im_chat_add_app_burn_chat", null));
        configData.put("me_alipay", new RawConfigImpl("me_alipay", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("teleConfHome_confRecordItemFunction", new RawConfigImpl("teleConfHome_confRecordItemFunction", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("tele_conf_speaker_control_tab", new RawConfigImpl("tele_conf_speaker_control_tab", "tele_conf_speaker_control_tab", null));
        configData.put("__uuid429", new RawConfigImpl("__uuid429", "im_chat_add_app_album", null));
        configData.put("__uuid434", new RawConfigImpl("__uuid434", "im_chat_add_app_edu_home_work", null));
        configData.put("__uuid676", new RawConfigImpl("__uuid676", "im_conversationSetting_menu_group_plugin", null));
        configData.put("__uuid435", new RawConfigImpl("__uuid435", "im_chat_add_app_edu_clock_in", null));
        configData.put("__uuid677", new RawConfigImpl("__uuid677", "im_conversationSetting_menu_toolbarSetting_plugin", null));
        configData.put("__uuid432", new RawConfigImpl("__uuid432", "im_chat_add_app_edu_classroom", null));
        configData.put("__uuid674", new RawConfigImpl("__uuid674", "im_conversationSetting_menu_mute_plugin", null));
        configData.put("__uuid433", new RawConfigImpl("__uuid433", "im_chat_add_app_live", null));
        configData.put("__uuid675", new RawConfigImpl("__uuid675", "im_conversationSetting_menu_pin_plugin", null));
        configData.put("__uuid438", new RawConfigImpl("__uuid438", "im_chat_add_app_edu_calendar", null));
        configData.put("__uuid439", new RawConfigImpl("__uuid439", "im_chat_add_app_edu_awards", null));
        configData.put("__uuid436", new RawConfigImpl("__uuid436", "im_chat_add_app_edu_notice", null));
        configData.put("__uuid678", new RawConfigImpl("__uuid678", "im_conversationSetting_menu_bg_plugin", null));
        configData.put("__uuid437", new RawConfigImpl("__uuid437", "im_chat_add_app_edu_achievement", null));
        configData.put("__uuid679", new RawConfigImpl("__uuid679", "im_conversationSetting_menu_aiTranslator_plugin", null));
        configData.put("open_toastService", new RawConfigImpl("open_toastService", "dtToastServiceImpl", null));
        configData.put("__uuid430", new RawConfigImpl("__uuid430", "im_chat_add_app_camera", null));
        configData.put("__uuid672", new RawConfigImpl("__uuid672", "im_conversationSetting_menu_encrypt_plugin", null));
        configData.put("im_chat_add_app_calendar", new RawConfigImpl("im_chat_add_app_calendar", "im_chat_add_app_calendar", null));
        configData.put("__uuid431", new RawConfigImpl("__uuid431", "im_chat_add_app_video", null));
        configData.put("__uuid673", new RawConfigImpl("__uuid673", "im_conversationSetting_menu_sticky_plugin", null));
        configData.put("and_tele_log_collect_helper", new RawConfigImpl("and_tele_log_collect_helper", "and_tele_log_collect_helper", new HashMap<String, Object>(2) {
            {
                put("getLgCollectingFragment", "$and_tele_log_collecting");
                put("getLogCollectEntrance", "$and_tele_log_collect_entrance");
            }
        }));
        configData.put("__uuid670", new RawConfigImpl("__uuid670", "im_conversationSetting_menu_search_plugin", null));
        configData.put("__uuid671", new RawConfigImpl("__uuid671", "im_single_conversationSetting_menu_func_plugin", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid746");
                        add("$__uuid747");
                        add("$__uuid748");
                        add("$__uuid749");
                        add("$__uuid750");
                        add("$__uuid751");
                    }
                });
            }
        }));
        configData.put("space_onlineEditStatistic_page", new RawConfigImpl("space_onlineEditStatistic_page", "space_onlineEditStatistic_page", new HashMap<String, Object>(1) {
            {
                put("optionMenus", "$__uuid876");
            }
        }));
        // Same keys as home_oldHome_page plus defaultOpenAppIdProvider, giving 13 puts to match
        // the capacity.
        configData.put("home", new RawConfigImpl("home", "home", new HashMap<String, Object>(13) {
            {
                put("discoveryWelfareSociety", "$discovery_welfareSociety");
                put("discoveryWorkCircle", "$discovery_workCircle");
                put("me_alipay", "$me_alipay");
                put("discoverySquare", "$discovery_square");
                put("discoverySmartDevice", "$discovery_smartDevice");
                put("discoveryCircle", "$discovery_circle");
                put("homePlus_addContacts", "$homePlus_addContacts");
                put("defaultOpenAppIdProvider", "$__uuid942");
                put("work_square", "$work_square");
                put("discoveryRealm", "$discovery_realm");
                put("discoveryStudyCenter", "$discovery_studyCenter");
                put("homePlus_exchangeCard", "$homePlus_exchangeCard");
                put("discoveryScan", "$discovery_scan");
            }
        }));
        configData.put("__uuid203", new RawConfigImpl("__uuid203", "im_space_file_message_reply_content_builder", null));
        configData.put("__uuid445", new RawConfigImpl("__uuid445", "im_chat_add_app_favorite", null));
        configData.put("__uuid687", new RawConfigImpl("__uuid687", "im_conversationSetting_menu_encrypt_plugin", null));
        configData.put("__uuid204", new RawConfigImpl("__uuid204", "im_msg_kankan_pre_send_plugin", null));
        configData.put("__uuid446", new RawConfigImpl("__uuid446", "im_chat_add_app_gis", null));
        configData.put("__uuid688", new RawConfigImpl("__uuid688", "im_conversationSetting_menu_sticky_plugin", null));
        configData.put("__uuid201", new RawConfigImpl("__uuid201", "im_oa_message_reply_quote_content_builder", null));
        configData.put("__uuid443", new RawConfigImpl("__uuid443", "im_chat_add_app_ding_doc", null));
        configData.put("__uuid685", new RawConfigImpl("__uuid685", "im_conversationSetting_menu_search_plugin", null));
        configData.put("__uuid202", new RawConfigImpl("__uuid202", "im_redpacket_message_reply_quote_content_builder", null));
        configData.put("__uuid444", new RawConfigImpl("__uuid444", "im_chat_add_app_space", null));
        configData.put("__uuid686", new RawConfigImpl("__uuid686", "im_single_conversationSetting_menu_func_plugin", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid752");
                        add("$__uuid753");
                        add("$__uuid754");
                        add("$__uuid755");
                        add("$__uuid756");
                    }
                });
            }
        }));
        configData.put("__uuid207", new RawConfigImpl("__uuid207", "red_packets_message_life_cycle", null));
        configData.put("__uuid449", new RawConfigImpl("__uuid449", "im_chat_add_app_album", null));
        configData.put("tele_conf_user_selector", new RawConfigImpl("tele_conf_user_selector", "tele_conf_user_selector", new HashMap<String, Object>(1) {
            {
                put("chooseContactPlugin", "$__uuid1049");
            }
        }));
        configData.put("__uuid208", new RawConfigImpl("__uuid208", "group_bill_message_lifecycle_plugin", null));
        configData.put("__uuid205", new RawConfigImpl("__uuid205", "im_msg_intent_recognition_pre_send_plugin", null));
        configData.put("__uuid447", new RawConfigImpl("__uuid447", "im_chat_add_app_small_gift", null));
        configData.put("__uuid689", new RawConfigImpl("__uuid689", "im_conversationSetting_menu_mute_plugin", null));
        // Thirteen processor references, __uuid239 to __uuid251.
        configData.put("chat_messageProcessor_manager", new RawConfigImpl("chat_messageProcessor_manager", "chat_messageProcessor_manager", new HashMap<String, Object>(1) {
            {
                put("messageProcessors", new ArrayList<String>() {
                    {
                        add("$__uuid239");
                        add("$__uuid240");
                        add("$__uuid241");
                        add("$__uuid242");
                        add("$__uuid243");
                        add("$__uuid244");
                        add("$__uuid245");
                        add("$__uuid246");
                        add("$__uuid247");
                        add("$__uuid248");
                        add("$__uuid249");
                        add("$__uuid250");
                        add("$__uuid251");
                    }
                });
            }
        }));
        configData.put("__uuid206", new RawConfigImpl("__uuid206", "mail_message_lifecycle_plugin", null));
        configData.put("__uuid448", new RawConfigImpl("__uuid448", "im_chat_add_app_edu_sign_in", null));
        configData.put("__uuid680", new RawConfigImpl("__uuid680", "im_conversationSetting_menu_single_chat_group_switch_plugin", null));
        configData.put("__uuid441", new RawConfigImpl("__uuid441", "im_chat_add_app_group_note", null));
        configData.put("__uuid683", new RawConfigImpl("__uuid683", "im_conversationSetting_menu_clear_plugin", null));
        configData.put("__uuid200", new RawConfigImpl("__uuid200", "im_message_wiki_words_text_style", null));
        configData.put("__uuid442", new RawConfigImpl("__uuid442", "im_chat_add_app_edu_form", null));
        configData.put("__uuid684", new RawConfigImpl("__uuid684", "im_conversationSetting_menu_user_profile_plugin", null));
        configData.put("__uuid681", new RawConfigImpl("__uuid681", "im_conversationSetting_menu_complain_plugin", null));
        configData.put("__uuid440", new RawConfigImpl("__uuid440", "im_chat_add_app_edu_circle", null));
        configData.put("__uuid682", new RawConfigImpl("__uuid682", "im_conversationSetting_menu_burn_plugin", null));
        // This visible value is the String "true", while other visible entries hold Boolean true.
        // The two are not equal under equals, so a reader checking for Boolean.TRUE treats this
        // entry differently.
        configData.put("teleConfSetting_callingCardSetting", new RawConfigImpl("teleConfSetting_callingCardSetting", "", new HashMap<String, Object>(1) {
            {
                put("visible", "true");
            }
        }));
        configData.put("im_chat_add_app_video_conf", new RawConfigImpl("im_chat_add_app_video_conf", "im_chat_add_app_video_conf", null));
        // This is the only tab app that carries a homePlus_addContacts reference. order 1 places
        // it first among the tabApps values.
        configData.put("home_tabApp_im_im", new RawConfigImpl("home_tabApp_im_im", "home_im_tabApp", new HashMap<String, Object>(6) {
            {
                put("seatType", "tab");
                put("editable", true);
                put("seatTypeFixed", true);
                put("appId", "im_im");
                put("homePlus_addContacts", "$homePlus_addContacts");
                put("order", 1);
            }
        }));
        configData.put("and_tele_log_collect_entrance", new RawConfigImpl("and_tele_log_collect_entrance", "and_tele_log_collect_entrance", null));
        configData.put("discovery_workCircle", new RawConfigImpl("discovery_workCircle", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("discovery_square", new RawConfigImpl("discovery_square", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("home_top_entry_ding", new RawConfigImpl("home_top_entry_ding", "home_top_entry_ding", null));
        configData.put("conf_video_classroom", new RawConfigImpl("conf_video_classroom", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("im_chat_add_app_burn_chat", new RawConfigImpl("im_chat_add_app_burn_chat", "im_chat_add_app_burn_chat", null));
        configData.put("im_chat_add_app_gis", new RawConfigImpl("im_chat_add_app_gis", "im_chat_add_app_gis", null));
        configData.put("tele_impl_av_schedule_list_viewholder_manager", new RawConfigImpl("tele_impl_av_schedule_list_viewholder_manager", "tele_impl_av_schedule_list_viewholder_manager", new HashMap<String, Object>(2) {
            {
                put("viewHolderCreatorList", new ArrayList<String>() {
                    {
                        add("$__uuid1043");
                        add("$__uuid1044");
                        add("$__uuid1045");
                        add("$__uuid1046");
                        add("$__uuid1047");
                    }
                });
                put("viewHolderBinder", "$__uuid1048");
            }
        }));
        configData.put("open_permissionService", new RawConfigImpl("open_permissionService", "dtPermissionServiceImpl", null));
        configData.put("home_more_classroom", new RawConfigImpl("home_more_classroom", "home_more_classroom", null));
        configData.put("and_tele_main_interface_impl", new RawConfigImpl("and_tele_main_interface_impl", "and_tele_main_interface_impl", null));
        configData.put("ding_voice_message_check_container", new RawConfigImpl("ding_voice_message_check_container", "ding_voice_message_check_container", new HashMap<String, Object>(1) {
            {
                put("common_voice_message_check_slot", "$__uuid873");
            }
        }));
        configData.put("im_chat_add_app_edu_class_bill_group", new RawConfigImpl("im_chat_add_app_edu_class_bill_group", "im_chat_add_app_edu_class_bill", null));
        configData.put("im_chat_add_app_file", new RawConfigImpl("im_chat_add_app_file", "im_chat_add_app_file", null));
        // The regular list holds seven conditional entries (__uuid7 to __uuid13), and none is
        // unconditional. The personal edition list holds four (__uuid14 to __uuid17) using four of
        // the same conditions.
        configData.put("chat_sessionHome_page", new RawConfigImpl("chat_sessionHome_page", "chat_sessionHome_page", new HashMap<String, Object>(5) {
            {
                put("topStickHeader", "$__uuid5");
                put("session_item_long_click_menus", new ArrayList<Object>() {
                    {
                        add(new ConditionalValue("$__uuid7", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isFuncAccountConv", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid8", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isFuncAccountSubConv", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid9", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isBurnChat", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid10", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isAggregationChat", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid11", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isSubConversation", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid12", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isSingleChat", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid13", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isGroupChat", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                    }
                });
                put("bottomStickHeader", "$__uuid6");
                put("personal_edition_session_item_long_click_menus", new ArrayList<Object>() {
                    {
                        add(new ConditionalValue("$__uuid14", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isFuncAccountConv", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid15", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isFuncAccountSubConv", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid16", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isSingleChat", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid17", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isGroupChat", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                    }
                });
                put("session_filter_slot", "$__uuid18");
            }
        }));
        configData.put("im_chat_add_app_task", new RawConfigImpl("im_chat_add_app_task", "im_chat_add_app_ding_task", null));
        // subApps is a single reference to the cooperate subTab entry, not a list.
        configData.put("home_tabApp_tab_container_cooperate", new RawConfigImpl("home_tabApp_tab_container_cooperate", "home_cooperate_container_tabApp", new HashMap<String, Object>(7) {
            {
                put("seatType", "tab");
                put("iconText", "$dt_home_tab_cooperation_container");
                put("iconFont", "icon_XDS_cooperation_line");
                put("subApps", "$home_tabApp_cooperate_cooperate");
                put("appId", "tab_container_cooperate");
                put("activeIconFont", "icon_DTXX_cooperation_filled");
                put("order", 2);
            }
        }));
        configData.put("and_tele_common_navigation", new RawConfigImpl("and_tele_common_navigation", "and_tele_common_navigation", null));
        configData.put("showDialTab", new RawConfigImpl("showDialTab", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("module_redpackets", new RawConfigImpl("module_redpackets", "module_redpackets_impl", null));
        configData.put("__uuid290", new RawConfigImpl("__uuid290", "live_float_window_request_handler_plugin", null));
        configData.put("__uuid291", new RawConfigImpl("__uuid291", "float_window_request_handler_plugin", null));
        // Only the first status item is guarded (enableVideoConfSignalLevel); the other three are
        // always listed.
        configData.put("dt_tele_conf_common_status_bar", new RawConfigImpl("dt_tele_conf_common_status_bar", "dt_tele_conf_common_status_bar", new HashMap<String, Object>(1) {
            {
                put("statusItemList", new ArrayList<Object>() {
                    {
                        add(new ConditionalValue("$__uuid789", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("enableVideoConfSignalLevel", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add("$__uuid790");
                        add("$__uuid791");
                        add("$__uuid792");
                    }
                });
            }
        }));
        configData.put("im_chat_add_app_check_in", new RawConfigImpl("im_chat_add_app_check_in", "im_chat_add_app_check_in", null));
        configData.put("__uuid294", new RawConfigImpl("__uuid294", "robot_sys_msg_content_span_plugin", null));
        configData.put("__uuid295", new RawConfigImpl("__uuid295", "encrypt_hint_sys_msg_content_span_plugin", null));
        configData.put("__uuid292", new RawConfigImpl("__uuid292", "redpacket_sys_msg_content_span_plugin", null));
        configData.put("__uuid293", new RawConfigImpl("__uuid293", "encrypt_sys_msg_content_span_plugin", null));
        configData.put("openapi_manager", new RawConfigImpl("openapi_manager", "openapi_manager", new HashMap<String, Object>(2) {
            {
                put("openapi_get_api_registers", "$__uuid862");
                put("openapi_get_openapi_bridges", "$__uuid784");
            }
        }));
        configData.put("__uuid298", new RawConfigImpl("__uuid298", "default_sys_msg_content_span_plugin", null));
        configData.put("__uuid299", new RawConfigImpl("__uuid299", "im_conv_owner_setting_menu_chat_history", null));
        configData.put("__uuid296", new RawConfigImpl("__uuid296", "ding_guide_sys_msg_content_span_plugin", null));
        configData.put("__uuid297", new RawConfigImpl("__uuid297", "live_sys_msg_content_span_plugin", null));
        configData.put("and_tele_running_menu_helper_proxy", new RawConfigImpl("and_tele_running_menu_helper_proxy", "and_tele_running_menu_helper_proxy", new HashMap<String, Object>(1) {
            {
                put("getProxy", "$and_tele_running_menu_helper_impl");
            }
        }));
        configData.put("home_top_entry_attendence", new RawConfigImpl("home_top_entry_attendence", "home_top_entry_attendence", null));
        configData.put("discovery_circle", new RawConfigImpl("discovery_circle", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("tiny_video_preview_container", new RawConfigImpl("tiny_video_preview_container", "tiny_video_preview_container", new HashMap<String, Object>(1) {
            {
                put("tinyVideoPreview", new ArrayList<String>() {
                    {
                        add("$__uuid139");
                        add("$__uuid140");
                        add("$__uuid141");
                        add("$__uuid142");
                        add("$__uuid143");
                    }
                });
            }
        }));
        configData.put("im_chat_user_msg_container", new RawConfigImpl("im_chat_user_msg_container", "im_chat_user_msg_container", new HashMap<String, Object>(2) {
            {
                put("im_chat_msg_user_tag", new ConditionalValue("$__uuid90", new ConditionCode() {
                    @Override
                    public boolean execute(ConditionFunctionCommander commander) {
                        try {
                            return commander.execute("matchChatType", new String[]{"education"});
                        } catch (Throwable th) {
                            return false;
                        }
                    }
                }));
                put("im_message_tag_slot", "$__uuid91");
            }
        }));
        configData.put("and_lite_tele_share_item_sms", new RawConfigImpl("and_lite_tele_share_item_sms", "and_lite_tele_share_item_sms", null));
        configData.put("work_square", new RawConfigImpl("work_square", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid278", new RawConfigImpl("__uuid278", "tel_conf_phone_event_handler", null));
        configData.put("__uuid279", new RawConfigImpl("__uuid279", "live_event_handler_plugin", null));
        configData.put("__uuid272", new RawConfigImpl("__uuid272", "search_event_handler", null));
        configData.put("__uuid273", new RawConfigImpl("__uuid273", "space_event_handler", null));
        configData.put("__uuid270", new RawConfigImpl("__uuid270", "oa_event_handler", null));
        configData.put("__uuid271", new RawConfigImpl("__uuid271", "robot_event_handler", null));
        configData.put("__uuid276", new RawConfigImpl("__uuid276", "mini_app_event_handler", null));
        configData.put("__uuid277", new RawConfigImpl("__uuid277", "red_packet_event_handler", null));
        configData.put("__uuid274", new RawConfigImpl("__uuid274", "task_event_handler", null));
        configData.put("__uuid275", new RawConfigImpl("__uuid275", "video_event_handler", null));
        configData.put("__uuid280", new RawConfigImpl("__uuid280", "red_packet_notification_text_builder", null));
        configData.put("and_lite_tele_share_item_weixin", new RawConfigImpl("and_lite_tele_share_item_weixin", "and_lite_tele_share_item_weixin", null));
        configData.put("__uuid289", new RawConfigImpl("__uuid289", "oa_float_window_request_handler_plugin", null));
        configData.put("im_chat_add_app_ding", new RawConfigImpl("im_chat_add_app_ding", "im_chat_add_app_ding", null));
        // The list holds two chat-type guarded entries ("parent", "safe_group"). The unconditional
        // watermark sits under its own key, common_chat_watermark_slot.
        configData.put("chat_watermark_container", new RawConfigImpl("chat_watermark_container", "chat_watermark_container", new HashMap<String, Object>(2) {
            {
                put("chat_watermark_slot", new ArrayList<Object>() {
                    {
                        add(new ConditionalValue("$__uuid114", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("matchChatType", new String[]{"parent"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid115", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("matchChatType", new String[]{"safe_group"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                    }
                });
                put("common_chat_watermark_slot", "$__uuid116");
            }
        }));
        configData.put("__uuid283", new RawConfigImpl("__uuid283", "mail_chat_url_nav_intercept_plugin", null));
        configData.put("__uuid284", new RawConfigImpl("__uuid284", "mail_md_url_nav_dispatch_interceptor_plugin", null));
        configData.put("homePlus_exchangeCard", new RawConfigImpl("homePlus_exchangeCard", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid281", new RawConfigImpl("__uuid281", "red_packet_reply_info_generator", null));
        configData.put("__uuid282", new RawConfigImpl("__uuid282", "mail_session_item_click_interceptor", null));
        configData.put("__uuid287", new RawConfigImpl("__uuid287", "live_float_window_viewholder_plugin", null));
        // Six guarded entries pointing at __uuid94 to __uuid99, and none without a condition: two
        // matchChatType checks, then isSingleChat, isGroupChat, isSingleChatNew and
        // isGroupChatNew.
        configData.put("im_chat_input_app_model_container", new RawConfigImpl("im_chat_input_app_model_container", "im_chat_input_app_model_container", new HashMap<String, Object>(1) {
            {
                put("im_chat_input_app_model_slot", new ArrayList<Object>() {
                    {
                        add(new ConditionalValue("$__uuid94", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("matchChatType", new String[]{"videoConf"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid95", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("matchChatType", new String[]{"education"});
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid96", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isSingleChat", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid97", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isGroupChat", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid98", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isSingleChatNew", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add(new ConditionalValue("$__uuid99", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isGroupChatNew", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                    }
                });
            }
        }));
        configData.put("__uuid288", new RawConfigImpl("__uuid288", "live_float_window_filter_plugin", null));
        configData.put("__uuid285", new RawConfigImpl("__uuid285", "approval_float_window_viewholder_plugin", null));
        configData.put("__uuid286", new RawConfigImpl("__uuid286", "feeds_float_window_viewholder_plugin", null));
        configData.put("__uuid926", new RawConfigImpl("__uuid926", "office_365_authLogin_overriderUrl_handler", null));
        configData.put("about", new RawConfigImpl("about", "about", new HashMap<String, Object>(1) {
            {
                put("aboutEntryList", "$__uuid941");
            }
        }));
        configData.put("__uuid927", new RawConfigImpl("__uuid927", "user_profile_entry_me_and_ta", null));
        configData.put("__uuid924", new RawConfigImpl("__uuid924", "space_fileCreateWuYing_bottomMenu", null));
        configData.put("__uuid925", new RawConfigImpl("__uuid925", "authLogin_overriderUrl_handler", null));
        configData.put("__uuid1007", new RawConfigImpl("__uuid1007", "im_chat_photo_browser_ai_summary", null));
        configData.put("lightapp_impl_ep_mgr", new RawConfigImpl("lightapp_impl_ep_mgr", "lightapp_impl_ep_mgr", new HashMap<String, Object>(1) {
            {
                put("webpage_lifecycle", "$__uuid864");
            }
        }));
        configData.put("__uuid1006", new RawConfigImpl("__uuid1006", "im_chat_photo_browser_navigate", null));
        configData.put("__uuid928", new RawConfigImpl("__uuid928", "user_profile_entry_calendar_v2", null));
        configData.put("__uuid1009", new RawConfigImpl("__uuid1009", "im_chat_photo_browser_saveToDingDrive", null));
        configData.put("and_lite_tele_share_item_whatsapp", new RawConfigImpl("and_lite_tele_share_item_whatsapp", "and_lite_tele_share_item_whatsapp", null));
        configData.put("__uuid929", new RawConfigImpl("__uuid929", "user_profile_entry_moment_v2", null));
        configData.put("__uuid1008", new RawConfigImpl("__uuid1008", "im_chat_photo_browser_taobao_imageIdentify", null));
        configData.put("__uuid1014", new RawConfigImpl("__uuid1014", "im_chat_photo_browser_email", null));
        configData.put("__uuid930", new RawConfigImpl("__uuid930", "user_profile_entry_calendar_v3", null));
        configData.put("__uuid1013", new RawConfigImpl("__uuid1013", "im_chat_photo_browser_cloudPrint", null));
        configData.put("home_tabApp_mail_mail", new RawConfigImpl("home_tabApp_mail_mail", "home_mail_tabApp", new HashMap<String, Object>(4) {
            {
                put("seatType", "more");
                put("appId", "mail_mail");
                put("order", 8);
                put("openType", "outer");
            }
        }));
        configData.put("__uuid1016", new RawConfigImpl("__uuid1016", "im_chat_photo_browser_delete", null));
        configData.put("conf_home_visitRecord", new RawConfigImpl("conf_home_visitRecord", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid1015", new RawConfigImpl("__uuid1015", "im_chat_photo_browser_spaceFileOperation", null));
        configData.put("__uuid933", new RawConfigImpl("__uuid933", "user_profile_entry_calendar", null));
        configData.put("__uuid1010", new RawConfigImpl("__uuid1010", "im_chat_photo_browser_video_play_speed", null));
        configData.put("__uuid934", new RawConfigImpl("__uuid934", "user_profile_entry_invite_active", null));
        configData.put("__uuid931", new RawConfigImpl("__uuid931", "user_profile_entry_me_and_ta", null));
        configData.put("__uuid1012", new RawConfigImpl("__uuid1012", "im_chat_photo_browser_tangle", null));
        configData.put("__uuid932", new RawConfigImpl("__uuid932", "user_profile_entry_moment", null));
        configData.put("__uuid1011", new RawConfigImpl("__uuid1011", "im_chat_photo_browser_extract_img_text", null));
        configData.put("module_live", new RawConfigImpl("module_live", "module_live_impl", null));
        configData.put("wallet_fp_config_container", new RawConfigImpl("wallet_fp_config_container", "wallet_fp_config_container", new HashMap<String, Object>(2) {
            {
                put("wallet_is_wallet_enable_fp_config_slot", "$__uuid835");
                put("wallet_is_entrance_show_enable_fp_config_slot", "$__uuid836");
            }
        }));
        configData.put("__uuid937", new RawConfigImpl("__uuid937", "user_profile_entry_ding", null));
        configData.put("tele_confWaiting_page", new RawConfigImpl("tele_confWaiting_page", "tele_confWaiting_page", new HashMap<String, Object>(3) {
            {
                put("voipOperationDingLayout", "$conf_voipWaiting_leave_msg");
                put("showDingDetail", "$conf_voipWaiting_showDingDetail");
                put("voipRemindLater", "$conf_voipWaiting_remind");
            }
        }));
        configData.put("__uuid938", new RawConfigImpl("__uuid938", "user_profile_entry_burn_chat", null));
        configData.put("__uuid935", new RawConfigImpl("__uuid935", "user_profile_entry_send_msg", null));
        configData.put("realm_open_config_mgr", new RawConfigImpl("realm_open_config_mgr", "realm_open_config_mgr", new HashMap<String, Object>(1) {
            {
                put("handlers", "$__uuid783");
            }
        }));
        configData.put("open_logService", new RawConfigImpl("open_logService", "dtLogServiceImpl", null));
        configData.put("__uuid936", new RawConfigImpl("__uuid936", "user_profile_entry_ding_phone", null));
        configData.put("home_tabApp_exclusive_group", new RawConfigImpl("home_tabApp_exclusive_group", "home_exclusive_group_tabApp", null));
        configData.put("__uuid1018", new RawConfigImpl("__uuid1018", "im_chat_photo_browser_like", null));
        configData.put("im_chat_add_app_name_card", new RawConfigImpl("im_chat_add_app_name_card", "im_chat_add_app_name_card", null));
        configData.put("__uuid1017", new RawConfigImpl("__uuid1017", "im_chat_photo_browser_comments", null));
        configData.put("__uuid939", new RawConfigImpl("__uuid939", "user_profile_entry_add_friend", null));
        configData.put("__uuid1019", new RawConfigImpl("__uuid1019", "im_chat_photo_browser_qrScan", null));
        // Six group references. __uuid759 and __uuid764 each wrap one reference under "value", and
        // __uuid760 to __uuid763 wrap lists.
        configData.put("account_safe_plugin_container", new RawConfigImpl("account_safe_plugin_container", "account_safe_plugin_container", new HashMap<String, Object>(1) {
            {
                put("account_safe_plugin_group_slot", new ArrayList<String>() {
                    {
                        add("$__uuid759");
                        add("$__uuid760");
                        add("$__uuid761");
                        add("$__uuid762");
                        add("$__uuid763");
                        add("$__uuid764");
                    }
                });
            }
        }));
        configData.put("__uuid940", new RawConfigImpl("__uuid940", "profile_biz_name_card_kankan_follow", null));
        configData.put("__uuid1025", new RawConfigImpl("__uuid1025", "tele_conf_virtual_background_toggle_view_dt_app", null));
        configData.put("addContact_addTitle", new RawConfigImpl("addContact_addTitle", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid941", new RawConfigImpl("__uuid941", "about_entry_customProtocol", null));
        configData.put("__uuid1024", new RawConfigImpl("__uuid1024", "tele_conf_switch_camera_toggle_view_dt_app", null));
        configData.put("__uuid1027", new RawConfigImpl("__uuid1027", "tele_conf_common_mode_view", null));
        configData.put("__uuid1026", new RawConfigImpl("__uuid1026", "tele_conf_theme_input_view", null));
        configData.put("__uuid702", new RawConfigImpl("__uuid702", "im_conversationSetting_menu_noteName_plugin", null));
        configData.put("__uuid944", new RawConfigImpl("__uuid944", "home_calendar_lifecycle", null));
        configData.put("__uuid1021", new RawConfigImpl("__uuid1021", "mail_cache_clear_plugin", null));
        configData.put("__uuid703", new RawConfigImpl("__uuid703", "im_conversationSetting_menu_sticky_plugin", null));
        configData.put("__uuid945", new RawConfigImpl("__uuid945", "home_common_lifecycle", null));
        configData.put("__uuid1020", new RawConfigImpl("__uuid1020", "cmail_message_uploader_create_plugin", null));
        configData.put("__uuid700", new RawConfigImpl("__uuid700", "im_conversationSetting_menu_myExternalOrg_plugin", null));
        configData.put("__uuid942", new RawConfigImpl("__uuid942", "home_default_defaultOpenAppIdProvider", null));
        configData.put("__uuid1023", new RawConfigImpl("__uuid1023", "tele_conf_top_right_more_view_dt_app", null));
        configData.put("__uuid701", new RawConfigImpl("__uuid701", "im_conversationSetting_menu_myNick_plugin", null));
        configData.put("__uuid943", new RawConfigImpl("__uuid943", "home_backgroundTask_lifecycle", null));
        configData.put("__uuid1022", new RawConfigImpl("__uuid1022", "tele_conf_speaker_small_toggle_view_dt_app", null));
        configData.put("mail_fp_config_container", new RawConfigImpl("mail_fp_config_container", "mail_fp_config_container", new HashMap<String, Object>(2) {
            {
                put("mail_is_allow_mail_download_fp_config_slot", "$__uuid826");
                put("mail_is_mail_enable_fp_config_slot", "$__uuid825");
            }
        }));
        configData.put("__uuid904", new RawConfigImpl("__uuid904", "space_groupPermissionModify_bottomMenu", null));
        configData.put("__uuid905", new RawConfigImpl("__uuid905", "space_like_bottomMenu", null));
        configData.put("__uuid902", new RawConfigImpl("__uuid902", "space_fileTranslate_bottomMenu", null));
        configData.put("__uuid903", new RawConfigImpl("__uuid903", "space_fileCreateYiDa_bottomMenu", null));
        // Six slots, each pointing at the addContact_* entry of the matching name.
        configData.put("addContact", new RawConfigImpl("addContact", "addContact", new HashMap<String, Object>(6) {
            {
                put("addTitle", "$addContact_addTitle");
                put("scanAdd", "$addContact_scanAdd");
                put("searchFriend", "$addContact_searchFriend");
                put("mobileFriend", "$addContact_mobileFriend");
                put("externalContactsTag", "$addContact_externalContactsTag");
                put("externalContacts", "$addContact_externalContacts");
            }
        }));
        configData.put("__uuid908", new RawConfigImpl("__uuid908", "space_linkShare_bottomMenu", null));
        configData.put("__uuid1029", new RawConfigImpl("__uuid1029", "tele_conf_room_info_view", null));
        configData.put("__uuid909", new RawConfigImpl("__uuid909", "space_linkShareToApp_bottomMenu", null));
        configData.put("__uuid1028", new RawConfigImpl("__uuid1028", "tele_conf_classroom_mode_view", null));
        configData.put("__uuid906", new RawConfigImpl("__uuid906", "space_linkShareCopy_bottomMenu", null));
        configData.put("__uuid907", new RawConfigImpl("__uuid907", "space_linkShareDelete_bottomMenu", null));
        configData.put("__uuid1036", new RawConfigImpl("__uuid1036", "tele_conf_face_beauty_toggle_view_dt_app", null));
        configData.put("__uuid1035", new RawConfigImpl("__uuid1035", "tele_conf_collaborative_view", null));
        configData.put("__uuid1038", new RawConfigImpl("__uuid1038", "tele_conf_virtual_background_toggle_view_dt_app", null));
        configData.put("teleConfHome_callSetting", new RawConfigImpl("teleConfHome_callSetting", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid1037", new RawConfigImpl("__uuid1037", "tele_conf_top_right_more_view_dt_app", null));
        configData.put("__uuid911", new RawConfigImpl("__uuid911", "space_openWithThird_bottomMenu", new HashMap<String, Object>(1) {
            {
                put("mailInterface", "$module_mail");
            }
        }));
        configData.put("module_globaltag", new RawConfigImpl("module_globaltag", "module_globaltag_impl", null));
        configData.put("__uuid1032", new RawConfigImpl("__uuid1032", "tele_conf_camera_toggle_icon_view_dt_app", null));
        configData.put("__uuid912", new RawConfigImpl("__uuid912", "space_pictureSaveToPhone_bottomMenu", null));
        configData.put("__uuid1031", new RawConfigImpl("__uuid1031", "tele_conf_speaker_toggle_view_dt_app", null));
        configData.put("__uuid1034", new RawConfigImpl("__uuid1034", "tele_conf_room_info_config_view", null));
        configData.put("__uuid910", new RawConfigImpl("__uuid910", "space_onlineEditStatistic_bottomMenu", null));
        configData.put("home_more_create_conference", new RawConfigImpl("home_more_create_conference", "home_more_create_conference", null));
        configData.put("__uuid1033", new RawConfigImpl("__uuid1033", "tele_conf_create_long_view", null));
        configData.put("__uuid1030", new RawConfigImpl("__uuid1030", "tele_conf_mic_icon_toggle_view_dt_app", null));
        configData.put("__uuid915", new RawConfigImpl("__uuid915", "space_repath_bottomMenu", null));
        configData.put("and_tele_alert_statistic_provider", new RawConfigImpl("and_tele_alert_statistic_provider", "and_tele_alert_statistic_provider", new HashMap<String, Object>(1) {
            {
                put("getTeleAlertStatistic", "$and_tele_alert_statistic");
            }
        }));
        configData.put("__uuid916", new RawConfigImpl("__uuid916", "space_saveSpace_bottomMenu", null));
        configData.put("__uuid913", new RawConfigImpl("__uuid913", "space_print_bottomMenu", null));
        configData.put("__uuid914", new RawConfigImpl("__uuid914", "space_rename_bottomMenu", null));
        configData.put("__uuid919", new RawConfigImpl("__uuid919", "space_send_bottomMenu", null));
        configData.put("module_userContact", new RawConfigImpl("module_userContact", "module_userContact_impl", null));
        configData.put("__uuid1039", new RawConfigImpl("__uuid1039", "tele_conf_face_beauty_toggle_view_dt_app", null));
        configData.put("__uuid917", new RawConfigImpl("__uuid917", "space_saveToPhone_bottomMenu", null));
        configData.put("__uuid918", new RawConfigImpl("__uuid918", "space_sendFileLink_bottomMenu", null));
        configData.put("__uuid1047", new RawConfigImpl("__uuid1047", "tele_impl_av_schedule_list_viewholder_footer", null));
        configData.put("__uuid1046", new RawConfigImpl("__uuid1046", "tele_impl_av_schedule_list_viewholder_empty", null));
        configData.put("__uuid1049", new RawConfigImpl("__uuid1049", "tele_conf_choose_contact_dt_app", null));
        configData.put("__uuid1048", new RawConfigImpl("__uuid1048", "tele_impl_av_schedule_list_viewholder_binder", null));
        configData.put("__uuid922", new RawConfigImpl("__uuid922", "space_webSend_bottomMenu", null));
        configData.put("__uuid1043", new RawConfigImpl("__uuid1043", "tele_impl_av_schedule_list_viewholder_header", null));
        configData.put("__uuid923", new RawConfigImpl("__uuid923", "space_onlineEdit_bottomMenu", null));
        configData.put("tele_conf_video_conf_bottom_control_bar", new RawConfigImpl("tele_conf_video_conf_bottom_control_bar", "tele_conf_video_conf_bottom_control_bar", new HashMap<String, Object>(1) {
            {
                put("controlTabs", new ArrayList<String>() {
                    {
                        add("$tele_conf_mic_control_tab");
                        add("$tele_conf_speaker_control_tab");
                        add("$tele_conf_hangup_control_tab");
                        add("$tele_conf_camera_control_tab");
                        add("$tele_conf_member_control_tab");
                    }
                });
            }
        }));
        configData.put("__uuid1042", new RawConfigImpl("__uuid1042", "tele_impl_live_schedule_list_data_source", null));
        configData.put("__uuid920", new RawConfigImpl("__uuid920", "space_upload_bottomMenu", null));
        configData.put("__uuid1045", new RawConfigImpl("__uuid1045", "tele_impl_av_schedule_list_viewholder_live", null));
        configData.put("__uuid921", new RawConfigImpl("__uuid921", "space_webSave_bottomMenu", null));
        configData.put("__uuid1044", new RawConfigImpl("__uuid1044", "tele_impl_av_schedule_list_viewholder_conf", null));
        configData.put("dingkit_more_plugin_container", new RawConfigImpl("dingkit_more_plugin_container", "dingkit_more_plugin_container", new HashMap<String, Object>(1) {
            {
                put("dingkit_more_plugin", "$dingkit_more_realm_plugin");
            }
        }));
        configData.put("__uuid1041", new RawConfigImpl("__uuid1041", "tele_impl_conf_schedule_list_data_source", null));
        configData.put("__uuid1040", new RawConfigImpl("__uuid1040", "tele_conf_home_fragment", null));
        configData.put("and_tele_share_panel", new RawConfigImpl("and_tele_share_panel", "and_tele_share_panel", new HashMap<String, Object>(1) {
            {
                put("shareItems", new ArrayList<String>() {
                    {
                        add("$and_tele_share_item_dingding_card");
                        add("$and_tele_share_item_weixin");
                        add("$and_tele_share_item_qq");
                        add("$and_tele_share_item_copy");
                        add("$and_tele_share_item_sms");
                    }
                });
            }
        }));
        configData.put("module_userName", new RawConfigImpl("module_userName", "module_userName_impl", null));
        configData.put("im_forward_page_header_container", new RawConfigImpl("im_forward_page_header_container", "im_forward_page_header_container", new HashMap<String, Object>(1) {
            {
                put("im_forward_page_header_slot", new ArrayList<String>() {
                    {
                        add("$__uuid209");
                        add("$__uuid210");
                        add("$__uuid211");
                        add("$__uuid212");
                        add("$__uuid213");
                        add("$__uuid214");
                        add("$__uuid215");
                        add("$__uuid216");
                    }
                });
            }
        }));
        configData.put("module_userAccount", new RawConfigImpl("module_userAccount", "module_userAccount_impl", null));
        configData.put("dt_scheme_handler_container", new RawConfigImpl("dt_scheme_handler_container", "dt_scheme_handler_container", new HashMap<String, Object>(1) {
            {
                put("slot_scheme_handlers", new ArrayList<String>() {
                    {
                        add("$__uuid988");
                        add("$__uuid989");
                        add("$__uuid990");
                        add("$__uuid991");
                        add("$__uuid992");
                    }
                });
            }
        }));
        configData.put("tele_confHomeFragment_page", new RawConfigImpl("tele_confHomeFragment_page", "tele_confHomeFragment_page", new HashMap<String, Object>(1) {
            {
                put("functionListView", "$teleConfHome_functionListView");
            }
        }));
        configData.put("chat_menu_extensions", new RawConfigImpl("chat_menu_extensions", "chat_menu_extensions", new HashMap<String, Object>(1) {
            {
                put("chat_menu_action_interceptor", "$__uuid217");
            }
        }));
        configData.put("im_notification_text_builder_container", new RawConfigImpl("im_notification_text_builder_container", "im_notification_text_builder_container", new HashMap<String, Object>(1) {
            {
                put("im_notification_text_builder_slot", "$__uuid280");
            }
        }));
        configData.put("tele_conf_member_control_tab", new RawConfigImpl("tele_conf_member_control_tab", "tele_conf_member_control_tab", null));
        configData.put("chat_voice_message_check_container", new RawConfigImpl("chat_voice_message_check_container", "chat_voice_message_check_container", new HashMap<String, Object>(1) {
            {
                put("common_voice_message_check_slot", "$__uuid117");
            }
        }));
        configData.put("container_conf_create", new RawConfigImpl("container_conf_create", "container_conf_create", new HashMap<String, Object>(1) {
            {
                put("slot_tele_conf_create_online_class_entry", "$conf_video_classroom");
            }
        }));
        configData.put("chat_collectPayment", new RawConfigImpl("chat_collectPayment", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("home_tabApp_todo_todo", new RawConfigImpl("home_tabApp_todo_todo", "home_todo_tabApp", new HashMap<String, Object>(4) {
            {
                put("seatType", "more");
                put("appId", "todo_todo");
                put("order", 7);
                put("openType", "outer");
            }
        }));
        configData.put("dt_shortcut_search_entry", new RawConfigImpl("dt_shortcut_search_entry", "dt_shortcut_search", null));
        configData.put("im_chat_add_app_dingtalk_name_card", new RawConfigImpl("im_chat_add_app_dingtalk_name_card", "im_chat_add_app_dingtalk_name_card", null));
        configData.put("__uuid10", new RawConfigImpl("__uuid10", "im_session_long_click_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid372");
                        add("$__uuid373");
                        add("$__uuid374");
                        add("$__uuid375");
                        add("$__uuid376");
                        add("$__uuid377");
                        add("$__uuid378");
                    }
                });
            }
        }));
        configData.put("__uuid11", new RawConfigImpl("__uuid11", "im_session_long_click_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid379");
                        add("$__uuid380");
                        add("$__uuid381");
                        add("$__uuid382");
                        add("$__uuid383");
                    }
                });
            }
        }));
        configData.put("__uuid12", new RawConfigImpl("__uuid12", "im_session_long_click_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid384");
                        add("$__uuid385");
                        add("$__uuid386");
                        add("$__uuid387");
                        add("$__uuid388");
                        add("$__uuid389");
                        add("$__uuid390");
                        add("$__uuid391");
                        add("$__uuid392");
                        add("$__uuid393");
                        add("$__uuid394");
                    }
                });
            }
        }));
        configData.put("__uuid900", new RawConfigImpl("__uuid900", "space_fileInfo_bottomMenu", null));
        configData.put("__uuid13", new RawConfigImpl("__uuid13", "im_session_long_click_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid395");
                        add("$__uuid396");
                        add("$__uuid397");
                        add("$__uuid398");
                        add("$__uuid399");
                        add("$__uuid400");
                        add("$__uuid401");
                        add("$__uuid402");
                        add("$__uuid403");
                        add("$__uuid404");
                        add("$__uuid405");
                        add("$__uuid406");
                    }
                });
            }
        }));
        configData.put("__uuid901", new RawConfigImpl("__uuid901", "space_FileShare_bottomMenu", null));
        configData.put("__uuid14", new RawConfigImpl("__uuid14", "im_session_long_click_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid407");
                        add("$__uuid408");
                        add("$__uuid409");
                        add("$__uuid410");
                        add("$__uuid411");
                    }
                });
            }
        }));
        configData.put("__uuid15", new RawConfigImpl("__uuid15", "im_session_long_click_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid412");
                        add("$__uuid413");
                        add("$__uuid414");
                        add("$__uuid415");
                        add("$__uuid416");
                    }
                });
            }
        }));
        configData.put("conf_home_flashminutes", new RawConfigImpl("conf_home_flashminutes", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("discovery_scan", new RawConfigImpl("discovery_scan", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("dt_mcs_behavior_manager", new RawConfigImpl("dt_mcs_behavior_manager", "dt_mcs_behavior_manager", new HashMap<String, Object>(1) {
            {
                put("contributors", "$__uuid793");
            }
        }));
        configData.put("home_more_service_desk", new RawConfigImpl("home_more_service_desk", "home_more_service_desk", null));
        // Seven slot lists. Only im_conversationSettingSingleChatMenu_slot is an Object list,
        // because of one ConditionalValue inside it.
        configData.put("im_conversationSetting_container", new RawConfigImpl("im_conversationSetting_container", "im_conversationSetting_container", new HashMap<String, Object>(7) {
            {
                put("im_conversationSettingFunc_slot_new", new ArrayList<String>() {
                    {
                        add("$__uuid171");
                        add("$__uuid172");
                        add("$__uuid173");
                        add("$__uuid174");
                        add("$__uuid175");
                        add("$__uuid176");
                        add("$__uuid177");
                        add("$__uuid178");
                        add("$__uuid179");
                        add("$__uuid180");
                    }
                });
                put("im_conversationSettingSingleChatMenuPersonal_slot", new ArrayList<String>() {
                    {
                        add("$__uuid164");
                        add("$__uuid165");
                        add("$__uuid166");
                        add("$__uuid167");
                        add("$__uuid168");
                        add("$__uuid169");
                        add("$__uuid170");
                    }
                });
                put("im_conversationSettingGroupChatMenuV2_slot", new ArrayList<String>() {
                    {
                        add("$__uuid187");
                        add("$__uuid188");
                        add("$__uuid189");
                        add("$__uuid190");
                        add("$__uuid191");
                        add("$__uuid192");
                        add("$__uuid193");
                    }
                });
                put("im_conversationSettingPersonalGroupChatMenu_slot", new ArrayList<String>() {
                    {
                        add("$__uuid194");
                        add("$__uuid195");
                        add("$__uuid196");
                        add("$__uuid197");
                        add("$__uuid198");
                    }
                });
                put("im_conversationSettingSingleChatMenu_slot", new ArrayList<Object>() {
                    {
                        add("$__uuid144");
                        add("$__uuid145");
                        add("$__uuid146");
                        add("$__uuid147");
                        add("$__uuid148");
                        add("$__uuid149");
                        add("$__uuid150");
                        // This is the only item of the eleven with a condition, and it sits
                        // eighth.
                        add(new ConditionalValue("$__uuid151", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("isSingleChatGroupSwitch", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add("$__uuid152");
                        add("$__uuid153");
                        add("$__uuid154");
                    }
                });
                put("im_conversationSettingSingleChatMenuV2_slot", new ArrayList<String>() {
                    {
                        add("$__uuid155");
                        add("$__uuid156");
                        add("$__uuid157");
                        add("$__uuid158");
                        add("$__uuid159");
                        add("$__uuid160");
                        add("$__uuid161");
                        add("$__uuid162");
                        add("$__uuid163");
                    }
                });
                put("im_conversationSettingFunc_slot_personal", new ArrayList<String>() {
                    {
                        add("$__uuid181");
                        add("$__uuid182");
                        add("$__uuid183");
                        add("$__uuid184");
                        add("$__uuid185");
                        add("$__uuid186");
                    }
                });
            }
        }));
        configData.put("tele_impl_av_home_fragment", new RawConfigImpl("tele_impl_av_home_fragment", "tele_impl_av_home_fragment", new HashMap<String, Object>(1) {
            {
                put("recordFragment", "$__uuid1040");
            }
        }));
        configData.put("discovery_smartDevice", new RawConfigImpl("discovery_smartDevice", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid1003", new RawConfigImpl("__uuid1003", "im_chat_photo_browser_avatarDecoration", null));
        configData.put("__uuid1002", new RawConfigImpl("__uuid1002", "im_chat_photo_browser_save", null));
        configData.put("im_chat_add_app_alipay_transfer", new RawConfigImpl("im_chat_add_app_alipay_transfer", "im_chat_add_app_alipay_transfer", null));
        configData.put("__uuid1005", new RawConfigImpl("__uuid1005", "im_chat_photo_browser_edit", null));
        configData.put("__uuid1004", new RawConfigImpl("__uuid1004", "im_chat_photo_browser_classroom", null));
        configData.put("home_top_entry_service_desk", new RawConfigImpl("home_top_entry_service_desk", "home_top_entry_service_desk", null));
        configData.put("__uuid1001", new RawConfigImpl("__uuid1001", "im_chat_photo_system_share_print", null));
        configData.put("__uuid1000", new RawConfigImpl("__uuid1000", "im_chat_photo_media_ext_app", null));
        configData.put("module_featureSwitch", new RawConfigImpl("module_featureSwitch", "module_featureSwitch_impl", null));
        configData.put("__uuid38", new RawConfigImpl("__uuid38", "chat_sessionLiveNew_header", null));
        configData.put("__uuid39", new RawConfigImpl("__uuid39", "chat_sessionTeleControl_header", null));
        configData.put("__uuid528", new RawConfigImpl("__uuid528", "im_chat_add_app_action_activities", null));
        configData.put("__uuid529", new RawConfigImpl("__uuid529", "im_chat_add_app_custom", null));
        configData.put("__uuid41", new RawConfigImpl("__uuid41", "chat_sessionExclusiveTrail_header", null));
        configData.put("__uuid533", new RawConfigImpl("__uuid533", "im_chat_add_app_gis", null));
        configData.put("__uuid775", new RawConfigImpl("__uuid775", "account_safe_face_box_verify_plugin", null));
        configData.put("__uuid42", new RawConfigImpl("__uuid42", "chat_sessionDeploymentRecord_header", null));
        configData.put("__uuid534", new RawConfigImpl("__uuid534", "im_chat_add_app_small_gift", null));
        configData.put("__uuid776", new RawConfigImpl("__uuid776", "account_safe_alipay_verify_plugin", null));
        configData.put("__uuid43", new RawConfigImpl("__uuid43", "chat_sessionNotificationSetting_header", null));
        configData.put("__uuid531", new RawConfigImpl("__uuid531", "im_chat_add_app_camera", null));
        configData.put("__uuid773", new RawConfigImpl("__uuid773", "account_safe_fingerprint_login_plugin", null));
        configData.put("__uuid44", new RawConfigImpl("__uuid44", "chat_sessionNotificationInspect_header", null));
        configData.put("__uuid532", new RawConfigImpl("__uuid532", "im_chat_add_app_video_conf", null));
        configData.put("__uuid774", new RawConfigImpl("__uuid774", "account_safe_two_factor_verify_setting_plugin", null));
        configData.put("__uuid45", new RawConfigImpl("__uuid45", "chat_sessionRecruitmentHr_header", null));
        configData.put("__uuid537", new RawConfigImpl("__uuid537", "im_chat_add_app_ding_doc", null));
        configData.put("__uuid779", new RawConfigImpl("__uuid779", "account_safe_common_used_device_plugin", null));
        configData.put("__uuid46", new RawConfigImpl("__uuid46", "chat_sessionRecruitmentStudent_header", null));
        configData.put("__uuid538", new RawConfigImpl("__uuid538", "im_chat_add_app_check_in", null));
        configData.put("__uuid47", new RawConfigImpl("__uuid47", "chat_sessionSyncDriveGuide_header", null));
        configData.put("__uuid535", new RawConfigImpl("__uuid535", "im_chat_add_app_ding", null));
        configData.put("__uuid777", new RawConfigImpl("__uuid777", "account_safe_mail_verify_plugin", null));
        configData.put("__uuid48", new RawConfigImpl("__uuid48", "chat_sessionAutoLaunchGuide_header", null));
        configData.put("__uuid536", new RawConfigImpl("__uuid536", "im_chat_add_app_live", null));
        configData.put("__uuid778", new RawConfigImpl("__uuid778", "account_safe_passkey_verify_plugin", null));
        configData.put("__uuid771", new RawConfigImpl("__uuid771", "account_safe_phone_setting_plugin", null));
        configData.put("__uuid530", new RawConfigImpl("__uuid530", "im_chat_add_app_album", null));
        configData.put("__uuid772", new RawConfigImpl("__uuid772", "account_safe_pwd_setting_plugin", null));
        configData.put("__uuid40", new RawConfigImpl("__uuid40", "chat_sessionBackgroundAudio_header", null));
        configData.put("__uuid770", new RawConfigImpl("__uuid770", "account_safe_mail_setting_plugin", null));
        configData.put("im_chat_add_app_space", new RawConfigImpl("im_chat_add_app_space", "im_chat_add_app_space", null));
        configData.put("account_service", new RawConfigImpl("account_service", "account_service_impl", null));
        configData.put("__uuid49", new RawConfigImpl("__uuid49", "chat_sessionPLGImageBanner_header", null));
        configData.put("__uuid539", new RawConfigImpl("__uuid539", "im_chat_add_app_file", null));
        configData.put("__uuid52", new RawConfigImpl("__uuid52", "chat_sessionExclusivePackageUpgrade_header", null));
        configData.put("__uuid302", new RawConfigImpl("__uuid302", "im_conv_owner_setting_menu_calendar_plugin_v2", null));
        configData.put("__uuid544", new RawConfigImpl("__uuid544", "im_chat_add_app_email", null));
        configData.put("__uuid786", new RawConfigImpl("__uuid786", "tele_conf_im_audio_record_enable", null));
        configData.put("__uuid53", new RawConfigImpl("__uuid53", "chat_secondSessionOANotificationAgg_header", null));
        configData.put("__uuid303", new RawConfigImpl("__uuid303", "im_conv_owner_setting_menu_group_bill_manage", null));
        configData.put("__uuid545", new RawConfigImpl("__uuid545", "im_chat_add_app_name_card", null));
        configData.put("__uuid787", new RawConfigImpl("__uuid787", "tele_conf_im_video_record_enable", null));
        configData.put("im_chat_photo_browser_low_frequency", new RawConfigImpl("im_chat_photo_browser_low_frequency", "im_chat_photo_browser_low_frequency", new HashMap<String, Object>(1) {
            {
                put("menus", new ArrayList<String>() {
                    {
                        add("$__uuid1002");
                        add("$__uuid1003");
                        add("$__uuid1004");
                        add("$__uuid1005");
                        add("$__uuid1006");
                        add("$__uuid1007");
                        add("$__uuid1008");
                        add("$__uuid1009");
                        add("$__uuid1010");
                        add("$__uuid1011");
                        add("$__uuid1012");
                        add("$__uuid1013");
                        add("$__uuid1014");
                        add("$__uuid1015");
                        add("$__uuid1016");
                        add("$__uuid1017");
                        add("$__uuid1018");
                        add("$__uuid1019");
                    }
                });
            }
        }));
        configData.put("__uuid54", new RawConfigImpl("__uuid54", "chat_secondSessionFunctionNoticeAgg_header", null));
        configData.put("__uuid300", new RawConfigImpl("__uuid300", "im_conv_owner_setting_menu_live_plugin_v2", null));
        configData.put("__uuid542", new RawConfigImpl("__uuid542", "im_chat_add_app_group_note", null));
        configData.put("__uuid784", new RawConfigImpl("__uuid784", "dingtalk_openapi_native_bridge", null));
        // chat_page_event lists twelve references, __uuid78 to __uuid89. The other two keys are
        // single named references.
        configData.put("im_chat_container", new RawConfigImpl("im_chat_container", "im_chat_container", new HashMap<String, Object>(3) {
            {
                put("chat_page_event", new ArrayList<String>() {
                    {
                        add("$__uuid78");
                        add("$__uuid79");
                        add("$__uuid80");
                        add("$__uuid81");
                        add("$__uuid82");
                        add("$__uuid83");
                        add("$__uuid84");
                        add("$__uuid85");
                        add("$__uuid86");
                        add("$__uuid87");
                        add("$__uuid88");
                        add("$__uuid89");
                    }
                });
                put("chat_collectPayment", "$chat_collectPayment");
                put("chat_redPacket", "$chat_redPacket");
            }
        }));
        configData.put("__uuid55", new RawConfigImpl("__uuid55", "chat_secondSessionSubscriptionServiceAgg_header", null));
        configData.put("__uuid301", new RawConfigImpl("__uuid301", "im_conv_owner_setting_menu_conf_plugin_v2", null));
        configData.put("__uuid543", new RawConfigImpl("__uuid543", "im_chat_add_app_journal", null));
        configData.put("__uuid785", new RawConfigImpl("__uuid785", "dynamic_extensionpoint_config", null));
        configData.put("__uuid56", new RawConfigImpl("__uuid56", "chat_sessionLowPowerModeGuide_header", null));
        configData.put("__uuid306", new RawConfigImpl("__uuid306", "im_conv_owner_setting_menu_baike_plugin_v2", null));
        configData.put("__uuid548", new RawConfigImpl("__uuid548", "im_chat_add_app_favorite", null));
        configData.put("__uuid57", new RawConfigImpl("__uuid57", "chat_sessionAliSportsPermission_header", null));
        configData.put("__uuid307", new RawConfigImpl("__uuid307", "im_conv_owner_setting_menu_group_bill_manage", null));
        configData.put("__uuid549", new RawConfigImpl("__uuid549", "im_chat_add_app_voice_to_text", null));
        configData.put("__uuid58", new RawConfigImpl("__uuid58", "chat_sessionShortcutEntryList_header", new HashMap<String, Object>(1) {
            {
                put("sort", 999);
            }
        }));
        configData.put("__uuid304", new RawConfigImpl("__uuid304", "im_conv_owner_setting_menu_redpacket_plugin_v2", null));
        configData.put("__uuid546", new RawConfigImpl("__uuid546", "im_chat_add_app_dingtalk_name_card", null));
        configData.put("__uuid788", new RawConfigImpl("__uuid788", "tele_conf_im_notification_sound_enable", null));
        configData.put("__uuid59", new RawConfigImpl("__uuid59", "chat_personalBackup_header", null));
        configData.put("__uuid305", new RawConfigImpl("__uuid305", "im_conv_owner_setting_menu_mail_plugin_v2", null));
        configData.put("__uuid547", new RawConfigImpl("__uuid547", "im_chat_add_app_group_bill", null));
        configData.put("__uuid789", new RawConfigImpl("__uuid789", "dt_tele_conf_common_status_signal", null));
        configData.put("__uuid540", new RawConfigImpl("__uuid540", "im_chat_add_app_space", null));
        configData.put("__uuid782", new RawConfigImpl("__uuid782", "exclusive_pkg_xpn_prompt_menu", null));
        configData.put("config_service", new RawConfigImpl("config_service", "dt_config_service_impl", null));
        configData.put("__uuid541", new RawConfigImpl("__uuid541", "im_chat_add_app_calendar", null));
        configData.put("__uuid783", new RawConfigImpl("__uuid783", "realm_erase_data_update", null));
        configData.put("__uuid50", new RawConfigImpl("__uuid50", "chat_sessionImageBanner_header", null));
        configData.put("__uuid780", new RawConfigImpl("__uuid780", "account_safe_security_pwd_lock_plugin", null));
        configData.put("__uuid51", new RawConfigImpl("__uuid51", "chat_sessionTextBanner_header", null));
        configData.put("__uuid781", new RawConfigImpl("__uuid781", "account_safe_account_unregister_plugin", null));
        configData.put("space_linkShareList_page", new RawConfigImpl("space_linkShareList_page", "space_linkShareList_page", new HashMap<String, Object>(1) {
            {
                put("uploadMenus", new ArrayList<String>() {
                    {
                        add("$__uuid874");
                        add("$__uuid875");
                    }
                });
            }
        }));
        configData.put("home_more_projection", new RawConfigImpl("home_more_projection", "home_more_projection", null));
        configData.put("tele_conf_record_detail_plugin", new RawConfigImpl("tele_conf_record_detail_plugin", "tele_conf_record_detail_plugin", null));
        configData.put("__uuid16", new RawConfigImpl("__uuid16", "im_session_long_click_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid417");
                        add("$__uuid418");
                        add("$__uuid419");
                        add("$__uuid420");
                        add("$__uuid421");
                    }
                });
            }
        }));
        configData.put("__uuid508", new RawConfigImpl("__uuid508", "im_chat_add_app_ding", null));
        configData.put("__uuid17", new RawConfigImpl("__uuid17", "im_session_long_click_menu_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid422");
                        add("$__uuid423");
                        add("$__uuid424");
                        add("$__uuid425");
                        add("$__uuid426");
                        add("$__uuid427");
                    }
                });
            }
        }));
        configData.put("__uuid509", new RawConfigImpl("__uuid509", "im_chat_add_app_ding_doc", null));
        configData.put("__uuid18", new RawConfigImpl("__uuid18", "im_session_filter_plugin", null));
        configData.put("__uuid506", new RawConfigImpl("__uuid506", "im_chat_add_app_gis", null));
        configData.put("__uuid748", new RawConfigImpl("__uuid748", "im_conversationSetting_file_plugin", null));
        configData.put("__uuid19", new RawConfigImpl("__uuid19", "chat_sessionSearch_header", null));
        configData.put("__uuid507", new RawConfigImpl("__uuid507", "im_chat_add_app_small_gift", null));
        configData.put("__uuid749", new RawConfigImpl("__uuid749", "im_conversationSetting_link_plugin", null));
        configData.put("tele_conf_retry_page", new RawConfigImpl("tele_conf_retry_page", "tele_conf_retry_page", new HashMap<String, Object>(1) {
            {
                put("retryTips", "$teleConfRetry_retryTips");
            }
        }));
        configData.put("__uuid511", new RawConfigImpl("__uuid511", "im_chat_add_app_file", null));
        configData.put("__uuid753", new RawConfigImpl("__uuid753", "im_conversationSetting_pic_plugin", null));
        configData.put("__uuid995", new RawConfigImpl("__uuid995", "im_chat_photo_browser_forward", null));
        configData.put("__uuid20", new RawConfigImpl("__uuid20", "chat_sessionDingKitEntrance_header", null));
        configData.put("__uuid512", new RawConfigImpl("__uuid512", "im_chat_add_app_space", null));
        configData.put("__uuid754", new RawConfigImpl("__uuid754", "im_conversationSetting_link_plugin", null));
        configData.put("__uuid996", new RawConfigImpl("__uuid996", "im_chat_photo_browser_toContact", null));
        configData.put("__uuid21", new RawConfigImpl("__uuid21", "chat_sessionNetworkError_header", null));
        configData.put("__uuid751", new RawConfigImpl("__uuid751", "im_conversationSetting_message_pinned_plugin", null));
        configData.put("__uuid993", new RawConfigImpl("__uuid993", "circle_chat_photo_browser_forward", null));
        configData.put("__uuid22", new RawConfigImpl("__uuid22", "chat_sessionClusterDisconnect_header", null));
        configData.put("__uuid510", new RawConfigImpl("__uuid510", "im_chat_add_app_check_in", null));
        configData.put("__uuid752", new RawConfigImpl("__uuid752", "im_conversationSetting_search_plugin", null));
        configData.put("__uuid994", new RawConfigImpl("__uuid994", "circle_chat_photo_browser_toMyself", null));
        configData.put("__uuid23", new RawConfigImpl("__uuid23", "chat_sessionRetry_header", null));
        configData.put("__uuid515", new RawConfigImpl("__uuid515", "im_chat_add_app_journal", null));
        configData.put("__uuid757", new RawConfigImpl("__uuid757", "redpacket_shortcut_item_config", null));
        configData.put("__uuid999", new RawConfigImpl("__uuid999", "im_chat_photo_browser_favorite", null));
        configData.put("__uuid24", new RawConfigImpl("__uuid24", "chat_sessionPushTaskList_header", null));
        configData.put("__uuid516", new RawConfigImpl("__uuid516", "im_chat_add_app_email", null));
        configData.put("__uuid758", new RawConfigImpl("__uuid758", "redpacket_slash_command_config", null));
        configData.put("im_chat_photo_page", new RawConfigImpl("im_chat_photo_page", "im_chat_photo_page", new HashMap<String, Object>(2) {
            {
                put("emotionLike", "$im_chat_photo_like");
                put("pictureSave", "$im_chat_photo_save");
            }
        }));
        configData.put("__uuid25", new RawConfigImpl("__uuid25", "chat_sessionPushTaskHeader_header", null));
        configData.put("__uuid513", new RawConfigImpl("__uuid513", "im_chat_add_app_calendar", null));
        configData.put("__uuid755", new RawConfigImpl("__uuid755", "im_conversationSetting_message_top_plugin", null));
        configData.put("__uuid997", new RawConfigImpl("__uuid997", "im_chat_photo_browser_toMyself", null));
        configData.put("__uuid26", new RawConfigImpl("__uuid26", "chat_sessionImBanner_header", null));
        configData.put("__uuid514", new RawConfigImpl("__uuid514", "im_chat_add_app_burn_chat", null));
        configData.put("__uuid756", new RawConfigImpl("__uuid756", "im_conversationSetting_message_pinned_plugin", null));
        configData.put("__uuid998", new RawConfigImpl("__uuid998", "im_chat_photo_browser_copy", null));
        configData.put("conf_voipWaiting_showDingDetail", new RawConfigImpl("conf_voipWaiting_showDingDetail", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid991", new RawConfigImpl("__uuid991", "dt_scheme_handler_contact", null));
        configData.put("__uuid750", new RawConfigImpl("__uuid750", "im_conversationSetting_message_top_plugin", null));
        configData.put("__uuid992", new RawConfigImpl("__uuid992", "dt_scheme_handler_alipay", null));
        configData.put("__uuid990", new RawConfigImpl("__uuid990", "dt_scheme_handler_live", null));
        configData.put("addContact_scanAdd", new RawConfigImpl("addContact_scanAdd", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid27", new RawConfigImpl("__uuid27", "chat_sessionDeviceStatus_header", null));
        configData.put("__uuid519", new RawConfigImpl("__uuid519", "im_chat_add_app_voice_to_text", null));
        configData.put("__uuid28", new RawConfigImpl("__uuid28", "chat_sessionIPadStatus_header", null));
        configData.put("__uuid29", new RawConfigImpl("__uuid29", "chat_sessionCmail_header", null));
        configData.put("__uuid517", new RawConfigImpl("__uuid517", "im_chat_add_app_name_card", null));
        configData.put("__uuid759", new RawConfigImpl("__uuid759", "account_safe_header_plugin_group", new HashMap<String, Object>(1) {
            {
                put("value", "$__uuid769");
            }
        }));
        configData.put("__uuid518", new RawConfigImpl("__uuid518", "im_chat_add_app_dingtalk_name_card", null));
        configData.put("__uuid30", new RawConfigImpl("__uuid30", "chat_sessionMicroApp_header", null));
        configData.put("__uuid522", new RawConfigImpl("__uuid522", "im_chat_add_app_ding_task", null));
        configData.put("__uuid764", new RawConfigImpl("__uuid764", "account_safe_unregister_group", new HashMap<String, Object>(1) {
            {
                put("value", "$__uuid781");
            }
        }));
        configData.put("__uuid31", new RawConfigImpl("__uuid31", "chat_sessionGuide_header", null));
        configData.put("__uuid523", new RawConfigImpl("__uuid523", "im_chat_add_app_enterprise_home", null));
        configData.put("__uuid765", new RawConfigImpl("__uuid765", "account_safe_check_alipay_factor_plugin", null));
        configData.put("__uuid32", new RawConfigImpl("__uuid32", "chat_sessionDocSticker_header", null));
        configData.put("__uuid520", new RawConfigImpl("__uuid520", "im_chat_add_app_favorite", null));
        configData.put("__uuid762", new RawConfigImpl("__uuid762", "account_safe_account_verify_group", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid775");
                        add("$__uuid776");
                        add("$__uuid777");
                        add("$__uuid778");
                    }
                });
            }
        }));
        configData.put("__uuid33", new RawConfigImpl("__uuid33", "chat_sessionTeleConf_header", null));
        configData.put("__uuid521", new RawConfigImpl("__uuid521", "im_chat_add_app_shenpi", null));
        configData.put("__uuid763", new RawConfigImpl("__uuid763", "account_safe_device_security_group", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid779");
                        add("$__uuid780");
                    }
                });
            }
        }));
        configData.put("__uuid34", new RawConfigImpl("__uuid34", "chat_sessionEfficientGuide_header", null));
        configData.put("__uuid526", new RawConfigImpl("__uuid526", "im_chat_add_app_live", null));
        configData.put("__uuid768", new RawConfigImpl("__uuid768", "account_safe_check_certify_factor_plugin", null));
        configData.put("__uuid35", new RawConfigImpl("__uuid35", "chat_sessionDisableEfficientGuide_header", null));
        configData.put("__uuid527", new RawConfigImpl("__uuid527", "im_chat_add_app_video", null));
        configData.put("__uuid769", new RawConfigImpl("__uuid769", "account_safe_header_tip_plugin", null));
        configData.put("__uuid36", new RawConfigImpl("__uuid36", "chat_sessionTopClear_header", null));
        configData.put("__uuid524", new RawConfigImpl("__uuid524", "im_chat_add_app_festival_red_packet", null));
        configData.put("__uuid766", new RawConfigImpl("__uuid766", "account_safe_check_mail_factor_plugin", null));
        configData.put("phone_auth_service", new RawConfigImpl("phone_auth_service", "phone_auth_service_impl", null));
        configData.put("__uuid37", new RawConfigImpl("__uuid37", "chat_sessionLive_header", null));
        configData.put("__uuid525", new RawConfigImpl("__uuid525", "im_chat_add_app_micro_app", null));
        configData.put("__uuid767", new RawConfigImpl("__uuid767", "account_safe_check_face_factor_plugin", null));
        configData.put("open_threadService", new RawConfigImpl("open_threadService", "dtThreadServiceImpl", null));
        configData.put("__uuid760", new RawConfigImpl("__uuid760", "account_safe_account_info_group", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid770");
                        add("$__uuid771");
                        add("$__uuid772");
                    }
                });
            }
        }));
        configData.put("__uuid761", new RawConfigImpl("__uuid761", "account_safe_login_type_group", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid773");
                        add("$__uuid774");
                    }
                });
            }
        }));
        // 37 slots. Ten are lists of two references and the rest single references. For example,
        // the audio record slot pairs __uuid0 (live_im_audio_record_enable) with __uuid786
        // (tele_conf_im_audio_record_enable).
        configData.put("im_fp_config_container", new RawConfigImpl("im_fp_config_container", "im_fp_config_container", new HashMap<String, Object>(37) {
            {
                put("im_is_phone_sms_ding_enable_fp_config_slot", "$__uuid822");
                put("im_is_audio_record_enable_fp_config_slot", new ArrayList<String>() {
                    {
                        add("$__uuid0");
                        add("$__uuid786");
                    }
                });
                put("im_is_encrypted_file_forward_enable_fp_config_slot", "$__uuid811");
                put("im_is_favorite_forward_enable_fp_config_slot", "$__uuid814");
                put("im_msg_edit_time_limit_fp_config_slot", "$__uuid860");
                put("im_is_multi_select_screenshot_enable_fp_config_slot", "$__uuid798");
                put("im_is_message_notify_enable_fp_config_slot", new ArrayList<String>() {
                    {
                        add("$__uuid831");
                        add("$__uuid867");
                    }
                });
                put("im_voice_assistant_url_fp_config_slot", "$__uuid821");
                put("im_is_conversation_unread_notify_enable_fp_config_slot", new ArrayList<String>() {
                    {
                        add("$__uuid832");
                        add("$__uuid866");
                    }
                });
                put("im_is_notification_sound_enable_fp_config_slot", new ArrayList<String>() {
                    {
                        add("$__uuid2");
                        add("$__uuid788");
                    }
                });
                put("im_is_group_member_count_display_enable_fp_config_slot", "$__uuid859");
                put("im_is_msg_forward_enable_fp_config_slot", "$__uuid815");
                put("im_is_file_link_share_enable_fp_config_slot", "$__uuid838");
                put("im_is_slash_command_enable_fp_config_slot", new ArrayList<String>() {
                    {
                        add("$__uuid758");
                        add("$__uuid830");
                    }
                });
                put("im_save_message_to_knowledge_enable_fp_config_slot", "$__uuid817");
                put("im_message_recall_expire_limit_fp_config_slot", "$__uuid820");
                put("im_is_conv_setting_func_enable_fp_config_slot", "$__uuid827");
                put("im_is_chat_paste_enable_fp_config_slot", "$__uuid807");
                put("im_is_text_emotion_enable_fp_config_slot", "$__uuid805");
                put("im_is_msg_card_watermark_enable_fp_config_slot", "$__uuid809");
                put("im_is_conversation_display_enable_fp_config_slot", new ArrayList<String>() {
                    {
                        add("$__uuid833");
                        add("$__uuid865");
                    }
                });
                put("im_is_voice_msg_check_enable_fp_config_slot", "$__uuid834");
                put("im_is_show_realm_set_msg_history_enable_fp_config_slot", "$__uuid861");
                put("im_copy_image_enable_fp_config_slot", "$__uuid818");
                put("im_recreate_chat_on_ui_mode_changed_fp_config_slot", new ArrayList<String>() {
                    {
                        add("$__uuid3");
                        add("$__uuid869");
                    }
                });
                put("im_is_file_forward_realm_verify_enable_fp_config_slot", "$__uuid813");
                put("im_is_file_forward_enable_fp_config_slot", "$__uuid812");
                put("im_create_co_group_default_for_realm_fp_config_slot", "$__uuid808");
                put("im_all_org_create_doc_enable_fp_config_slot", "$__uuid810");
                put("im_is_shortcut_item_enable_fp_config_slot", new ArrayList<String>() {
                    {
                        add("$__uuid757");
                        add("$__uuid829");
                    }
                });
                put("im_is_burn_chat_enable_fp_config_slot", new ArrayList<String>() {
                    {
                        add("$__uuid828");
                        add("$__uuid868");
                    }
                });
                put("im_save_image_enable_fp_config_slot", "$__uuid819");
                put("im_is_group_history_record_enable_for_newcomer_fp_config_slot", "$__uuid837");
                put("im_save_message_to_space_enable_fp_config_slot", "$__uuid816");
                put("im_is_work_status_guide_enable_fp_config_slot", "$__uuid823");
                put("im_is_work_report_enable_fp_config_slot", "$__uuid824");
                put("im_is_video_record_enable_fp_config_slot", new ArrayList<String>() {
                    {
                        add("$__uuid1");
                        add("$__uuid787");
                    }
                });
            }
        }));
        configData.put("__uuid728", new RawConfigImpl("__uuid728", "im_conversationSetting_menu_sticky_plugin", null));
        configData.put("__uuid729", new RawConfigImpl("__uuid729", "im_conversationSetting_menu_mute_plugin", null));
        configData.put("__uuid726", new RawConfigImpl("__uuid726", "im_conversationSetting_menu_qrCode_plugin", null));
        configData.put("__uuid968", new RawConfigImpl("__uuid968", "home_xpn_lifecycle", null));
        configData.put("__uuid727", new RawConfigImpl("__uuid727", "im_conversationSetting_menu_myNick_plugin", null));
        configData.put("__uuid969", new RawConfigImpl("__uuid969", "home_ads_lifecycle", null));
        configData.put("container_conf_room", new RawConfigImpl("container_conf_room", "container_conf_room", new HashMap<String, Object>(1) {
            {
                put("slot_tele_conf_room_remind", "$tele_conf_room_remind_plugin");
            }
        }));
        configData.put("__uuid85", new RawConfigImpl("__uuid85", "red_packet_chat_page_event_plugin", null));
        configData.put("__uuid731", new RawConfigImpl("__uuid731", "im_conversationSetting_menu_bg_plugin", null));
        configData.put("__uuid973", new RawConfigImpl("__uuid973", "home_theme_lifecycle", null));
        configData.put("__uuid86", new RawConfigImpl("__uuid86", "tele_conf_chat_page_event_plugin", null));
        configData.put("__uuid732", new RawConfigImpl("__uuid732", "im_conversationSetting_menu_aiTranslator_plugin", null));
        configData.put("__uuid974", new RawConfigImpl("__uuid974", "home_realm_lifecycle", null));
        configData.put("__uuid87", new RawConfigImpl("__uuid87", "live_chat_page_event_plugin", null));
        configData.put("__uuid971", new RawConfigImpl("__uuid971", "home_track_lifecycle", null));
        configData.put("dt_shortcut_scan_entry", new RawConfigImpl("dt_shortcut_scan_entry", "dt_shortcut_scan", null));
        configData.put("__uuid88", new RawConfigImpl("__uuid88", "im_chat_admin_tag_plugin", null));
        configData.put("__uuid730", new RawConfigImpl("__uuid730", "im_conversationSetting_menu_atAllMute_plugin", null));
        configData.put("__uuid972", new RawConfigImpl("__uuid972", "home_encrypt_alg_lifecycle", null));
        configData.put("__uuid89", new RawConfigImpl("__uuid89", "im_chat_image_album_tips_plugin", null));
        configData.put("__uuid735", new RawConfigImpl("__uuid735", "im_conversationSetting_menu_complain_plugin", null));
        configData.put("__uuid977", new RawConfigImpl("__uuid977", "home_splash_lifecycle", null));
        configData.put("__uuid736", new RawConfigImpl("__uuid736", "im_conversationSetting_menu_clear_plugin_v2", null));
        configData.put("__uuid978", new RawConfigImpl("__uuid978", "home_drawerMine_lifecycle", null));
        configData.put("__uuid733", new RawConfigImpl("__uuid733", "im_conversationSetting_menu_ownerManage_plugin", null));
        configData.put("__uuid975", new RawConfigImpl("__uuid975", "home_launchIcon_lifecycle", null));
        configData.put("__uuid734", new RawConfigImpl("__uuid734", "im_conversationSetting_menu_encrypt_plugin", null));
        configData.put("__uuid976", new RawConfigImpl("__uuid976", "home_rtlocate_lifecycle", null));
        configData.put("__uuid80", new RawConfigImpl("__uuid80", "im_chat_kankan_plugin", null));
        configData.put("__uuid81", new RawConfigImpl("__uuid81", "im_chat_voice_translate_guide_plugin", null));
        configData.put("__uuid82", new RawConfigImpl("__uuid82", "im_chat_send_msg_weak_network_tip_plugin", null));
        configData.put("__uuid970", new RawConfigImpl("__uuid970", "home_circle_lifecycle", null));
        configData.put("__uuid83", new RawConfigImpl("__uuid83", "im_single_chat_group_switch_plugin", null));
        configData.put("__uuid84", new RawConfigImpl("__uuid84", "im_oa_notification_agg_sys_tips_plugin", null));
        // Another String "true" visible value, unlike the Boolean true in most entries.
        configData.put("teleConfSetting_feedback", new RawConfigImpl("teleConfSetting_feedback", "", new HashMap<String, Object>(1) {
            {
                put("visible", "true");
            }
        }));
        // Twelve keys. Three are guarded: topRightIcon by showTopMoreIcon, the middle confPreset
        // item by useSpeakerLargeControl, and topLeftIcon by useSpeakerSmallControl.
        configData.put("tele_conf_video_conf_create_page", new RawConfigImpl("tele_conf_video_conf_create_page", "tele_conf_video_conf_create_page", new HashMap<String, Object>(12) {
            {
                put("topRightIcon", new ConditionalValue("$__uuid1023", new ConditionCode() {
                    @Override
                    public boolean execute(ConditionFunctionCommander commander) {
                        try {
                            return commander.execute("showTopMoreIcon", new String[0]);
                        } catch (Throwable th) {
                            return false;
                        }
                    }
                }));
                put("confEdit", "$__uuid1026");
                put("switchCameraIcon", "$__uuid1024");
                put("confMode", new ArrayList<String>() {
                    {
                        add("$__uuid1027");
                        add("$__uuid1028");
                    }
                });
                put("roomInfoConfig", "$__uuid1034");
                put("confCollaborative", "$__uuid1035");
                put("virtualBackgroundIcon", "$__uuid1025");
                // This is an Object list because its second item is conditional; the first and
                // third are always present.
                put("confPreset", new ArrayList<Object>() {
                    {
                        add("$__uuid1030");
                        add(new ConditionalValue("$__uuid1031", new ConditionCode() {
                            @Override
                            public boolean execute(ConditionFunctionCommander commander) {
                                try {
                                    return commander.execute("useSpeakerLargeControl", new String[0]);
                                } catch (Throwable th) {
                                    return false;
                                }
                            }
                        }));
                        add("$__uuid1032");
                    }
                });
                put("confCreate", "$__uuid1033");
                put("faceBeautyIcon", "$__uuid1036");
                put("topLeftIcon", new ConditionalValue("$__uuid1022", new ConditionCode() {
                    @Override
                    public boolean execute(ConditionFunctionCommander commander) {
                        try {
                            return commander.execute("useSpeakerSmallControl", new String[0]);
                        } catch (Throwable th) {
                            return false;
                        }
                    }
                }));
                put("roomInfo", "$__uuid1029");
            }
        }));
        configData.put("__uuid739", new RawConfigImpl("__uuid739", "realm_create_new_group_plugin", null));
        configData.put("__uuid737", new RawConfigImpl("__uuid737", "im_conversationSetting_menu_quit_plugin", null));
        configData.put("__uuid979", new RawConfigImpl("__uuid979", "home_deviceInfoReport_lifecycle", null));
        configData.put("__uuid738", new RawConfigImpl("__uuid738", "im_conversationSetting_menu_disband_plugin", null));
        configData.put("open_nativeApiService", new RawConfigImpl("open_nativeApiService", "openapi_native_service_impl", null));
        // __uuid96 to __uuid99 are the add-app lists chosen by isSingleChat, isGroupChat,
        // isSingleChatNew and isGroupChatNew. The single lists share the two "_single" named ids;
        // the group lists and __uuid95 share im_chat_add_app_red_packet_group.
        configData.put("__uuid96", new RawConfigImpl("__uuid96", "im_chat_default_chat_add_app_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid449");
                        add("$__uuid450");
                        add("$__uuid451");
                        add("$__uuid452");
                        add("$__uuid453");
                        add("$im_chat_add_app_red_packet_single");
                        add("$__uuid454");
                        add("$im_chat_add_app_alipay_transfer_single");
                        add("$__uuid455");
                        add("$__uuid456");
                        add("$__uuid457");
                        add("$__uuid458");
                        add("$__uuid459");
                        add("$__uuid460");
                        add("$__uuid461");
                        add("$__uuid462");
                        add("$__uuid463");
                        add("$__uuid464");
                        add("$__uuid465");
                        add("$__uuid466");
                        add("$__uuid467");
                        add("$__uuid468");
                        add("$__uuid469");
                        add("$__uuid470");
                        add("$__uuid471");
                        add("$__uuid472");
                        add("$__uuid473");
                        add("$__uuid474");
                    }
                });
            }
        }));
        configData.put("__uuid500", new RawConfigImpl("__uuid500", "im_chat_add_app_custom", null));
        configData.put("__uuid742", new RawConfigImpl("__uuid742", "im_conversationSetting_file_plugin", null));
        configData.put("__uuid984", new RawConfigImpl("__uuid984", "home_tabApp_config", null));
        configData.put("__uuid97", new RawConfigImpl("__uuid97", "im_chat_default_chat_add_app_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid475");
                        add("$__uuid476");
                        add("$__uuid477");
                        add("$__uuid478");
                        add("$__uuid479");
                        add("$im_chat_add_app_red_packet_group");
                        add("$__uuid480");
                        add("$__uuid481");
                        add("$__uuid482");
                        add("$__uuid483");
                        add("$__uuid484");
                        add("$__uuid485");
                        add("$__uuid486");
                        add("$__uuid487");
                        add("$__uuid488");
                        add("$__uuid489");
                        add("$__uuid490");
                        add("$__uuid491");
                        add("$__uuid492");
                        add("$__uuid493");
                        add("$__uuid494");
                        add("$__uuid495");
                        add("$__uuid496");
                        add("$__uuid497");
                        add("$__uuid498");
                        add("$__uuid499");
                        add("$__uuid500");
                        add("$__uuid501");
                        add("$__uuid502");
                    }
                });
            }
        }));
        configData.put("__uuid501", new RawConfigImpl("__uuid501", "im_chat_add_app_group_vote", null));
        configData.put("__uuid743", new RawConfigImpl("__uuid743", "im_conversationSetting_link_plugin", null));
        configData.put("__uuid985", new RawConfigImpl("__uuid985", "mobanConfigExtension", null));
        configData.put("__uuid98", new RawConfigImpl("__uuid98", "im_chat_default_chat_add_app_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid503");
                        add("$__uuid504");
                        add("$__uuid505");
                        add("$__uuid506");
                        add("$im_chat_add_app_red_packet_single");
                        add("$__uuid507");
                        add("$im_chat_add_app_alipay_transfer_single");
                        add("$__uuid508");
                        add("$__uuid509");
                        add("$__uuid510");
                        add("$__uuid511");
                        add("$__uuid512");
                        add("$__uuid513");
                        add("$__uuid514");
                        add("$__uuid515");
                        add("$__uuid516");
                        add("$__uuid517");
                        add("$__uuid518");
                        add("$__uuid519");
                        add("$__uuid520");
                        add("$__uuid521");
                        add("$__uuid522");
                        add("$__uuid523");
                        add("$__uuid524");
                        add("$__uuid525");
                        add("$__uuid526");
                        add("$__uuid527");
                        add("$__uuid528");
                        add("$__uuid529");
                    }
                });
            }
        }));
        configData.put("__uuid740", new RawConfigImpl("__uuid740", "im_conversationSetting_search_plugin", null));
        configData.put("__uuid982", new RawConfigImpl("__uuid982", "home_i18n_lifecycle", null));
        configData.put("__uuid99", new RawConfigImpl("__uuid99", "im_chat_default_chat_add_app_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid530");
                        add("$__uuid531");
                        add("$__uuid532");
                        add("$__uuid533");
                        add("$im_chat_add_app_red_packet_group");
                        add("$__uuid534");
                        add("$__uuid535");
                        add("$__uuid536");
                        add("$__uuid537");
                        add("$__uuid538");
                        add("$__uuid539");
                        add("$__uuid540");
                        add("$__uuid541");
                        add("$__uuid542");
                        add("$__uuid543");
                        add("$__uuid544");
                        add("$__uuid545");
                        add("$__uuid546");
                        add("$__uuid547");
                        add("$__uuid548");
                        add("$__uuid549");
                        add("$__uuid550");
                        add("$__uuid551");
                        add("$__uuid552");
                        add("$__uuid553");
                        add("$__uuid554");
                        add("$__uuid555");
                        add("$__uuid556");
                        add("$__uuid557");
                        add("$__uuid558");
                    }
                });
            }
        }));
        configData.put("__uuid741", new RawConfigImpl("__uuid741", "im_conversationSetting_pic_plugin", null));
        configData.put("__uuid983", new RawConfigImpl("__uuid983", "circle_share_delegate_plugin", null));
        configData.put("__uuid504", new RawConfigImpl("__uuid504", "im_chat_add_app_camera", null));
        configData.put("__uuid746", new RawConfigImpl("__uuid746", "im_conversationSetting_search_plugin", null));
        configData.put("__uuid988", new RawConfigImpl("__uuid988", "dt_scheme_handler_im", null));
        configData.put("__uuid505", new RawConfigImpl("__uuid505", "im_chat_add_app_video_conf", null));
        configData.put("__uuid747", new RawConfigImpl("__uuid747", "im_conversationSetting_pic_plugin", null));
        configData.put("__uuid989", new RawConfigImpl("__uuid989", "dt_scheme_handler_wallet", null));
        configData.put("__uuid502", new RawConfigImpl("__uuid502", "im_chat_add_app_group_note", null));
        configData.put("__uuid744", new RawConfigImpl("__uuid744", "im_conversationSetting_message_top_plugin", null));
        configData.put("__uuid986", new RawConfigImpl("__uuid986", "exclusive_lifecycle_openPlugin", null));
        configData.put("__uuid503", new RawConfigImpl("__uuid503", "im_chat_add_app_album", null));
        configData.put("__uuid745", new RawConfigImpl("__uuid745", "im_conversationSetting_message_pinned_plugin", null));
        configData.put("__uuid987", new RawConfigImpl("__uuid987", "enter_bg_tips_lifecycle", null));
        configData.put("__uuid90", new RawConfigImpl("__uuid90", "edu_msg_user_tag_plugin", null));
        configData.put("__uuid91", new RawConfigImpl("__uuid91", "im_msg_global_tag_plugin", null));
        configData.put("__uuid92", new RawConfigImpl("__uuid92", "edu_chat_msg_unread_plugin", null));
        configData.put("exclusiveSdk_openJsService", new RawConfigImpl("exclusiveSdk_openJsService", "exclusive_jsBridgeService_impl", null));
        configData.put("__uuid980", new RawConfigImpl("__uuid980", "home_otherOrgTabLoad_lifecycle", null));
        configData.put("__uuid93", new RawConfigImpl("__uuid93", "hidden_chat_msg_unread_plugin", null));
        configData.put("__uuid981", new RawConfigImpl("__uuid981", "home_tabModeChange_lifecycle", null));
        // For the videoConf case the list is a single reference, __uuid428, not a list.
        configData.put("__uuid94", new RawConfigImpl("__uuid94", "im_chat_add_app_list", new HashMap<String, Object>(1) {
            {
                put("value", "$__uuid428");
            }
        }));
        // The education list holds 22 items, two of them named ids shared with other lists.
        configData.put("__uuid95", new RawConfigImpl("__uuid95", "im_chat_edu_chat_add_app_list", new HashMap<String, Object>(1) {
            {
                put("value", new ArrayList<String>() {
                    {
                        add("$__uuid429");
                        add("$__uuid430");
                        add("$__uuid431");
                        add("$__uuid432");
                        add("$__uuid433");
                        add("$__uuid434");
                        add("$__uuid435");
                        add("$__uuid436");
                        add("$__uuid437");
                        add("$__uuid438");
                        add("$__uuid439");
                        add("$__uuid440");
                        add("$im_chat_add_app_edu_class_bill_group");
                        add("$__uuid441");
                        add("$__uuid442");
                        add("$__uuid443");
                        add("$__uuid444");
                        add("$__uuid445");
                        add("$__uuid446");
                        add("$im_chat_add_app_red_packet_group");
                        add("$__uuid447");
                        add("$__uuid448");
                    }
                });
            }
        }));
        // Four factor view references, __uuid765 to __uuid768.
        configData.put("safe_check_factor_view_plugin_container", new RawConfigImpl("safe_check_factor_view_plugin_container", "safe_check_factor_view_plugin_container", new HashMap<String, Object>(1) {
            {
                put("safe_check_factor_view_plugin_slot", new ArrayList<String>() {
                    {
                        add("$__uuid765");
                        add("$__uuid766");
                        add("$__uuid767");
                        add("$__uuid768");
                    }
                });
            }
        }));
        configData.put("monitor_manager", new RawConfigImpl("monitor_manager", "monitor_manager", new HashMap<String, Object>(1) {
            {
                put("monitor", "$__uuid863");
            }
        }));
        configData.put("__uuid706", new RawConfigImpl("__uuid706", "im_conversationSetting_menu_group_plugin", null));
        configData.put("__uuid948", new RawConfigImpl("__uuid948", "home_ding_lifecycle", null));
        configData.put("__uuid707", new RawConfigImpl("__uuid707", "im_conversationSetting_menu_pin_plugin", null));
        configData.put("__uuid949", new RawConfigImpl("__uuid949", "home_doc_lifecycle", null));
        configData.put("__uuid704", new RawConfigImpl("__uuid704", "im_conversationSetting_menu_mute_plugin", null));
        configData.put("__uuid946", new RawConfigImpl("__uuid946", "home_contact_lifecycle", null));
        configData.put("__uuid705", new RawConfigImpl("__uuid705", "im_conversationSetting_menu_atAllMute_plugin", null));
        configData.put("__uuid947", new RawConfigImpl("__uuid947", "home_darkMode_lifecycle", null));
        configData.put("home_tabApp_project_project", new RawConfigImpl("home_tabApp_project_project", "home_eapp_tabApp", new HashMap<String, Object>(9) {
            {
                put("openUrl", "dingtalk://dingtalkclient/action/open_mini_app?miniAppId=YOUR_PROJECT_MINI_APP_ID&ddMode=push&page=pages%2Fproject-application-home%2Fproject-application-home");
                put("seatType", "more");
                put("iconText", "$dt_home_app_project");
                put("iconFont", "icon_XDS_NewProject");
                put("editable", true);
                put("appId", "project_project");
                put("activeIconFont", "icon_XDS_NewProject");
                put("order", 10);
                put("openType", "outer");
            }
        }));
        configData.put("__uuid708", new RawConfigImpl("__uuid708", "im_conversationSetting_menu_bg_plugin", null));
        configData.put("__uuid709", new RawConfigImpl("__uuid709", "im_conversationSetting_menu_aiTranslator_plugin", null));
        configData.put("__uuid63", new RawConfigImpl("__uuid63", "chat_sessionNetworkError_header", null));
        configData.put("__uuid951", new RawConfigImpl("__uuid951", "home_live_lifecycle", null));
        configData.put("__uuid64", new RawConfigImpl("__uuid64", "chat_sessionRetry_header", null));
        configData.put("__uuid710", new RawConfigImpl("__uuid710", "im_conversationSetting_menu_ownerManage_plugin", null));
        configData.put("__uuid952", new RawConfigImpl("__uuid952", "home_mail_lifecycle", null));
        configData.put("__uuid65", new RawConfigImpl("__uuid65", "chat_sessionPersonalImageBanner_header", null));
        configData.put("__uuid66", new RawConfigImpl("__uuid66", "chat_personalMsgBox_header", null));
        configData.put("__uuid950", new RawConfigImpl("__uuid950", "home_im_lifecycle", null));
        configData.put("__uuid67", new RawConfigImpl("__uuid67", "chat_sessionSearch_header_p", null));
        configData.put("__uuid713", new RawConfigImpl("__uuid713", "im_conversationSetting_menu_app_plugin", null));
        configData.put("__uuid955", new RawConfigImpl("__uuid955", "home_privilege_lifecycle", null));
        configData.put("__uuid68", new RawConfigImpl("__uuid68", "chat_sessionNetworkError_header_p", null));
        configData.put("__uuid714", new RawConfigImpl("__uuid714", "im_conversationSetting_menu_convType_plugin", null));
        configData.put("__uuid956", new RawConfigImpl("__uuid956", "home_projection_lifecycle", null));
        configData.put("__uuid69", new RawConfigImpl("__uuid69", "chat_sessionRetry_header_p", null));
        configData.put("__uuid711", new RawConfigImpl("__uuid711", "im_conversationSetting_menu_assistant_plugin", null));
        configData.put("__uuid953", new RawConfigImpl("__uuid953", "home_networkStatus_lifecycle", null));
        configData.put("__uuid712", new RawConfigImpl("__uuid712", "im_conversationSetting_menu_work_bench_plugin", null));
        configData.put("__uuid954", new RawConfigImpl("__uuid954", "home_oa_lifecycle", null));
        configData.put("__uuid60", new RawConfigImpl("__uuid60", "chat_sessionBreakMode_header", null));
        configData.put("__uuid61", new RawConfigImpl("__uuid61", "chat_bluetoothPermission_header", null));
        configData.put("tekePstnConf_purchase", new RawConfigImpl("tekePstnConf_purchase", "", new HashMap<String, Object>(1) {
            {
                put("visible", true);
            }
        }));
        configData.put("__uuid62", new RawConfigImpl("__uuid62", "chat_sessionSearch_header", null));
        configData.put("__uuid717", new RawConfigImpl("__uuid717", "im_conversationSetting_menu_global_tag_plugin", null));
        configData.put("emas_crash_reporter", new RawConfigImpl("emas_crash_reporter", "health_crash_emasReporter", null));
        configData.put("__uuid959", new RawConfigImpl("__uuid959", "home_wallet_lifecycle", null));
        configData.put("__uuid718", new RawConfigImpl("__uuid718", "im_conversationSetting_menu_busy_plugin", null));
        configData.put("__uuid715", new RawConfigImpl("__uuid715", "im_conversationSetting_menu_encrypt_plugin", null));
        configData.put("and_tele_notification_listener_proxy", new RawConfigImpl("and_tele_notification_listener_proxy", "and_tele_notification_listener_proxy", new HashMap<String, Object>(1) {
            {
                put("getProxy", "$and_tele_notification_plugin");
            }
        }));
        configData.put("__uuid957", new RawConfigImpl("__uuid957", "home_pwdCheck_lifecycle", null));
        configData.put("__uuid716", new RawConfigImpl("__uuid716", "im_conversationSetting_menu_create_org_plugin", null));
        configData.put("__uuid958", new RawConfigImpl("__uuid958", "home_redPacket_lifecycle", null));
        configData.put("__uuid719", new RawConfigImpl("__uuid719", "im_conversationSetting_menu_mail_plugin", null));
        configData.put("__uuid74", new RawConfigImpl("__uuid74", "chat_secondSessionSubscriptionServiceAgg_header", null));
        configData.put("__uuid720", new RawConfigImpl("__uuid720", "im_conversationSetting_menu_complain_plugin", null));
        configData.put("__uuid962", new RawConfigImpl("__uuid962", "home_search_lifecycle", null));
        configData.put("__uuid75", new RawConfigImpl("__uuid75", "chat_sessionRecruitmentHr_header", null));
        configData.put("__uuid721", new RawConfigImpl("__uuid721", "im_conversationSetting_menu_clear_plugin_v2", null));
        configData.put("__uuid963", new RawConfigImpl("__uuid963", "home_simulator_lifecycle", null));
        configData.put("__uuid76", new RawConfigImpl("__uuid76", "chat_sessionRecruitmentStudent_header", null));
        configData.put("__uuid960", new RawConfigImpl("__uuid960", "home_remoteAppStatus_lifecycle", null));
        configData.put("__uuid77", new RawConfigImpl("__uuid77", "im_chat_edu_floating_button", null));
        configData.put("__uuid961", new RawConfigImpl("__uuid961", "home_screenLock_lifecycle", null));
        configData.put("__uuid78", new RawConfigImpl("__uuid78", "im_chat_concern_guider_plugin", null));
        configData.put("__uuid724", new RawConfigImpl("__uuid724", "im_conversationSetting_menu_name_plugin", null));
        configData.put("__uuid966", new RawConfigImpl("__uuid966", "home_update_lifecycle", null));
        configData.put("__uuid79", new RawConfigImpl("__uuid79", "im_chat_working_status_plugin", null));
        configData.put("__uuid725", new RawConfigImpl("__uuid725", "im_conversationSetting_menu_announce_plugin", null));
        configData.put("__uuid967", new RawConfigImpl("__uuid967", "home_vCard_lifecycle", null));
        configData.put("__uuid722", new RawConfigImpl("__uuid722", "im_conversationSetting_menu_quit_plugin", null));
        configData.put("__uuid964", new RawConfigImpl("__uuid964", "home_tbffmpeg_lifecycle", null));
        configData.put("__uuid723", new RawConfigImpl("__uuid723", "im_conversationSetting_menu_disband_plugin", null));
        configData.put("__uuid965", new RawConfigImpl("__uuid965", "home_tele_lifecycle", null));
        configData.put("module_oa", new RawConfigImpl("module_oa", "module_oa_impl", null));
        configData.put("__uuid70", new RawConfigImpl("__uuid70", "chat_sessionPersonalImageBanner_header", null));
        configData.put("__uuid71", new RawConfigImpl("__uuid71", "chat_personalMsgBox_header", null));
        configData.put("__uuid72", new RawConfigImpl("__uuid72", "chat_secondSessionOANotificationAgg_header", null));
        configData.put("__uuid73", new RawConfigImpl("__uuid73", "chat_secondSessionFunctionNoticeAgg_header", null));
    }

    /**
     * Holds the tables the framework reads through the GeneratedCode getters, plus one builder class
     * per plugin type. The maps and the list are public fields, and each getter returns that same
     * object. A change made through the field or through the getter is therefore seen by both.
     */

    /**
     * Returns the live list, not a copy. An entry a caller adds stays for every later call and for
     * every other holder of the list.
     */
    @Override
    public List<String> getDisableGroups() {
        return this.disableGroups;
    }

    /**
     * Returns the live map. Keys are Class objects, which compare by identity, so two classes with
     * the same name from different class loaders are separate keys.
     */
    @Override
    public Map<Class<?>, String> getClassInfoMap() {
        return this.classInfoMap;
    }

    /**
     * Returns the builders field under the name of a PluginInfo map. It is the same live object,
     * so entries put through this getter also appear in the builders field.
     */
    @Override
    public Map<String, PluginInfo> getPluginInfoMap() {
        return this.builders;
    }

    /**
     * Returns the live configData map, which the constructor fills. RawConfig values put here by
     * one reader are visible to every later reader.
     */
    @Override
    public Map<String, RawConfig> getConfigData() {
        return this.configData;
    }

    /**
     * Condition hook from GeneratedCode. Neither function nor arguments is ever read.
     */
    @Override
    public boolean execute(String function, String[] arguments) throws ConditionFunctionNotFoundException {
        // Every call throws, whatever the function name or arguments are, null included, because
        // this registry defines no condition functions. Returning false here instead would make an
        // unknown name look the same as a condition that was checked and came out false.
        throw new ConditionFunctionNotFoundException();
    }

    /**
     * Each builder is a public static nested class, so it can be created without a PluginRegistry
     * instance. build() makes a new object on every call and caches nothing. Sharing one instance,
     * if wanted, has to be arranged by whoever calls build().
     */
    public static class AnchorPluginBuilder implements PluginBuilder<AnchorPlugin> {
        @Override
        public AnchorPlugin build() {
            return new AnchorPluginImpl();
        }
    }

    /**
     * This file is in package unnamed, so the unnamed. prefix names the same type as the bare name
     * would. It only matters if an import ever brings in another BeaconPlugin: a single-type
     * import takes precedence over a class of the same package, and the prefix keeps this one
     * pinned.
     */
    public static class BeaconPluginBuilder implements PluginBuilder<unnamed.BeaconPlugin> {
        @Override
        public unnamed.BeaconPlugin build() {
            return new unnamed.BeaconPluginImpl();
        }
    }

    public static class BridgePluginBuilder implements PluginBuilder<unnamed.BridgePlugin> {
        @Override
        public unnamed.BridgePlugin build() {
            return new unnamed.BridgePluginImpl();
        }
    }

    public static class CanvasPluginBuilder implements PluginBuilder<unnamed.CanvasPlugin> {
        @Override
        public unnamed.CanvasPlugin build() {
            return new unnamed.CanvasPluginImpl();
        }
    }

    public static class CompassPluginBuilder implements PluginBuilder<unnamed.CompassPlugin> {
        @Override
        public unnamed.CompassPlugin build() {
            return new unnamed.CompassPluginImpl();
        }
    }

    public static class CrestPluginBuilder implements PluginBuilder<unnamed.CrestPlugin> {
        @Override
        public unnamed.CrestPlugin build() {
            return new unnamed.CrestPluginImpl();
        }
    }

    public static class HorizonPluginBuilder implements PluginBuilder<HorizonPlugin> {
        @Override
        public HorizonPlugin build() {
            return new HorizonPluginImpl();
        }
    }

    public static class IrisPluginBuilder implements PluginBuilder<IrisPlugin> {
        @Override
        public IrisPlugin build() {
            return new IrisPluginImpl();
        }
    }

    public static class JasperPluginBuilder implements PluginBuilder<JasperPlugin> {
        @Override
        public JasperPlugin build() {
            return new JasperPluginImpl();
        }
    }

    public static class LagoonPluginBuilder implements PluginBuilder<LagoonPlugin> {
        @Override
        public LagoonPlugin build() {
            return new LagoonPluginImpl();
        }
    }

    public static class LanternPluginBuilder implements PluginBuilder<LanternPlugin> {
        @Override
        public LanternPlugin build() {
            return new LanternPluginImpl();
        }
    }

    public static class MeadowPluginBuilder implements PluginBuilder<MeadowPlugin> {
        @Override
        public MeadowPlugin build() {
            return new MeadowPluginImpl();
        }
    }

    public static class NebulaPluginBuilder implements PluginBuilder<NebulaPlugin> {
        @Override
        public NebulaPlugin build() {
            return new NebulaPluginImpl();
        }
    }

    public static class OasisPluginBuilder implements PluginBuilder<OasisPlugin> {
        @Override
        public OasisPlugin build() {
            return new OasisPluginImpl();
        }
    }

    public static class PrismPluginBuilder implements PluginBuilder<PrismPlugin> {
        @Override
        public PrismPlugin build() {
            return new PrismPluginImpl();
        }
    }

    public static class SablePluginBuilder implements PluginBuilder<SablePlugin> {
        @Override
        public SablePlugin build() {
            return new SablePluginImpl();
        }
    }

    public static class TundraPluginBuilder implements PluginBuilder<unnamed.TundraPlugin> {
        @Override
        public unnamed.TundraPlugin build() {
            return new unnamed.TundraPluginImpl();
        }
    }

    public static class CobaltPluginBuilder implements PluginBuilder<unnamed.CobaltPlugin> {
        @Override
        public unnamed.CobaltPlugin build() {
            return new unnamed.CobaltPluginImpl();
        }
    }

    public static class EchoPluginBuilder implements PluginBuilder<EchoPlugin> {
        @Override
        public EchoPlugin build() {
            return new EchoPluginImpl();
        }
    }

    public static class IvoryPluginBuilder implements PluginBuilder<IvoryPlugin> {
        @Override
        public IvoryPlugin build() {
            return new IvoryPluginImpl();
        }
    }

    public static class KelpPluginBuilder implements PluginBuilder<KelpPlugin> {
        @Override
        public KelpPlugin build() {
            return new KelpPluginImpl();
        }
    }

    public static class LynxPluginBuilder implements PluginBuilder<LynxPlugin> {
        @Override
        public LynxPlugin build() {
            return new LynxPluginImpl();
        }
    }

    public static class MesaPluginBuilder implements PluginBuilder<MesaPlugin> {
        @Override
        public MesaPlugin build() {
            return new MesaPluginImpl();
        }
    }

    public static class OtterPluginBuilder implements PluginBuilder<OtterPlugin> {
        @Override
        public OtterPlugin build() {
            return new OtterPluginImpl();
        }
    }

    public static class PlumePluginBuilder implements PluginBuilder<PlumePlugin> {
        @Override
        public PlumePlugin build() {
            return new PlumePluginImpl();
        }
    }

    public static class QuillPluginBuilder implements PluginBuilder<QuillPlugin> {
        @Override
        public QuillPlugin build() {
            return new QuillPluginImpl();
        }
    }

    public static class ReefPluginBuilder implements PluginBuilder<ReefPlugin> {
        @Override
        public ReefPlugin build() {
            return new ReefPluginImpl();
        }
    }

    public static class VesperPluginBuilder implements PluginBuilder<VesperPlugin> {
        @Override
        public VesperPlugin build() {
            return new VesperPluginImpl();
        }
    }

    public static class CinderPluginBuilder implements PluginBuilder<CinderPlugin> {
        @Override
        public CinderPlugin build() {
            return new CinderPluginImpl();
        }
    }

    public static class DriftPluginBuilder implements PluginBuilder<DriftPlugin> {
        @Override
        public DriftPlugin build() {
            return new DriftPluginImpl();
        }
    }

    public static class EstuaryPluginBuilder implements PluginBuilder<EstuaryPlugin> {
        @Override
        public EstuaryPlugin build() {
            return new EstuaryPluginImpl();
        }
    }

    /**
     * Qualified with unnamed. for the same reason as BeaconPlugin. Keep the prefix on both the
     * type argument and the created class, so that they keep naming the pair in this package.
     */
    public static class FrostPluginBuilder implements PluginBuilder<unnamed.FrostPlugin> {
        @Override
        public unnamed.FrostPlugin build() {
            return new unnamed.FrostPluginImpl();
        }
    }

    public static class GrovePluginBuilder implements PluginBuilder<GrovePlugin> {
        @Override
        public GrovePlugin build() {
            return new GrovePluginImpl();
        }
    }

    public static class HazelPluginBuilder implements PluginBuilder<HazelPlugin> {
        @Override
        public HazelPlugin build() {
            return new HazelPluginImpl();
        }
    }

    public static class InletPluginBuilder implements PluginBuilder<InletPlugin> {
        @Override
        public InletPlugin build() {
            return new InletPluginImpl();
        }
    }

    public static class JettyPluginBuilder implements PluginBuilder<JettyPlugin> {
        @Override
        public JettyPlugin build() {
            return new JettyPluginImpl();
        }
    }

    /**
     * Here, as in every builder that returns a $$Impl class, the returned class must be a subtype
     * of the type argument. Otherwise build() does not compile as the implementation of
     * PluginBuilder<OAInterface>.
     */
    public static class OAInterfacePluginBuilder implements PluginBuilder<OAInterface> {
        @Override
        public OAInterface build() {
            return new OAInterface$$Impl();
        }
    }

    public static class HomeExclusiveGroupAppPluginBuilder implements PluginBuilder<HomeExclusiveGroupApp> {
        @Override
        public HomeExclusiveGroupApp build() {
            // The plugin type is imported from another package, but HomeExclusiveGroupAppImpl
            // resolves in package unnamed. Moving the implementation out of that package requires
            // an import or its full name here, as with DynamicWorkCirclePluginImpl.
            return new HomeExclusiveGroupAppImpl();
        }
    }

    public static class DingKitBarDocPluginBuilder implements PluginBuilder<DingKitBarDocPlugin> {
        @Override
        public DingKitBarDocPlugin build() {
            return new DingKitBarDocPluginImpl();
        }
    }

    public static class DynamicCardPluginBuilder implements PluginBuilder<DynamicCardPlugin> {
        @Override
        public DynamicCardPlugin build() {
            return new DynamicCardPluginImpl();
        }
    }

    public static class KnollPluginBuilder implements PluginBuilder<KnollPlugin> {
        @Override
        public KnollPlugin build() {
            return new KnollPluginImpl();
        }
    }

    /**
     * The type argument here is the concrete class UserRealmImpl, so UserRealmImpl$$Impl has to
     * extend it. The same holds for TelConfInterfaceImpl and CalendarInterfaceImpl further down.
     */
    public static class UserRealmImplPluginBuilder implements PluginBuilder<UserRealmImpl> {
        @Override
        public UserRealmImpl build() {
            return new UserRealmImpl$$Impl();
        }
    }

    public static class HomeVCardPluginBuilder implements PluginBuilder<HomeVCardPlugin> {
        @Override
        public HomeVCardPlugin build() {
            return new HomeVCardPluginImpl();
        }
    }

    public static class DynamicItemAddFriendGuidePluginBuilder implements PluginBuilder<DynamicItemAddFriendGuidePlugin> {
        @Override
        public DynamicItemAddFriendGuidePlugin build() {
            return new DynamicItemAddFriendGuidePluginImpl();
        }
    }

    public static class NativeApiServicePluginBuilder implements PluginBuilder<NativeApiService> {
        @Override
        public NativeApiService build() {
            return new NativeApiService$$Impl();
        }
    }

    public static class HomeCirclePluginBuilder implements PluginBuilder<HomeCirclePlugin> {
        @Override
        public HomeCirclePlugin build() {
            return new HomeCirclePluginImpl();
        }
    }

    public static class DynamicItemCmpPluginBuilder implements PluginBuilder<DynamicItemCmpPlugin> {
        @Override
        public DynamicItemCmpPlugin build() {
            return new DynamicItemCmpPluginImpl();
        }
    }

    public static class CycleTipsPluginBuilder implements PluginBuilder<CycleTipsPlugin> {
        @Override
        public CycleTipsPlugin build() {
            return new CycleTipsPlugin$$Impl();
        }
    }

    public static class ActionViewPluginBuilder implements PluginBuilder<ActionView> {
        @Override
        public ActionView build() {
            // ActionView is used as a raw type, both as the type argument and as the return type.
            // Whatever type arguments the diamond infers for ActionViewImpl are not visible
            // through the raw ActionView that build() returns.
            return new unnamed.ActionViewImpl<>();
        }
    }

    public static class RecruitmentConvTitlePluginBuilder implements PluginBuilder<RecruitmentConvTitlePlugin> {
        @Override
        public RecruitmentConvTitlePlugin build() {
            return new RecruitmentConvTitlePlugin$$Impl();
        }
    }

    public static class TelConfInterfaceImplPluginBuilder implements PluginBuilder<TelConfInterfaceImpl> {
        @Override
        public TelConfInterfaceImpl build() {
            return new TelConfInterfaceImpl$$Impl();
        }
    }

    /**
     * CreateGroupPlugin is not imported, so its full name is spelled out, while
     * CreateGroupPluginImpl resolves in package unnamed. An import would work just as well, unless
     * another type named CreateGroupPlugin is imported here or declared in unnamed, in which case
     * the names clash or one hides the other.
     */
    public static class CreateGroupPluginBuilder implements PluginBuilder<com.dingtalk.android.mobanplugin.realm.creategroup.CreateGroupPlugin> {
        @Override
        public com.dingtalk.android.mobanplugin.realm.creategroup.CreateGroupPlugin build() {
            return new CreateGroupPluginImpl();
        }
    }

    public static class BundleExtensionsPluginBuilder implements PluginBuilder<BundleExtensions> {
        @Override
        public BundleExtensions build() {
            return new BundleExtensionsImpl();
        }
    }

    public static class LaurelPluginBuilder implements PluginBuilder<LaurelPlugin> {
        @Override
        public LaurelPlugin build() {
            return new LaurelPluginImpl();
        }
    }

    public static class TeleConfChatPageEventPluginBuilder implements PluginBuilder<TeleConfChatPageEventPlugin> {
        @Override
        public TeleConfChatPageEventPlugin build() {
            return new TeleConfChatPageEventPluginImpl();
        }
    }

    public static class ConfigServicePluginBuilder implements PluginBuilder<ConfigService> {
        @Override
        public ConfigService build() {
            return new ConfigService$$Impl();
        }
    }

    public static class SessionGuideHeaderPluginBuilder implements PluginBuilder<SessionGuideHeaderPlugin> {
        @Override
        public SessionGuideHeaderPlugin build() {
            return new SessionGuideHeaderPluginImpl();
        }
    }

    public static class HomeTabModeChangePluginBuilder implements PluginBuilder<HomeTabModeChangePlugin> {
        @Override
        public HomeTabModeChangePlugin build() {
            return new HomeTabModeChangePluginImpl();
        }
    }

    public static class AccountServicePluginBuilder implements PluginBuilder<AccountService> {
        @Override
        public AccountService build() {
            return new AccountService$$Impl();
        }
    }

    public static class HarmonyPushRingPluginBuilder implements PluginBuilder<HarmonyPushRing> {
        @Override
        public HarmonyPushRing build() {
            return new HarmonyPushRing$$Impl();
        }
    }

    public static class QrCodeIdentityMenuPluginBuilder implements PluginBuilder<QrCodeIdentityMenuPlugin> {
        @Override
        public QrCodeIdentityMenuPlugin build() {
            return new QrCodeIdentityMenuPluginImpl();
        }
    }

    public static class ConfTitleViewPluginBuilder implements PluginBuilder<ConfTitleViewPlugin> {
        @Override
        public ConfTitleViewPlugin build() {
            return new ConfTitleViewPluginImpl();
        }
    }

    public static class CalendarInterfaceImplPluginBuilder implements PluginBuilder<CalendarInterfaceImpl> {
        @Override
        public CalendarInterfaceImpl build() {
            return new CalendarInterfaceImpl$$Impl();
        }
    }

    public static class DynamicWorkCirclePluginBuilder implements PluginBuilder<DynamicWorkCirclePlugin> {
        @Override
        public DynamicWorkCirclePlugin build() {
            // The implementation is written with its full name because it lives in the same
            // package as DynamicWorkCirclePlugin, not in unnamed. Written as a bare name it is not
            // covered by any import, so Java would look for it in package unnamed.
            return new com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicWorkCirclePluginImpl();
        }
    }

    public static class WikiWordsTextStylePluginBuilder implements PluginBuilder<WikiWordsTextStylePlugin> {
        @Override
        public WikiWordsTextStylePlugin build() {
            return new WikiWordsTextStylePluginImpl();
        }
    }

    public static class ThreadServicePluginBuilder implements PluginBuilder<ThreadService> {
        @Override
        public ThreadService build() {
            return new ThreadService$$Impl();
        }
    }

    public static class PhoneAuthInterfacePluginBuilder implements PluginBuilder<PhoneAuthInterface> {
        @Override
        public PhoneAuthInterface build() {
            return new PhoneAuthInterface$$Impl();
        }
    }

    public static class MyBetaFeaturePluginBuilder implements PluginBuilder<MyBetaFeaturePlugin> {
        @Override
        public MyBetaFeaturePlugin build() {
            return new MyBetaFeaturePlugin$$Impl();
        }
    }

    public static class ContactExtensionConfigPluginBuilder implements PluginBuilder<ContactExtensionConfig> {
        @Override
        public ContactExtensionConfig build() {
            return new ContactExtensionConfigImpl();
        }
    }

    public static class FeatureSwitchInterfacePluginBuilder implements PluginBuilder<FeatureSwitchInterface> {
        @Override
        public FeatureSwitchInterface build() {
            return new FeatureSwitchInterface$$Impl();
        }
    }

    /**
     * Generated registry of builders that create plugin implementations.
     */

    /**
     * Each builder here keeps no state, and its build() creates a new object on every call.
     * Callers that need one shared instance must hold on to the first result themselves. build()
     * catches nothing, so an exception thrown by an impl constructor reaches the caller unchanged.
     * The nested classes are static, so a builder can be created without a PluginRegistry
     * instance.
     */
    public static class DynamicSwSummaryPluginBuilder implements PluginBuilder<DynamicSwSummaryPlugin> {
        @Override
        public DynamicSwSummaryPlugin build() {
            // The full package is written out because this impl class is not imported. A bare name
            // would be looked up in package unnamed, not in the profile plugins package.
            return new com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicSwSummaryPluginImpl();
        }
    }

    /**
     * The type argument given to PluginBuilder must match the type build() returns. build() may
     * return a subtype of it but never a wider type.
     */
    public static class Yy5PluginBuilder implements PluginBuilder<Yy5Plugin> {
        @Override
        public Yy5Plugin build() {
            // Yy5PluginImpl is not imported, so it resolves to package unnamed. Most bare
            // *PluginImpl names below work the same way. If one of those classes moves to another
            // package, this file needs an import for it.
            return new Yy5PluginImpl();
        }
    }

    public static class W47PluginBuilder implements PluginBuilder<W47Plugin> {
        @Override
        public W47Plugin build() {
            return new W47PluginImpl();
        }
    }

    public static class St2PluginBuilder implements PluginBuilder<St2Plugin> {
        @Override
        public St2Plugin build() {
            return new St2PluginImpl();
        }
    }

    public static class O0iPluginBuilder implements PluginBuilder<O0iPlugin> {
        @Override
        public O0iPlugin build() {
            return new O0iPluginImpl();
        }
    }

    /**
     * The unnamed. prefix ties both names to this file's own package. A later single-type import
     * of some other YxPlugin or YxPluginImpl could then not shadow them.
     */
    public static class YxPluginBuilder implements PluginBuilder<unnamed.YxPlugin> {
        @Override
        public unnamed.YxPlugin build() {
            return new unnamed.YxPluginImpl();
        }
    }

    public static class Py6PluginBuilder implements PluginBuilder<Py6Plugin> {
        @Override
        public Py6Plugin build() {
            return new Py6PluginImpl();
        }
    }

    public static class MtiPluginBuilder implements PluginBuilder<MtiPlugin> {
        @Override
        public MtiPlugin build() {
            return new MtiPluginImpl();
        }
    }

    /**
     * As with YxPlugin, the prefix keeps these bound to package unnamed even if an import of the
     * same simple name is added.
     */
    public static class JlPluginBuilder implements PluginBuilder<unnamed.JlPlugin> {
        @Override
        public unnamed.JlPlugin build() {
            return new unnamed.JlPluginImpl();
        }
    }

    public static class HomePrivilegePluginBuilder implements PluginBuilder<HomePrivilegePlugin> {
        @Override
        public HomePrivilegePlugin build() {
            // The interface comes from an import, while the impl resolves to package unnamed. The
            // two live in different packages, so moving either one means updating this file.
            return new HomePrivilegePluginImpl();
        }
    }

    public static class Sj0PluginBuilder implements PluginBuilder<Sj0Plugin> {
        @Override
        public Sj0Plugin build() {
            return new Sj0PluginImpl();
        }
    }

    public static class Bz4PluginBuilder implements PluginBuilder<Bz4Plugin> {
        @Override
        public Bz4Plugin build() {
            return new Bz4PluginImpl();
        }
    }

    public static class Z6hPluginBuilder implements PluginBuilder<Z6hPlugin> {
        @Override
        public Z6hPlugin build() {
            return new Z6hPluginImpl();
        }
    }

    public static class SysNotificationSwitchBuilder implements PluginBuilder<SysNotificationSwitch> {
        @Override
        public SysNotificationSwitch build() {
            // The object returned is a SysNotificationSwitch$$Impl, typed as
            // SysNotificationSwitch. That class must stay assignable to the declared type for this
            // to compile, and callers see only the declared type.
            return new SysNotificationSwitch$$Impl();
        }
    }

    public static class Hc4PluginBuilder implements PluginBuilder<Hc4Plugin> {
        @Override
        public Hc4Plugin build() {
            return new Hc4PluginImpl();
        }
    }

    public static class CircleInterfaceImplBuilder implements PluginBuilder<CircleInterfaceImpl> {
        @Override
        public CircleInterfaceImpl build() {
            // The declared type is the concrete class CircleInterfaceImpl, but the object returned
            // is a CircleInterfaceImpl$$Impl. That class must extend it. A getClass() comparison
            // against CircleInterfaceImpl.class will not match the result, though instanceof will.
            return new CircleInterfaceImpl$$Impl();
        }
    }

    public static class Yn2PluginBuilder implements PluginBuilder<Yn2Plugin> {
        @Override
        public Yn2Plugin build() {
            return new Yn2PluginImpl();
        }
    }

    public static class SessionDingKitEntranceStickHeaderPluginBuilder implements PluginBuilder<SessionDingKitEntranceStickHeaderPlugin> {
        @Override
        public SessionDingKitEntranceStickHeaderPlugin build() {
            // This impl resolves to package unnamed, while the plugin type it implements is
            // imported from the session header package.
            return new SessionDingKitEntranceStickHeaderPluginImpl();
        }
    }

    public static class HomeAdsPluginBuilder implements PluginBuilder<HomeAdsPlugin> {
        @Override
        public HomeAdsPlugin build() {
            return new HomeAdsPluginImpl();
        }
    }

    public static class Z7hPluginBuilder implements PluginBuilder<Z7hPlugin> {
        @Override
        public Z7hPlugin build() {
            return new Z7hPluginImpl();
        }
    }

    public static class YrcPluginBuilder implements PluginBuilder<YrcPlugin> {
        @Override
        public YrcPlugin build() {
            return new YrcPluginImpl();
        }
    }

    public static class P1lPluginBuilder implements PluginBuilder<P1lPlugin> {
        @Override
        public P1lPlugin build() {
            return new P1lPluginImpl();
        }
    }

    public static class Vn9PluginBuilder implements PluginBuilder<Vn9Plugin> {
        @Override
        public Vn9Plugin build() {
            return new Vn9PluginImpl();
        }
    }

    public static class TtcPluginBuilder implements PluginBuilder<TtcPlugin> {
        @Override
        public TtcPlugin build() {
            return new TtcPluginImpl();
        }
    }

    public static class DingInterfaceImplBuilder implements PluginBuilder<DingInterfaceImpl> {
        @Override
        public DingInterfaceImpl build() {
            // As with CircleInterfaceImplBuilder, the runtime class is the $$Impl one and not the
            // declared DingInterfaceImpl.
            return new DingInterfaceImpl$$Impl();
        }
    }

    public static class J6hPluginBuilder implements PluginBuilder<J6hPlugin> {
        @Override
        public J6hPlugin build() {
            return new J6hPluginImpl();
        }
    }

    public static class U70PluginBuilder implements PluginBuilder<U70Plugin> {
        @Override
        public U70Plugin build() {
            return new U70PluginImpl();
        }
    }

    public static class C8jPluginBuilder implements PluginBuilder<C8jPlugin> {
        @Override
        public C8jPlugin build() {
            return new C8jPluginImpl();
        }
    }

    public static class Ci9PluginBuilder implements PluginBuilder<Ci9Plugin> {
        @Override
        public Ci9Plugin build() {
            return new Ci9PluginImpl();
        }
    }

    public static class RwdPluginBuilder implements PluginBuilder<RwdPlugin> {
        @Override
        public RwdPlugin build() {
            return new RwdPluginImpl();
        }
    }

    public static class Po6PluginBuilder implements PluginBuilder<Po6Plugin> {
        @Override
        public Po6Plugin build() {
            return new Po6PluginImpl();
        }
    }

    public static class Tg7PluginBuilder implements PluginBuilder<Tg7Plugin> {
        @Override
        public Tg7Plugin build() {
            return new Tg7PluginImpl();
        }
    }

    public static class JpePluginBuilder implements PluginBuilder<JpePlugin> {
        @Override
        public JpePlugin build() {
            return new JpePluginImpl();
        }
    }

    public static class SessionEfficientGuideHeaderPluginBuilder implements PluginBuilder<SessionEfficientGuideHeaderPlugin> {
        @Override
        public SessionEfficientGuideHeaderPlugin build() {
            return new SessionEfficientGuideHeaderPluginImpl();
        }
    }

    public static class Jm9PluginBuilder implements PluginBuilder<Jm9Plugin> {
        @Override
        public Jm9Plugin build() {
            return new Jm9PluginImpl();
        }
    }

    public static class LlfPluginBuilder implements PluginBuilder<LlfPlugin> {
        @Override
        public LlfPlugin build() {
            return new LlfPluginImpl();
        }
    }

    public static class Q0cPluginBuilder implements PluginBuilder<Q0cPlugin> {
        @Override
        public Q0cPlugin build() {
            return new Q0cPluginImpl();
        }
    }

    public static class ZimPluginBuilder implements PluginBuilder<ZimPlugin> {
        @Override
        public ZimPlugin build() {
            return new ZimPluginImpl();
        }
    }

    public static class Mb4PluginBuilder implements PluginBuilder<Mb4Plugin> {
        @Override
        public Mb4Plugin build() {
            return new Mb4PluginImpl();
        }
    }

    public static class VwePluginBuilder implements PluginBuilder<VwePlugin> {
        @Override
        public VwePlugin build() {
            return new VwePluginImpl();
        }
    }

    public static class DynamicHardwareTerminalPluginBuilder implements PluginBuilder<DynamicHardwareTerminalPlugin> {
        @Override
        public DynamicHardwareTerminalPlugin build() {
            // The full package is needed here for the same reason as DynamicSwSummaryPluginImpl:
            // no import names this impl.
            return new com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicHardwareTerminalPluginImpl();
        }
    }

    public static class IMChatMenuListPluginBuilder implements PluginBuilder<IMChatMenuListPlugin> {
        @Override
        public IMChatMenuListPlugin build() {
            return new IMChatMenuListPluginImpl();
        }
    }

    public static class GxjPluginBuilder implements PluginBuilder<GxjPlugin> {
        @Override
        public GxjPlugin build() {
            return new GxjPluginImpl();
        }
    }

    public static class Zf4PluginBuilder implements PluginBuilder<Zf4Plugin> {
        @Override
        public Zf4Plugin build() {
            return new Zf4PluginImpl();
        }
    }

    public static class FwjPluginBuilder implements PluginBuilder<FwjPlugin> {
        @Override
        public FwjPlugin build() {
            return new FwjPluginImpl();
        }
    }

    public static class OwdPluginBuilder implements PluginBuilder<OwdPlugin> {
        @Override
        public OwdPlugin build() {
            return new OwdPluginImpl();
        }
    }

    public static class MjiPluginBuilder implements PluginBuilder<MjiPlugin> {
        @Override
        public MjiPlugin build() {
            return new MjiPluginImpl();
        }
    }

    public static class MyGridListPluginBuilder implements PluginBuilder<MyGridListPlugin> {
        @Override
        public MyGridListPlugin build() {
            // The runtime class is MyGridListPlugin$$Impl, so it must remain a subtype of
            // MyGridListPlugin.
            return new MyGridListPlugin$$Impl();
        }
    }

    public static class Vy9PluginBuilder implements PluginBuilder<Vy9Plugin> {
        @Override
        public Vy9Plugin build() {
            return new Vy9PluginImpl();
        }
    }

    public static class PersonalMeTabAppV2Builder implements PluginBuilder<PersonalMeTabAppV2> {
        @Override
        public PersonalMeTabAppV2 build() {
            // PersonalMeTabAppV2Impl has no import and resolves to package unnamed.
            // PersonalMeTabAppV2 itself is imported from the personal tab package.
            return new PersonalMeTabAppV2Impl();
        }
    }

    public static class DvjPluginBuilder implements PluginBuilder<DvjPlugin> {
        @Override
        public DvjPlugin build() {
            return new DvjPluginImpl();
        }
    }

    public static class I1nPluginBuilder implements PluginBuilder<I1nPlugin> {
        @Override
        public I1nPlugin build() {
            return new I1nPluginImpl();
        }
    }

    public static class U0mPluginBuilder implements PluginBuilder<U0mPlugin> {
        @Override
        public U0mPlugin build() {
            return new U0mPluginImpl();
        }
    }

    public static class VccPluginBuilder implements PluginBuilder<VccPlugin> {
        @Override
        public VccPlugin build() {
            return new VccPluginImpl();
        }
    }

    public static class Dg4PluginBuilder implements PluginBuilder<Dg4Plugin> {
        @Override
        public Dg4Plugin build() {
            return new Dg4PluginImpl();
        }
    }

    public static class NtcPluginBuilder implements PluginBuilder<NtcPlugin> {
        @Override
        public NtcPlugin build() {
            return new NtcPluginImpl();
        }
    }

    public static class JkmPluginBuilder implements PluginBuilder<JkmPlugin> {
        @Override
        public JkmPlugin build() {
            return new JkmPluginImpl();
        }
    }

    public static class PbhPluginBuilder implements PluginBuilder<PbhPlugin> {
        @Override
        public PbhPlugin build() {
            return new PbhPluginImpl();
        }
    }

    public static class SxiPluginBuilder implements PluginBuilder<SxiPlugin> {
        @Override
        public SxiPlugin build() {
            return new SxiPluginImpl();
        }
    }

    public static class HkmPluginBuilder implements PluginBuilder<HkmPlugin> {
        @Override
        public HkmPlugin build() {
            return new HkmPluginImpl();
        }
    }

    public static class LzcPluginBuilder implements PluginBuilder<LzcPlugin> {
        @Override
        public LzcPlugin build() {
            return new LzcPluginImpl();
        }
    }

    public static class UwjPluginBuilder implements PluginBuilder<UwjPlugin> {
        @Override
        public UwjPlugin build() {
            return new UwjPluginImpl();
        }
    }

    public static class LocPluginBuilder implements PluginBuilder<LocPlugin> {
        @Override
        public LocPlugin build() {
            return new LocPluginImpl();
        }
    }

    public static class AccountInterfaceBuilder implements PluginBuilder<AccountInterface> {
        @Override
        public AccountInterface build() {
            // AccountInterface, NameInterface and ContactInterface all share this pattern. Each is
            // built as its own $$Impl class, which must stay assignable to the imported type.
            return new AccountInterface$$Impl();
        }
    }

    public static class NameInterfaceBuilder implements PluginBuilder<NameInterface> {
        @Override
        public NameInterface build() {
            return new NameInterface$$Impl();
        }
    }

    public static class JocPluginBuilder implements PluginBuilder<JocPlugin> {
        @Override
        public JocPlugin build() {
            return new JocPluginImpl();
        }
    }

    public static class Pl9PluginBuilder implements PluginBuilder<Pl9Plugin> {
        @Override
        public Pl9Plugin build() {
            return new Pl9PluginImpl();
        }
    }

    public static class ConfHomeFragmentBuilder implements PluginBuilder<ConfHomeFragment> {
        @Override
        public ConfHomeFragment build() {
            return new ConfHomeFragment$$Impl();
        }
    }

    public static class DingVipInterfaceImplBuilder implements PluginBuilder<DingVipInterfaceImpl> {
        @Override
        public DingVipInterfaceImpl build() {
            // The declared type is the class DingVipInterfaceImpl, and the object is a
            // DingVipInterfaceImpl$$Impl. Exact class checks against the declared class will not
            // match.
            return new DingVipInterfaceImpl$$Impl();
        }
    }

    public static class Pr3PluginBuilder implements PluginBuilder<Pr3Plugin> {
        @Override
        public Pr3Plugin build() {
            return new Pr3PluginImpl();
        }
    }

    public static class ZdfPluginBuilder implements PluginBuilder<ZdfPlugin> {
        @Override
        public ZdfPlugin build() {
            return new ZdfPluginImpl();
        }
    }

    public static class Ez4PluginBuilder implements PluginBuilder<Ez4Plugin> {
        @Override
        public Ez4Plugin build() {
            return new Ez4PluginImpl();
        }
    }

    public static class SwjPluginBuilder implements PluginBuilder<SwjPlugin> {
        @Override
        public SwjPlugin build() {
            return new SwjPluginImpl();
        }
    }

    public static class Tf4PluginBuilder implements PluginBuilder<Tf4Plugin> {
        @Override
        public Tf4Plugin build() {
            return new Tf4PluginImpl();
        }
    }

    public static class ContactInterfaceBuilder implements PluginBuilder<ContactInterface> {
        @Override
        public ContactInterface build() {
            return new ContactInterface$$Impl();
        }
    }

    public static class FzcPluginBuilder implements PluginBuilder<FzcPlugin> {
        @Override
        public FzcPlugin build() {
            return new FzcPluginImpl();
        }
    }

    public static class SessionPushTaskHeaderPluginBuilder implements PluginBuilder<SessionPushTaskHeaderPlugin> {
        @Override
        public SessionPushTaskHeaderPlugin build() {
            return new SessionPushTaskHeaderPluginImpl();
        }
    }

    public static class FeatureSwitchInterfaceImplBuilder implements PluginBuilder<FeatureSwitchInterfaceImpl> {
        @Override
        public FeatureSwitchInterfaceImpl build() {
            // The runtime class is FeatureSwitchInterfaceImpl$$Impl, not
            // FeatureSwitchInterfaceImpl itself.
            return new FeatureSwitchInterfaceImpl$$Impl();
        }
    }

    public static class MailInterfaceImplBuilder implements PluginBuilder<MailInterfaceImpl> {
        @Override
        public MailInterfaceImpl build() {
            // The runtime class is MailInterfaceImpl$$Impl. Like the other $$Impl results, it must
            // extend the declared class for this line to compile.
            return new MailInterfaceImpl$$Impl();
        }
    }

    public static class JihPluginBuilder implements PluginBuilder<JihPlugin> {
        @Override
        public JihPlugin build() {
            return new JihPluginImpl();
        }
    }

    public static class En4PluginBuilder implements PluginBuilder<En4Plugin> {
        @Override
        public En4Plugin build() {
            return new En4PluginImpl();
        }
    }

    public static class GlobalTagInterfaceBuilder implements PluginBuilder<GlobalTagInterface> {
        @Override
        public GlobalTagInterface build() {
            return new GlobalTagInterface$$Impl();
        }
    }

    public static class DynamicSoDownloadInfoBuilder implements PluginBuilder<DynamicSoDownloadInfo> {
        @Override
        public DynamicSoDownloadInfo build() {
            // DynamicSoDownloadInfoImpl has no import, so it resolves to package unnamed.
            // DynamicSoDownloadInfo comes from the widget dso package.
            return new DynamicSoDownloadInfoImpl();
        }
    }

    public static class Km7PluginBuilder implements PluginBuilder<Km7Plugin> {
        @Override
        public Km7Plugin build() {
            return new Km7PluginImpl();
        }
    }

    public static class TzkPluginBuilder implements PluginBuilder<TzkPlugin> {
        @Override
        public TzkPlugin build() {
            return new TzkPluginImpl();
        }
    }

    public static class Fj9PluginBuilder implements PluginBuilder<Fj9Plugin> {
        @Override
        public Fj9Plugin build() {
            return new Fj9PluginImpl();
        }
    }

    public static class BukPluginBuilder implements PluginBuilder<BukPlugin> {
        @Override
        public BukPlugin build() {
            return new BukPluginImpl();
        }
    }

    public static class Yx9PluginBuilder implements PluginBuilder<Yx9Plugin> {
        @Override
        public Yx9Plugin build() {
            return new Yx9PluginImpl();
        }
    }

    public static class WjkPluginBuilder implements PluginBuilder<WjkPlugin> {
        @Override
        public WjkPlugin build() {
            return new WjkPluginImpl();
        }
    }

    public static class VaiPluginBuilder implements PluginBuilder<VaiPlugin> {
        @Override
        public VaiPlugin build() {
            return new VaiPluginImpl();
        }
    }

    public static class WdfPluginBuilder implements PluginBuilder<WdfPlugin> {
        @Override
        public WdfPlugin build() {
            return new WdfPluginImpl();
        }
    }

    public static class TgkPluginBuilder implements PluginBuilder<TgkPlugin> {
        @Override
        public TgkPlugin build() {
            return new TgkPluginImpl();
        }
    }

    public static class C4jPluginBuilder implements PluginBuilder<C4jPlugin> {
        @Override
        public C4jPlugin build() {
            return new C4jPluginImpl();
        }
    }

    public static class DtConfigServiceImplBuilder implements PluginBuilder<DtConfigServiceImpl> {
        @Override
        public DtConfigServiceImpl build() {
            // The runtime class is DtConfigServiceImpl$$Impl, a subtype of the declared
            // DtConfigServiceImpl.
            return new DtConfigServiceImpl$$Impl();
        }
    }

    public static class Wz9PluginBuilder implements PluginBuilder<Wz9Plugin> {
        @Override
        public Wz9Plugin build() {
            return new Wz9PluginImpl();
        }
    }

    public static class Xk8PluginBuilder implements PluginBuilder<Xk8Plugin> {
        @Override
        public Xk8Plugin build() {
            return new Xk8PluginImpl();
        }
    }

    public static class R9hPluginBuilder implements PluginBuilder<R9hPlugin> {
        @Override
        public R9hPlugin build() {
            return new R9hPluginImpl();
        }
    }

    public static class On9PluginBuilder implements PluginBuilder<On9Plugin> {
        @Override
        public On9Plugin build() {
            return new On9PluginImpl();
        }
    }

    public static class Zl9PluginBuilder implements PluginBuilder<Zl9Plugin> {
        @Override
        public Zl9Plugin build() {
            return new Zl9PluginImpl();
        }
    }

    public static class BxdPluginBuilder implements PluginBuilder<BxdPlugin> {
        @Override
        public BxdPlugin build() {
            return new BxdPluginImpl();
        }
    }

    public static class CurrentDeviceVoIPNotificationSwitchBuilder implements PluginBuilder<CurrentDeviceVoIPNotificationSwitch> {
        @Override
        public CurrentDeviceVoIPNotificationSwitch build() {
            return new CurrentDeviceVoIPNotificationSwitch$$Impl();
        }
    }

    /**
     * The unnamed. prefix binds O10Plugin and O10PluginImpl to this package, even if an import
     * with the same simple name appears later.
     */
    public static class O10PluginBuilder implements PluginBuilder<unnamed.O10Plugin> {
        @Override
        public unnamed.O10Plugin build() {
            return new unnamed.O10PluginImpl();
        }
    }

    public static class LogServiceBuilder implements PluginBuilder<LogService> {
        @Override
        public LogService build() {
            // The runtime class is LogService$$Impl, which must stay assignable to the imported
            // LogService.
            return new LogService$$Impl();
        }
    }

    public static class Nl9PluginBuilder implements PluginBuilder<Nl9Plugin> {
        @Override
        public Nl9Plugin build() {
            return new Nl9PluginImpl();
        }
    }

    public static class MomentPluginBuilder implements PluginBuilder<MomentPlugin> {
        @Override
        public MomentPlugin build() {
            // MomentPluginImpl resolves to package unnamed, while MomentPlugin is imported from
            // the circle userhome package.
            return new MomentPluginImpl();
        }
    }

    public static class S4hPluginBuilder implements PluginBuilder<S4hPlugin> {
        @Override
        public S4hPlugin build() {
            return new S4hPluginImpl();
        }
    }

    public static class L7hPluginBuilder implements PluginBuilder<L7hPlugin> {
        @Override
        public L7hPlugin build() {
            return new L7hPluginImpl();
        }
    }

    public static class PzcPluginBuilder implements PluginBuilder<PzcPlugin> {
        @Override
        public PzcPlugin build() {
            return new PzcPluginImpl();
        }
    }

    public static class SessionImageBannerHeaderPluginBuilder implements PluginBuilder<SessionImageBannerHeaderPlugin> {
        @Override
        public SessionImageBannerHeaderPlugin build() {
            return new SessionImageBannerHeaderPluginImpl();
        }
    }

    public static class DynamicJobDutyPluginBuilder implements PluginBuilder<DynamicJobDutyPlugin> {
        @Override
        public DynamicJobDutyPlugin build() {
            // The full package is written out because DynamicJobDutyPluginImpl is not imported. A
            // bare name would resolve to package unnamed.
            return new com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicJobDutyPluginImpl();
        }
    }

    public static class V4cPluginBuilder implements PluginBuilder<V4cPlugin> {
        @Override
        public V4cPlugin build() {
            return new V4cPluginImpl();
        }
    }

    public static class UxiPluginBuilder implements PluginBuilder<UxiPlugin> {
        @Override
        public UxiPlugin build() {
            return new UxiPluginImpl();
        }
    }

    public static class JdhPluginBuilder implements PluginBuilder<JdhPlugin> {
        @Override
        public JdhPlugin build() {
            return new JdhPluginImpl();
        }
    }

    public static class KwjPluginBuilder implements PluginBuilder<KwjPlugin> {
        @Override
        public KwjPlugin build() {
            return new KwjPluginImpl();
        }
    }

    public static class Gk4PluginBuilder implements PluginBuilder<Gk4Plugin> {
        @Override
        public Gk4Plugin build() {
            return new Gk4PluginImpl();
        }
    }

    public static class B5jPluginBuilder implements PluginBuilder<B5jPlugin> {
        @Override
        public B5jPlugin build() {
            return new B5jPluginImpl();
        }
    }

    public static class TebPluginBuilder implements PluginBuilder<TebPlugin> {
        @Override
        public TebPlugin build() {
            return new TebPluginImpl();
        }
    }

    public static class Gx7PluginBuilder implements PluginBuilder<Gx7Plugin> {
        @Override
        public Gx7Plugin build() {
            return new Gx7PluginImpl();
        }
    }

    public static class Ng4PluginBuilder implements PluginBuilder<Ng4Plugin> {
        @Override
        public Ng4Plugin build() {
            return new Ng4PluginImpl();
        }
    }

    public static class MyNameCardPluginBuilder implements PluginBuilder<MyNameCardPlugin> {
        @Override
        public MyNameCardPlugin build() {
            return new MyNameCardPlugin$$Impl();
        }
    }

    public static class RealmImplBuilder implements PluginBuilder<RealmImpl> {
        @Override
        public RealmImpl build() {
            // The declared type is the class RealmImpl, and the object is a RealmImpl$$Impl, so
            // exact class comparisons against RealmImpl will not match.
            return new RealmImpl$$Impl();
        }
    }

    public static class PersonStatusBuilder implements PluginBuilder<PersonStatus> {
        @Override
        public PersonStatus build() {
            return new PersonStatus$$Impl();
        }
    }

    public static class E16PluginBuilder implements PluginBuilder<E16Plugin> {
        @Override
        public E16Plugin build() {
            return new E16PluginImpl();
        }
    }

    public static class Bg4PluginBuilder implements PluginBuilder<Bg4Plugin> {
        @Override
        public Bg4Plugin build() {
            return new Bg4PluginImpl();
        }
    }

    public static class Rv6PluginBuilder implements PluginBuilder<Rv6Plugin> {
        @Override
        public Rv6Plugin build() {
            return new Rv6PluginImpl();
        }
    }

    public static class Fg4PluginBuilder implements PluginBuilder<Fg4Plugin> {
        @Override
        public Fg4Plugin build() {
            return new Fg4PluginImpl();
        }
    }

    /**
     * Each nested builder is public and static, so it can be created without a PluginRegistry
     * instance. Its implicit no-argument constructor is public because the class is public. Every
     * build() in this file makes a new object on each call and caches nothing. Two calls therefore
     * give two distinct instances, and a caller that needs one shared instance must keep the first one
     * itself.
     */

    /**
     * The $$Impl class is imported next to the type it implements, and build() names it directly.
     * Removing or renaming either import stops this file from compiling.
     */
    public static class ToastServiceBuilder implements PluginBuilder<ToastService> {
        @Override
        public ToastService build() {
            return new ToastService$$Impl();
        }
    }

    public static class SessionSyncDriveGuideHeaderPluginBuilder implements PluginBuilder<SessionSyncDriveGuideHeaderPlugin> {
        @Override
        public SessionSyncDriveGuideHeaderPlugin build() {
            return new SessionSyncDriveGuideHeaderPluginImpl();
        }
    }

    public static class HickoryPluginBuilder implements PluginBuilder<HickoryPlugin> {
        @Override
        public HickoryPlugin build() {
            return new HickoryPluginImpl();
        }
    }

    /**
     * The type argument is the concrete class DtLogServiceImpl, not an interface. build() returns
     * the subclass DtLogServiceImpl$$Impl, so callers get the subclass's overrides while seeing
     * only the declared type. The builders for MzwaInterfaceImpl, PersonalInterfaceImpl,
     * UserNavServiceImpl, FavoriteInterfaceImpl, PhoneAuthInterfaceImpl and
     * WebViewFragmentContainerImpl follow the same pattern.
     */
    public static class DtLogServiceImplBuilder implements PluginBuilder<DtLogServiceImpl> {
        @Override
        public DtLogServiceImpl build() {
            return new DtLogServiceImpl$$Impl();
        }
    }

    public static class IronwoodPluginBuilder implements PluginBuilder<IronwoodPlugin> {
        @Override
        public IronwoodPlugin build() {
            return new IronwoodPluginImpl();
        }
    }

    public static class SessionCmailHeaderPluginBuilder implements PluginBuilder<SessionCmailHeaderPlugin> {
        @Override
        public SessionCmailHeaderPlugin build() {
            return new SessionCmailHeaderPluginImpl();
        }
    }

    public static class SagePluginBuilder implements PluginBuilder<SagePlugin> {
        @Override
        public SagePlugin build() {
            return new SagePluginImpl();
        }
    }

    public static class SilenceModeBuilder implements PluginBuilder<SilenceMode> {
        @Override
        public SilenceMode build() {
            return new SilenceMode$$Impl();
        }
    }

    /**
     * ForwardHeaderItem is not imported, so its fully qualified name is written at both places it
     * appears. ForwardHeaderItemImpl has no import either, so it resolves in this file's own
     * package.
     */
    public static class ForwardHeaderItemPluginBuilder implements PluginBuilder<com.alibaba.android.dingtalkim.forward.headeritem.ForwardHeaderItem> {
        @Override
        public com.alibaba.android.dingtalkim.forward.headeritem.ForwardHeaderItem build() {
            return new ForwardHeaderItemImpl();
        }
    }

    public static class VioletPluginBuilder implements PluginBuilder<VioletPlugin> {
        @Override
        public VioletPlugin build() {
            return new VioletPluginImpl();
        }
    }

    public static class DynamicWebViewCardPluginBuilder implements PluginBuilder<DynamicWebViewCardPlugin> {
        @Override
        public DynamicWebViewCardPlugin build() {
            return new DynamicWebViewCardPluginImpl();
        }
    }

    /**
     * The declared type is the concrete MzwaInterfaceImpl. Callers receive the $$Impl subclass.
     */
    public static class MzwaInterfaceImplBuilder implements PluginBuilder<MzwaInterfaceImpl> {
        @Override
        public MzwaInterfaceImpl build() {
            return new MzwaInterfaceImpl$$Impl();
        }
    }

    public static class KankanMediaDownloadPluginBuilder implements PluginBuilder<KankanMediaDownloadPlugin> {
        @Override
        public KankanMediaDownloadPlugin build() {
            return new KankanMediaDownloadPluginImpl();
        }
    }

    public static class GingerPluginBuilder implements PluginBuilder<GingerPlugin> {
        @Override
        public GingerPlugin build() {
            return new GingerPluginImpl();
        }
    }

    /**
     * IvyPlugin and IvyPluginImpl are written with this file's package name. Moving either class
     * requires changing this builder too.
     */
    public static class IvyPluginBuilder implements PluginBuilder<unnamed.IvyPlugin> {
        @Override
        public unnamed.IvyPlugin build() {
            return new unnamed.IvyPluginImpl();
        }
    }

    public static class NutmegPluginBuilder implements PluginBuilder<NutmegPlugin> {
        @Override
        public NutmegPlugin build() {
            return new NutmegPluginImpl();
        }
    }

    public static class PoppyPluginBuilder implements PluginBuilder<PoppyPlugin> {
        @Override
        public PoppyPlugin build() {
            return new PoppyPluginImpl();
        }
    }

    public static class ShareServiceBuilder implements PluginBuilder<ShareService> {
        @Override
        public ShareService build() {
            return new ShareService$$Impl();
        }
    }

    /**
     * The interface is imported, but the implementation is written with its full package name. The
     * object therefore comes from the profile render plugins package, even if a class with the
     * same simple name exists in this package.
     */
    public static class DynamicTipsCmpPluginBuilder implements PluginBuilder<DynamicTipsCmpPlugin> {
        @Override
        public DynamicTipsCmpPlugin build() {
            return new com.alibaba.android.user.profile.dynamic.render.plugins.DynamicTipsCmpPluginImpl();
        }
    }

    public static class WalletInterfaceBuilder implements PluginBuilder<WalletInterface> {
        @Override
        public WalletInterface build() {
            return new WalletInterface$$Impl();
        }
    }

    public static class TeleCommonStatusSignalPluginBuilder implements PluginBuilder<TeleCommonStatusSignalPlugin> {
        @Override
        public TeleCommonStatusSignalPlugin build() {
            return new TeleCommonStatusSignalPluginImpl();
        }
    }

    /**
     * The declared type here is WebViewFragmentContainerInterface.
     * WebViewFragmentContainerImplBuilder further down declares a different type and returns a
     * different $$Impl class.
     */
    public static class WebViewFragmentContainerInterfaceBuilder implements PluginBuilder<WebViewFragmentContainerInterface> {
        @Override
        public WebViewFragmentContainerInterface build() {
            return new WebViewFragmentContainerInterface$$Impl();
        }
    }

    public static class SessionPushTaskListHeaderPluginBuilder implements PluginBuilder<SessionPushTaskListHeaderPlugin> {
        @Override
        public SessionPushTaskListHeaderPlugin build() {
            return new SessionPushTaskListHeaderPluginImpl();
        }
    }

    /**
     * The declared type is the concrete PersonalInterfaceImpl. Callers receive the $$Impl
     * subclass.
     */
    public static class PersonalInterfaceImplBuilder implements PluginBuilder<PersonalInterfaceImpl> {
        @Override
        public PersonalInterfaceImpl build() {
            return new PersonalInterfaceImpl$$Impl();
        }
    }

    public static class ImageCopyMenuPluginBuilder implements PluginBuilder<ImageCopyMenuPlugin> {
        @Override
        public ImageCopyMenuPlugin build() {
            return new ImageCopyMenuPluginImpl();
        }
    }

    public static class ImConversationFilterPluginBuilder implements PluginBuilder<ImConversationFilterPlugin> {
        @Override
        public ImConversationFilterPlugin build() {
            return new ImConversationFilterPlugin$$Impl();
        }
    }

    public static class LongClickMenuListBuilder implements PluginBuilder<LongClickMenuList> {
        @Override
        public LongClickMenuList build() {
            return new LongClickMenuListImpl();
        }
    }

    /**
     * HarborPlugin and HarborPluginImpl are written with this file's package name. Moving either
     * class to another package requires changing these names as well as the declarations.
     */
    public static class HarborPluginBuilder implements PluginBuilder<unnamed.HarborPlugin> {
        @Override
        public unnamed.HarborPlugin build() {
            return new unnamed.HarborPluginImpl();
        }
    }

    public static class DynamicJobCardPluginBuilder implements PluginBuilder<DynamicJobCardPlugin> {
        @Override
        public DynamicJobCardPlugin build() {
            return new DynamicJobCardPluginImpl();
        }
    }

    public static class NovaPluginBuilder implements PluginBuilder<NovaPlugin> {
        @Override
        public NovaPlugin build() {
            return new NovaPluginImpl();
        }
    }

    public static class PersonalIMTabAppBuilder implements PluginBuilder<PersonalIMTabApp> {
        @Override
        public PersonalIMTabApp build() {
            return new PersonalIMTabAppImpl();
        }
    }

    /**
     * This is the one builder whose result is not named after its type plus an Impl or $$Impl
     * suffix. It returns GeneratedHomeContactApp, which must extend HomeContactAppImpl for this
     * line to compile. Renaming or moving either class breaks this builder.
     */
    public static class HomeContactAppImplBuilder implements PluginBuilder<HomeContactAppImpl> {
        @Override
        public HomeContactAppImpl build() {
            return new GeneratedHomeContactApp();
        }
    }

    public static class PrairiePluginBuilder implements PluginBuilder<PrairiePlugin> {
        @Override
        public PrairiePlugin build() {
            return new PrairiePluginImpl();
        }
    }

    public static class RipplePluginBuilder implements PluginBuilder<RipplePlugin> {
        @Override
        public RipplePlugin build() {
            return new RipplePluginImpl();
        }
    }

    /**
     * The declared type is the concrete UserNavServiceImpl. Callers receive the $$Impl subclass.
     */
    public static class UserNavServiceImplBuilder implements PluginBuilder<UserNavServiceImpl> {
        @Override
        public UserNavServiceImpl build() {
            return new UserNavServiceImpl$$Impl();
        }
    }

    public static class EmptyDividerBuilder implements PluginBuilder<EmptyDivider> {
        @Override
        public EmptyDivider build() {
            return new EmptyDivider$$Impl();
        }
    }

    public static class HomeXPNPluginBuilder implements PluginBuilder<HomeXPNPlugin> {
        @Override
        public HomeXPNPlugin build() {
            return new HomeXPNPluginImpl();
        }
    }

    public static class ForestPluginBuilder implements PluginBuilder<ForestPlugin> {
        @Override
        public ForestPlugin build() {
            return new ForestPluginImpl();
        }
    }

    public static class ExtensionHomeLifecycleContainerBuilder implements PluginBuilder<ExtensionHomeLifecycleContainer> {
        @Override
        public ExtensionHomeLifecycleContainer build() {
            return new ExtensionHomeLifecycleContainerImpl();
        }
    }

    public static class IslandPluginBuilder implements PluginBuilder<IslandPlugin> {
        @Override
        public IslandPlugin build() {
            return new IslandPluginImpl();
        }
    }

    public static class DynamicItemCmpV3PluginBuilder implements PluginBuilder<DynamicItemCmpV3Plugin> {
        @Override
        public DynamicItemCmpV3Plugin build() {
            return new DynamicItemCmpV3PluginImpl();
        }
    }

    public static class MeteorPluginBuilder implements PluginBuilder<MeteorPlugin> {
        @Override
        public MeteorPlugin build() {
            return new MeteorPluginImpl();
        }
    }

    public static class AppMedusaContainerBuilder implements PluginBuilder<AppMedusaContainer> {
        @Override
        public AppMedusaContainer build() {
            return new AppMedusaContainerImpl();
        }
    }

    /**
     * The type this builder produces is itself named ConversationSettingMenuMyNickPluginBuilder.
     * build() here only creates that object and does not call any method on it. Anything it builds
     * in turn is left to the caller.
     */
    public static class ConversationSettingMenuMyNickBuilderPluginBuilder implements PluginBuilder<unnamed.ConversationSettingMenuMyNickPluginBuilder> {
        @Override
        public unnamed.ConversationSettingMenuMyNickPluginBuilder build() {
            return new unnamed.ConversationSettingMenuMyNickPluginBuilderImpl();
        }
    }

    /**
     * The interface name is wrapped onto the next line. The builder otherwise follows the same
     * pattern as SilenceModeBuilder, returning the imported $$Impl class.
     */
    public static class CurrentDeviceMsgNotificationSwitchBuilder implements
            PluginBuilder<CurrentDeviceMsgNotificationSwitch> {
        @Override
        public CurrentDeviceMsgNotificationSwitch build() {
            return new CurrentDeviceMsgNotificationSwitch$$Impl();
        }
    }

    public static class UplandPluginBuilder implements PluginBuilder<UplandPlugin> {
        @Override
        public UplandPlugin build() {
            return new UplandPluginImpl();
        }
    }

    public static class VistaPluginBuilder implements PluginBuilder<VistaPlugin> {
        @Override
        public VistaPlugin build() {
            return new VistaPluginImpl();
        }
    }

    public static class WavePluginBuilder implements PluginBuilder<WavePlugin> {
        @Override
        public WavePlugin build() {
            return new WavePluginImpl();
        }
    }

    public static class BreezePluginBuilder implements PluginBuilder<BreezePlugin> {
        @Override
        public BreezePlugin build() {
            return new BreezePluginImpl();
        }
    }

    public static class CometPluginBuilder implements PluginBuilder<CometPlugin> {
        @Override
        public CometPlugin build() {
            return new CometPluginImpl();
        }
    }

    public static class DawnPluginBuilder implements PluginBuilder<DawnPlugin> {
        @Override
        public DawnPlugin build() {
            return new DawnPluginImpl();
        }
    }

    public static class HollowPluginBuilder implements PluginBuilder<HollowPlugin> {
        @Override
        public HollowPlugin build() {
            return new HollowPluginImpl();
        }
    }

    /**
     * The declared type is the concrete FavoriteInterfaceImpl. Callers receive the $$Impl
     * subclass.
     */
    public static class FavoriteInterfaceImplBuilder implements PluginBuilder<FavoriteInterfaceImpl> {
        @Override
        public FavoriteInterfaceImpl build() {
            return new FavoriteInterfaceImpl$$Impl();
        }
    }

    /**
     * The declared type is the concrete PhoneAuthInterfaceImpl. The object actually returned is
     * its $$Impl subclass.
     */
    public static class PhoneAuthInterfaceImplBuilder implements PluginBuilder<PhoneAuthInterfaceImpl> {
        @Override
        public PhoneAuthInterfaceImpl build() {
            return new PhoneAuthInterfaceImpl$$Impl();
        }
    }

    /**
     * The declared type is the concrete WebViewFragmentContainerImpl, and the object returned is
     * its $$Impl subclass. This differs from WebViewFragmentContainerInterfaceBuilder, which
     * declares the interface type.
     */
    public static class WebViewFragmentContainerImplBuilder implements PluginBuilder<WebViewFragmentContainerImpl> {
        @Override
        public WebViewFragmentContainerImpl build() {
            return new WebViewFragmentContainerImpl$$Impl();
        }
    }

    // Builders that create the implementation registered for each plugin type.

    /**
     * Each builder is a public static nested class with only the implicit no-argument constructor,
     * so it can be created without a PluginRegistry instance. The type argument is the key type,
     * and whatever build() returns has to be assignable to it. Implementation classes with no
     * import, such as k6a, resolve to this same package.
     */
    public static class L6aPluginBuilder implements PluginBuilder<l6a> {

        @Override
        public l6a build() {
            // A new object is made on every call and nothing is cached, so two calls give two
            // distinct instances. Any sharing has to be done by the caller. The same holds for
            // every build() in this class.
            return new k6a();
        }
    }

    public static class NvjPluginBuilder implements PluginBuilder<nvj> {

        @Override
        public nvj build() {
            return new mvj();
        }
    }

    /**
     * The key type is imported from another package, but DefaultExtensionLifecycleContainer has no
     * import and so sits in this package. Moving either class means changing the imports here.
     */
    public static class ExtensionLifecycleContainerBuilder implements PluginBuilder<ExtensionLifecycleContainer> {

        @Override
        public ExtensionLifecycleContainer build() {
            return new DefaultExtensionLifecycleContainer();
        }
    }

    public static class TujPluginBuilder implements PluginBuilder<tuj> {

        @Override
        public tuj build() {
            return new suj();
        }
    }

    /**
     * The builder's name does not match its type: it builds el7. QmPluginBuilder likewise builds
     * qm9. When looking for the builder of a type, go by the type argument, not the class name.
     */
    public static class ElPluginBuilder implements PluginBuilder<el7> {

        @Override
        public el7 build() {
            return new dl7();
        }
    }

    public static class Iw6PluginBuilder implements PluginBuilder<iw6> {

        @Override
        public iw6 build() {
            return new hw6();
        }
    }

    /**
     * The key is the nested type SpaceMenuHandlerFactory.SpaceMenus, not SpaceMenuHandlerFactory
     * itself. DefaultSpaceMenus must be a subtype of that nested type.
     */
    public static class SpaceMenusBuilder implements PluginBuilder<SpaceMenuHandlerFactory.SpaceMenus> {

        @Override
        public SpaceMenuHandlerFactory.SpaceMenus build() {
            return new DefaultSpaceMenus();
        }
    }

    public static class DodPluginBuilder implements PluginBuilder<dod> {

        @Override
        public dod build() {
            return new cod();
        }
    }

    public static class Mn9PluginBuilder implements PluginBuilder<mn9> {

        @Override
        public mn9 build() {
            return new ln9();
        }
    }

    public static class TwiPluginBuilder implements PluginBuilder<twi> {

        @Override
        public twi build() {
            return new swi();
        }
    }

    public static class FlashMinutesInterfacePluginBuilder implements PluginBuilder<FlashMinutesInterfaceImpl> {

        @Override
        public FlashMinutesInterfaceImpl build() {
            // The declared type is FlashMinutesInterfaceImpl, but the object returned is its
            // subtype FlashMinutesInterfaceImpl$$Impl. An instanceof check against
            // FlashMinutesInterfaceImpl succeeds, while comparing getClass() with
            // FlashMinutesInterfaceImpl.class does not. The same applies to every builder here
            // that returns a $$Impl class.
            return new FlashMinutesInterfaceImpl$$Impl();
        }
    }

    public static class DaiPluginBuilder implements PluginBuilder<dai> {

        @Override
        public dai build() {
            return new cai();
        }
    }

    public static class V5hPluginBuilder implements PluginBuilder<v5h> {

        @Override
        public v5h build() {
            return new u5h();
        }
    }

    public static class IydPluginBuilder implements PluginBuilder<iyd> {

        @Override
        public iyd build() {
            return new hyd();
        }
    }

    public static class AppVoIPNotificationSwitchBuilder implements PluginBuilder<AppVoIPNotificationSwitch> {

        @Override
        public AppVoIPNotificationSwitch build() {
            return new AppVoIPNotificationSwitch$$Impl();
        }
    }

    public static class L69PluginBuilder implements PluginBuilder<l69> {

        @Override
        public l69 build() {
            return new k69();
        }
    }

    public static class YhhPluginBuilder implements PluginBuilder<yhh> {

        @Override
        public yhh build() {
            return new xhh();
        }
    }

    public static class QmPluginBuilder implements PluginBuilder<qm9> {

        @Override
        public qm9 build() {
            return new pm9();
        }
    }

    public static class Kt1PluginBuilder implements PluginBuilder<kt1> {

        @Override
        public kt1 build() {
            return new jt1();
        }
    }

    public static class O7dPluginBuilder implements PluginBuilder<o7d> {

        @Override
        public o7d build() {
            return new n7d();
        }
    }

    /**
     * SessionNotificationSettingHeaderPluginImpl has no import, so it lives in this package while
     * its key type lives in the session header package. Compare SessionLiveHeaderNewPluginBuilder,
     * whose $$Impl class is imported from the key's own package.
     */
    public static class SessionNotificationSettingHeaderPluginBuilder implements PluginBuilder<SessionNotificationSettingHeaderPlugin> {

        @Override
        public SessionNotificationSettingHeaderPlugin build() {
            return new SessionNotificationSettingHeaderPluginImpl();
        }
    }

    public static class R3jPluginBuilder implements PluginBuilder<r3j> {

        @Override
        public r3j build() {
            return new p3j();
        }
    }

    public static class F57PluginBuilder implements PluginBuilder<f57> {

        @Override
        public f57 build() {
            return new e57();
        }
    }

    public static class VlbPluginBuilder implements PluginBuilder<vlb> {

        @Override
        public vlb build() {
            return new ulb();
        }
    }

    public static class SaiPluginBuilder implements PluginBuilder<sai> {

        @Override
        public sai build() {
            return new rai();
        }
    }

    public static class HomeCooperateContainerAppPluginBuilder implements PluginBuilder<HomeCooperateContainerAppImpl> {

        @Override
        public HomeCooperateContainerAppImpl build() {
            // Here the names run the other way. The key type is HomeCooperateContainerAppImpl, and
            // the object built is HomeCooperateContainerAppPlugin, a subtype of it.
            return new HomeCooperateContainerAppPlugin();
        }
    }

    public static class ZchPluginBuilder implements PluginBuilder<zch> {

        @Override
        public zch build() {
            return new ych();
        }
    }

    public static class Pl5PluginBuilder implements PluginBuilder<pl5> {

        @Override
        public pl5 build() {
            return new ol5();
        }
    }

    public static class IxiPluginBuilder implements PluginBuilder<ixi> {

        @Override
        public ixi build() {
            return new hxi();
        }
    }

    /**
     * unnamed.r00 is written with its package name. This file is in that same package, so it is
     * the same class as the bare name r00. The other Unnamed builders follow the same pattern.
     */
    public static class UnnamedR00Builder implements PluginBuilder<unnamed.r00> {

        @Override
        public unnamed.r00 build() {
            return new unnamed.q00();
        }
    }

    public static class OrlPluginBuilder implements PluginBuilder<orl> {

        @Override
        public orl build() {
            return new nrl();
        }
    }

    public static class O4hPluginBuilder implements PluginBuilder<o4h> {

        @Override
        public o4h build() {
            return new n4h();
        }
    }

    public static class FeedbackInterfacePluginBuilder implements PluginBuilder<FeedbackInterfaceImpl> {

        @Override
        public FeedbackInterfaceImpl build() {
            return new FeedbackInterfaceImpl$$Impl();
        }
    }

    public static class RedPacketsInterfacePluginBuilder implements PluginBuilder<RedPacketsInterfaceImpl> {

        @Override
        public RedPacketsInterfaceImpl build() {
            return new RedPacketsInterfaceImpl$$Impl();
        }
    }

    public static class Og6PluginBuilder implements PluginBuilder<og6> {

        @Override
        public og6 build() {
            return new ng6();
        }
    }

    public static class B57PluginBuilder implements PluginBuilder<b57> {

        @Override
        public b57 build() {
            return new a57();
        }
    }

    public static class Xj9PluginBuilder implements PluginBuilder<xj9> {

        @Override
        public xj9 build() {
            return new wj9();
        }
    }

    public static class OyiPluginBuilder implements PluginBuilder<oyi> {

        @Override
        public oyi build() {
            return new nyi();
        }
    }

    public static class MeetingChatTitlePluginBuilder implements PluginBuilder<MeetingChatTitlePlugin> {

        @Override
        public MeetingChatTitlePlugin build() {
            return new MeetingChatTitlePlugin$$Impl();
        }
    }

    public static class KyiPluginBuilder implements PluginBuilder<kyi> {

        @Override
        public kyi build() {
            return new jyi();
        }
    }

    public static class ShareReverseInterfacePluginBuilder implements PluginBuilder<ShareReverseInterfaceImpl> {

        @Override
        public ShareReverseInterfaceImpl build() {
            return new ShareReverseInterfaceImpl$$Impl();
        }
    }

    public static class P73PluginBuilder implements PluginBuilder<p73> {

        @Override
        public p73 build() {
            return new o73();
        }
    }

    public static class W2ePluginBuilder implements PluginBuilder<w2e> {

        @Override
        public w2e build() {
            return new v2e();
        }
    }

    public static class B7hPluginBuilder implements PluginBuilder<b7h> {

        @Override
        public b7h build() {
            return new a7h();
        }
    }

    public static class F16PluginBuilder implements PluginBuilder<f16> {

        @Override
        public f16 build() {
            return new d16();
        }
    }

    public static class UnnamedX00Builder implements PluginBuilder<unnamed.x00> {

        @Override
        public unnamed.x00 build() {
            return new unnamed.w00();
        }
    }

    public static class IxjPluginBuilder implements PluginBuilder<ixj> {

        @Override
        public ixj build() {
            return new hxj();
        }
    }

    public static class MailInterfacePluginBuilder implements PluginBuilder<MailInterface> {

        @Override
        public MailInterface build() {
            return new MailInterface$$Impl();
        }
    }

    public static class UnnamedXdBuilder implements PluginBuilder<unnamed.xd> {

        @Override
        public unnamed.xd build() {
            return new unnamed.wd();
        }
    }

    /**
     * This builder and LightAppRuntimeReverseInterfacePluginBuilder are keyed on two separate
     * types, LightAppRuntimeReverseInterfaceImpl and LightAppRuntimeReverseInterface. Each returns
     * its own $$Impl object, and the two never share an instance.
     */
    public static class LightAppRuntimeReverseInterfaceImplPluginBuilder implements PluginBuilder<LightAppRuntimeReverseInterfaceImpl> {

        @Override
        public LightAppRuntimeReverseInterfaceImpl build() {
            return new LightAppRuntimeReverseInterfaceImpl$$Impl();
        }
    }

    public static class Qn4PluginBuilder implements PluginBuilder<qn4> {

        @Override
        public qn4 build() {
            return new pn4();
        }
    }

    public static class UnnamedEqBuilder implements PluginBuilder<unnamed.eq> {

        @Override
        public unnamed.eq build() {
            return new unnamed.dq();
        }
    }

    public static class Lv6PluginBuilder implements PluginBuilder<lv6> {

        @Override
        public lv6 build() {
            return new kv6();
        }
    }

    public static class DynamicTipsV2CmpPluginBuilder implements PluginBuilder<DynamicTipsV2CmpPlugin> {

        @Override
        public DynamicTipsV2CmpPlugin build() {
            return new DynamicTipsV2CmpPluginImpl();
        }
    }

    public static class L1lPluginBuilder implements PluginBuilder<l1l> {

        @Override
        public l1l build() {
            return new k1l();
        }
    }

    public static class F9hPluginBuilder implements PluginBuilder<f9h> {

        @Override
        public f9h build() {
            return new e9h();
        }
    }

    public static class F8hPluginBuilder implements PluginBuilder<f8h> {

        @Override
        public f8h build() {
            return new e8h();
        }
    }

    public static class UnnamedD6Builder implements PluginBuilder<unnamed.d6> {

        @Override
        public unnamed.d6 build() {
            return new unnamed.c6();
        }
    }

    public static class NameInterfacePluginBuilder implements PluginBuilder<NameInterfaceImpl> {

        @Override
        public NameInterfaceImpl build() {
            return new NameInterfaceImpl$$Impl();
        }
    }

    public static class UnnamedUqBuilder implements PluginBuilder<unnamed.uq> {

        @Override
        public unnamed.uq build() {
            return new unnamed.tq();
        }
    }

    /**
     * This is the interface-keyed counterpart of LightAppRuntimeReverseInterfaceImplPluginBuilder.
     * Its object is a different class from the one built there.
     */
    public static class LightAppRuntimeReverseInterfacePluginBuilder implements PluginBuilder<LightAppRuntimeReverseInterface> {

        @Override
        public LightAppRuntimeReverseInterface build() {
            return new LightAppRuntimeReverseInterface$$Impl();
        }
    }

    public static class Wr7PluginBuilder implements PluginBuilder<wr7> {

        @Override
        public wr7 build() {
            return new vr7();
        }
    }

    public static class Xl7PluginBuilder implements PluginBuilder<xl7> {

        @Override
        public xl7 build() {
            return new wl7();
        }
    }

    public static class BjdPluginBuilder implements PluginBuilder<bjd> {

        @Override
        public bjd build() {
            return new ajd();
        }
    }

    public static class MyMomentPluginBuilder implements PluginBuilder<MyMomentPlugin> {

        @Override
        public MyMomentPlugin build() {
            return new MyMomentPlugin$$Impl();
        }
    }

    public static class HahPluginBuilder implements PluginBuilder<hah> {

        @Override
        public hah build() {
            return new gah();
        }
    }

    public static class XwiPluginBuilder implements PluginBuilder<xwi> {

        @Override
        public xwi build() {
            return new wwi();
        }
    }

    public static class Nc9PluginBuilder implements PluginBuilder<nc9> {

        @Override
        public nc9 build() {
            return new mc9();
        }
    }

    public static class SknPluginBuilder implements PluginBuilder<skn> {

        @Override
        public skn build() {
            return new rkn();
        }
    }

    public static class ZwiPluginBuilder implements PluginBuilder<zwi> {

        @Override
        public zwi build() {
            return new ywi();
        }
    }

    public static class SessionDingKitEntranceHeaderPluginBuilder implements PluginBuilder<SessionDingKitEntranceHeaderPlugin> {

        @Override
        public SessionDingKitEntranceHeaderPlugin build() {
            return new SessionDingKitEntranceHeaderPluginImpl();
        }
    }

    public static class BwjPluginBuilder implements PluginBuilder<bwj> {

        @Override
        public bwj build() {
            return new awj();
        }
    }

    public static class RvjPluginBuilder implements PluginBuilder<rvj> {

        @Override
        public rvj build() {
            return new qvj();
        }
    }

    public static class C0aPluginBuilder implements PluginBuilder<c0a> {

        @Override
        public c0a build() {
            return new b0a();
        }
    }

    public static class Gz4PluginBuilder implements PluginBuilder<gz4> {

        @Override
        public gz4 build() {
            return new fz4();
        }
    }

    public static class LogCollectingPluginBuilder implements PluginBuilder<LogCollectingPlugin> {

        @Override
        public LogCollectingPlugin build() {
            return new LogCollectingPlugin$$Impl();
        }
    }

    public static class Vo7PluginBuilder implements PluginBuilder<vo7> {

        @Override
        public vo7 build() {
            return new uo7();
        }
    }

    public static class DynamicTagsPluginBuilder implements PluginBuilder<DynamicTagsPlugin> {

        @Override
        public DynamicTagsPlugin build() {
            return new DynamicTagsPluginImpl();
        }
    }

    public static class WebViewInterfacePluginBuilder implements PluginBuilder<WebViewInterfaceImpl> {

        @Override
        public WebViewInterfaceImpl build() {
            return new WebViewInterfaceImpl$$Impl();
        }
    }

    public static class Xd4PluginBuilder implements PluginBuilder<xd4> {

        @Override
        public xd4 build() {
            return new wd4();
        }
    }

    /**
     * Unlike the other session header builders, this one returns the imported
     * SessionLiveHeaderNewPlugin$$Impl rather than a same-package ...Impl class.
     */
    public static class SessionLiveHeaderNewPluginBuilder implements PluginBuilder<SessionLiveHeaderNewPlugin> {

        @Override
        public SessionLiveHeaderNewPlugin build() {
            return new SessionLiveHeaderNewPlugin$$Impl();
        }
    }

    public static class TvjPluginBuilder implements PluginBuilder<tvj> {

        @Override
        public tvj build() {
            return new svj();
        }
    }

    public static class Bb4PluginBuilder implements PluginBuilder<bb4> {

        @Override
        public bb4 build() {
            return new ab4();
        }
    }

    public static class Jp9PluginBuilder implements PluginBuilder<jp9> {

        @Override
        public jp9 build() {
            return new ip9();
        }
    }

    public static class UserEngineInterfacePluginBuilder implements PluginBuilder<UserEngineInterface> {

        @Override
        public UserEngineInterface build() {
            return new UserEngineInterface$$Impl();
        }
    }

    public static class Wo9PluginBuilder implements PluginBuilder<wo9> {

        @Override
        public wo9 build() {
            return new vo9();
        }
    }

    public static class FvjPluginBuilder implements PluginBuilder<fvj> {

        @Override
        public fvj build() {
            return new evj();
        }
    }

    public static class DynamicSoInfoBuilder implements PluginBuilder<DynamicSoInfo> {

        @Override
        public DynamicSoInfo build() {
            return new DynamicSoInfoImpl();
        }
    }

    public static class P67PluginBuilder implements PluginBuilder<p67> {

        @Override
        public p67 build() {
            return new o67();
        }
    }

    public static class LtaPluginBuilder implements PluginBuilder<lta> {

        @Override
        public lta build() {
            return new kta();
        }
    }

    public static class I36PluginBuilder implements PluginBuilder<i36> {

        @Override
        public i36 build() {
            return new h36();
        }
    }

    public static class AujPluginBuilder implements PluginBuilder<auj> {

        @Override
        public auj build() {
            return new ztj();
        }
    }

    public static class Bw6PluginBuilder implements PluginBuilder<bw6> {

        @Override
        public bw6 build() {
            return new aw6();
        }
    }

    public static class DynamicHeaderCmpPluginBuilder implements PluginBuilder<DynamicHeaderCmpPlugin> {

        @Override
        public DynamicHeaderCmpPlugin build() {
            return new DynamicHeaderCmpPluginImpl();
        }
    }

    public static class Yy4PluginBuilder implements PluginBuilder<yy4> {

        @Override
        public yy4 build() {
            return new xy4();
        }
    }

    public static class CCBaseInterfacePluginBuilder implements PluginBuilder<CCBaseInterface> {

        @Override
        public CCBaseInterface build() {
            return new CCBaseInterface$$Impl();
        }
    }

    public static class RtfPluginBuilder implements PluginBuilder<rtf> {

        @Override
        public rtf build() {
            return new qtf();
        }
    }

    public static class In3PluginBuilder implements PluginBuilder<in3> {

        @Override
        public in3 build() {
            return new hn3();
        }
    }

    public static class JdePluginBuilder implements PluginBuilder<jde> {

        @Override
        public jde build() {
            return new ide();
        }
    }

    public static class SessionSearchStickHeaderPluginBuilder implements PluginBuilder<SessionSearchStickHeaderPlugin> {

        @Override
        public SessionSearchStickHeaderPlugin build() {
            return new SessionSearchStickHeaderPluginImpl();
        }
    }

    public static class X8hPluginBuilder implements PluginBuilder<x8h> {

        @Override
        public x8h build() {
            return new w8h();
        }
    }

    public static class G36PluginBuilder implements PluginBuilder<g36> {

        @Override
        public g36 build() {
            return new f36();
        }
    }

    public static class V7jPluginBuilder implements PluginBuilder<v7j> {

        @Override
        public v7j build() {
            return new u7j();
        }
    }

    public static class CpaPluginBuilder implements PluginBuilder<cpa> {

        @Override
        public cpa build() {
            return new bpa();
        }
    }

    public static class Sj2PluginBuilder implements PluginBuilder<sj2> {

        @Override
        public sj2 build() {
            return new rj2();
        }
    }

    public static class Xr3PluginBuilder implements PluginBuilder<xr3> {

        @Override
        public xr3 build() {
            return new wr3();
        }
    }

    public static class E7aPluginBuilder implements PluginBuilder<e7a> {

        @Override
        public e7a build() {
            return new d7a();
        }
    }

    public static class ActionTextBuilder implements PluginBuilder<ActionText> {

        @Override
        public ActionText build() {
            // ActionTextImpl is generic, and the diamond infers its type argument from the
            // declared return type ActionText. Changing ActionText's type parameters therefore
            // changes what is inferred here.
            return new ActionTextImpl<>();
        }
    }

    /**
     * The key is the class AccountInterfaceImpl and the object is its subtype
     * AccountInterfaceImpl$$Impl. Code holding the result sees AccountInterfaceImpl's members,
     * including any the subtype overrides.
     */
    public static class AccountInterfacePluginBuilder implements PluginBuilder<AccountInterfaceImpl> {

        @Override
        public AccountInterfaceImpl build() {
            return new AccountInterfaceImpl$$Impl();
        }
    }

    public static class UserRealmInterfacePluginBuilder implements PluginBuilder<UserRealmInterface> {

        @Override
        public UserRealmInterface build() {
            return new UserRealmInterface$$Impl();
        }
    }

    public static class DtShareServicePluginBuilder implements PluginBuilder<DtShareServiceImpl> {

        @Override
        public DtShareServiceImpl build() {
            return new DtShareServiceImpl$$Impl();
        }
    }

    /**
     * The key type is IMServiceImpl, while the builder's name spells it ImService. Look it up by
     * the type argument.
     */
    public static class ImServicePluginBuilder implements PluginBuilder<IMServiceImpl> {

        @Override
        public IMServiceImpl build() {
            return new IMServiceImpl$$Impl();
        }
    }

    public static class Pu6PluginBuilder implements PluginBuilder<pu6> {

        @Override
        public pu6 build() {
            return new ou6();
        }
    }

    public static class Z9hPluginBuilder implements PluginBuilder<z9h> {

        @Override
        public z9h build() {
            return new y9h();
        }
    }

    public static class SessionShortcutEntryListHeaderPluginBuilder implements PluginBuilder<SessionShortcutEntryListHeaderPlugin> {

        @Override
        public SessionShortcutEntryListHeaderPlugin build() {
            return new SessionShortcutEntryListHeaderPluginImpl();
        }
    }

    public static class Jy9PluginBuilder implements PluginBuilder<jy9> {

        @Override
        public jy9 build() {
            return new iy9();
        }
    }

    public static class J9hPluginBuilder implements PluginBuilder<j9h> {

        @Override
        public j9h build() {
            return new i9h();
        }
    }

    public static class B6hPluginBuilder implements PluginBuilder<b6h> {

        @Override
        public b6h build() {
            return new a6h();
        }
    }

    public static class Xy9PluginBuilder implements PluginBuilder<xy9> {

        @Override
        public xy9 build() {
            return new wy9();
        }
    }

    public static class NqiPluginBuilder implements PluginBuilder<nqi> {

        @Override
        public nqi build() {
            return new mqi();
        }
    }

    /**
     * Holds one public static builder per plugin type. Each builder is stateless, so it can be created
     * on its own without an instance of this class. Each target type appears in exactly one builder
     * here. The nested classes do not depend on one another, so adding or removing one leaves the rest
     * unchanged.
     */

    /**
     * Every builder follows the same shape. The type argument of PluginBuilder is the type a
     * caller asks for, and build() narrows its return type to match. The class it instantiates
     * must extend or implement that type, or the file will not compile.
     */
    public static class AmberPluginBuilder implements PluginBuilder<AmberPlugin> {

        @Override
        public AmberPlugin build() {
            // A new object is created on every call and nothing is cached. Two calls return two
            // distinct instances, so any sharing or singleton behaviour has to be kept by whoever
            // calls build(). The result of new is never null.
            return new AmberPluginImpl();
        }
    }

    /**
     * The requested type comes from another package, but the object built is the
     * DefaultForwardHeaderItem from this package. Swapping in a different implementation only
     * means changing the class named in build().
     */
    public static class ForwardHeaderItemBuilder implements PluginBuilder<ForwardHeaderItem> {

        @Override
        public ForwardHeaderItem build() {
            return new DefaultForwardHeaderItem();
        }
    }

    public static class CoralPluginBuilder implements PluginBuilder<CoralPlugin> {

        @Override
        public CoralPlugin build() {
            return new CoralPluginImpl();
        }
    }

    /**
     * The type argument and the return type are written with the package-qualified name. That pins
     * them to unnamed.DeltaPlugin whatever other imports are added to this file later.
     */
    public static class DeltaPluginBuilder implements PluginBuilder<unnamed.DeltaPlugin> {

        @Override
        public unnamed.DeltaPlugin build() {
            // Qualified the same way as the type, so the instance is always
            // unnamed.DeltaPluginImpl.
            return new unnamed.DeltaPluginImpl();
        }
    }

    /**
     * This builder and the other $$Impl builders create the class imported next to the requested
     * type, not a class from this package. Renaming or moving either one requires updating both
     * import lines together.
     */
    public static class AvScheduleFragmentBuilder implements PluginBuilder<AvScheduleFragment> {

        @Override
        public AvScheduleFragment build() {
            // AvScheduleFragment$$Impl must be a subtype of AvScheduleFragment for this return to
            // type-check.
            return new AvScheduleFragment$$Impl();
        }
    }

    public static class EmberPluginBuilder implements PluginBuilder<EmberPlugin> {

        @Override
        public EmberPlugin build() {
            return new EmberPluginImpl();
        }
    }

    /**
     * This target type is a plugin from another module, and DefaultDynamicHeaderV2CmpPlugin
     * supplies it. The returned class must be assignable to DynamicHeaderV2CmpPlugin.
     */
    public static class DynamicHeaderV2CmpPluginBuilder implements PluginBuilder<DynamicHeaderV2CmpPlugin> {

        @Override
        public DynamicHeaderV2CmpPlugin build() {
            return new DefaultDynamicHeaderV2CmpPlugin();
        }
    }

    public static class GlacierPluginBuilder implements PluginBuilder<GlacierPlugin> {

        @Override
        public GlacierPlugin build() {
            return new GlacierPluginImpl();
        }
    }

    public static class IndigoPluginBuilder implements PluginBuilder<IndigoPlugin> {

        @Override
        public IndigoPlugin build() {
            return new IndigoPluginImpl();
        }
    }

    /**
     * The requested type is a concrete class, HomeTradeAppImpl, not an interface.
     * DefaultHomeTradeApp therefore has to extend it, and any constructor it relies on must stay
     * reachable from that subclass.
     */
    public static class HomeTradeAppImplBuilder implements PluginBuilder<HomeTradeAppImpl> {

        @Override
        public HomeTradeAppImpl build() {
            // A caller asking for HomeTradeAppImpl receives a DefaultHomeTradeApp and sees it only
            // through the HomeTradeAppImpl type.
            return new DefaultHomeTradeApp();
        }
    }

    public static class LotusPluginBuilder implements PluginBuilder<LotusPlugin> {

        @Override
        public LotusPlugin build() {
            return new LotusPluginImpl();
        }
    }

    public static class DynamicColumnPluginBuilder implements PluginBuilder<DynamicColumnPlugin> {

        @Override
        public DynamicColumnPlugin build() {
            return new DefaultDynamicColumnPlugin();
        }
    }

    public static class JadePluginBuilder implements PluginBuilder<JadePlugin> {

        @Override
        public JadePlugin build() {
            return new JadePluginImpl();
        }
    }

    /**
     * VirtualView and DependentVirtualView each have their own builder. A request for VirtualView
     * builds DefaultVirtualView, never DefaultDependentVirtualView.
     */
    public static class VirtualViewBuilder implements PluginBuilder<VirtualView> {

        @Override
        public VirtualView build() {
            return new DefaultVirtualView();
        }
    }

    public static class LowPowerModeGuideHeaderPluginBuilder implements PluginBuilder<LowPowerModeGuideHeaderPlugin> {

        @Override
        public LowPowerModeGuideHeaderPlugin build() {
            return new DefaultLowPowerModeGuideHeaderPlugin();
        }
    }

    /**
     * The requested type is itself an implementation class, and the instance is its $$Impl
     * subtype. Changing DtImageServiceImpl so it cannot be extended would break this line.
     */
    public static class DtImageServiceImplBuilder implements PluginBuilder<DtImageServiceImpl> {

        @Override
        public DtImageServiceImpl build() {
            return new DtImageServiceImpl$$Impl();
        }
    }

    /**
     * Written with the qualified unnamed.LichenPlugin for the same reason as the DeltaPlugin
     * builder. Type and instance are both tied to this package.
     */
    public static class LichenPluginBuilder implements PluginBuilder<unnamed.LichenPlugin> {

        @Override
        public unnamed.LichenPlugin build() {
            return new unnamed.LichenPluginImpl();
        }
    }

    public static class WebViewInterfaceBuilder implements PluginBuilder<WebViewInterface> {

        @Override
        public WebViewInterface build() {
            return new WebViewInterface$$Impl();
        }
    }

    /**
     * Same pattern as the HomeTradeAppImpl builder. DefaultHomeIMApp must extend HomeIMAppImpl.
     */
    public static class HomeIMAppImplBuilder implements PluginBuilder<HomeIMAppImpl> {

        @Override
        public HomeIMAppImpl build() {
            return new DefaultHomeIMApp();
        }
    }

    public static class ExclusiveImplBuilder implements PluginBuilder<ExclusiveImpl> {

        @Override
        public ExclusiveImpl build() {
            return new ExclusiveImpl$$Impl();
        }
    }

    public static class ExtensionJSBridgeContainerBuilder implements PluginBuilder<ExtensionJSBridgeContainer> {

        @Override
        public ExtensionJSBridgeContainer build() {
            return new DefaultExtensionJSBridgeContainer();
        }
    }

    public static class MarblePluginBuilder implements PluginBuilder<MarblePlugin> {

        @Override
        public MarblePlugin build() {
            return new MarblePluginImpl();
        }
    }

    public static class MarlinPluginBuilder implements PluginBuilder<MarlinPlugin> {

        @Override
        public MarlinPlugin build() {
            return new MarlinPluginImpl();
        }
    }

    public static class MossPluginBuilder implements PluginBuilder<MossPlugin> {

        @Override
        public MossPlugin build() {
            return new MossPluginImpl();
        }
    }

    public static class NectarPluginBuilder implements PluginBuilder<NectarPlugin> {

        @Override
        public NectarPlugin build() {
            return new NectarPluginImpl();
        }
    }

    public static class NettlePluginBuilder implements PluginBuilder<NettlePlugin> {

        @Override
        public NettlePlugin build() {
            return new NettlePluginImpl();
        }
    }

    public static class NimbusPluginBuilder implements PluginBuilder<NimbusPlugin> {

        @Override
        public NimbusPlugin build() {
            return new NimbusPluginImpl();
        }
    }

    public static class PumicePluginBuilder implements PluginBuilder<PumicePlugin> {

        @Override
        public PumicePlugin build() {
            return new PumicePluginImpl();
        }
    }

    public static class OrchidPluginBuilder implements PluginBuilder<OrchidPlugin> {

        @Override
        public OrchidPlugin build() {
            return new OrchidPluginImpl();
        }
    }

    /**
     * OrgService is requested and OrgService$$Impl is built. A caller never receives the $$Impl
     * type directly.
     */
    public static class OrgServiceBuilder implements PluginBuilder<OrgService> {

        @Override
        public OrgService build() {
            return new OrgService$$Impl();
        }
    }

    public static class PebblePluginBuilder implements PluginBuilder<PebblePlugin> {

        @Override
        public PebblePlugin build() {
            return new PebblePluginImpl();
        }
    }

    public static class UserNavServiceBuilder implements PluginBuilder<UserNavService> {

        @Override
        public UserNavService build() {
            return new UserNavService$$Impl();
        }
    }

    public static class HarmonyAppNotificationRingBuilder implements PluginBuilder<HarmonyAppNotificationRing> {

        @Override
        public HarmonyAppNotificationRing build() {
            return new HarmonyAppNotificationRing$$Impl();
        }
    }

    public static class I18nInterfaceImplBuilder implements PluginBuilder<I18nInterfaceImpl> {

        @Override
        public I18nInterfaceImpl build() {
            return new I18nInterfaceImpl$$Impl();
        }
    }

    public static class ReedPluginBuilder implements PluginBuilder<ReedPlugin> {

        @Override
        public ReedPlugin build() {
            return new ReedPluginImpl();
        }
    }

    public static class RidgePluginBuilder implements PluginBuilder<RidgePlugin> {

        @Override
        public RidgePlugin build() {
            return new RidgePluginImpl();
        }
    }

    public static class ImageServiceBuilder implements PluginBuilder<ImageService> {

        @Override
        public ImageService build() {
            return new ImageService$$Impl();
        }
    }

    public static class LuckyTimeBannerPluginBuilder implements PluginBuilder<LuckyTimeBannerPlugin> {

        @Override
        public LuckyTimeBannerPlugin build() {
            return new DefaultLuckyTimeBannerPlugin();
        }
    }

    public static class RowanPluginBuilder implements PluginBuilder<RowanPlugin> {

        @Override
        public RowanPlugin build() {
            return new RowanPluginImpl();
        }
    }

    public static class SaffronPluginBuilder implements PluginBuilder<SaffronPlugin> {

        @Override
        public SaffronPlugin build() {
            return new SaffronPluginImpl();
        }
    }

    public static class DialogServiceBuilder implements PluginBuilder<DialogService> {

        @Override
        public DialogService build() {
            return new DialogService$$Impl();
        }
    }

    public static class ThymePluginBuilder implements PluginBuilder<ThymePlugin> {

        @Override
        public ThymePlugin build() {
            return new ThymePluginImpl();
        }
    }

    public static class SandstonePluginBuilder implements PluginBuilder<SandstonePlugin> {

        @Override
        public SandstonePlugin build() {
            return new SandstonePluginImpl();
        }
    }

    public static class ShalePluginBuilder implements PluginBuilder<ShalePlugin> {

        @Override
        public ShalePlugin build() {
            return new ShalePluginImpl();
        }
    }

    public static class SierraPluginBuilder implements PluginBuilder<SierraPlugin> {

        @Override
        public SierraPlugin build() {
            return new SierraPluginImpl();
        }
    }

    public static class SlatePluginBuilder implements PluginBuilder<SlatePlugin> {

        @Override
        public SlatePlugin build() {
            return new SlatePluginImpl();
        }
    }

    public static class SmallWidgetInterfaceImplBuilder implements PluginBuilder<SmallWidgetInterfaceImpl> {

        @Override
        public SmallWidgetInterfaceImpl build() {
            return new SmallWidgetInterfaceImpl$$Impl();
        }
    }

    /**
     * Another builder whose target is a plugin from another module. The default from this package
     * is what callers receive whenever they ask for HomeOAPlugin.
     */
    public static class HomeOAPluginBuilder implements PluginBuilder<HomeOAPlugin> {

        @Override
        public HomeOAPlugin build() {
            return new DefaultHomeOAPlugin();
        }
    }

    public static class SummitPluginBuilder implements PluginBuilder<SummitPlugin> {

        @Override
        public SummitPlugin build() {
            return new SummitPluginImpl();
        }
    }

    /**
     * EpDomainStorage is requested through this builder. Each call returns a fresh
     * DefaultEpDomainStorage, so anything it keeps in fields is not shared between calls.
     */
    public static class EpDomainStorageBuilder implements PluginBuilder<EpDomainStorage> {

        @Override
        public EpDomainStorage build() {
            return new DefaultEpDomainStorage();
        }
    }

    public static class SessionDeploymentRecordHeaderPluginBuilder implements PluginBuilder<SessionDeploymentRecordHeaderPlugin> {

        @Override
        public SessionDeploymentRecordHeaderPlugin build() {
            return new DefaultSessionDeploymentRecordHeaderPlugin();
        }
    }

    public static class SwallowPluginBuilder implements PluginBuilder<SwallowPlugin> {

        @Override
        public SwallowPlugin build() {
            return new SwallowPluginImpl();
        }
    }

    public static class GlobalTagImplBuilder implements PluginBuilder<GlobalTagImpl> {

        @Override
        public GlobalTagImpl build() {
            return new GlobalTagImpl$$Impl();
        }
    }

    public static class ThistlePluginBuilder implements PluginBuilder<ThistlePlugin> {

        @Override
        public ThistlePlugin build() {
            return new ThistlePluginImpl();
        }
    }

    public static class TimberPluginBuilder implements PluginBuilder<TimberPlugin> {

        @Override
        public TimberPlugin build() {
            return new TimberPluginImpl();
        }
    }

    public static class DtThreadServiceImplBuilder implements PluginBuilder<DtThreadServiceImpl> {

        @Override
        public DtThreadServiceImpl build() {
            return new DtThreadServiceImpl$$Impl();
        }
    }

    public static class TulipPluginBuilder implements PluginBuilder<TulipPlugin> {

        @Override
        public TulipPlugin build() {
            return new TulipPluginImpl();
        }
    }

    public static class UmberPluginBuilder implements PluginBuilder<UmberPlugin> {

        @Override
        public UmberPlugin build() {
            return new UmberPluginImpl();
        }
    }

    public static class ValleyPluginBuilder implements PluginBuilder<ValleyPlugin> {

        @Override
        public ValleyPlugin build() {
            return new ValleyPluginImpl();
        }
    }

    public static class LilacPluginBuilder implements PluginBuilder<LilacPlugin> {

        @Override
        public LilacPlugin build() {
            return new LilacPluginImpl();
        }
    }

    /**
     * This builder is separate from the VirtualView builder. A request for DependentVirtualView
     * always gets DefaultDependentVirtualView.
     */
    public static class DependentVirtualViewBuilder implements PluginBuilder<DependentVirtualView> {

        @Override
        public DependentVirtualView build() {
            return new DefaultDependentVirtualView();
        }
    }

    public static class WillowPluginBuilder implements PluginBuilder<WillowPlugin> {

        @Override
        public WillowPlugin build() {
            return new WillowPluginImpl();
        }
    }

    public static class AccountServiceImplBuilder implements PluginBuilder<AccountServiceImpl> {

        @Override
        public AccountServiceImpl build() {
            return new AccountServiceImpl$$Impl();
        }
    }

    public static class YarrowPluginBuilder implements PluginBuilder<YarrowPlugin> {

        @Override
        public YarrowPlugin build() {
            return new YarrowPluginImpl();
        }
    }

    public static class ZephyrPluginBuilder implements PluginBuilder<ZephyrPlugin> {

        @Override
        public ZephyrPlugin build() {
            return new ZephyrPluginImpl();
        }
    }

    /**
     * The target is the nested type SpaceBaseActivity.FileUploadMenuItem. The builder's name drops
     * the outer class name, so it must not be confused with another FileUploadMenuItem type.
     */
    public static class FileUploadMenuItemBuilder implements PluginBuilder<SpaceBaseActivity.FileUploadMenuItem> {

        @Override
        public SpaceBaseActivity.FileUploadMenuItem build() {
            // DefaultFileUploadMenuItem is imported from the same package as SpaceBaseActivity and
            // must implement or extend the nested FileUploadMenuItem type.
            return new DefaultFileUploadMenuItem();
        }
    }

    public static class ZinniaPluginBuilder implements PluginBuilder<ZinniaPlugin> {

        @Override
        public ZinniaPlugin build() {
            return new ZinniaPluginImpl();
        }
    }

    public static class ContactInterfaceImplBuilder implements PluginBuilder<ContactInterfaceImpl> {

        @Override
        public ContactInterfaceImpl build() {
            return new ContactInterfaceImpl$$Impl();
        }
    }

    public static class AzurePluginBuilder implements PluginBuilder<AzurePlugin> {

        @Override
        public AzurePlugin build() {
            return new AzurePluginImpl();
        }
    }

    public static class MainModuleInterfaceImplBuilder implements PluginBuilder<MainModuleInterfaceImpl> {

        @Override
        public MainModuleInterfaceImpl build() {
            return new MainModuleInterfaceImpl$$Impl();
        }
    }

    public static class ChatTitlePluginBuilder implements PluginBuilder<ChatTitlePlugin> {

        @Override
        public ChatTitlePlugin build() {
            return new ChatTitlePlugin$$Impl();
        }
    }

    public static class BramblePluginBuilder implements PluginBuilder<BramblePlugin> {

        @Override
        public BramblePlugin build() {
            return new BramblePluginImpl();
        }
    }

    public static class CCBaseInterfaceImplBuilder implements PluginBuilder<CCBaseInterfaceImpl> {

        @Override
        public CCBaseInterfaceImpl build() {
            return new CCBaseInterfaceImpl$$Impl();
        }
    }

    public static class CanyonPluginBuilder implements PluginBuilder<CanyonPlugin> {

        @Override
        public CanyonPlugin build() {
            return new CanyonPluginImpl();
        }
    }

    public static class CloverPluginBuilder implements PluginBuilder<CloverPlugin> {

        @Override
        public CloverPlugin build() {
            return new CloverPluginImpl();
        }
    }

    /**
     * Each call returns a new DefaultDebugConfigExtension. It keeps no link to earlier instances
     * built here.
     */
    public static class DebugConfigExtensionBuilder implements PluginBuilder<DebugConfigExtension> {

        @Override
        public DebugConfigExtension build() {
            return new DefaultDebugConfigExtension();
        }
    }

    public static class CopperPluginBuilder implements PluginBuilder<CopperPlugin> {

        @Override
        public CopperPlugin build() {
            return new CopperPluginImpl();
        }
    }

    public static class DahliaPluginBuilder implements PluginBuilder<DahliaPlugin> {

        @Override
        public DahliaPlugin build() {
            return new DahliaPluginImpl();
        }
    }

    public static class UserEngineInterfaceImplBuilder implements PluginBuilder<UserEngineInterfaceImpl> {

        @Override
        public UserEngineInterfaceImpl build() {
            return new UserEngineInterfaceImpl$$Impl();
        }
    }

    public static class DunePluginBuilder implements PluginBuilder<DunePlugin> {

        @Override
        public DunePlugin build() {
            return new DunePluginImpl();
        }
    }

    public static class BluetoothPermissionHeaderPluginBuilder implements PluginBuilder<BluetoothPermissionHeaderPlugin> {

        @Override
        public BluetoothPermissionHeaderPlugin build() {
            return new DefaultBluetoothPermissionHeaderPlugin();
        }
    }

    public static class FjordPluginBuilder implements PluginBuilder<FjordPlugin> {

        @Override
        public FjordPlugin build() {
            return new FjordPluginImpl();
        }
    }

    /**
     * LiveInterfaceImpl is requested, and its $$Impl subtype is built, imported alongside it.
     */
    public static class LiveInterfaceImplBuilder implements PluginBuilder<LiveInterfaceImpl> {

        @Override
        public LiveInterfaceImpl build() {
            return new LiveInterfaceImpl$$Impl();
        }
    }

    // Generated registry: each nested builder creates the implementation registered for one plugin type.

    /**
     * Each build() here makes a new object on every call and keeps no state; nothing in this
     * registry caches or reuses what it returns. Implementation classes that are not imported,
     * such as AlderPluginImpl, resolve from package unnamed, so they must stay in that package or
     * be imported.
     */
    public static class AlderPluginBuilder implements PluginBuilder<AlderPlugin> {

        @Override
        public AlderPlugin build() {
            // The declared return type is the plugin type, so AlderPluginImpl must remain
            // assignable to AlderPlugin or this stops compiling.
            return new AlderPluginImpl();
        }

    }

    /**
     * The key is the class HomeWorkAppImpl, but the object built is DefaultHomeWorkApp.
     * DefaultHomeWorkApp must stay a subtype of HomeWorkAppImpl. Code that checks for the exact
     * class HomeWorkAppImpl will not match what this returns.
     */
    public static class HomeWorkAppImplPluginBuilder implements PluginBuilder<HomeWorkAppImpl> {

        @Override
        public HomeWorkAppImpl build() {
            return new DefaultHomeWorkApp();
        }

    }

    /**
     * The $$Impl class is imported from the same package as the type it is built for. Moving or
     * renaming either one means changing both imports and this builder together.
     */
    public static class CircleInterfacePluginBuilder implements PluginBuilder<CircleInterface> {

        @Override
        public CircleInterface build() {
            return new CircleInterface$$Impl();
        }

    }

    public static class AspenPluginBuilder implements PluginBuilder<AspenPlugin> {

        @Override
        public AspenPlugin build() {
            return new AspenPluginImpl();
        }

    }

    public static class BeechPluginBuilder implements PluginBuilder<BeechPlugin> {

        @Override
        public BeechPlugin build() {
            return new BeechPluginImpl();
        }

    }

    public static class BirchPluginBuilder implements PluginBuilder<BirchPlugin> {

        @Override
        public BirchPlugin build() {
            return new BirchPluginImpl();
        }

    }

    public static class CedarPluginBuilder implements PluginBuilder<CedarPlugin> {

        @Override
        public CedarPlugin build() {
            return new CedarPluginImpl();
        }

    }

    public static class CherryPluginBuilder implements PluginBuilder<CherryPlugin> {

        @Override
        public CherryPlugin build() {
            return new CherryPluginImpl();
        }

    }

    public static class CypressPluginBuilder implements PluginBuilder<CypressPlugin> {

        @Override
        public CypressPlugin build() {
            return new CypressPluginImpl();
        }

    }

    public static class ElmPluginBuilder implements PluginBuilder<ElmPlugin> {

        @Override
        public ElmPlugin build() {
            return new ElmPluginImpl();
        }

    }

    public static class FirPluginBuilder implements PluginBuilder<FirPlugin> {

        @Override
        public FirPlugin build() {
            return new FirPluginImpl();
        }

    }

    public static class MySettingPluginBuilder implements PluginBuilder<MySettingPlugin> {

        @Override
        public MySettingPlugin build() {
            return new MySettingPlugin$$Impl();
        }

    }

    public static class HornbeamPluginBuilder implements PluginBuilder<HornbeamPlugin> {

        @Override
        public HornbeamPlugin build() {
            return new HornbeamPluginImpl();
        }

    }

    public static class HemlockPluginBuilder implements PluginBuilder<HemlockPlugin> {

        @Override
        public HemlockPlugin build() {
            return new HemlockPluginImpl();
        }

    }

    public static class HawthornPluginBuilder implements PluginBuilder<HawthornPlugin> {

        @Override
        public HawthornPlugin build() {
            return new HawthornPluginImpl();
        }

    }

    public static class JuniperPluginBuilder implements PluginBuilder<JuniperPlugin> {

        @Override
        public JuniperPlugin build() {
            return new JuniperPluginImpl();
        }

    }

    public static class DynamicDividerCmpPluginBuilder implements PluginBuilder<DynamicDividerCmpPlugin> {

        @Override
        public DynamicDividerCmpPlugin build() {
            return new DynamicDividerCmpPluginImpl();
        }

    }

    public static class LarchPluginBuilder implements PluginBuilder<LarchPlugin> {

        @Override
        public LarchPlugin build() {
            return new LarchPluginImpl();
        }

    }

    public static class MahoganyPluginBuilder implements PluginBuilder<MahoganyPlugin> {

        @Override
        public MahoganyPlugin build() {
            return new MahoganyPluginImpl();
        }

    }

    public static class LindenPluginBuilder implements PluginBuilder<LindenPlugin> {

        @Override
        public LindenPlugin build() {
            return new LindenPluginImpl();
        }

    }

    /**
     * This key is the interface. LinkVersionInterfaceImpl has its own builder, which returns
     * LinkVersionInterfaceImpl$$Impl. The two lookups produce different classes, and neither
     * returns the other's object.
     */
    public static class LinkVersionInterfacePluginBuilder implements PluginBuilder<LinkVersionInterface> {

        @Override
        public LinkVersionInterface build() {
            return new LinkVersionInterface$$Impl();
        }

    }

    public static class MaplePluginBuilder implements PluginBuilder<MaplePlugin> {

        @Override
        public MaplePlugin build() {
            return new MaplePluginImpl();
        }

    }

    public static class PCOnlineEnableMobileNotificationSwitchPluginBuilder implements PluginBuilder<PCOnlineEnableMobileNotificationSwitch> {

        @Override
        public PCOnlineEnableMobileNotificationSwitch build() {
            return new PCOnlineEnableMobileNotificationSwitch$$Impl();
        }

    }

    public static class RedwoodPluginBuilder implements PluginBuilder<RedwoodPlugin> {

        @Override
        public RedwoodPlugin build() {
            return new RedwoodPluginImpl();
        }

    }

    public static class OakPluginBuilder implements PluginBuilder<OakPlugin> {

        @Override
        public OakPlugin build() {
            return new OakPluginImpl();
        }

    }

    public static class TeakPluginBuilder implements PluginBuilder<TeakPlugin> {

        @Override
        public TeakPlugin build() {
            return new TeakPluginImpl();
        }

    }

    public static class MyListPluginBuilder implements PluginBuilder<MyListPlugin> {

        @Override
        public MyListPlugin build() {
            return new MyListPlugin$$Impl();
        }

    }

    public static class PalmPluginBuilder implements PluginBuilder<PalmPlugin> {

        @Override
        public PalmPlugin build() {
            return new PalmPluginImpl();
        }

    }

    public static class IMServiceOpenWrapperPluginBuilder implements PluginBuilder<IMServiceOpenWrapper> {

        @Override
        public IMServiceOpenWrapper build() {
            return new IMServiceOpenWrapper$$Impl();
        }

    }

    public static class PinePluginBuilder implements PluginBuilder<PinePlugin> {

        @Override
        public PinePlugin build() {
            return new PinePluginImpl();
        }

    }

    public static class PoplarPluginBuilder implements PluginBuilder<PoplarPlugin> {

        @Override
        public PoplarPlugin build() {
            return new PoplarPluginImpl();
        }

    }

    public static class SessionSearchHeaderPluginBuilder implements PluginBuilder<SessionSearchHeaderPlugin> {

        @Override
        public SessionSearchHeaderPlugin build() {
            return new SessionSearchHeaderPluginImpl();
        }

    }

    public static class BaobabPluginBuilder implements PluginBuilder<BaobabPlugin> {

        @Override
        public BaobabPlugin build() {
            return new BaobabPluginImpl();
        }

    }

    public static class SequoiaPluginBuilder implements PluginBuilder<SequoiaPlugin> {

        @Override
        public SequoiaPlugin build() {
            return new SequoiaPluginImpl();
        }

    }

    public static class IChatAddAppListPluginBuilder implements PluginBuilder<IChatAddAppList> {

        @Override
        public IChatAddAppList build() {
            return new ChatAddAppListImpl();
        }

    }

    public static class SprucePluginBuilder implements PluginBuilder<SprucePlugin> {

        @Override
        public SprucePlugin build() {
            return new SprucePluginImpl();
        }

    }

    public static class SycamorePluginBuilder implements PluginBuilder<SycamorePlugin> {

        @Override
        public SycamorePlugin build() {
            return new SycamorePluginImpl();
        }

    }

    public static class WalnutPluginBuilder implements PluginBuilder<WalnutPlugin> {

        @Override
        public WalnutPlugin build() {
            return new WalnutPluginImpl();
        }

    }

    public static class BanyanPluginBuilder implements PluginBuilder<BanyanPlugin> {

        @Override
        public BanyanPlugin build() {
            return new BanyanPluginImpl();
        }

    }

    public static class YewPluginBuilder implements PluginBuilder<YewPlugin> {

        @Override
        public YewPlugin build() {
            return new YewPluginImpl();
        }

    }

    public static class AlbatrossPluginBuilder implements PluginBuilder<AlbatrossPlugin> {

        @Override
        public AlbatrossPlugin build() {
            return new AlbatrossPluginImpl();
        }

    }

    public static class BitternPluginBuilder implements PluginBuilder<BitternPlugin> {

        @Override
        public BitternPlugin build() {
            return new BitternPluginImpl();
        }

    }

    public static class CranePluginBuilder implements PluginBuilder<CranePlugin> {

        @Override
        public CranePlugin build() {
            return new CranePluginImpl();
        }

    }

    public static class CurlewPluginBuilder implements PluginBuilder<CurlewPlugin> {

        @Override
        public CurlewPlugin build() {
            return new CurlewPluginImpl();
        }

    }

    public static class TeleConfRecordListFragmentPluginBuilder implements PluginBuilder<TeleConfRecordListFragment> {

        @Override
        public TeleConfRecordListFragment build() {
            return new TeleConfRecordListFragment$$Impl();
        }

    }

    public static class EgretPluginBuilder implements PluginBuilder<EgretPlugin> {

        @Override
        public EgretPlugin build() {
            return new EgretPluginImpl();
        }

    }

    public static class ConfigExtensionsPluginBuilder implements PluginBuilder<ConfigExtensions> {

        @Override
        public ConfigExtensions build() {
            return new ConfigExtensionsImpl();
        }

    }

    public static class FalconPluginBuilder implements PluginBuilder<FalconPlugin> {

        @Override
        public FalconPlugin build() {
            return new FalconPluginImpl();
        }

    }

    public static class AgentAudioPlayMenuPluginBuilder implements PluginBuilder<AgentAudioPlayMenuPlugin> {

        @Override
        public AgentAudioPlayMenuPlugin build() {
            return new AgentAudioPlayMenuPluginImpl();
        }

    }

    public static class FinchPluginBuilder implements PluginBuilder<FinchPlugin> {

        @Override
        public FinchPlugin build() {
            return new FinchPluginImpl();
        }

    }

    public static class GannetPluginBuilder implements PluginBuilder<GannetPlugin> {

        @Override
        public GannetPlugin build() {
            return new GannetPluginImpl();
        }

    }

    public static class HeronPluginBuilder implements PluginBuilder<HeronPlugin> {

        @Override
        public HeronPlugin build() {
            return new HeronPluginImpl();
        }

    }

    public static class IbisPluginBuilder implements PluginBuilder<IbisPlugin> {

        @Override
        public IbisPlugin build() {
            return new IbisPluginImpl();
        }

    }

    public static class JackdawPluginBuilder implements PluginBuilder<JackdawPlugin> {

        @Override
        public JackdawPlugin build() {
            return new JackdawPluginImpl();
        }

    }

    public static class KestrelPluginBuilder implements PluginBuilder<KestrelPlugin> {

        @Override
        public KestrelPlugin build() {
            return new KestrelPluginImpl();
        }

    }

    public static class KingfisherPluginBuilder implements PluginBuilder<KingfisherPlugin> {

        @Override
        public KingfisherPlugin build() {
            return new KingfisherPluginImpl();
        }

    }

    public static class LarkPluginBuilder implements PluginBuilder<LarkPlugin> {

        @Override
        public LarkPlugin build() {
            return new LarkPluginImpl();
        }

    }

    public static class MagpiePluginBuilder implements PluginBuilder<MagpiePlugin> {

        @Override
        public MagpiePlugin build() {
            return new MagpiePluginImpl();
        }

    }

    public static class MoorhenPluginBuilder implements PluginBuilder<MoorhenPlugin> {

        @Override
        public MoorhenPlugin build() {
            return new MoorhenPluginImpl();
        }

    }

    public static class NightjarPluginBuilder implements PluginBuilder<NightjarPlugin> {

        @Override
        public NightjarPlugin build() {
            return new NightjarPluginImpl();
        }

    }

    public static class DiscoveryListPluginBuilder implements PluginBuilder<DiscoveryListPlugin> {

        @Override
        public DiscoveryListPlugin build() {
            return new DiscoveryListPlugin$$Impl();
        }

    }

    /**
     * The returned class has the same simple name pattern as the plugin's package but is not
     * imported, so it is written with its full name.
     */
    public static class DynamicDeptPluginBuilder implements PluginBuilder<DynamicDeptPlugin> {

        @Override
        public DynamicDeptPlugin build() {
            // If this were shortened to a simple name, it would resolve to package unnamed, not
            // the custom plugins package.
            return new com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicDeptPluginImpl();
        }

    }

    public static class OriolePluginBuilder implements PluginBuilder<OriolePlugin> {

        @Override
        public OriolePlugin build() {
            return new OriolePluginImpl();
        }

    }

    public static class OspreyPluginBuilder implements PluginBuilder<OspreyPlugin> {

        @Override
        public OspreyPlugin build() {
            return new OspreyPluginImpl();
        }

    }

    public static class RelationServicePluginBuilder implements PluginBuilder<RelationService> {

        @Override
        public RelationService build() {
            return new RelationService$$Impl();
        }

    }

    /**
     * This key is the concrete LoginInterfaceImpl class, not the LoginInterface interface, which
     * has its own builder. Asking for LoginInterface yields LoginInterface$$Impl, never
     * LoginInterfaceImpl$$Impl.
     */
    public static class LoginInterfaceImplPluginBuilder implements PluginBuilder<LoginInterfaceImpl> {

        @Override
        public LoginInterfaceImpl build() {
            // LoginInterfaceImpl$$Impl must be a subtype of LoginInterfaceImpl, because this
            // method returns it as that type.
            return new LoginInterfaceImpl$$Impl();
        }

    }

    public static class PetrelPluginBuilder implements PluginBuilder<PetrelPlugin> {

        @Override
        public PetrelPlugin build() {
            return new PetrelPluginImpl();
        }

    }

    public static class PloverPluginBuilder implements PluginBuilder<PloverPlugin> {

        @Override
        public PloverPlugin build() {
            return new PloverPluginImpl();
        }

    }

    public static class QuailPluginBuilder implements PluginBuilder<QuailPlugin> {

        @Override
        public QuailPlugin build() {
            return new QuailPluginImpl();
        }

    }

    public static class RavenPluginBuilder implements PluginBuilder<RavenPlugin> {

        @Override
        public RavenPlugin build() {
            return new RavenPluginImpl();
        }

    }

    public static class DingVipInterfacePluginBuilder implements PluginBuilder<DingVipInterface> {

        @Override
        public DingVipInterface build() {
            return new DingVipInterface$$Impl();
        }

    }

    public static class RedstartPluginBuilder implements PluginBuilder<RedstartPlugin> {

        @Override
        public RedstartPlugin build() {
            return new RedstartPluginImpl();
        }

    }

    public static class SparrowPluginBuilder implements PluginBuilder<SparrowPlugin> {

        @Override
        public SparrowPlugin build() {
            return new SparrowPluginImpl();
        }

    }

    public static class StarlingPluginBuilder implements PluginBuilder<StarlingPlugin> {

        @Override
        public StarlingPlugin build() {
            return new StarlingPluginImpl();
        }

    }

    public static class TernPluginBuilder implements PluginBuilder<TernPlugin> {

        @Override
        public TernPlugin build() {
            return new TernPluginImpl();
        }

    }

    public static class ThrushPluginBuilder implements PluginBuilder<ThrushPlugin> {

        @Override
        public ThrushPlugin build() {
            return new ThrushPluginImpl();
        }

    }

    public static class WagtailPluginBuilder implements PluginBuilder<WagtailPlugin> {

        @Override
        public WagtailPlugin build() {
            return new WagtailPluginImpl();
        }

    }

    public static class WrenPluginBuilder implements PluginBuilder<WrenPlugin> {

        @Override
        public WrenPlugin build() {
            return new WrenPluginImpl();
        }

    }

    /**
     * As with the other keys that are concrete Impl classes, the caller gets a $$Impl subtype, not
     * the named class itself. An exact-class comparison against DtDialogServiceImpl will not
     * match.
     */
    public static class DtDialogServiceImplPluginBuilder implements PluginBuilder<DtDialogServiceImpl> {

        @Override
        public DtDialogServiceImpl build() {
            return new DtDialogServiceImpl$$Impl();
        }

    }

    public static class SpaceInterfacePluginBuilder implements PluginBuilder<SpaceInterface> {

        @Override
        public SpaceInterface build() {
            return new SpaceInterface$$Impl();
        }

    }

    public static class AgatePluginBuilder implements PluginBuilder<AgatePlugin> {

        @Override
        public AgatePlugin build() {
            return new AgatePluginImpl();
        }

    }

    public static class DynamicHrmWorkHomePluginBuilder implements PluginBuilder<DynamicHrmWorkHomePlugin> {

        @Override
        public DynamicHrmWorkHomePlugin build() {
            // This is written with its full name for the same reason as DynamicDeptPluginImpl: it
            // lives outside package unnamed and is not imported.
            return new com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicHrmWorkHomePluginImpl();
        }

    }

    public static class TelPhoneContactInterfaceImplPluginBuilder implements PluginBuilder<TelPhoneContactInterfaceImpl> {

        @Override
        public TelPhoneContactInterfaceImpl build() {
            return new TelPhoneContactInterfaceImpl$$Impl();
        }

    }

    public static class GypsumPluginBuilder implements PluginBuilder<GypsumPlugin> {

        @Override
        public GypsumPlugin build() {
            return new GypsumPluginImpl();
        }

    }

    public static class DolomitePluginBuilder implements PluginBuilder<DolomitePlugin> {

        @Override
        public DolomitePlugin build() {
            return new DolomitePluginImpl();
        }

    }

    public static class GarnetPluginBuilder implements PluginBuilder<GarnetPlugin> {

        @Override
        public GarnetPlugin build() {
            return new GarnetPluginImpl();
        }

    }

    public static class CooperativeChatTitlePluginBuilder implements PluginBuilder<CooperativeChatTitlePlugin> {

        @Override
        public CooperativeChatTitlePlugin build() {
            return new CooperativeChatTitlePlugin$$Impl();
        }

    }

    public static class JadeitePluginBuilder implements PluginBuilder<JadeitePlugin> {

        @Override
        public JadeitePlugin build() {
            return new JadeitePluginImpl();
        }

    }

    public static class AliSportsPermissionHeaderPluginBuilder implements PluginBuilder<AliSportsPermissionHeaderPlugin> {

        @Override
        public AliSportsPermissionHeaderPlugin build() {
            return new AliSportsPermissionHeaderPluginImpl();
        }

    }

    public static class ChalcedonyPluginBuilder implements PluginBuilder<ChalcedonyPlugin> {

        @Override
        public ChalcedonyPlugin build() {
            return new ChalcedonyPluginImpl();
        }

    }

    public static class OnyxPluginBuilder implements PluginBuilder<OnyxPlugin> {

        @Override
        public OnyxPlugin build() {
            return new OnyxPluginImpl();
        }

    }

    public static class FeldsparPluginBuilder implements PluginBuilder<FeldsparPlugin> {

        @Override
        public FeldsparPlugin build() {
            return new FeldsparPluginImpl();
        }

    }

    public static class NacrePluginBuilder implements PluginBuilder<NacrePlugin> {

        @Override
        public NacrePlugin build() {
            return new NacrePluginImpl();
        }

    }

    /**
     * This key is the concrete LinkVersionInterfaceImpl class. A lookup by the
     * LinkVersionInterface interface goes to the separate builder, which returns
     * LinkVersionInterface$$Impl.
     */
    public static class LinkVersionInterfaceImplPluginBuilder implements PluginBuilder<LinkVersionInterfaceImpl> {

        @Override
        public LinkVersionInterfaceImpl build() {
            return new LinkVersionInterfaceImpl$$Impl();
        }

    }

    public static class QuartzPluginBuilder implements PluginBuilder<QuartzPlugin> {

        @Override
        public QuartzPlugin build() {
            return new QuartzPluginImpl();
        }

    }

    public static class CarnelianPluginBuilder implements PluginBuilder<CarnelianPlugin> {

        @Override
        public CarnelianPlugin build() {
            return new CarnelianPluginImpl();
        }

    }

    public static class SapphirePluginBuilder implements PluginBuilder<SapphirePlugin> {

        @Override
        public SapphirePlugin build() {
            return new SapphirePluginImpl();
        }

    }

    public static class TopazPluginBuilder implements PluginBuilder<TopazPlugin> {

        @Override
        public TopazPlugin build() {
            return new TopazPluginImpl();
        }

    }

    public static class ZirconPluginBuilder implements PluginBuilder<ZirconPlugin> {

        @Override
        public ZirconPlugin build() {
            return new ZirconPluginImpl();
        }

    }

    public static class AmethystPluginBuilder implements PluginBuilder<AmethystPlugin> {

        @Override
        public AmethystPlugin build() {
            return new AmethystPluginImpl();
        }

    }

    public static class HomeTrackPluginBuilder implements PluginBuilder<HomeTrackPlugin> {

        @Override
        public HomeTrackPlugin build() {
            return new HomeTrackPluginImpl();
        }

    }

    public static class EmeraldPluginBuilder implements PluginBuilder<EmeraldPlugin> {

        @Override
        public EmeraldPlugin build() {
            return new EmeraldPluginImpl();
        }

    }

    public static class ObsidianPluginBuilder implements PluginBuilder<ObsidianPlugin> {

        @Override
        public ObsidianPlugin build() {
            return new ObsidianPluginImpl();
        }

    }

    public static class PeridotPluginBuilder implements PluginBuilder<PeridotPlugin> {

        @Override
        public PeridotPlugin build() {
            return new PeridotPluginImpl();
        }

    }

    public static class DtWebServiceImplPluginBuilder implements PluginBuilder<DtWebServiceImpl> {

        @Override
        public DtWebServiceImpl build() {
            return new DtWebServiceImpl$$Impl();
        }

    }

    public static class SpinelPluginBuilder implements PluginBuilder<SpinelPlugin> {

        @Override
        public SpinelPlugin build() {
            return new SpinelPluginImpl();
        }

    }

    public static class TourmalinePluginBuilder implements PluginBuilder<TourmalinePlugin> {

        @Override
        public TourmalinePlugin build() {
            return new TourmalinePluginImpl();
        }

    }

    public static class TurquoisePluginBuilder implements PluginBuilder<TurquoisePlugin> {

        @Override
        public TurquoisePlugin build() {
            return new TurquoisePluginImpl();
        }

    }

    public static class CitrinePluginBuilder implements PluginBuilder<CitrinePlugin> {

        @Override
        public CitrinePlugin build() {
            return new CitrinePluginImpl();
        }

    }

    public static class MalachitePluginBuilder implements PluginBuilder<MalachitePlugin> {

        @Override
        public MalachitePlugin build() {
            return new MalachitePluginImpl();
        }

    }

    public static class LapisPluginBuilder implements PluginBuilder<LapisPlugin> {

        @Override
        public LapisPlugin build() {
            return new LapisPluginImpl();
        }

    }

    public static class FlintPluginBuilder implements PluginBuilder<FlintPlugin> {

        @Override
        public FlintPlugin build() {
            return new FlintPluginImpl();
        }

    }

    public static class BasaltPluginBuilder implements PluginBuilder<BasaltPlugin> {

        @Override
        public BasaltPlugin build() {
            return new BasaltPluginImpl();
        }

    }

    /**
     * This builder is the interface-level counterpart of LoginInterfaceImplPluginBuilder. The two
     * are registered under different keys and build different classes.
     */
    public static class LoginInterfacePluginBuilder implements PluginBuilder<LoginInterface> {

        @Override
        public LoginInterface build() {
            return new LoginInterface$$Impl();
        }

    }

    public static class GroupBillManagePluginBuilder implements PluginBuilder<GroupBillManagePlugin> {

        @Override
        public GroupBillManagePlugin build() {
            return new GroupBillManagePluginImpl();
        }

    }

    public static class MailCalendarInterfacePluginBuilder implements PluginBuilder<MailCalendarInterface> {

        @Override
        public MailCalendarInterface build() {
            return new MailCalendarInterface$$Impl();
        }

    }

    public static class GranitePluginBuilder implements PluginBuilder<GranitePlugin> {

        @Override
        public GranitePlugin build() {
            return new GranitePluginImpl();
        }

    }

    public static class TelConfProjectionImplPluginBuilder implements PluginBuilder<TelConfProjectionImpl> {

        @Override
        public TelConfProjectionImpl build() {
            return new TelConfProjectionImpl$$Impl();
        }

    }

    /**
     * The key is the nested type SpaceBaseActivity.ImageUploadMenuItem, yet the builder is named
     * only after the inner simple name. Nested class names must be unique inside PluginRegistry,
     * so a second type with the simple name ImageUploadMenuItem would need a different builder
     * name.
     */
    public static class ImageUploadMenuItemPluginBuilder implements PluginBuilder<SpaceBaseActivity.ImageUploadMenuItem> {

        @Override
        public SpaceBaseActivity.ImageUploadMenuItem build() {
            // The implementation sits in the activity package, not in package unnamed, and has no
            // import, so it is written with its full name.
            return new com.alibaba.dingtalk.cspace.activity.ImageUploadMenuItemImpl();
        }

    }

    /**
     * SearchInterfaceImpl is keyed on the concrete class. The object built is the imported
     * SearchInterfaceImpl$$Impl subtype.
     */
    public static class SearchInterfaceImplPluginBuilder implements PluginBuilder<SearchInterfaceImpl> {

        @Override
        public SearchInterfaceImpl build() {
            return new SearchInterfaceImpl$$Impl();
        }

    }

    /** Generated holder of plugin builders; each nested builder creates the default implementation of its plugin type. */

    /**
     * Every builder below has this shape. It is a public static nested class, so it can be created
     * as new PluginRegistry.AcornPluginBuilder() without an enclosing instance. It
     * declares no constructor, so it keeps the implicit public no-argument one. Dropping static or
     * adding a constructor with parameters removes both properties. AcornPlugin and
     * AcornPluginImpl are not imported, so they resolve to types in this package.
     */
    public static class AcornPluginBuilder implements PluginBuilder<AcornPlugin> {
        @Override
        public AcornPlugin build() {
            // build() creates a new object on every call and keeps no reference to it. Nothing in
            // these builders shares one instance between callers.
            return new AcornPluginImpl();
        }
    }

    public static class AnvilPluginBuilder implements PluginBuilder<AnvilPlugin> {
        @Override
        public AnvilPlugin build() {
            return new AnvilPluginImpl();
        }
    }

    public static class AsterPluginBuilder implements PluginBuilder<AsterPlugin> {
        @Override
        public AsterPlugin build() {
            return new AsterPluginImpl();
        }
    }

    public static class BadgerPluginBuilder implements PluginBuilder<BadgerPlugin> {
        @Override
        public BadgerPlugin build() {
            return new BadgerPluginImpl();
        }
    }

    public static class BisonPluginBuilder implements PluginBuilder<BisonPlugin> {
        @Override
        public BisonPlugin build() {
            return new BisonPluginImpl();
        }
    }

    public static class AppMsgNotificationSwitchBuilder implements PluginBuilder<AppMsgNotificationSwitch> {
        @Override
        public AppMsgNotificationSwitch build() {
            // The builder returns AppMsgNotificationSwitch$$Impl, imported by that exact name.
            // Renaming that class without updating the import and this line breaks compilation of
            // the whole holder.
            return new AppMsgNotificationSwitch$$Impl();
        }
    }

    public static class BrookPluginBuilder implements PluginBuilder<BrookPlugin> {
        @Override
        public BrookPlugin build() {
            return new BrookPluginImpl();
        }
    }

    public static class CactusPluginBuilder implements PluginBuilder<CactusPlugin> {
        @Override
        public CactusPlugin build() {
            return new CactusPluginImpl();
        }
    }

    /**
     * HomeRealmLifecyclePlugin is imported from the home lifecycle package, while
     * HomeRealmLifecyclePluginImpl is not imported. The implementation built here is therefore
     * this package's class.
     */
    public static class HomeRealmLifecyclePluginBuilder implements PluginBuilder<HomeRealmLifecyclePlugin> {
        @Override
        public HomeRealmLifecyclePlugin build() {
            return new HomeRealmLifecyclePluginImpl();
        }
    }

    public static class DynamicEmailPluginBuilder implements PluginBuilder<DynamicEmailPlugin> {
        @Override
        public DynamicEmailPlugin build() {
            // DynamicEmailPluginImpl is not imported, so the full package name is what makes this
            // resolve to the class in the profile render plugins package. Shortened to the bare
            // name, it would be looked up in this package instead.
            return new com.alibaba.android.user.profile.dynamic.render.plugins.DynamicEmailPluginImpl();
        }
    }

    public static class CovePluginBuilder implements PluginBuilder<CovePlugin> {
        @Override
        public CovePlugin build() {
            return new CovePluginImpl();
        }
    }

    public static class DynamicImagesCmpPluginBuilder implements PluginBuilder<DynamicImagesCmpPlugin> {
        @Override
        public DynamicImagesCmpPlugin build() {
            // Unlike DynamicEmailPluginImpl, this implementation is named bare and is not
            // imported, so it comes from this package even though DynamicImagesCmpPlugin itself is
            // imported from the profile render plugins package.
            return new DynamicImagesCmpPluginImpl();
        }
    }

    /**
     * The type argument and return type are also spelled with the package prefix. This keeps them
     * tied to this package's FernPlugin even if an import of another FernPlugin is added.
     */
    public static class FernPluginBuilder implements PluginBuilder<unnamed.FernPlugin> {
        @Override
        public unnamed.FernPlugin build() {
            // The prefix names this package's own FernPluginImpl. With no single-type import of
            // that simple name, it resolves the same as the bare name would. If such an import is
            // added, the prefix keeps this pointing here, while a bare name would follow the
            // import.
            return new unnamed.FernPluginImpl();
        }
    }

    /**
     * The builder's name adds "Plugin", but the type built is MobanLifecycleContainer. The type
     * argument, not the class name, states what this builder produces.
     */
    public static class MobanLifecycleContainerPluginBuilder implements PluginBuilder<MobanLifecycleContainer> {
        @Override
        public MobanLifecycleContainer build() {
            // MobanLifecycleContainerImpl has no import, so it is resolved in this package, while
            // the container type comes from the moban lifecycle package.
            return new MobanLifecycleContainerImpl();
        }
    }

    /**
     * The name ends in PluginBuilder, but the type argument is MedusaLanguage. The implementation
     * MedusaLanguageImpl has no import and is taken from this package.
     */
    public static class MedusaLanguagePluginBuilder implements PluginBuilder<MedusaLanguage> {
        @Override
        public MedusaLanguage build() {
            return new MedusaLanguageImpl();
        }
    }

    public static class FavoriteInterfaceBuilder implements PluginBuilder<FavoriteInterface> {
        @Override
        public FavoriteInterface build() {
            // FavoriteInterface is built through its imported $$Impl class, the same naming
            // pattern used for the other $$Impl builders in this file.
            return new FavoriteInterface$$Impl();
        }
    }

    /**
     * DingKitBarTodoPlugin is imported from the dingkitbar package. DingKitBarTodoPluginImpl is
     * not imported and so resolves to this package.
     */
    public static class DingKitBarTodoPluginBuilder implements PluginBuilder<DingKitBarTodoPlugin> {
        @Override
        public DingKitBarTodoPlugin build() {
            return new DingKitBarTodoPluginImpl();
        }
    }

    public static class SpaceInterfaceImplBuilder implements PluginBuilder<SpaceInterfaceImpl> {
        @Override
        public SpaceInterfaceImpl build() {
            // The type argument is the concrete class SpaceInterfaceImpl, yet the object built is
            // SpaceInterfaceImpl$$Impl. A caller calling getClass() sees the $$Impl class, not
            // SpaceInterfaceImpl. This line compiles only while SpaceInterfaceImpl$$Impl stays
            // assignable to SpaceInterfaceImpl.
            return new SpaceInterfaceImpl$$Impl();
        }
    }

    public static class MailCalendarInterfaceImplBuilder implements PluginBuilder<MailCalendarInterfaceImpl> {
        @Override
        public MailCalendarInterfaceImpl build() {
            // As with the space builder, the declared type is the concrete
            // MailCalendarInterfaceImpl. The instance handed out, however, is its $$Impl class,
            // which must remain assignable to MailCalendarInterfaceImpl.
            return new MailCalendarInterfaceImpl$$Impl();
        }
    }

    public static class MagnoliaPluginBuilder implements PluginBuilder<MagnoliaPlugin> {
        @Override
        public MagnoliaPlugin build() {
            return new MagnoliaPluginImpl();
        }
    }

    /**
     * Both RawConfigBase and RawConfigBaseImpl lack imports and resolve in this package. As with
     * the Moban and Medusa builders, the builder name adds "Plugin" to the built type's name.
     */
    public static class RawConfigBasePluginBuilder implements PluginBuilder<RawConfigBase> {
        @Override
        public RawConfigBase build() {
            return new RawConfigBaseImpl();
        }
    }

    /**
     * The same package-prefix rule as the Fern builder applies here. It keeps OpalPlugin and
     * OpalPluginImpl bound to this package even if an import of the same simple name is added.
     */
    public static class OpalPluginBuilder implements PluginBuilder<unnamed.OpalPlugin> {
        @Override
        public unnamed.OpalPlugin build() {
            return new unnamed.OpalPluginImpl();
        }
    }

    /**
     * IMInterface is built through its imported $$Impl class, following the same pattern as the
     * other $$Impl builders in this file.
     */
    public static class IMInterfaceBuilder implements PluginBuilder<IMInterface> {
        @Override
        public IMInterface build() {
            return new IMInterface$$Impl();
        }
    }

    public static class DynamicPhonePluginBuilder implements PluginBuilder<DynamicPhonePlugin> {
        @Override
        public DynamicPhonePlugin build() {
            // This is qualified for the same reason as the email builder. Without an import, the
            // bare DynamicPhonePluginImpl would be looked up in this package rather than in the
            // profile render plugins package.
            return new com.alibaba.android.user.profile.dynamic.render.plugins.DynamicPhonePluginImpl();
        }
    }

    public static class DtToastServiceImplBuilder implements PluginBuilder<DtToastServiceImpl> {
        @Override
        public DtToastServiceImpl build() {
            // The built object is DtToastServiceImpl$$Impl, which the return type requires to be
            // assignable to DtToastServiceImpl.
            return new DtToastServiceImpl$$Impl();
        }
    }

    public static class DynamicCyclePluginBuilder implements PluginBuilder<DynamicCyclePlugin> {
        @Override
        public DynamicCyclePlugin build() {
            // DynamicCyclePlugin is imported from the custom profile plugins package, but
            // DynamicCyclePluginImpl is not, so the object built here is this package's class.
            // This differs from the honor medal builder, which names its package explicitly.
            return new DynamicCyclePluginImpl();
        }
    }

    /**
     * The header plugin type is imported from the session header package.
     * SessionMicroAppHeaderPluginImpl is bare and unimported, so it is resolved here.
     */
    public static class SessionMicroAppHeaderPluginBuilder implements PluginBuilder<SessionMicroAppHeaderPlugin> {
        @Override
        public SessionMicroAppHeaderPlugin build() {
            return new SessionMicroAppHeaderPluginImpl();
        }
    }

    /**
     * I18nInterface is built through its imported $$Impl class, following the same pattern as the
     * other $$Impl builders in this file.
     */
    public static class I18nInterfaceBuilder implements PluginBuilder<I18nInterface> {
        @Override
        public I18nInterface build() {
            return new I18nInterface$$Impl();
        }
    }

    public static class OAInterfaceImplBuilder implements PluginBuilder<OAInterfaceImpl> {
        @Override
        public OAInterfaceImpl build() {
            // The built object is OAInterfaceImpl$$Impl, not OAInterfaceImpl. Code comparing exact
            // classes sees the $$Impl name, while code working through the OAInterfaceImpl type is
            // unaffected.
            return new OAInterfaceImpl$$Impl();
        }
    }

    /**
     * ShareReverseInterface is built through its imported $$Impl class, following the same pattern
     * as the other $$Impl builders in this file.
     */
    public static class ShareReverseInterfaceBuilder implements PluginBuilder<ShareReverseInterface> {
        @Override
        public ShareReverseInterface build() {
            return new ShareReverseInterface$$Impl();
        }
    }

    /**
     * Neither EduChatMsgUnreadPlugin nor its implementation is imported, so both are types of this
     * package.
     */
    public static class EduChatMsgUnreadPluginBuilder implements PluginBuilder<EduChatMsgUnreadPlugin> {
        @Override
        public EduChatMsgUnreadPlugin build() {
            return new EduChatMsgUnreadPluginImpl();
        }
    }

    public static class RapidsPluginBuilder implements PluginBuilder<RapidsPlugin> {
        @Override
        public RapidsPlugin build() {
            return new RapidsPluginImpl();
        }
    }

    public static class OrgServiceImplBuilder implements PluginBuilder<OrgServiceImpl> {
        @Override
        public OrgServiceImpl build() {
            // The built object is OrgServiceImpl$$Impl rather than OrgServiceImpl. The $
            // characters are ordinary identifier characters, and the name is imported exactly as
            // written.
            return new OrgServiceImpl$$Impl();
        }
    }

    public static class DynamicHonorMedalPluginBuilder implements PluginBuilder<DynamicHonorMedalPlugin> {
        @Override
        public DynamicHonorMedalPlugin build() {
            // The full name selects the custom profile plugins package. A bare
            // DynamicHonorMedalPluginImpl would be searched for in this package, because the file
            // imports no type of that name.
            return new com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicHonorMedalPluginImpl();
        }
    }

    /**
     * The plugin type comes from the session header package.
     * SessionDisableEfficientGuideHeaderPluginImpl is taken from this package because nothing
     * imports it.
     */
    public static class SessionDisableEfficientGuideHeaderPluginBuilder implements PluginBuilder<SessionDisableEfficientGuideHeaderPlugin> {
        @Override
        public SessionDisableEfficientGuideHeaderPlugin build() {
            return new SessionDisableEfficientGuideHeaderPluginImpl();
        }
    }

    /**
     * The plugin type comes from the session header package. SessionExclusiveTrailHeaderPluginImpl
     * is resolved in this package for lack of an import.
     */
    public static class SessionExclusiveTrailHeaderPluginBuilder implements PluginBuilder<SessionExclusiveTrailHeaderPlugin> {
        @Override
        public SessionExclusiveTrailHeaderPlugin build() {
            return new SessionExclusiveTrailHeaderPluginImpl();
        }
    }

    public static class TamarackPluginBuilder implements PluginBuilder<TamarackPlugin> {
        @Override
        public TamarackPlugin build() {
            return new TamarackPluginImpl();
        }
    }

    /**
     * WEDocInterface is built through its imported $$Impl class, following the same pattern as the
     * other $$Impl builders in this file.
     */
    public static class WEDocInterfaceBuilder implements PluginBuilder<WEDocInterface> {
        @Override
        public WEDocInterface build() {
            return new WEDocInterface$$Impl();
        }
    }

    /**
     * IMService is an imported open-service type whose built object is the imported
     * IMService$$Impl.
     */
    public static class IMServiceBuilder implements PluginBuilder<IMService> {
        @Override
        public IMService build() {
            return new IMService$$Impl();
        }
    }

    /**
     * WebService is built through its imported $$Impl class, following the same pattern as the
     * other $$Impl builders in this file.
     */
    public static class WebServiceBuilder implements PluginBuilder<WebService> {
        @Override
        public WebService build() {
            return new WebService$$Impl();
        }
    }

    public static class ThunderPluginBuilder implements PluginBuilder<ThunderPlugin> {
        @Override
        public ThunderPlugin build() {
            return new ThunderPluginImpl();
        }
    }

    public static class VinePluginBuilder implements PluginBuilder<VinePlugin> {
        @Override
        public VinePlugin build() {
            return new VinePluginImpl();
        }
    }

    /**
     * The chat title plugin is built through its imported $$Impl class, which must stay assignable
     * to ClientChatTitlePlugin for this builder to compile.
     */
    public static class ClientChatTitlePluginBuilder implements PluginBuilder<ClientChatTitlePlugin> {
        @Override
        public ClientChatTitlePlugin build() {
            return new ClientChatTitlePlugin$$Impl();
        }
    }

    /**
     * ContactSelectPlugin is imported from the contact plugin package. ContactSelectPluginImpl is
     * not imported and is taken from this package.
     */
    public static class ContactSelectPluginBuilder implements PluginBuilder<ContactSelectPlugin> {
        @Override
        public ContactSelectPlugin build() {
            return new ContactSelectPluginImpl();
        }
    }

    /**
     * The declaration order of these nested classes has no effect in the shown code, so this
     * builder may sit at the end without any ordering concern.
     */
    public static class BasilPluginBuilder implements PluginBuilder<BasilPlugin> {
        @Override
        public BasilPlugin build() {
            return new BasilPluginImpl();
        }
    }
}
