package unnamed;
import com.alibaba.android.dingtalk.circle.impl.LinkVersionInterfaceImpl;
import com.alibaba.android.dingtalk.circle.impl.LinkVersionInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.circlebase.CircleInterface;
import com.alibaba.android.dingtalk.circlebase.CircleInterface$$Impl;
import com.alibaba.android.dingtalk.circlebase.LinkVersionInterface;
import com.alibaba.android.dingtalk.circlebase.LinkVersionInterface$$Impl;
import com.alibaba.android.dingtalk.login.LoginInterface;
import com.alibaba.android.dingtalk.login.LoginInterface$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.RelationService;
import com.alibaba.android.dingtalk.openapi.user.service.RelationService$$Impl;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface;
import com.alibaba.android.dingtalk.userbase.vip365.DingVipInterface$$Impl;
import com.alibaba.android.dingtalkim.chat.appmodel.IChatAddAppList;
import com.alibaba.android.dingtalkim.session.header.AliSportsPermissionHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionSearchHeaderPlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeTrackPlugin;
import com.alibaba.android.rimet.biz.home.v2.tabapp.HomeWorkAppImpl;
import com.alibaba.android.rimet.extension.service.DtDialogServiceImpl;
import com.alibaba.android.rimet.extension.service.DtDialogServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtWebServiceImpl;
import com.alibaba.android.rimet.extension.service.DtWebServiceImpl$$Impl;
import com.alibaba.android.search.impls.SearchInterfaceImpl;
import com.alibaba.android.search.impls.SearchInterfaceImpl$$Impl;
import com.alibaba.android.teleconf.impls.TelConfProjectionImpl;
import com.alibaba.android.teleconf.impls.TelConfProjectionImpl$$Impl;
import com.alibaba.android.teleconf.impls.TelPhoneContactInterfaceImpl;
import com.alibaba.android.teleconf.impls.TelPhoneContactInterfaceImpl$$Impl;
import com.alibaba.android.teleplugin.home.record.TeleConfRecordListFragment;
import com.alibaba.android.teleplugin.home.record.TeleConfRecordListFragment$$Impl;
import com.alibaba.android.user.login.LoginInterfaceImpl;
import com.alibaba.android.user.login.LoginInterfaceImpl$$Impl;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicDividerCmpPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicDeptPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicHrmWorkHomePlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.discovery.DiscoveryListPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.discovery.DiscoveryListPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyListPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyListPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MySettingPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MySettingPlugin$$Impl;
import com.alibaba.dingtalk.cmailbase.calendar.MailCalendarInterface;
import com.alibaba.dingtalk.cmailbase.calendar.MailCalendarInterface$$Impl;
import com.alibaba.dingtalk.cspace.activity.SpaceBaseActivity;
import com.alibaba.dingtalk.cspacebase.space.SpaceInterface;
import com.alibaba.dingtalk.cspacebase.space.SpaceInterface$$Impl;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.config.ConfigExtensions;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.im.impl.IMServiceOpenWrapper;
import com.alibaba.dingtalk.im.impl.IMServiceOpenWrapper$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.CooperativeChatTitlePlugin;
import com.dingtalk.android.mobanplugin.conversion.title.CooperativeChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.conversion.titlemenu.AgentAudioPlayMenuPlugin;
import com.dingtalk.android.mobanplugin.notification.inspect.PCOnlineEnableMobileNotificationSwitch;
import com.dingtalk.android.mobanplugin.notification.inspect.PCOnlineEnableMobileNotificationSwitch$$Impl;

// Generated registry: each nested builder creates the implementation registered for one plugin type.
public class PluginRegistry implements GeneratedCode {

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

}
