package unnamed;
import com.alibaba.android.calendar.impl.CalendarInterfaceImpl;
import com.alibaba.android.calendar.impl.CalendarInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.extension.service.NativeApiService;
import com.alibaba.android.dingtalk.extension.service.NativeApiService$$Impl;
import com.alibaba.android.dingtalk.extension.service.ThreadService;
import com.alibaba.android.dingtalk.extension.service.ThreadService$$Impl;
import com.alibaba.android.dingtalk.openapi.config.ConfigService;
import com.alibaba.android.dingtalk.openapi.config.ConfigService$$Impl;
import com.alibaba.android.dingtalk.openapi.user.service.AccountService;
import com.alibaba.android.dingtalk.openapi.user.service.AccountService$$Impl;
import com.alibaba.android.dingtalk.photoui.moban.plugin.QrCodeIdentityMenuPlugin;
import com.alibaba.android.dingtalk.userbase.FeatureSwitchInterface;
import com.alibaba.android.dingtalk.userbase.FeatureSwitchInterface$$Impl;
import com.alibaba.android.dingtalk.userbase.config.ContactExtensionConfig;
import com.alibaba.android.dingtalkim.session.header.SessionGuideHeaderPlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeCirclePlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeTabModeChangePlugin;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeVCardPlugin;
import com.alibaba.android.rimet.biz.home.v2.tabapp.HomeExclusiveGroupApp;
import com.alibaba.android.rimet.bundle.BundleExtensions;
import com.alibaba.android.rimet.realm.UserRealmImpl;
import com.alibaba.android.rimet.realm.UserRealmImpl$$Impl;
import com.alibaba.android.teleconf.impls.TelConfInterfaceImpl;
import com.alibaba.android.teleconf.impls.TelConfInterfaceImpl$$Impl;
import com.alibaba.android.teleplugin.videoconf.found.ConfTitleViewPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicCardPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicItemCmpPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicItemAddFriendGuidePlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicWorkCirclePlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.CycleTipsPlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.CycleTipsPlugin$$Impl;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyBetaFeaturePlugin;
import com.alibaba.android.user.settings.dingtalkx.biz.plugin.standard.my.MyBetaFeaturePlugin$$Impl;
import com.alibaba.dingtalk.android.phoneauth.PhoneAuthInterface;
import com.alibaba.dingtalk.android.phoneauth.PhoneAuthInterface$$Impl;
import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionNotFoundException;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.dingtalkframework.widget.view.ActionView;
import com.alibaba.dingtalk.oabase.OAInterface;
import com.alibaba.dingtalk.oabase.OAInterface$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.RecruitmentConvTitlePlugin;
import com.dingtalk.android.mobanplugin.conversion.title.RecruitmentConvTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.message.textstyle.WikiWordsTextStylePlugin;
import com.dingtalk.android.mobanplugin.notification.inspect.HarmonyPushRing;
import com.dingtalk.android.mobanplugin.notification.inspect.HarmonyPushRing$$Impl;
import com.dingtalk.android.mobanplugin.session.dingkitbar.DingKitBarDocPlugin;
import com.dingtalk.android.mobanplugin.telconf.event.TeleConfChatPageEventPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the tables the framework reads through the GeneratedCode getters, plus one builder class
 * per plugin type. The maps and the list are public fields, and each getter returns that same
 * object. A change made through the field or through the getter is therefore seen by both.
 */
public class PluginRegistry implements GeneratedCode {

    /**
     * HashMap rounds the capacity 1008 up to a table of 1024 buckets. With the default load factor
     * of 0.75 it resizes once it holds more than 768 entries, so the figure sizes the table and
     * does not cap the number of entries.
     */
    public Map<Class<?>, String> classInfoMap = new HashMap<>(1008);
    /**
     * Same sizing as classInfoMap: 1024 buckets, resized after 768 entries. Keys are plain
     * strings, so putting an entry under a key that is already present replaces the earlier
     * PluginInfo without any warning.
     */
    public Map<String, PluginInfo> builders = new HashMap<>(1008);
    /**
     * 1364 rounds up to 2048 buckets, and at load factor 0.75 that holds up to 1536 entries before
     * a resize. Since 1364 × 0.75 ≈ 1023, about 1023 entries fit even if the capacity had not been
     * rounded up.
     */
    public Map<String, RawConfig> configData = new HashMap<>(1364);
    /**
     * Starts empty and nothing in this class adds to it. No group counts as disabled unless a
     * caller adds one through the list that getDisableGroups() returns.
     */
    public List<String> disableGroups = new ArrayList<>();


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
     * Returns the live configData map, which starts empty. RawConfig values put here by one reader
     * are visible to every later reader.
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

