package unnamed;
import com.alibaba.alimei.CCBaseInterfaceImpl;
import com.alibaba.alimei.CCBaseInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.extension.service.DialogService;
import com.alibaba.android.dingtalk.extension.service.DialogService$$Impl;
import com.alibaba.android.dingtalk.extension.service.ImageService;
import com.alibaba.android.dingtalk.extension.service.ImageService$$Impl;
import com.alibaba.android.dingtalk.extension.slot.ExtensionJSBridgeContainer;
import com.alibaba.android.dingtalk.i18n.I18nInterfaceImpl;
import com.alibaba.android.dingtalk.i18n.I18nInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.live.LiveInterfaceImpl;
import com.alibaba.android.dingtalk.live.LiveInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.openapi.lightapp.extensionpoint.EpDomainStorage;
import com.alibaba.android.dingtalk.openapi.user.service.OrgService;
import com.alibaba.android.dingtalk.openapi.user.service.OrgService$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.UserNavService;
import com.alibaba.android.dingtalk.openapi.user.service.UserNavService$$Impl;
import com.alibaba.android.dingtalkim.forward.headeritem.ForwardHeaderItem;
import com.alibaba.android.dingtalkim.session.header.BluetoothPermissionHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.LowPowerModeGuideHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionDeploymentRecordHeaderPlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeOAPlugin;
import com.alibaba.android.rimet.biz.home.v2.tabapp.HomeIMAppImpl;
import com.alibaba.android.rimet.biz.home.v2.tabapp.HomeTradeAppImpl;
import com.alibaba.android.rimet.exclusive.ExclusiveImpl;
import com.alibaba.android.rimet.exclusive.ExclusiveImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtImageServiceImpl;
import com.alibaba.android.rimet.extension.service.DtImageServiceImpl$$Impl;
import com.alibaba.android.rimet.extension.service.DtThreadServiceImpl;
import com.alibaba.android.rimet.extension.service.DtThreadServiceImpl$$Impl;
import com.alibaba.android.rimet.impls.MainModuleInterfaceImpl;
import com.alibaba.android.rimet.impls.MainModuleInterfaceImpl$$Impl;
import com.alibaba.android.rimet.impls.UserEngineInterfaceImpl;
import com.alibaba.android.rimet.impls.UserEngineInterfaceImpl$$Impl;
import com.alibaba.android.rimet.moban.DebugConfigExtension;
import com.alibaba.android.smallwidgetsdk.impl.SmallWidgetInterfaceImpl;
import com.alibaba.android.smallwidgetsdk.impl.SmallWidgetInterfaceImpl$$Impl;
import com.alibaba.android.teleplugin.home.video.AvScheduleFragment;
import com.alibaba.android.teleplugin.home.video.AvScheduleFragment$$Impl;
import com.alibaba.android.user.impl.ContactInterfaceImpl;
import com.alibaba.android.user.impl.ContactInterfaceImpl$$Impl;
import com.alibaba.android.user.open.AccountServiceImpl;
import com.alibaba.android.user.open.AccountServiceImpl$$Impl;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicHeaderV2CmpPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.container.DynamicColumnPlugin;
import com.alibaba.dingtalk.cspace.activity.DefaultFileUploadMenuItem;
import com.alibaba.dingtalk.cspace.activity.SpaceBaseActivity;
import com.alibaba.dingtalk.dingtalkframework.api.view.DependentVirtualView;
import com.alibaba.dingtalk.dingtalkframework.api.view.VirtualView;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.globaltag.GlobalTagImpl;
import com.alibaba.dingtalk.globaltag.GlobalTagImpl$$Impl;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface;
import com.alibaba.dingtalk.runtimebase.web.WebViewInterface$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.ChatTitlePlugin;
import com.dingtalk.android.mobanplugin.conversion.title.ChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.HarmonyAppNotificationRing;
import com.dingtalk.android.mobanplugin.notification.inspect.HarmonyAppNotificationRing$$Impl;
import com.dingtalk.android.mobanplugin.redpacket.banner.LuckyTimeBannerPlugin;

/**
 * Holds one public static builder per plugin type. Each builder is stateless, so it can be created
 * on its own without an instance of this class. Each target type appears in exactly one builder
 * here. The nested classes do not depend on one another, so adding or removing one leaves the rest
 * unchanged.
 */
