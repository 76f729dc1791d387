package unnamed;
import com.alibaba.alimei.cmail.impl.MailInterfaceImpl;
import com.alibaba.alimei.cmail.impl.MailInterfaceImpl$$Impl;
import com.alibaba.android.ding.impl.DingInterfaceImpl;
import com.alibaba.android.ding.impl.DingInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.circle.impl.CircleInterfaceImpl;
import com.alibaba.android.dingtalk.circle.impl.CircleInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.circle.profession.userhome.MomentPlugin;
import com.alibaba.android.dingtalk.extension.service.LogService;
import com.alibaba.android.dingtalk.extension.service.LogService$$Impl;
import com.alibaba.android.dingtalk.userbase.AccountInterface;
import com.alibaba.android.dingtalk.userbase.AccountInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.ContactInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.NameInterface;
import com.alibaba.android.dingtalk.userbase.NameInterface$$Impl;
import com.alibaba.android.dingtalkim.menu.IMChatMenuListPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionDingKitEntranceStickHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionEfficientGuideHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionImageBannerHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionPushTaskHeaderPlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeAdsPlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomePrivilegePlugin;
import com.alibaba.android.rimet.extension.service.DtConfigServiceImpl;
import com.alibaba.android.rimet.extension.service.DtConfigServiceImpl$$Impl;
import com.alibaba.android.rimet.impls.FeatureSwitchInterfaceImpl;
import com.alibaba.android.rimet.impls.FeatureSwitchInterfaceImpl$$Impl;
import com.alibaba.android.rimet.realm.RealmImpl;
import com.alibaba.android.rimet.realm.RealmImpl$$Impl;
import com.alibaba.android.rimet.tab.personnal.tabapp.PersonalMeTabAppV2;
import com.alibaba.android.teleplugin.home.video.ConfHomeFragment;
import com.alibaba.android.teleplugin.home.video.ConfHomeFragment$$Impl;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicHardwareTerminalPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicJobDutyPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicSwSummaryPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyGridListPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyGridListPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyNameCardPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyNameCardPlugin$$Impl;
import com.alibaba.android.user.vip365.DingVipInterfaceImpl;
import com.alibaba.android.user.vip365.DingVipInterfaceImpl$$Impl;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.dingtalkframework.widget.dso.DynamicSoDownloadInfo;
import com.alibaba.dingtalk.globaltag.base.GlobalTagInterface;
import com.alibaba.dingtalk.globaltag.base.GlobalTagInterface$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.CurrentDeviceVoIPNotificationSwitch;
import com.dingtalk.android.mobanplugin.notification.inspect.CurrentDeviceVoIPNotificationSwitch$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.PersonStatus;
import com.dingtalk.android.mobanplugin.notification.inspect.PersonStatus$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.SysNotificationSwitch;
import com.dingtalk.android.mobanplugin.notification.inspect.SysNotificationSwitch$$Impl;

/**
 * Generated registry of builders that create plugin implementations.
 */
public class PluginRegistry implements GeneratedCode {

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
}