    public static class DeltaPluginBuilder implements PluginBuilder<DeltaPlugin> {
        @Override
        public DeltaPlugin build() {
            return new DeltaPluginImpl();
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

    public static class FjordPluginBuilder implements PluginBuilder<FjordPlugin> {
        @Override
        public FjordPlugin build() {
            return new FjordPluginImpl();
        }
    }

    public static class GarnetPluginBuilder implements PluginBuilder<GarnetPlugin> {
        @Override
        public GarnetPlugin build() {
            return new GarnetPluginImpl();
        }
    }

    public static class HarborPluginBuilder implements PluginBuilder<HarborPlugin> {
        @Override
        public HarborPlugin build() {
            return new HarborPluginImpl();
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

    public static class MaplePluginBuilder implements PluginBuilder<MaplePlugin> {
        @Override
        public MaplePlugin build() {
            return new MaplePluginImpl();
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

    public static class OrchidPluginBuilder implements PluginBuilder<OrchidPlugin> {
        @Override
        public OrchidPlugin build() {
            return new OrchidPluginImpl();
        }
    }

    public static class PebblePluginBuilder implements PluginBuilder<PebblePlugin> {
        @Override
        public PebblePlugin build() {
            return new PebblePluginImpl();
        }
    }

    public static class PrismPluginBuilder implements PluginBuilder<PrismPlugin> {
        @Override
        public PrismPlugin build() {
            return new PrismPluginImpl();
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

    public static class RidgePluginBuilder implements PluginBuilder<RidgePlugin> {
        @Override
        public RidgePlugin build() {
            return new RidgePluginImpl();
        }
    }

    public static class SablePluginBuilder implements PluginBuilder<SablePlugin> {
        @Override
        public SablePlugin build() {
            return new SablePluginImpl();
        }
    }

    public static class SummitPluginBuilder implements PluginBuilder<SummitPlugin> {
        @Override
        public SummitPlugin build() {
            return new SummitPluginImpl();
        }
    }

    public static class TundraPluginBuilder implements PluginBuilder<unnamed.TundraPlugin> {
        @Override
        public unnamed.TundraPlugin build() {
            return new unnamed.TundraPluginImpl();
        }
    }

    public static class WillowPluginBuilder implements PluginBuilder<WillowPlugin> {
        @Override
        public WillowPlugin build() {
            return new WillowPluginImpl();
        }
    }

    public static class ZephyrPluginBuilder implements PluginBuilder<ZephyrPlugin> {
        @Override
        public ZephyrPlugin build() {
            return new ZephyrPluginImpl();
        }
    }

    public static class AspenPluginBuilder implements PluginBuilder<AspenPlugin> {
        @Override
        public AspenPlugin build() {
            return new AspenPluginImpl();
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

    public static class CobaltPluginBuilder implements PluginBuilder<unnamed.CobaltPlugin> {
        @Override
        public unnamed.CobaltPlugin build() {
            return new unnamed.CobaltPluginImpl();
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

    public static class EchoPluginBuilder implements PluginBuilder<EchoPlugin> {
        @Override
        public EchoPlugin build() {
            return new EchoPluginImpl();
        }
    }

    public static class FernPluginBuilder implements PluginBuilder<FernPlugin> {
        @Override
        public FernPlugin build() {
            return new FernPluginImpl();
        }
    }

    public static class FlintPluginBuilder implements PluginBuilder<FlintPlugin> {
        @Override
        public FlintPlugin build() {
            return new FlintPluginImpl();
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

    public static class IvoryPluginBuilder implements PluginBuilder<IvoryPlugin> {
        @Override
        public IvoryPlugin build() {
            return new IvoryPluginImpl();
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

    public static class LynxPluginBuilder implements PluginBuilder<LynxPlugin> {
        @Override
        public LynxPlugin build() {
            return new LynxPluginImpl();
        }
    }

    public static class MarblePluginBuilder implements PluginBuilder<MarblePlugin> {
        @Override
        public MarblePlugin build() {
            return new MarblePluginImpl();
        }
    }

    public static class MesaPluginBuilder implements PluginBuilder<MesaPlugin> {
        @Override
        public MesaPlugin build() {
            return new MesaPluginImpl();
        }
    }

    public static class NectarPluginBuilder implements PluginBuilder<NectarPlugin> {
        @Override
        public NectarPlugin build() {
            return new NectarPluginImpl();
        }
    }

    public static class OnyxPluginBuilder implements PluginBuilder<OnyxPlugin> {
        @Override
        public OnyxPlugin build() {
            return new OnyxPluginImpl();
        }
    }

    public static class OpalPluginBuilder implements PluginBuilder<OpalPlugin> {
        @Override
        public OpalPlugin build() {
            return new OpalPluginImpl();
        }
    }

    public static class OtterPluginBuilder implements PluginBuilder<OtterPlugin> {
        @Override
        public OtterPlugin build() {
            return new OtterPluginImpl();
        }
    }

    public static class PinePluginBuilder implements PluginBuilder<PinePlugin> {
        @Override
        public PinePlugin build() {
            return new PinePluginImpl();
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

    public static class SaffronPluginBuilder implements PluginBuilder<SaffronPlugin> {
        @Override
        public SaffronPlugin build() {
            return new SaffronPluginImpl();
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

    public static class SprucePluginBuilder implements PluginBuilder<SprucePlugin> {
        @Override
        public SprucePlugin build() {
            return new SprucePluginImpl();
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

    public static class TopazPluginBuilder implements PluginBuilder<TopazPlugin> {
        @Override
        public TopazPlugin build() {
            return new TopazPluginImpl();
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

    public static class VesperPluginBuilder implements PluginBuilder<VesperPlugin> {
        @Override
        public VesperPlugin build() {
            return new VesperPluginImpl();
        }
    }

    public static class WalnutPluginBuilder implements PluginBuilder<WalnutPlugin> {
        @Override
        public WalnutPlugin build() {
            return new WalnutPluginImpl();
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

    public static class ZinniaPluginBuilder implements PluginBuilder<ZinniaPlugin> {
        @Override
        public ZinniaPlugin build() {
            return new ZinniaPluginImpl();
        }
    }

    public static class AmberPluginBuilder implements PluginBuilder<AmberPlugin> {
        @Override
        public AmberPlugin build() {
            return new AmberPluginImpl();
        }
    }

    public static class BasaltPluginBuilder implements PluginBuilder<BasaltPlugin> {
        @Override
        public BasaltPlugin build() {
            return new BasaltPluginImpl();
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

}