public class PluginRegistry implements GeneratedCode {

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

    public static class BasaltPluginBuilder implements PluginBuilder<BasaltPlugin> {

        @Override
        public BasaltPlugin build() {
            return new BasaltPluginImpl();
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

    public static class CobaltPluginBuilder implements PluginBuilder<CobaltPlugin> {

        @Override
        public CobaltPlugin build() {
            return new CobaltPluginImpl();
        }
    }

    public static class CoralPluginBuilder implements PluginBuilder<CoralPlugin> {

        @Override
        public CoralPlugin build() {
            return new CoralPluginImpl();
        }
    }

    public static class CypressPluginBuilder implements PluginBuilder<CypressPlugin> {

        @Override
        public CypressPlugin build() {
            return new CypressPluginImpl();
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

    public static class FernPluginBuilder implements PluginBuilder<FernPlugin> {

        @Override
        public FernPlugin build() {
            return new FernPluginImpl();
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

    public static class FlintPluginBuilder implements PluginBuilder<FlintPlugin> {

        @Override
        public FlintPlugin build() {
            return new FlintPluginImpl();
        }
    }

    public static class GarnetPluginBuilder implements PluginBuilder<GarnetPlugin> {

        @Override
        public GarnetPlugin build() {
            return new GarnetPluginImpl();
        }
    }

    public static class GlacierPluginBuilder implements PluginBuilder<GlacierPlugin> {

        @Override
        public GlacierPlugin build() {
            return new GlacierPluginImpl();
        }
    }

    public static class GranitePluginBuilder implements PluginBuilder<GranitePlugin> {

        @Override
        public GranitePlugin build() {
            return new GranitePluginImpl();
        }
    }

    public static class HemlockPluginBuilder implements PluginBuilder<HemlockPlugin> {

        @Override
        public HemlockPlugin build() {
            return new HemlockPluginImpl();
        }
    }

    public static class HeronPluginBuilder implements PluginBuilder<HeronPlugin> {

        @Override
        public HeronPlugin build() {
            return new HeronPluginImpl();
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

    public static class JuniperPluginBuilder implements PluginBuilder<JuniperPlugin> {

        @Override
        public JuniperPlugin build() {
            return new JuniperPluginImpl();
        }
    }

    public static class KestrelPluginBuilder implements PluginBuilder<KestrelPlugin> {

        @Override
        public KestrelPlugin build() {
            return new KestrelPluginImpl();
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

    public static class LarchPluginBuilder implements PluginBuilder<LarchPlugin> {

        @Override
        public LarchPlugin build() {
            return new LarchPluginImpl();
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

    public static class LindenPluginBuilder implements PluginBuilder<LindenPlugin> {

        @Override
        public LindenPlugin build() {
            return new LindenPluginImpl();
        }
    }

    public static class MaplePluginBuilder implements PluginBuilder<MaplePlugin> {

        @Override
        public MaplePlugin build() {
            return new MaplePluginImpl();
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

    public static class OakPluginBuilder implements PluginBuilder<OakPlugin> {

        @Override
        public OakPlugin build() {
            return new OakPluginImpl();
        }
    }

    public static class ObsidianPluginBuilder implements PluginBuilder<ObsidianPlugin> {

        @Override
        public ObsidianPlugin build() {
            return new ObsidianPluginImpl();
        }
    }

    public static class PumicePluginBuilder implements PluginBuilder<PumicePlugin> {

        @Override
        public PumicePlugin build() {
            return new PumicePluginImpl();
        }
    }

    public static class OnyxPluginBuilder implements PluginBuilder<OnyxPlugin> {

        @Override
        public OnyxPlugin build() {
            return new OnyxPluginImpl();
        }
    }

    public static class OrchidPluginBuilder implements PluginBuilder<OrchidPlugin> {

        @Override
        public OrchidPlugin build() {
            return new OrchidPluginImpl();
        }
    }

    public static class OspreyPluginBuilder implements PluginBuilder<OspreyPlugin> {

        @Override
        public OspreyPlugin build() {
            return new OspreyPluginImpl();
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

    public static class PinePluginBuilder implements PluginBuilder<PinePlugin> {

        @Override
        public PinePlugin build() {
            return new PinePluginImpl();
        }
    }

    public static class PloverPluginBuilder implements PluginBuilder<PloverPlugin> {

        @Override
        public PloverPlugin build() {
            return new PloverPluginImpl();
        }
    }

    public static class PoplarPluginBuilder implements PluginBuilder<PoplarPlugin> {

        @Override
        public PoplarPlugin build() {
            return new PoplarPluginImpl();
        }
    }

    public static class I18nInterfaceImplBuilder implements PluginBuilder<I18nInterfaceImpl> {

        @Override
        public I18nInterfaceImpl build() {
            return new I18nInterfaceImpl$$Impl();
        }
    }

    public static class QuartzPluginBuilder implements PluginBuilder<QuartzPlugin> {

        @Override
        public QuartzPlugin build() {
            return new QuartzPluginImpl();
        }
    }

    public static class RavenPluginBuilder implements PluginBuilder<RavenPlugin> {

        @Override
        public RavenPlugin build() {
            return new RavenPluginImpl();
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

    public static class FinchPluginBuilder implements PluginBuilder<FinchPlugin> {

        @Override
        public FinchPlugin build() {
            return new FinchPluginImpl();
        }
    }

    public static class RowanPluginBuilder implements PluginBuilder<RowanPlugin> {

        @Override
        public RowanPlugin build() {
            return new RowanPluginImpl();
        }
    }

    public static class AgatePluginBuilder implements PluginBuilder<AgatePlugin> {

        @Override
        public AgatePlugin build() {
            return new AgatePluginImpl();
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

    public static class SapphirePluginBuilder implements PluginBuilder<SapphirePlugin> {

        @Override
        public SapphirePlugin build() {
            return new SapphirePluginImpl();
        }
    }

    public static class SequoiaPluginBuilder implements PluginBuilder<SequoiaPlugin> {

        @Override
        public SequoiaPlugin build() {
            return new SequoiaPluginImpl();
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

    public static class SparrowPluginBuilder implements PluginBuilder<SparrowPlugin> {

        @Override
        public SparrowPlugin build() {
            return new SparrowPluginImpl();
        }
    }

    public static class SprucePluginBuilder implements PluginBuilder<SprucePlugin> {

        @Override
        public SprucePlugin build() {
            return new SprucePluginImpl();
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

    public static class SycamorePluginBuilder implements PluginBuilder<SycamorePlugin> {

        @Override
        public SycamorePlugin build() {
            return new SycamorePluginImpl();
        }
    }

    public static class ThistlePluginBuilder implements PluginBuilder<ThistlePlugin> {

        @Override
        public ThistlePlugin build() {
            return new ThistlePluginImpl();
        }
    }

    public static class ThrushPluginBuilder implements PluginBuilder<ThrushPlugin> {

        @Override
        public ThrushPlugin build() {
            return new ThrushPluginImpl();
        }
    }

    public static class TimberPluginBuilder implements PluginBuilder<TimberPlugin> {

        @Override
        public TimberPlugin build() {
            return new TimberPluginImpl();
        }
    }

    public static class TopazPluginBuilder implements PluginBuilder<TopazPlugin> {

        @Override
        public TopazPlugin build() {
            return new TopazPluginImpl();
        }
    }

    public static class TundraPluginBuilder implements PluginBuilder<TundraPlugin> {

        @Override
        public TundraPlugin build() {
            return new TundraPluginImpl();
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

    public static class WalnutPluginBuilder implements PluginBuilder<WalnutPlugin> {

        @Override
        public WalnutPlugin build() {
            return new WalnutPluginImpl();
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

    public static class WrenPluginBuilder implements PluginBuilder<WrenPlugin> {

        @Override
        public WrenPlugin build() {
            return new WrenPluginImpl();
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

    public static class AlderPluginBuilder implements PluginBuilder<AlderPlugin> {

        @Override
        public AlderPlugin build() {
            return new AlderPluginImpl();
        }
    }

    public static class ContactInterfaceImplBuilder implements PluginBuilder<ContactInterfaceImpl> {

        @Override
        public ContactInterfaceImpl build() {
            return new ContactInterfaceImpl$$Impl();
        }
    }

    public static class AspenPluginBuilder implements PluginBuilder<AspenPlugin> {

        @Override
        public AspenPlugin build() {
            return new AspenPluginImpl();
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

    public static class FalconPluginBuilder implements PluginBuilder<FalconPlugin> {

        @Override
        public FalconPlugin build() {
            return new FalconPluginImpl();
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

}
