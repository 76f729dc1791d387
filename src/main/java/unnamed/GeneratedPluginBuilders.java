package unnamed;
import com.alibaba.alimei.calendar.MailCalendarInterfaceImpl;
import com.alibaba.alimei.calendar.MailCalendarInterfaceImpl$$Impl;
import com.alibaba.android.dingtalk.doc.WEDocInterface;
import com.alibaba.android.dingtalk.doc.WEDocInterface$$Impl;
import com.alibaba.android.dingtalk.i18n.base.I18nInterface;
import com.alibaba.android.dingtalk.i18n.base.I18nInterface$$Impl;
import com.alibaba.android.dingtalk.openapi.web.service.WebService;
import com.alibaba.android.dingtalk.openapi.web.service.WebService$$Impl;
import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.android.dingtalkim.base.IMInterface$$Impl;
import com.alibaba.android.dingtalkim.session.header.SessionDisableEfficientGuideHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionExclusiveTrailHeaderPlugin;
import com.alibaba.android.dingtalkim.session.header.SessionMicroAppHeaderPlugin;
import com.alibaba.android.oa.impl.OAInterfaceImpl;
import com.alibaba.android.oa.impl.OAInterfaceImpl$$Impl;
import com.alibaba.android.rimet.biz.home.v2.lifecycle.HomeRealmLifecyclePlugin;
import com.alibaba.android.rimet.extension.service.DtToastServiceImpl;
import com.alibaba.android.rimet.extension.service.DtToastServiceImpl$$Impl;
import com.alibaba.android.rimet.moban.lifecycle.MobanLifecycleContainer;
import com.alibaba.android.user.contact.plugin.ContactSelectPlugin;
import com.alibaba.android.user.open.OrgServiceImpl;
import com.alibaba.android.user.open.OrgServiceImpl$$Impl;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicEmailPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicImagesCmpPlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.DynamicPhonePlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicCyclePlugin;
import com.alibaba.android.user.profile.dynamic.render.plugins.custom.DynamicHonorMedalPlugin;
import com.alibaba.dingtalk.cspace.impl.SpaceInterfaceImpl;
import com.alibaba.dingtalk.cspace.impl.SpaceInterfaceImpl$$Impl;
import com.alibaba.dingtalk.cspacebase.favorite.FavoriteInterface;
import com.alibaba.dingtalk.cspacebase.favorite.FavoriteInterface$$Impl;
import com.alibaba.dingtalk.dingtalkframework.impl.GeneratedCode;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.dingtalkframework.widget.medusa.MedusaLanguage;
import com.alibaba.dingtalk.im.openservice.service.IMService;
import com.alibaba.dingtalk.im.openservice.service.IMService$$Impl;
import com.alibaba.dingtalk.sharebase.ShareReverseInterface;
import com.alibaba.dingtalk.sharebase.ShareReverseInterface$$Impl;
import com.dingtalk.android.mobanplugin.conversion.title.ClientChatTitlePlugin;
import com.dingtalk.android.mobanplugin.conversion.title.ClientChatTitlePlugin$$Impl;
import com.dingtalk.android.mobanplugin.notification.inspect.AppMsgNotificationSwitch;
import com.dingtalk.android.mobanplugin.notification.inspect.AppMsgNotificationSwitch$$Impl;
import com.dingtalk.android.mobanplugin.session.dingkitbar.DingKitBarTodoPlugin;

/** Generated holder of plugin builders; each nested builder creates the default implementation of its plugin type. */
public class GeneratedPluginBuilders implements GeneratedCode {

