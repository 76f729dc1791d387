package unnamed;
import com.alibaba.android.dingtalk.extension.service.ToastService;
import com.alibaba.android.dingtalk.extension.service.ToastService$$Impl;
import com.alibaba.android.dingtalk.extension.slot.ExtensionHomeLifecycleContainer;
import com.alibaba.android.dingtalk.openapi.share.service.ShareService;
import com.alibaba.android.dingtalk.openapi.share.service.ShareService$$Impl;
import com.alibaba.android.dingtalk.personal.PersonalInterfaceImpl;
import com.alibaba.android.dingtalk.personal.PersonalInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.wallet.base.WalletInterface;
import com.alibaba.android.dingtalk.wallet.base.WalletInterface$$Impl;
import com.alibaba.android.dingtalkim.session.header.SessionCmailHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionPushTaskListHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionSyncDriveGuideHeaderPlugin;
import com.alibaba.android.dingtalkim.session.longclickmenu.mobanplugin.LongClickMenuList;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeXPNPlugin;
import com.alibaba.android.rimet.biz.home.v2.tabapp.HomeContactAppImpl;
import com.alibaba.android.rimet.extension.service.DtLogServiceImpl;
import com.alibaba.android.rimet.extension.service.DtLogServiceImpl$$Impl;
import com.alibaba.android.rimet.tab.personnal.tabapp.PersonalIMTabApp;
import com.alibaba.android.teleplugin.status.TeleCommonStatusSignalPlugin;
import com.alibaba.android.user.open.UserNavServiceImpl;
import com.alibaba.android.user.open.UserNavServiceImpl$$Impl;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicItemCmpV3Plugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicTipsCmpPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicJobCardPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicWebViewCardPlugin;
import com.alibaba.android.user.settings.dingtalkx.framework.plugin.EmptyDivider;
import com.alibaba.android.user.settings.dingtalkx.framework.plugin.EmptyDivider$$Impl;
import com.alibaba.dingtalk.android.phoneauthimpl.PhoneAuthInterfaceImpl;
import com.alibaba.dingtalk.android.phoneauthimpl.PhoneAuthInterfaceImpl$$Impl;
import com.alibaba.dingtalk.cspace.favorite.impl.FavoriteInterfaceImpl;
import com.alibaba.dingtalk.cspace.favorite.impl.FavoriteInterfaceImpl$$Impl;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.dingtalkframework.widget.medusa.AppMedusaContainer;
import com.alibaba.dingtalk.mzwa.impl.MzwaInterfaceImpl;
import com.alibaba.dingtalk.mzwa.impl.MzwaInterfaceImpl$$Impl;
import com.alibaba.dingtalk.runtimebase.doc.WebViewFragmentContainerInterface;
import com.alibaba.dingtalk.runtimebase.doc.WebViewFragmentContainerInterface$$Impl;
import com.alibaba.impl.WebViewFragmentContainerImpl;
import com.alibaba.impl.WebViewFragmentContainerImpl$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.CurrentDeviceMsgNotificationSwitch;
import com.dingtalk.android.mobanplugin.notification.inspect.CurrentDeviceMsgNotificationSwitch$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.SilenceMode;
import com.dingtalk.android.mobanplugin.notification.inspect.SilenceMode$$Impl;
import com.dingtalk.android.mobanplugin.realm.ImConversationFilterPlugin;
import com.dingtalk.android.mobanplugin.realm.ImConversationFilterPlugin$$Impl;
import java.util.HashMap;
import java.util.Map;

/**
 * Each nested builder is public and static, so it can be created without a PluginRegistry
 * instance. Its implicit no-argument constructor is public because the class is public. Every
 * build() in this file makes a new object on each call and caches nothing. Two calls therefore
 * give two distinct instances, and a caller that needs one shared instance must keep the first one
 * itself.
 */
public class PluginRegistry implements GeneratedCode {

