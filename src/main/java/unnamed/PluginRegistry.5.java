package unnamed;
import com.alibaba.android.dingtalk.extension.slot.ExtensionLifecycleContainer;
import com.alibaba.android.dingtalk.redpackets.RedPacketsInterfaceImpl;
import com.alibaba.android.dingtalk.redpackets.RedPacketsInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.UserEngineInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.UserRealmInterface;
import com.alibaba.android.dingtalk.userbase.UserRealmInterface$$Impl;
import com.alibaba.android.dingtalkim.session.header.SessionDingKitEntranceHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionLiveHeaderNewPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionLiveHeaderNewPlugin$$Impl;
import com.alibaba.android.dingtalkim.session.header.SessionNotificationSettingHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionSearchStickHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionShortcutEntryListHeaderPlugin;
import com.alibaba.android.rimet.biz.home.v2.tabapp.HomeCooperateContainerAppImpl;
import com.alibaba.android.rimet.extension.service.DtShareServiceImpl;
import com.alibaba.android.rimet.extension.service.DtShareServiceImpl$$Impl;
import com.alibaba.android.rimet.impls.WebViewInterfaceImpl;
import com.alibaba.android.rimet.impls.WebViewInterfaceImpl$$Impl;
import com.alibaba.android.teleconf.mozi.panel.control.LogCollectingPlugin;
import com.alibaba.android.teleconf.mozi.panel.control.LogCollectingPlugin$$Impl;
import com.alibaba.android.user.impl.AccountInterfaceImpl;
import com.alibaba.android.user.impl.AccountInterfaceImpl$$Impl;
import com.alibaba.android.user.impl.NameInterfaceImpl;
import com.alibaba.android.user.impl.NameInterfaceImpl$$Impl;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicHeaderCmpPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicTagsPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicTipsV2CmpPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyMomentPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyMomentPlugin$$Impl;
import com.alibaba.dingtalk.cmailbase.CCBaseInterface;
import com.alibaba.dingtalk.cmailbase.CCBaseInterface$$Impl;
import com.alibaba.dingtalk.cmailbase.mail.MailInterface;
import com.alibaba.dingtalk.cmailbase.mail.MailInterface$$Impl;
import com.alibaba.dingtalk.cspace.menus.DefaultSpaceMenus;
import com.alibaba.dingtalk.cspace.menus.SpaceMenuHandlerFactory;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.dingtalkframework.widget.dso.DynamicSoInfo;
import com.alibaba.dingtalk.dingtalkframework.widget.view.ActionText;
import com.alibaba.dingtalk.feedback.FeedbackInterfaceImpl;
import com.alibaba.dingtalk.feedback.FeedbackInterfaceImpl$$Impl;
import com.alibaba.dingtalk.flashminutes.FlashMinutesInterfaceImpl;
import com.alibaba.dingtalk.flashminutes.FlashMinutesInterfaceImpl$$Impl;
import com.alibaba.dingtalk.im.impl.IMServiceImpl;
import com.alibaba.dingtalk.im.impl.IMServiceImpl$$Impl;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface$$Impl;
import com.alibaba.dingtalk.share.ShareReverseInterfaceImpl;
import com.alibaba.dingtalk.share.ShareReverseInterfaceImpl$$Impl;
import com.alibaba.lightapp.runtime.LightAppRuntimeReverseInterfaceImpl;
import com.alibaba.lightapp.runtime.LightAppRuntimeReverseInterfaceImpl$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.MeetingChatTitlePlugin;
import com.dingtalk.android.mobanplugin.conversion.title.MeetingChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.AppVoIPNotificationSwitch;
import com.dingtalk.android.mobanplugin.notification.inspect.AppVoIPNotificationSwitch$$Impl;

// Builders that create the implementation registered for each plugin type.
public class PluginRegistry implements GeneratedCode {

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
}