    /**
     * Every builder below has this shape. It is a public static nested class, so it can be created
     * as new GeneratedPluginBuilders.AcornPluginBuilder() without an enclosing instance. It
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

    public static class AlderPluginBuilder implements PluginBuilder<AlderPlugin> {
        @Override
        public AlderPlugin build() {
            return new AlderPluginImpl();
        }
    }

    public static class AmberPluginBuilder implements PluginBuilder<AmberPlugin> {
        @Override
        public AmberPlugin build() {
            return new AmberPluginImpl();
        }
    }

    public static class AnchorPluginBuilder implements PluginBuilder<AnchorPlugin> {
        @Override
        public AnchorPlugin build() {
            return new AnchorPluginImpl();
        }
    }

    public static class AnvilPluginBuilder implements PluginBuilder<AnvilPlugin> {
        @Override
        public AnvilPlugin build() {
            return new AnvilPluginImpl();
        }
    }

    public static class AspenPluginBuilder implements PluginBuilder<AspenPlugin> {
        @Override
        public AspenPlugin build() {
            return new AspenPluginImpl();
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

    public static class BasaltPluginBuilder implements PluginBuilder<BasaltPlugin> {
        @Override
        public BasaltPlugin build() {
            return new BasaltPluginImpl();
        }
    }

    public static class BeaconPluginBuilder implements PluginBuilder<BeaconPlugin> {
        @Override
        public BeaconPlugin build() {
            return new BeaconPluginImpl();
        }
    }

    public static class BirchPluginBuilder implements PluginBuilder<BirchPlugin> {
        @Override
        public BirchPlugin build() {
            return new BirchPluginImpl();
        }
    }

    public static class BisonPluginBuilder implements PluginBuilder<BisonPlugin> {
        @Override
        public BisonPlugin build() {
            return new BisonPluginImpl();
        }
    }

    public static class BramblePluginBuilder implements PluginBuilder<BramblePlugin> {
        @Override
        public BramblePlugin build() {
            return new BramblePluginImpl();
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

    public static class BreezePluginBuilder implements PluginBuilder<BreezePlugin> {
        @Override
        public BreezePlugin build() {
            return new BreezePluginImpl();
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

    public static class CanyonPluginBuilder implements PluginBuilder<CanyonPlugin> {
        @Override
        public CanyonPlugin build() {
            return new CanyonPluginImpl();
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

    public static class CedarPluginBuilder implements PluginBuilder<CedarPlugin> {
        @Override
        public CedarPlugin build() {
            return new CedarPluginImpl();
        }
    }

    public static class CinderPluginBuilder implements PluginBuilder<CinderPlugin> {
        @Override
        public CinderPlugin build() {
            return new CinderPluginImpl();
        }
    }

    public static class CloverPluginBuilder implements PluginBuilder<CloverPlugin> {
        @Override
        public CloverPlugin build() {
            return new CloverPluginImpl();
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

    public static class CobaltPluginBuilder implements PluginBuilder<CobaltPlugin> {
        @Override
        public CobaltPlugin build() {
            return new CobaltPluginImpl();
        }
    }

    public static class CometPluginBuilder implements PluginBuilder<CometPlugin> {
        @Override
        public CometPlugin build() {
            return new CometPluginImpl();
        }
    }

    public static class CoralPluginBuilder implements PluginBuilder<CoralPlugin> {
        @Override
        public CoralPlugin build() {
            return new CoralPluginImpl();
        }
    }

    public static class CovePluginBuilder implements PluginBuilder<CovePlugin> {
        @Override
        public CovePlugin build() {
            return new CovePluginImpl();
        }
    }

    public static class CranePluginBuilder implements PluginBuilder<CranePlugin> {
        @Override
        public CranePlugin build() {
            return new CranePluginImpl();
        }
    }

    public static class CypressPluginBuilder implements PluginBuilder<CypressPlugin> {
        @Override
        public CypressPlugin build() {
            return new CypressPluginImpl();
        }
    }

    public static class DahliaPluginBuilder implements PluginBuilder<DahliaPlugin> {
        @Override
        public DahliaPlugin build() {
            return new DahliaPluginImpl();
        }
    }

    public static class DeltaPluginBuilder implements PluginBuilder<DeltaPlugin> {
        @Override
        public DeltaPlugin build() {
            return new DeltaPluginImpl();
        }
    }

    public static class DunePluginBuilder implements PluginBuilder<DunePlugin> {
        @Override
        public DunePlugin build() {
            return new DunePluginImpl();
        }
    }

    public static class EmberPluginBuilder implements PluginBuilder<EmberPlugin> {
        @Override
        public EmberPlugin build() {
            return new EmberPluginImpl();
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

    public static class FalconPluginBuilder implements PluginBuilder<FalconPlugin> {
        @Override
        public FalconPlugin build() {
            return new FalconPluginImpl();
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

    public static class FjordPluginBuilder implements PluginBuilder<FjordPlugin> {
        @Override
        public FjordPlugin build() {
            return new FjordPluginImpl();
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

    public static class GrovePluginBuilder implements PluginBuilder<GrovePlugin> {
        @Override
        public GrovePlugin build() {
            return new GrovePluginImpl();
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

    public static class HarborPluginBuilder implements PluginBuilder<HarborPlugin> {
        @Override
        public HarborPlugin build() {
            return new HarborPluginImpl();
        }
    }

    public static class HazelPluginBuilder implements PluginBuilder<HazelPlugin> {
        @Override
        public HazelPlugin build() {
            return new HazelPluginImpl();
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

    public static class HeronPluginBuilder implements PluginBuilder<HeronPlugin> {
        @Override
        public HeronPlugin build() {
            return new HeronPluginImpl();
        }
    }

    public static class HickoryPluginBuilder implements PluginBuilder<HickoryPlugin> {
        @Override
        public HickoryPlugin build() {
            return new HickoryPluginImpl();
        }
    }

    public static class IndigoPluginBuilder implements PluginBuilder<IndigoPlugin> {
        @Override
        public IndigoPlugin build() {
            return new IndigoPluginImpl();
        }
    }

    public static class IrisPluginBuilder implements PluginBuilder<IrisPlugin> {
        @Override
        public IrisPlugin build() {
            return new IrisPluginImpl();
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

    public static class IvyPluginBuilder implements PluginBuilder<IvyPlugin> {
        @Override
        public IvyPlugin build() {
            return new IvyPluginImpl();
        }
    }

    public static class JadePluginBuilder implements PluginBuilder<JadePlugin> {
        @Override
        public JadePlugin build() {
            return new JadePluginImpl();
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

    public static class MailCalendarInterfaceImplBuilder implements PluginBuilder<MailCalendarInterfaceImpl> {
        @Override
        public MailCalendarInterfaceImpl build() {
            // As with the space builder, the declared type is the concrete
            // MailCalendarInterfaceImpl. The instance handed out, however, is its $$Impl class,
            // which must remain assignable to MailCalendarInterfaceImpl.
            return new MailCalendarInterfaceImpl$$Impl();
        }
    }

    public static class LarchPluginBuilder implements PluginBuilder<LarchPlugin> {
        @Override
        public LarchPlugin build() {
            return new LarchPluginImpl();
        }
    }

    public static class LaurelPluginBuilder implements PluginBuilder<LaurelPlugin> {
        @Override
        public LaurelPlugin build() {
            return new LaurelPluginImpl();
        }
    }

    public static class LichenPluginBuilder implements PluginBuilder<LichenPlugin> {
        @Override
        public LichenPlugin build() {
            return new LichenPluginImpl();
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

    public static class MagnoliaPluginBuilder implements PluginBuilder<MagnoliaPlugin> {
        @Override
        public MagnoliaPlugin build() {
            return new MagnoliaPluginImpl();
        }
    }

    public static class MaplePluginBuilder implements PluginBuilder<MaplePlugin> {
        @Override
        public MaplePlugin build() {
            return new MaplePluginImpl();
        }
    }

    public static class MarblePluginBuilder implements PluginBuilder<MarblePlugin> {
        @Override
        public MarblePlugin build() {
            return new MarblePluginImpl();
        }
    }

    public static class MeadowPluginBuilder implements PluginBuilder<MeadowPlugin> {
        @Override
        public MeadowPlugin build() {
            return new MeadowPluginImpl();
        }
    }

    public static class MesaPluginBuilder implements PluginBuilder<MesaPlugin> {
        @Override
        public MesaPlugin build() {
            return new MesaPluginImpl();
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

    public static class NimbusPluginBuilder implements PluginBuilder<NimbusPlugin> {
        @Override
        public NimbusPlugin build() {
            return new NimbusPluginImpl();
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

    public static class OakPluginBuilder implements PluginBuilder<OakPlugin> {
        @Override
        public OakPlugin build() {
            return new OakPluginImpl();
        }
    }

    public static class OnyxPluginBuilder implements PluginBuilder<OnyxPlugin> {
        @Override
        public OnyxPlugin build() {
            return new OnyxPluginImpl();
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

    public static class OtterPluginBuilder implements PluginBuilder<OtterPlugin> {
        @Override
        public OtterPlugin build() {
            return new OtterPluginImpl();
        }
    }

    public static class PebblePluginBuilder implements PluginBuilder<PebblePlugin> {
        @Override
        public PebblePlugin build() {
            return new PebblePluginImpl();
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

    public static class PoppyPluginBuilder implements PluginBuilder<PoppyPlugin> {
        @Override
        public PoppyPlugin build() {
            return new PoppyPluginImpl();
        }
    }

    public static class PrairiePluginBuilder implements PluginBuilder<PrairiePlugin> {
        @Override
        public PrairiePlugin build() {
            return new PrairiePluginImpl();
        }
    }

    public static class QuartzPluginBuilder implements PluginBuilder<QuartzPlugin> {
        @Override
        public QuartzPlugin build() {
            return new QuartzPluginImpl();
        }
    }

    public static class QuillPluginBuilder implements PluginBuilder<QuillPlugin> {
        @Override
        public QuillPlugin build() {
            return new QuillPluginImpl();
        }
    }

    public static class RavenPluginBuilder implements PluginBuilder<RavenPlugin> {
        @Override
        public RavenPlugin build() {
            return new RavenPluginImpl();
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

    public static class ReefPluginBuilder implements PluginBuilder<ReefPlugin> {
        @Override
        public ReefPlugin build() {
            return new ReefPluginImpl();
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

    public static class RidgePluginBuilder implements PluginBuilder<RidgePlugin> {
        @Override
        public RidgePlugin build() {
            return new RidgePluginImpl();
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

    public static class SagePluginBuilder implements PluginBuilder<SagePlugin> {
        @Override
        public SagePlugin build() {
            return new SagePluginImpl();
        }
    }

    public static class SequoiaPluginBuilder implements PluginBuilder<SequoiaPlugin> {
        @Override
        public SequoiaPlugin build() {
            return new SequoiaPluginImpl();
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

    public static class SummitPluginBuilder implements PluginBuilder<SummitPlugin> {
        @Override
        public SummitPlugin build() {
            return new SummitPluginImpl();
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

    public static class ThistlePluginBuilder implements PluginBuilder<ThistlePlugin> {
        @Override
        public ThistlePlugin build() {
            return new ThistlePluginImpl();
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

    public static class TopazPluginBuilder implements PluginBuilder<TopazPlugin> {
        @Override
        public TopazPlugin build() {
            return new TopazPluginImpl();
        }
    }

    public static class TulipPluginBuilder implements PluginBuilder<TulipPlugin> {
        @Override
        public TulipPlugin build() {
            return new TulipPluginImpl();
        }
    }

    public static class TundraPluginBuilder implements PluginBuilder<TundraPlugin> {
        @Override
        public TundraPlugin build() {
            return new TundraPluginImpl();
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

    public static class VinePluginBuilder implements PluginBuilder<VinePlugin> {
        @Override
        public VinePlugin build() {
            return new VinePluginImpl();
        }
    }

    public static class VioletPluginBuilder implements PluginBuilder<VioletPlugin> {
        @Override
        public VioletPlugin build() {
            return new VioletPluginImpl();
        }
    }

    public static class WalnutPluginBuilder implements PluginBuilder<WalnutPlugin> {
        @Override
        public WalnutPlugin build() {
            return new WalnutPluginImpl();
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

    public static class WillowPluginBuilder implements PluginBuilder<WillowPlugin> {
        @Override
        public WillowPlugin build() {
            return new WillowPluginImpl();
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
     * ContactSelectPlugin is imported from the contact plugin package. ContactSelectPluginImpl is
     * not imported and is taken from this package.
     */
    public static class ContactSelectPluginBuilder implements PluginBuilder<ContactSelectPlugin> {
        @Override
        public ContactSelectPlugin build() {
            return new ContactSelectPluginImpl();
        }
    }

    public static class ZinniaPluginBuilder implements PluginBuilder<ZinniaPlugin> {
        @Override
        public ZinniaPlugin build() {
            return new ZinniaPluginImpl();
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