    /**
     * HashMap rounds the requested 1008 up to a table of 1024 buckets. With the default load
     * factor of 0.75 it holds 768 entries before its first resize, which doubles the table to
     * 2048. The field is public and mutable, so any code holding this registry can put, replace or
     * remove entries. HashMap is not synchronized, so writes from more than one thread need
     * outside locking. A second put under an existing key silently replaces the earlier entry.
     */
    public Map<String, PluginEntry> builders = new HashMap<>(1008);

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

    public static class AmberPluginBuilder implements PluginBuilder<AmberPlugin> {
        @Override
        public AmberPlugin build() {
            return new AmberPluginImpl();
        }
    }

    public static class SessionSyncDriveGuideHeaderPluginBuilder implements PluginBuilder<SessionSyncDriveGuideHeaderPlugin> {
        @Override
        public SessionSyncDriveGuideHeaderPlugin build() {
            return new SessionSyncDriveGuideHeaderPluginImpl();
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

    public static class DahliaPluginBuilder implements PluginBuilder<DahliaPlugin> {
        @Override
        public DahliaPlugin build() {
            return new DahliaPluginImpl();
        }
    }

    public static class ElmPluginBuilder implements PluginBuilder<ElmPlugin> {
        @Override
        public ElmPlugin build() {
            return new ElmPluginImpl();
        }
    }

    public static class FernPluginBuilder implements PluginBuilder<FernPlugin> {
        @Override
        public FernPlugin build() {
            return new FernPluginImpl();
        }
    }

    public static class GarnetPluginBuilder implements PluginBuilder<GarnetPlugin> {
        @Override
        public GarnetPlugin build() {
            return new GarnetPluginImpl();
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

    public static class IrisPluginBuilder implements PluginBuilder<IrisPlugin> {
        @Override
        public IrisPlugin build() {
            return new IrisPluginImpl();
        }
    }

    public static class IronwoodPluginBuilder implements PluginBuilder<IronwoodPlugin> {
        @Override
        public IronwoodPlugin build() {
            return new IronwoodPluginImpl();
        }
    }

    public static class KestrelPluginBuilder implements PluginBuilder<KestrelPlugin> {
        @Override
        public KestrelPlugin build() {
            return new KestrelPluginImpl();
        }
    }

    public static class LaurelPluginBuilder implements PluginBuilder<LaurelPlugin> {
        @Override
        public LaurelPlugin build() {
            return new LaurelPluginImpl();
        }
    }

    public static class MaplePluginBuilder implements PluginBuilder<MaplePlugin> {
        @Override
        public MaplePlugin build() {
            return new MaplePluginImpl();
        }
    }

    public static class NectarPluginBuilder implements PluginBuilder<NectarPlugin> {
        @Override
        public NectarPlugin build() {
            return new NectarPluginImpl();
        }
    }

    public static class SessionCmailHeaderPluginBuilder implements PluginBuilder<SessionCmailHeaderPlugin> {
        @Override
        public SessionCmailHeaderPlugin build() {
            return new SessionCmailHeaderPluginImpl();
        }
    }

    public static class OnyxPluginBuilder implements PluginBuilder<OnyxPlugin> {
        @Override
        public OnyxPlugin build() {
            return new OnyxPluginImpl();
        }
    }

    public static class PebblePluginBuilder implements PluginBuilder<PebblePlugin> {
        @Override
        public PebblePlugin build() {
            return new PebblePluginImpl();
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

    public static class ThistlePluginBuilder implements PluginBuilder<ThistlePlugin> {
        @Override
        public ThistlePlugin build() {
            return new ThistlePluginImpl();
        }
    }

    public static class UmberPluginBuilder implements PluginBuilder<UmberPlugin> {
        @Override
        public UmberPlugin build() {
            return new UmberPluginImpl();
        }
    }

    public static class VioletPluginBuilder implements PluginBuilder<VioletPlugin> {
        @Override
        public VioletPlugin build() {
            return new VioletPluginImpl();
        }
    }

    public static class WillowPluginBuilder implements PluginBuilder<WillowPlugin> {
        @Override
        public WillowPlugin build() {
            return new WillowPluginImpl();
        }
    }

    public static class DynamicWebViewCardPluginBuilder implements PluginBuilder<DynamicWebViewCardPlugin> {
        @Override
        public DynamicWebViewCardPlugin build() {
            return new DynamicWebViewCardPluginImpl();
        }
    }

    public static class YarrowPluginBuilder implements PluginBuilder<YarrowPlugin> {
        @Override
        public YarrowPlugin build() {
            return new YarrowPluginImpl();
        }
    }

    public static class ZinniaPluginBuilder implements PluginBuilder<ZinniaPlugin> {
        @Override
        public ZinniaPlugin build() {
            return new ZinniaPluginImpl();
        }
    }

    public static class AcornPluginBuilder implements PluginBuilder<AcornPlugin> {
        @Override
        public AcornPlugin build() {
            return new AcornPluginImpl();
        }
    }

    public static class BasilPluginBuilder implements PluginBuilder<BasilPlugin> {
        @Override
        public BasilPlugin build() {
            return new BasilPluginImpl();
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

    public static class CloverPluginBuilder implements PluginBuilder<CloverPlugin> {
        @Override
        public CloverPlugin build() {
            return new CloverPluginImpl();
        }
    }

    public static class CobaltPluginBuilder implements PluginBuilder<CobaltPlugin> {
        @Override
        public CobaltPlugin build() {
            return new CobaltPluginImpl();
        }
    }

    public static class EmberPluginBuilder implements PluginBuilder<EmberPlugin> {
        @Override
        public EmberPlugin build() {
            return new EmberPluginImpl();
        }
    }

    public static class FalconPluginBuilder implements PluginBuilder<FalconPlugin> {
        @Override
        public FalconPlugin build() {
            return new FalconPluginImpl();
        }
    }

    public static class GingerPluginBuilder implements PluginBuilder<GingerPlugin> {
        @Override
        public GingerPlugin build() {
            return new GingerPluginImpl();
        }
    }

    public static class HeronPluginBuilder implements PluginBuilder<HeronPlugin> {
        @Override
        public HeronPlugin build() {
            return new HeronPluginImpl();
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

    public static class JuniperPluginBuilder implements PluginBuilder<JuniperPlugin> {
        @Override
        public JuniperPlugin build() {
            return new JuniperPluginImpl();
        }
    }

    public static class LarkPluginBuilder implements PluginBuilder<LarkPlugin> {
        @Override
        public LarkPlugin build() {
            return new LarkPluginImpl();
        }
    }

    public static class MarblePluginBuilder implements PluginBuilder<MarblePlugin> {
        @Override
        public MarblePlugin build() {
            return new MarblePluginImpl();
        }
    }

    public static class NutmegPluginBuilder implements PluginBuilder<NutmegPlugin> {
        @Override
        public NutmegPlugin build() {
            return new NutmegPluginImpl();
        }
    }

    public static class OpalPluginBuilder implements PluginBuilder<OpalPlugin> {
        @Override
        public OpalPlugin build() {
            return new OpalPluginImpl();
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

    public static class PloverPluginBuilder implements PluginBuilder<PloverPlugin> {
        @Override
        public PloverPlugin build() {
            return new PloverPluginImpl();
        }
    }

    public static class WalletInterfaceBuilder implements PluginBuilder<WalletInterface> {
        @Override
        public WalletInterface build() {
            return new WalletInterface$$Impl();
        }
    }

    public static class SaffronPluginBuilder implements PluginBuilder<SaffronPlugin> {
        @Override
        public SaffronPlugin build() {
            return new SaffronPluginImpl();
        }
    }

    public static class TulipPluginBuilder implements PluginBuilder<TulipPlugin> {
        @Override
        public TulipPlugin build() {
            return new TulipPluginImpl();
        }
    }

    public static class TeleCommonStatusSignalPluginBuilder implements PluginBuilder<TeleCommonStatusSignalPlugin> {
        @Override
        public TeleCommonStatusSignalPlugin build() {
            return new TeleCommonStatusSignalPluginImpl();
        }
    }

    public static class WalnutPluginBuilder implements PluginBuilder<WalnutPlugin> {
        @Override
        public WalnutPlugin build() {
            return new WalnutPluginImpl();
        }
    }

    public static class AspenPluginBuilder implements PluginBuilder<AspenPlugin> {
        @Override
        public AspenPlugin build() {
            return new AspenPluginImpl();
        }
    }

    public static class BramblePluginBuilder implements PluginBuilder<BramblePlugin> {
        @Override
        public BramblePlugin build() {
            return new BramblePluginImpl();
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

    public static class CoralPluginBuilder implements PluginBuilder<CoralPlugin> {
        @Override
        public CoralPlugin build() {
            return new CoralPluginImpl();
        }
    }

    public static class DunePluginBuilder implements PluginBuilder<DunePlugin> {
        @Override
        public DunePlugin build() {
            return new DunePluginImpl();
        }
    }

    public static class FlintPluginBuilder implements PluginBuilder<FlintPlugin> {
        @Override
        public FlintPlugin build() {
            return new FlintPluginImpl();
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

    public static class GlacierPluginBuilder implements PluginBuilder<GlacierPlugin> {
        @Override
        public GlacierPlugin build() {
            return new GlacierPluginImpl();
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

    public static class IndigoPluginBuilder implements PluginBuilder<IndigoPlugin> {
        @Override
        public IndigoPlugin build() {
            return new IndigoPluginImpl();
        }
    }

    public static class JadePluginBuilder implements PluginBuilder<JadePlugin> {
        @Override
        public JadePlugin build() {
            return new JadePluginImpl();
        }
    }

    public static class KelpPluginBuilder implements PluginBuilder<KelpPlugin> {
        @Override
        public KelpPlugin build() {
            return new KelpPluginImpl();
        }
    }

    public static class LotusPluginBuilder implements PluginBuilder<LotusPlugin> {
        @Override
        public LotusPlugin build() {
            return new LotusPluginImpl();
        }
    }

    public static class MeadowPluginBuilder implements PluginBuilder<MeadowPlugin> {
        @Override
        public MeadowPlugin build() {
            return new MeadowPluginImpl();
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

    public static class OrchidPluginBuilder implements PluginBuilder<OrchidPlugin> {
        @Override
        public OrchidPlugin build() {
            return new OrchidPluginImpl();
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

    public static class SummitPluginBuilder implements PluginBuilder<SummitPlugin> {
        @Override
        public SummitPlugin build() {
            return new SummitPluginImpl();
        }
    }

    public static class TimberPluginBuilder implements PluginBuilder<TimberPlugin> {
        @Override
        public TimberPlugin build() {
            return new TimberPluginImpl();
        }
    }

    public static class ValleyPluginBuilder implements PluginBuilder<ValleyPlugin> {
        @Override
        public ValleyPlugin build() {
            return new ValleyPluginImpl();
        }
    }

    public static class WrenPluginBuilder implements PluginBuilder<WrenPlugin> {
        @Override
        public WrenPlugin build() {
            return new WrenPluginImpl();
        }
    }

    public static class AlderPluginBuilder implements PluginBuilder<AlderPlugin> {
        @Override
        public AlderPlugin build() {
            return new AlderPluginImpl();
        }
    }

    public static class BeaconPluginBuilder implements PluginBuilder<BeaconPlugin> {
        @Override
        public BeaconPlugin build() {
            return new BeaconPluginImpl();
        }
    }

    public static class CanyonPluginBuilder implements PluginBuilder<CanyonPlugin> {
        @Override
        public CanyonPlugin build() {
            return new CanyonPluginImpl();
        }
    }

    public static class DeltaPluginBuilder implements PluginBuilder<DeltaPlugin> {
        @Override
        public DeltaPlugin build() {
            return new DeltaPluginImpl();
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

    public static class EchoPluginBuilder implements PluginBuilder<EchoPlugin> {
        @Override
        public EchoPlugin build() {
            return new EchoPluginImpl();
        }
    }

    public static class ForestPluginBuilder implements PluginBuilder<ForestPlugin> {
        @Override
        public ForestPlugin build() {
            return new ForestPluginImpl();
        }
    }

    public static class GrovePluginBuilder implements PluginBuilder<GrovePlugin> {
        @Override
        public GrovePlugin build() {
            return new GrovePluginImpl();
        }
    }

    public static class ExtensionHomeLifecycleContainerBuilder implements PluginBuilder<ExtensionHomeLifecycleContainer> {
        @Override
        public ExtensionHomeLifecycleContainer build() {
            return new ExtensionHomeLifecycleContainerImpl();
        }
    }

    public static class HorizonPluginBuilder implements PluginBuilder<HorizonPlugin> {
        @Override
        public HorizonPlugin build() {
            return new HorizonPluginImpl();
        }
    }

    public static class IslandPluginBuilder implements PluginBuilder<IslandPlugin> {
        @Override
        public IslandPlugin build() {
            return new IslandPluginImpl();
        }
    }

    public static class LagoonPluginBuilder implements PluginBuilder<LagoonPlugin> {
        @Override
        public LagoonPlugin build() {
            return new LagoonPluginImpl();
        }
    }

    public static class DynamicItemCmpV3PluginBuilder implements PluginBuilder<DynamicItemCmpV3Plugin> {
        @Override
        public DynamicItemCmpV3Plugin build() {
            return new DynamicItemCmpV3PluginImpl();
        }
    }

    public static class MesaPluginBuilder implements PluginBuilder<MesaPlugin> {
        @Override
        public MesaPlugin build() {
            return new MesaPluginImpl();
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

    public static class OasisPluginBuilder implements PluginBuilder<OasisPlugin> {
        @Override
        public OasisPlugin build() {
            return new OasisPluginImpl();
        }
    }

    public static class PinePluginBuilder implements PluginBuilder<PinePlugin> {
        @Override
        public PinePlugin build() {
            return new PinePluginImpl();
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

    public static class SierraPluginBuilder implements PluginBuilder<SierraPlugin> {
        @Override
        public SierraPlugin build() {
            return new SierraPluginImpl();
        }
    }

    public static class TundraPluginBuilder implements PluginBuilder<TundraPlugin> {
        @Override
        public TundraPlugin build() {
            return new TundraPluginImpl();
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

    public static class ZephyrPluginBuilder implements PluginBuilder<ZephyrPlugin> {
        @Override
        public ZephyrPlugin build() {
            return new ZephyrPluginImpl();
        }
    }

    public static class AnchorPluginBuilder implements PluginBuilder<AnchorPlugin> {
        @Override
        public AnchorPlugin build() {
            return new AnchorPluginImpl();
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

    public static class EstuaryPluginBuilder implements PluginBuilder<EstuaryPlugin> {
        @Override
        public EstuaryPlugin build() {
            return new EstuaryPluginImpl();
        }
    }

    public static class FjordPluginBuilder implements PluginBuilder<FjordPlugin> {
        @Override
        public FjordPlugin build() {
            return new FjordPluginImpl();
        }
    }

    public static class GranitePluginBuilder implements PluginBuilder<GranitePlugin> {
        @Override
        public GranitePlugin build() {
            return new GranitePluginImpl();
        }
    }

    public static class HollowPluginBuilder implements PluginBuilder<HollowPlugin> {
        @Override
        public HollowPlugin build() {
            return new HollowPluginImpl();
        }
    }

    public static class InletPluginBuilder implements PluginBuilder<InletPlugin> {
        @Override
        public InletPlugin build() {
            return new InletPluginImpl();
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

    public static class JettyPluginBuilder implements PluginBuilder<JettyPlugin> {
        @Override
        public JettyPlugin build() {
            return new JettyPluginImpl();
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
}
