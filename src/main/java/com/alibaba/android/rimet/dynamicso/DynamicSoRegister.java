/*
 * Builds a catalogue of native libraries that can be fetched at run time, then hands each
 * library's description to the DynamicSoManager singleton. The add…Sos methods create one
 * DynamicSoEntryBuilder per library and chain calls on it. Each call may, depending on the device
 * ABI or a SoAbiConfig flag, set a type and, when given a hash and URL, a SoDownloadInfo. The
 * finished entry is appended to one of the shared static lists. register reads an entry's module
 * name, download info, type and dependency names and passes each to DynamicSoManager under the
 * library's so name. Most methods first ask AndroidInstantRuntime.support about their own key; if
 * it says yes, they forward to ipChange.ipc$dispatch and skip their own body.
 */
package com.alibaba.android.rimet.dynamicso;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkbase.dso.DynamicSoManager;
import com.alibaba.android.dingtalkbase.dso.DynamicSoType;
import com.alibaba.dingtalk.memory.monitor.base.MemGrayUtils;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ActivityUtils;
import unnamed.CollectionUtils;
import unnamed.ConfigSwitch;
import unnamed.SoAbiConfig;
import unnamed.SoDownloadInfo;

/**
 * Holds only static state. The lists below are created once when the class is initialized. Methods
 * here append to them but never clear them, so calling an add method twice puts duplicate entries
 * into its list.
 */
public class DynamicSoRegister {
    /**
     * Hook checked at the top of each method. When AndroidInstantRuntime.support rejects it for a
     * method's key, that method runs its own body below the check.
     */
    private static transient IpChange $ipChange;
    /**
     * Filled by addPreloadSos. Every entry there marks its optional ABI slots IGNORE first and
     * takes its download info from the gated setters afterwards.
     */
    public static List<DynamicSoEntryBuilder> preloadSos = new ArrayList<>();
    public static List<DynamicSoEntryBuilder> defaultSos = new ArrayList<>();
    /**
     * Filled by addWukongSos. It mixes gated entries with plain per-ABI entries, and two entries
     * are added only on a 32-bit process.
     */
    public static List<DynamicSoEntryBuilder> wukongSos = new ArrayList<>();
    /**
     * Filled by addAnalysisSos, which at its end also runs addRenderingSos, addOpenCvSos and
     * addSmartAlbumSo. Those three helpers append here as well when called on their own.
     */
    public static List<DynamicSoEntryBuilder> pendingSos = new ArrayList<>();

    /**
     * Sends one built entry to DynamicSoManager and ignores a null entry. The steps run in a fixed
     * sequence: module name, download info, type, then dependencies. Each step is keyed by the
     * entry's so name string, not by the enum constant.
     */
    public static void register(DynamicSoEntryBuilder entry) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "243380293")) {
            ipChange.ipc$dispatch("243380293", new Object[]{entry});
        } else if (entry != null) {
            // TextUtils.isEmpty is true for the empty module names of the rendering libraries
            // (mgltf through rcedsl). Those entries therefore record no module mapping, while
            // their type and download info are still registered.
            if (!TextUtils.isEmpty(entry.getModuleName2())) {
                DynamicSoManager.getInstance().setModuleName(entry.getSoName2(), entry.getModuleName2());
            }
            // downloadInfo is null unless some call in the entry's chain reached configure with
            // both a non-empty md5 and url. For example, an entry built only with
            // addArmeabiWithDefaultType has no info on a 64-bit process, so this step is skipped
            // for it there.
            SoDownloadInfo info = entry.getDownloadInfo();
            if (info != null) {
                // The Context comes from AppContextHolder. The info object is the one configure
                // built, holding so name, md5, ABI string, url and size, in that constructor
                // order.
                DynamicSoManager.getInstance().addDownloadInfo(AppContextHolder.getInstance().getContext(), info);
            }
            // The type is set unconditionally. An entry whose chain never reached configure still
            // registers the field default, AVAILABLE.
            DynamicSoManager.getInstance().setSoType(entry.getSoName2(), entry.getSoType());
            // getDependencies returns null instead of an empty array when nothing was added, so
            // the null test must come before the length test.
            String[] sos = entry.getDependencies();
            if (sos != null && sos.length > 0) {
                // Dependency names are so-name strings. For example, the saasCorePlayer entry
                // arrives here as DependencyInfo("saasCorePlayer", ["alivcffmpeg"]).
                DynamicSoManager.getInstance().addDependencies(new DynamicSoManager.DependencyInfo(entry.getSoName2(), sos));
            }
        }
    }

    /**
     * Mutable, chainable description of one library. Every add method returns this, so a chain
     * yields a single object. Its final state depends on which calls passed their ABI or flag
     * check and in what order they ran, because each call that reaches configure overwrites the
     * type.
     */
    public static class DynamicSoEntryBuilder {
        private static transient IpChange $ipChange;
        /**
         * The last SoDownloadInfo built by configure. A later configure with non-empty md5 and url
         * replaces it; a type-only call (null md5 and url) leaves it unchanged.
         */
        public SoDownloadInfo downloadInfo;
        /**
         * So names added by addDependency, in call order. Duplicates are kept, and nothing in this
         * class removes entries.
         */
        public List<String> dependencies = new ArrayList<>();
        /**
         * Identity of the library. Its getSoName value is passed to SoDownloadInfo and is the key
         * for every DynamicSoManager call in register.
         */
        @NonNull
        public DynamicSoName soName;
        /**
         * Stays AVAILABLE if no call in the chain reaches configure. An example is a rendering
         * entry on a device where none of the gated or optional flags is on.
         */
        public DynamicSoType soType = DynamicSoType.AVAILABLE;

        /**
         * Only stores the name. No ABI data exists until an add method reaches configure.
         */
        public DynamicSoEntryBuilder(@NonNull DynamicSoName name) {
            this.soName = name;
        }

        // Sets the type (AVAILABLE when null) and, if both hash and url are given, the download info for the ABI.
        public final DynamicSoEntryBuilder configure(@NonNull String abi, String md5, String url, long size, DynamicSoType type) {
            // Every public add method ends here or returns early, so configure is the single place
            // where soType and downloadInfo change.
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "57702163")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("57702163", new Object[]{this, abi, md5, url, size, type});
            }
            // The WithDefaultType wrappers pass null, so they reset the type to AVAILABLE even
            // after an earlier IGNORE. Whichever call reaches this line last decides the type.
            if (type == null) {
                this.soType = DynamicSoType.AVAILABLE;
            } else {
                this.soType = type;
            }
            // Both strings must be non-empty. The Type-only wrappers pass null for both, so they
            // change the type but keep any earlier info. Example: with both armeabi flags on,
            // addArmeabiGatedType(IGNORE) followed by addArmeabiOptionalWithDefaultType(md5, url,
            // 642886) ends as AVAILABLE with the optional info of size 642886.
            if (!(TextUtils.isEmpty(url) || TextUtils.isEmpty(md5))) {
                // The ABI string is stored exactly as the caller passed it, either "armeabi" or
                // "arm64-v8a". The size is passed through unchecked.
                this.downloadInfo = new SoDownloadInfo(this.soName.getSoName(), md5, abi, url, size);
            }
            return this;
        }

        /**
         * Builds a new array on each call from the current list. It returns null when
         * CollectionUtils.isEmpty reports the list empty, and register checks for that null.
         */
        public String[] getDependencies() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1706507413")) {
                return (String[]) ipChange.ipc$dispatch("-1706507413", new Object[]{this});
            } else if (CollectionUtils.isEmpty(this.dependencies)) {
                return null;
            } else {
                List<String> list = this.dependencies;
                // toArray fills the supplied array because its length equals the list size. The
                // result has one slot per added name, in insertion order.
                return list.toArray(new String[list.size()]);
            }
        }

        /**
         * Applies only when ActivityUtils.is64Bit is false; otherwise it returns this unchanged. A
         * chain of addArmeabi then addArm64 therefore configures exactly one ABI on any device.
         */
        public DynamicSoEntryBuilder addArmeabi(String md5, String url, long size, DynamicSoType type) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-2048493689")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("-2048493689", new Object[]{this, md5, url, size, type});
            } else if (ActivityUtils.is64Bit()) {
                return this;
            } else {
                return configure("armeabi", md5, url, size, type);
            }
        }

        /**
         * Counterpart of addArmeabi that applies only when is64Bit is true. Its md5, url and size
         * reach configure only on a 64-bit process.
         */
        public DynamicSoEntryBuilder addArm64(String md5, String url, long size, DynamicSoType type) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-199049434")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("-199049434", new Object[]{this, md5, url, size, type});
            } else if (!ActivityUtils.is64Bit()) {
                return this;
            } else {
                return configure("arm64-v8a", md5, url, size, type);
            }
        }

        /**
         * Gated only by SoAbiConfig.isGatedArmeabiEnabled, with no check of the device ABI. If
         * isGatedArm64Enabled is also true, the later addArm64Gated call in a chain overwrites the
         * type. When that later call carries a url, it also overwrites the download info.
         */
        public DynamicSoEntryBuilder addArmeabiGated(String md5, String url, long size, DynamicSoType type) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1013640304")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("-1013640304", new Object[]{this, md5, url, size, type});
            } else if (!SoAbiConfig.isGatedArmeabiEnabled()) {
                return this;
            } else {
                return configure("armeabi", md5, url, size, type);
            }
        }

        /**
         * Gated only by isGatedArm64Enabled. In the chains here it runs after the armeabi gated
         * call, so when both flags are on, its values end up in the entry.
         */
        public DynamicSoEntryBuilder addArm64Gated(String md5, String url, long size, DynamicSoType type) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "835803951")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("835803951", new Object[]{this, md5, url, size, type});
            } else if (!SoAbiConfig.isGatedArm64Enabled()) {
                return this;
            } else {
                return configure("arm64-v8a", md5, url, size, type);
            }
        }

        /**
         * Gated only by isOptionalArmeabiEnabled, independent of the device ABI and of the gated
         * flags.
         */
        public DynamicSoEntryBuilder addArmeabiOptional(String md5, String url, long size, DynamicSoType type) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1906728846")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("1906728846", new Object[]{this, md5, url, size, type});
            } else if (!SoAbiConfig.isOptionalArmeabiEnabled()) {
                return this;
            } else {
                return configure("armeabi", md5, url, size, type);
            }
        }

        /**
         * Gated only by isOptionalArm64Enabled. As the later optional call in each chain, its info
         * and type win when both optional flags are on.
         */
        public DynamicSoEntryBuilder addArm64Optional(String md5, String url, long size, DynamicSoType type) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-538794195")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("-538794195", new Object[]{this, md5, url, size, type});
            } else if (!SoAbiConfig.isOptionalArm64Enabled()) {
                return this;
            } else {
                return configure("arm64-v8a", md5, url, size, type);
            }
        }

        /**
         * Stores the so name string rather than the enum, so register can pass plain strings. The
         * entry named is not checked for being in any list.
         */
        public DynamicSoEntryBuilder addDependency(@NonNull DynamicSoName name) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1504538650")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("-1504538650", new Object[]{this, name});
            }
            this.dependencies.add(name.getSoName());
            return this;
        }

        /**
         * May be null; register checks for that before passing it on.
         */
        public SoDownloadInfo getDownloadInfo() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "316001352")) {
                return (SoDownloadInfo) ipChange.ipc$dispatch("316001352", new Object[]{this});
            }
            return this.downloadInfo;
        }

        /**
         * This code writes the field only through its initializer and configure, which maps null
         * to AVAILABLE. It is non-null unless the public field is assigned directly.
         */
        public DynamicSoType getSoType() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1474593032")) {
                return (DynamicSoType) ipChange.ipc$dispatch("1474593032", new Object[]{this});
            }
            return this.soType;
        }

        /**
         * Returns the enum's module name, which is an empty string for the rendering libraries;
         * register treats that as no module.
         */
        public String getModuleName2() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-287653140")) {
                return (String) ipChange.ipc$dispatch("-287653140", new Object[]{this});
            }
            return this.soName.getModuleName();
        }

        /**
         * Key under which register records the module, type and dependencies, e.g. "antplayer-2.0"
         * for antplayer_2_0.
         */
        public String getSoName2() {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "863350748")) {
                return (String) ipChange.ipc$dispatch("863350748", new Object[]{this});
            }
            return this.soName.getSoName();
        }

        /**
         * Passes a null type so that configure falls back to AVAILABLE. It takes effect only on a
         * 32-bit process.
         */
        public DynamicSoEntryBuilder addArmeabiWithDefaultType(String md5, String url, long size) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1852196427")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("1852196427", new Object[]{this, md5, url, size});
            }
            return addArmeabi(md5, url, size, null);
        }

        /**
         * Type-only arm64 call. md5 and url are null, so configure changes only the type, and only
         * on a 64-bit process.
         */
        public DynamicSoEntryBuilder addArm64Type(DynamicSoType type) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1738732200")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("-1738732200", new Object[]{this, type});
            }
            return addArm64(null, null, 0, type);
        }

        /**
         * Sets arm64 info with type AVAILABLE on a 64-bit process; on 32-bit it returns this
         * untouched.
         */
        public DynamicSoEntryBuilder addArm64WithDefaultType(String md5, String url, long size) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "1902743402")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("1902743402", new Object[]{this, md5, url, size});
            }
            return addArm64(md5, url, size, null);
        }

        /**
         * Type-only gated call. In the chains here it marks the armeabi gated slot IGNORE before
         * an optional call that may supply info and reset the type.
         */
        public DynamicSoEntryBuilder addArmeabiGatedType(DynamicSoType type) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-199690578")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("-199690578", new Object[]{this, type});
            }
            return addArmeabiGated(null, null, 0, type);
        }

        /**
         * Gated armeabi info with default type. It does nothing unless isGatedArmeabiEnabled is
         * true.
         */
        public DynamicSoEntryBuilder addArmeabiGatedWithDefaultType(String md5, String url, long size) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-903945004")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("-903945004", new Object[]{this, md5, url, size});
            }
            return addArmeabiGated(md5, url, size, null);
        }

        /**
         * Type-only gated arm64 call; leaves any existing download info in place.
         */
        public DynamicSoEntryBuilder addArm64GatedType(DynamicSoType type) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "329542575")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("329542575", new Object[]{this, type});
            }
            return addArm64Gated(null, null, 0, type);
        }

        /**
         * Gated arm64 info with default type. It runs after the armeabi gated call in each chain,
         * so its info wins when both flags are on.
         */
        public DynamicSoEntryBuilder addArm64GatedWithDefaultType(String md5, String url, long size) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-853398029")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("-853398029", new Object[]{this, md5, url, size});
            }
            return addArm64Gated(md5, url, size, null);
        }

        /**
         * Type-only optional call. In the preload-style chains it sets IGNORE before the gated
         * calls can supply info.
         */
        public DynamicSoEntryBuilder addArmeabiOptionalType(DynamicSoType type) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1061082128")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("-1061082128", new Object[]{this, type});
            }
            return addArmeabiOptional(null, null, 0, type);
        }

        /**
         * Optional armeabi info with default type, applied only when isOptionalArmeabiEnabled is
         * true.
         */
        public DynamicSoEntryBuilder addArmeabiOptionalWithDefaultType(String md5, String url, long size) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-468773934")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("-468773934", new Object[]{this, md5, url, size});
            }
            return addArmeabiOptional(md5, url, size, null);
        }

        /**
         * Type-only optional arm64 call. md5 and url are null, so only the type can change.
         */
        public DynamicSoEntryBuilder addArm64OptionalType(DynamicSoType type) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-531848975")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("-531848975", new Object[]{this, type});
            }
            return addArm64Optional(null, null, 0, type);
        }

        /**
         * Optional arm64 info with default type, applied only when isOptionalArm64Enabled is true.
         */
        public DynamicSoEntryBuilder addArm64OptionalWithDefaultType(String md5, String url, long size) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-418226959")) {
                return (DynamicSoEntryBuilder) ipChange.ipc$dispatch("-418226959", new Object[]{this, md5, url, size});
            }
            return addArm64Optional(md5, url, size, null);
        }
    }

    /**
     * Appends one entry to pendingSos with no flag check. On a 32-bit process it carries the
     * armeabi info of size 2658403, on 64-bit the arm64 info of size 3477996, and its type is
     * AVAILABLE either way.
     */
    public static void addOpenCvSos() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1591896899")) {
            ipChange.ipc$dispatch("1591896899", new Object[0]);
            return;
        }
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.opencv_4_8_0).addArmeabiWithDefaultType("8ca96a508488c33cc3a69aa71f107009c1c4ae8f4fe2fc4b269555d818cc102d", "https://file.dingtalk.com/dso/dt/opencv_java4/armeabi-v7a/8ca96a508488c33cc3a69aa71f107009c1c4ae8f4fe2fc4b269555d818cc102d.so", 2658403).addArm64WithDefaultType("08a1d979cf88750627d68a80cfa6f0c60e3ea1bbf03549813bb7075a219ad325", "https://file.dingtalk.com/dso/dt/opencv_java4/arm64-v8/08a1d979cf88750627d68a80cfa6f0c60e3ea1bbf03549813bb7075a219ad325.so", 3477996));
    }

    /**
     * Appends nine entries to pendingSos, all built the same way: gated slots set to IGNORE first,
     * then optional slots with download info and default type.
     */
    public static void addRenderingSos() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-629764740")) {
            ipChange.ipc$dispatch("-629764740", new Object[0]);
            return;
        }
        // Outcome for one ABI. Gated on with optional off gives IGNORE and no info. Optional on
        // gives AVAILABLE with info whatever the gated flag says, because the optional call comes
        // later. Both off leaves AVAILABLE and no info. With both optional flags on, the arm64
        // info of size 698121 replaces the armeabi one.
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.mgltf).addArmeabiGatedType(DynamicSoType.IGNORE).addArm64GatedType(DynamicSoType.IGNORE).addArmeabiOptionalWithDefaultType("7da51d7579c0a5f527784048bddd4f2ae4729e7abfb06cb9b7e14c4efea4a357", "https://file.dingtalk.com/dso/dt/mgltf/armeabi/7da51d7579c0a5f527784048bddd4f2ae4729e7abfb06cb9b7e14c4efea4a357.so", 642886).addArm64OptionalWithDefaultType("47a2d06735de0831d4e0ac23bafc22389cacc4bf92ef6326464798392bba480a", "https://file.dingtalk.com/dso/dt/mgltf/arm64-v8a/47a2d06735de0831d4e0ac23bafc22389cacc4bf92ef6326464798392bba480a.so", 698121));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.filament_jni).addArmeabiGatedType(DynamicSoType.IGNORE).addArm64GatedType(DynamicSoType.IGNORE).addArmeabiOptionalWithDefaultType("4cc64fce08a715ba9b015594c99dec6eea3f7f2313746b8df58bdd9cff227828", "https://file.dingtalk.com/dso/dt/filament-jni/armeabi/4cc64fce08a715ba9b015594c99dec6eea3f7f2313746b8df58bdd9cff227828.so", 642886).addArm64OptionalWithDefaultType("286ebbbf86f1e82d3843269f027e4e4b53987e6e28ec1ab8d9d9d5e81da82d69", "https://file.dingtalk.com/dso/dt/filament-jni/arm64-v8a/286ebbbf86f1e82d3843269f027e4e4b53987e6e28ec1ab8d9d9d5e81da82d69.so", 698121));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.filament_utils_jni).addArmeabiGatedType(DynamicSoType.IGNORE).addArm64GatedType(DynamicSoType.IGNORE).addArmeabiOptionalWithDefaultType("58b524a36c9b800abe188112f17573f407784d916943cb41927e195d3999da7f", "https://file.dingtalk.com/dso/dt/filament-utils-jni/armeabi/58b524a36c9b800abe188112f17573f407784d916943cb41927e195d3999da7f.so", 164690).addArm64OptionalWithDefaultType("75af00029fe71c32f983650c06c2200029ae9ed11b6cfd2001f9a3d35cf8daea", "https://file.dingtalk.com/dso/dt/filament-utils-jni/arm64-v8a/75af00029fe71c32f983650c06c2200029ae9ed11b6cfd2001f9a3d35cf8daea.so", 180957));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.gltfio_jni).addArmeabiGatedType(DynamicSoType.IGNORE).addArm64GatedType(DynamicSoType.IGNORE).addArmeabiOptionalWithDefaultType("f703f2396ea3953d8e49db39e597da6477a66ba4251c3d16cbd5984bc391ab09", "https://file.dingtalk.com/dso/dt/gltfio-jni/armeabi/f703f2396ea3953d8e49db39e597da6477a66ba4251c3d16cbd5984bc391ab09.so", 2101626).addArm64OptionalWithDefaultType("ba9b3c41c824fa289a528d1ef4770004cb7ac09a7906aa022bb6d6fbc7606ceb", "https://file.dingtalk.com/dso/dt/gltfio-jni/arm64-v8a/ba9b3c41c824fa289a528d1ef4770004cb7ac09a7906aa022bb6d6fbc7606ceb.so", 2134273));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.huawei_arengine_jni).addArmeabiGatedType(DynamicSoType.IGNORE).addArm64GatedType(DynamicSoType.IGNORE).addArmeabiOptionalWithDefaultType("aed0896cb1d36e705a34e2f2880fe5a2e3dc5a05fdd7563d6ee877187caf5850", "https://file.dingtalk.com/dso/dt/huawei_arengine_jni/armeabi/aed0896cb1d36e705a34e2f2880fe5a2e3dc5a05fdd7563d6ee877187caf5850.so", 32667).addArm64OptionalWithDefaultType("947cccd50c00f589ac8f75233e8fbfacc781cde0b42efe451cec1eb11f87f438", "https://file.dingtalk.com/dso/dt/huawei_arengine_jni/arm64-v8a/947cccd50c00f589ac8f75233e8fbfacc781cde0b42efe451cec1eb11f87f438.so", 41392));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.huawei_arengine_ndk).addArmeabiGatedType(DynamicSoType.IGNORE).addArm64GatedType(DynamicSoType.IGNORE).addArmeabiOptionalWithDefaultType("119308d27c42e1b2e1390bdcd2fbfe8c80c90eca8898debf7fbb4a01a62ac1f4", "https://file.dingtalk.com/dso/dt/huawei_arengine_ndk/armeabi/119308d27c42e1b2e1390bdcd2fbfe8c80c90eca8898debf7fbb4a01a62ac1f4.so", 102038).addArm64OptionalWithDefaultType("1f3132ff722b5c465a28a4b237090bc501b796d407fd1553d9e06622bb83784b", "https://file.dingtalk.com/dso/dt/huawei_arengine_ndk/arm64-v8a/1f3132ff722b5c465a28a4b237090bc501b796d407fd1553d9e06622bb83784b.so", 125841));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.rbase_jni).addArmeabiGatedType(DynamicSoType.IGNORE).addArm64GatedType(DynamicSoType.IGNORE).addArmeabiOptionalWithDefaultType("8d06d94fdc5fd8dd8edb2c4962d63c34e1796816d62b0037215b544fadcfe77c", "https://file.dingtalk.com/dso/dt/rbase-jni/armeabi/8d06d94fdc5fd8dd8edb2c4962d63c34e1796816d62b0037215b544fadcfe77c.so", 2137).addArm64OptionalWithDefaultType("45517f5b90bd6ffe50f7cbf79e0ae691470a9eba3b5db4793ce3c15418a4f15a", "https://file.dingtalk.com/dso/dt/rbase-jni/arm64-v8a/45517f5b90bd6ffe50f7cbf79e0ae691470a9eba3b5db4793ce3c15418a4f15a.so", 2260));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.rcedsl).addArmeabiGatedType(DynamicSoType.IGNORE).addArm64GatedType(DynamicSoType.IGNORE).addArmeabiOptionalWithDefaultType("d882403594f5d5949fd8815eea84e60cc3b3b1b91009b5bace0e14565629a989", "https://file.dingtalk.com/dso/dt/rcedsl/armeabi/d882403594f5d5949fd8815eea84e60cc3b3b1b91009b5bace0e14565629a989.so", 287913).addArm64OptionalWithDefaultType("ebb2f6d1abdc322ac33acb3dc21b371de8bcfa5a0bb88461319f80c03867a706", "https://file.dingtalk.com/dso/dt/rcedsl/arm64-v8a/ebb2f6d1abdc322ac33acb3dc21b371de8bcfa5a0bb88461319f80c03867a706.so", 445355));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.rcedsl_android).addArmeabiGatedType(DynamicSoType.IGNORE).addArm64GatedType(DynamicSoType.IGNORE).addArmeabiOptionalWithDefaultType("8168da02bab89eb255a937aba6120435c3799c0e79dd04c1997c7821463b0aa3", "https://file.dingtalk.com/dso/dt/rcedsl-android/armeabi/8168da02bab89eb255a937aba6120435c3799c0e79dd04c1997c7821463b0aa3.so", 54977).addArm64OptionalWithDefaultType("0f2534d5932051cc8b40d5b920f2b6a8a11464daeff5c4a5465cd1dadb3ce46a", "https://file.dingtalk.com/dso/dt/rcedsl-android/arm64-v8a/0f2534d5932051cc8b40d5b920f2b6a8a11464daeff5c4a5465cd1dadb3ce46a.so", 77184));
    }

    /**
     * Chooses between two builds of the same library using the ConfigSwitch key
     * "enable_update_smart_album_so". The default is false, so the else branch runs when the
     * switch is unset. Either way one entry is appended to pendingSos under the same so name.
     */
    public static void addSmartAlbumSo() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "588477868")) {
            ipChange.ipc$dispatch("588477868", new Object[0]);
        } else if (ConfigSwitch.getInstance().getBoolean("enable_update_smart_album_so", false)) {
            // Switch on: the entry gets armeabi info of size 127848 on a 32-bit process, or arm64
            // info of size 141974 on 64-bit.
            pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.nest_smart_album).addArmeabiWithDefaultType("5e054d0a630e49b443b01c255609df2e3e6b4e32ccf2a98347c6ac910b11f528", "https://file.dingtalk.com/dso/dt/nest_smart_album/armeabi/5e054d0a630e49b443b01c255609df2e3e6b4e32ccf2a98347c6ac910b11f528.so", 127848).addArm64WithDefaultType("b16a5764b48951911d18d432f7d4a93b58770f4530864dd1e60fa7f6353d3a16", "https://file.dingtalk.com/dso/dt/nest_smart_album/arm64-v8a/b16a5764b48951911d18d432f7d4a93b58770f4530864dd1e60fa7f6353d3a16.so", 141974));
        } else {
            // Switch off or absent: the armeabi size is 126587 and the arm64 size is 140548,
            // chosen the same way by is64Bit.
            pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.nest_smart_album).addArmeabiWithDefaultType("60d82d5fd6d96ea96b3db5375d7a276033421140911b98a4cd5527f3b3f2e900", "https://file.dingtalk.com/dso/dt/nest_smart_album/armeabi-v7a/60d82d5fd6d96ea96b3db5375d7a276033421140911b98a4cd5527f3b3f2e900.so", 126587).addArm64WithDefaultType("bd50ff0604bb3210d8de23aed1697f3915799cf2c9aed829550860f163c63c4b", "https://file.dingtalk.com/dso/dt/nest_smart_album/arm64-v8a/bd50ff0604bb3210d8de23aed1697f3915799cf2c9aed829550860f163c63c4b.so", 140548));
        }
    }

    /**
     * Appends five entries to preloadSos. They are layered the opposite way from the rendering
     * ones: optional slots set to IGNORE first, then gated slots with download info.
     */
    public static void addPreloadSos() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2069050464")) {
            ipChange.ipc$dispatch("2069050464", new Object[0]);
            return;
        }
        // With only an optional flag on, the entry becomes IGNORE without info. With a gated flag
        // on, that call runs later and applies its info and AVAILABLE. If both gated flags are on,
        // the arm64 call, size 19953485 here, replaces the armeabi info of size 19565561.
        preloadSos.add(new DynamicSoEntryBuilder(DynamicSoName.WebViewCore_7z_uc).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("2419bbe4f52a1a7631dd0bee944db64b381d4667381b95bcf97346257430b09c", "https://file.dingtalk.com/dso/dt/WebViewCore_7z_uc_5.5.0.0/armeabi/2419bbe4f52a1a7631dd0bee944db64b381d4667381b95bcf97346257430b09c.so", 19565561).addArm64GatedWithDefaultType("3fec7bdf48a0315bc1960fec28e23cf26c351cde55462c77dfada42aed3b13e1", "https://file.dingtalk.com/dso/dt/WebViewCore_7z_uc_5.5.0.0/arm64-v8a/3fec7bdf48a0315bc1960fec28e23cf26c351cde55462c77dfada42aed3b13e1.so", 19953485));
        preloadSos.add(new DynamicSoEntryBuilder(DynamicSoName.WebViewCore_7z_uc_jsi).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("0a06a1bcbab2bd58fef636b2cec6fd39c411e15189ca485ab52b15a1541877cc", "https://file.dingtalk.com/dso/dt/WebViewCore_7z_uc_jsi_255/armeabi/0a06a1bcbab2bd58fef636b2cec6fd39c411e15189ca485ab52b15a1541877cc.so", 20383074).addArm64GatedWithDefaultType("b5c0ae769d1a6c26181411c2b455dfd3cc5286fae6edd3b20409ff5ca1fddd21", "https://file.dingtalk.com/dso/dt/WebViewCore_7z_uc_jsi_255/arm64-v8a/b5c0ae769d1a6c26181411c2b455dfd3cc5286fae6edd3b20409ff5ca1fddd21.so", 24451948));
        preloadSos.add(new DynamicSoEntryBuilder(DynamicSoName.flutter).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("58f15103bf4f9cf893cb05227b23f12288f0beca64f92e6a140e79e570a18fb5", "https://file.dingtalk.com/dso/dt/flutter/armeabi/58f15103bf4f9cf893cb05227b23f12288f0beca64f92e6a140e79e570a18fb5.so", 3530743).addArm64GatedWithDefaultType("d7ac7f9387d366ac61c698710d8fa33d25d3f07ad2e2a312d22bb8a3e3e9da73", "https://file.dingtalk.com/dso/dt/flutter/arm64-v8a/d7ac7f9387d366ac61c698710d8fa33d25d3f07ad2e2a312d22bb8a3e3e9da73.so", 4483380));
        preloadSos.add(new DynamicSoEntryBuilder(DynamicSoName.AMapSDK_MAP).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("e89496a3647f13dc5e855054c47484d5a322bc6ca7e16a41db79dbc930dc2d09", "https://file.dingtalk.com/dso/dt/AMapSDK_MAP_v10_0_700/armeabi/e89496a3647f13dc5e855054c47484d5a322bc6ca7e16a41db79dbc930dc2d09.so", 6708476).addArm64GatedWithDefaultType("8ffca849e01e952c761d360eb1e44668f7bd1953d7ed4e19513fa73b617e9c52", "https://file.dingtalk.com/dso/dt/AMapSDK_MAP_v10_0_700/arm64-v8a/8ffca849e01e952c761d360eb1e44668f7bd1953d7ed4e19513fa73b617e9c52.so", 7679101));
        preloadSos.add(new DynamicSoEntryBuilder(DynamicSoName.jingle_peerconnection_so).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("6c1df77d0629dd6f62ecf1350a68dd948f58133ae176eaf9ecffac4051f32950", "https://file.dingtalk.com/dso/dt/jingle_peerconnection_so/armeabi/6c1df77d0629dd6f62ecf1350a68dd948f58133ae176eaf9ecffac4051f32950.so", 8657733).addArm64GatedWithDefaultType("b2448a1485412b1b93b7c93dfb39ebdb115c1d84a38ca3940e5c01117c7f0af7", "https://file.dingtalk.com/dso/dt/jingle_peerconnection_so/arm64-v8a/b2448a1485412b1b93b7c93dfb39ebdb115c1d84a38ca3940e5c01117c7f0af7.so", 9874625));
    }

    /**
     * Fills wukongSos. Gated entries follow the preload layering, and plain entries get one ABI's
     * info per device with no flag check. tpffmpeg and MediaEncode depend on the process being
     * 32-bit.
     */
    public static void addWukongSos() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1686937828")) {
            ipChange.ipc$dispatch("1686937828", new Object[0]);
            return;
        }
        // Gated-with-info layering: optional IGNORE first, gated info last, as in addPreloadSos.
        wukongSos.add(new DynamicSoEntryBuilder(DynamicSoName.wukong_ua).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("ed3c60c399f2f88dccb20ea9f9ed011bb6a98e211f775e0b2cc5c15a3e04d333", "https://file.dingtalk.com/dso/dt/wukong_ua/armeabi/ed3c60c399f2f88dccb20ea9f9ed011bb6a98e211f775e0b2cc5c15a3e04d333.so", 5639885).addArm64GatedWithDefaultType("67e2589905dadcb94c68492e5fb60bdb0fb77f260ae13c33c1239b34a2dd7402", "https://file.dingtalk.com/dso/dt/wukong_ua/arm64-v8a/67e2589905dadcb94c68492e5fb60bdb0fb77f260ae13c33c1239b34a2dd7402.so", 6125053));
        wukongSos.add(new DynamicSoEntryBuilder(DynamicSoName.moziwhiteboard).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("2733d7d7bb52dc33dafa2ebeefe6f834484c899a1da71bdee9026e70a67bc4d8", "https://file.dingtalk.com/dso/dt/moziwhiteboard/armeabi/2733d7d7bb52dc33dafa2ebeefe6f834484c899a1da71bdee9026e70a67bc4d8.so", 1406214).addArm64GatedWithDefaultType("c5271947e79de426be5bcb45c1bce96b525d6ee6daa2d23ce470de0d3d19e926", "https://file.dingtalk.com/dso/dt/moziwhiteboard/arm64-v8a/c5271947e79de426be5bcb45c1bce96b525d6ee6daa2d23ce470de0d3d19e926.so", 1677051));
        wukongSos.add(new DynamicSoEntryBuilder(DynamicSoName.xcdn_engine).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("945b77faf40c2789348d94b83800891974921691b9a3559104a5cfc1f9e66a82", "https://file.dingtalk.com/dso/dt/XcdnEngine/armeabi-v7a/945b77faf40c2789348d94b83800891974921691b9a3559104a5cfc1f9e66a82.so", 1244832).addArm64GatedWithDefaultType("b667332e21291accbaa23279ad26483c64adaf7be59d2f282a96c21746de44b5", "https://file.dingtalk.com/dso/dt/XcdnEngine/arm64-v8a/b667332e21291accbaa23279ad26483c64adaf7be59d2f282a96c21746de44b5.so", 1341878));
        // Plain layering: on 64-bit only the arm64 call applies (size 1557877); on 32-bit only the
        // armeabi call applies (size 1470884).
        wukongSos.add(new DynamicSoEntryBuilder(DynamicSoName.antplayer_2_0).addArmeabiWithDefaultType("805f415bb75b7cba494db1912225e6c2c403d1c1a04d5e5786cc99421ddf24e1", "https://file.dingtalk.com/dso/dt/antplayer-2.0/armeabi/805f415bb75b7cba494db1912225e6c2c403d1c1a04d5e5786cc99421ddf24e1.so", 1470884).addArm64WithDefaultType("917b8570f29f7446e191131c2457ca1e1cfbfb01419d8f606116f06eb6e90973", "https://file.dingtalk.com/dso/dt/antplayer-2.0/arm64-v8a/917b8570f29f7446e191131c2457ca1e1cfbfb01419d8f606116f06eb6e90973.so", 1557877));
        wukongSos.add(new DynamicSoEntryBuilder(DynamicSoName.ijkffmpeg).addArmeabiWithDefaultType("9d9cf84166bdae7a077efa0a8a3975cfccf3d38f660557e3351dd6c79aa4de94", "https://file.dingtalk.com/dso/dt/ijkffmpeg/armeabi/9d9cf84166bdae7a077efa0a8a3975cfccf3d38f660557e3351dd6c79aa4de94.so", 1394751).addArm64WithDefaultType("cc2db85df052cd459ec22fca7e4dff7fa5ff79837d9639673d936f9c23b465b2", "https://file.dingtalk.com/dso/dt/ijkffmpeg/arm64-v8a/cc2db85df052cd459ec22fca7e4dff7fa5ff79837d9639673d936f9c23b465b2.so", 1463930));
        wukongSos.add(new DynamicSoEntryBuilder(DynamicSoName.TaoLive).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("75982456a0a006eea70d13b5d8b3a8bc25fdcae0011dd963690145ca59dc200c", "https://file.dingtalk.com/dso/dt/TaoLive/armeabi/75982456a0a006eea70d13b5d8b3a8bc25fdcae0011dd963690145ca59dc200c.so", 889564).addArm64GatedWithDefaultType("53923f1cf9191332aa696e871f551d04a0b39e079f67f399abbc7266060de58b", "https://file.dingtalk.com/dso/dt/TaoLive/arm64-v8a/53923f1cf9191332aa696e871f551d04a0b39e079f67f399abbc7266060de58b.so", 963890));
        wukongSos.add(new DynamicSoEntryBuilder(DynamicSoName.AliNNPython).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("e1436e6f372048c1d4e544ba726a4cfbd200de355b79fd4f23f69b6b9d3fd512", "https://file.dingtalk.com/dso/dt/AliNNPython/armeabi/e1436e6f372048c1d4e544ba726a4cfbd200de355b79fd4f23f69b6b9d3fd512.so", 582189).addArm64GatedWithDefaultType("604fc88d2003f6c55d92095df238833364f62c9682db0039b9f95d84662b4e19", "https://file.dingtalk.com/dso/dt/AliNNPython/arm64-v8a/604fc88d2003f6c55d92095df238833364f62c9682db0039b9f95d84662b4e19.so", 723909));
        wukongSos.add(new DynamicSoEntryBuilder(DynamicSoName.encrypt_algorithm).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("5c0c59959904e66d932694c01de6eb903890e23b515c0380ccc45053493e96bf", "https://file.dingtalk.com/dso/dt/encrypt_algorithm/armeabi/5c0c59959904e66d932694c01de6eb903890e23b515c0380ccc45053493e96bf.so", 1034184).addArm64GatedWithDefaultType("0fb4376da12c40d384fe519c6e87c01587bd0c15d1845f5780fa8b31614d6b2e", "https://file.dingtalk.com/dso/dt/encrypt_algorithm/arm64-v8a/0fb4376da12c40d384fe519c6e87c01587bd0c15d1845f5780fa8b31614d6b2e.so", 1144739));
        // These two entries are appended only when is64Bit is false, so on a 64-bit process
        // wukongSos has neither.
        if (!ActivityUtils.is64Bit()) {
            // The armeabi call applies in this branch, giving the entry info of size 1488960 and
            // type AVAILABLE.
            DynamicSoEntryBuilder tpffmpegEntry = new DynamicSoEntryBuilder(DynamicSoName.tpffmpeg).addArmeabiWithDefaultType("35bdaad1a76b9617f95947332cfb3bdf3f5e58d22b158c76e51ce8d0ffaa54ba", "https://file.dingtalk.com/dso/dt/tpffmpeg/armeabi/35bdaad1a76b9617f95947332cfb3bdf3f5e58d22b158c76e51ce8d0ffaa54ba.so", 1488960);
            DynamicSoType dynamicSoType = DynamicSoType.UNAVAILABLE;
            wukongSos.add(tpffmpegEntry.addArm64Type(dynamicSoType));
            wukongSos.add(new DynamicSoEntryBuilder(DynamicSoName.MediaEncode).addArmeabiWithDefaultType("a2620195beb964905bd9bac9944af2bb15f4ce18714c62a09c92ae586491c3e5", "https://file.dingtalk.com/dso/dt/MediaEncode/armeabi/a2620195beb964905bd9bac9944af2bb15f4ce18714c62a09c92ae586491c3e5.so", 1186210).addArm64Type(dynamicSoType));
        }
        // Plain per-ABI entries resume here and are added on every device.
        wukongSos.add(new DynamicSoEntryBuilder(DynamicSoName.snn).addArmeabiWithDefaultType("ec8174c3586abc46824c9acf6e6b3a885ebd40302596b93f681a0c3ae4c884a0", "https://file.dingtalk.com/dso/dt/snn/armeabi-v7a/ec8174c3586abc46824c9acf6e6b3a885ebd40302596b93f681a0c3ae4c884a0.so", 132839).addArm64WithDefaultType("edcdb8f1ec72d4a3d0f36e15ad8c25ccf8d7a01f676457ec6d0863f1906cd09b", "https://file.dingtalk.com/dso/dt/snn/arm64-v8a/edcdb8f1ec72d4a3d0f36e15ad8c25ccf8d7a01f676457ec6d0863f1906cd09b.so", 139779));
        wukongSos.add(new DynamicSoEntryBuilder(DynamicSoName.mnn_snn_engine).addArmeabiWithDefaultType("e61420ca2cab0136b097a8310b18c9a457d9af85298a01dd512bf27ff7efd8f6", "https://file.dingtalk.com/dso/dt/mnn_snn_engine/armeabi-v7a/e61420ca2cab0136b097a8310b18c9a457d9af85298a01dd512bf27ff7efd8f6.so", 9672).addArm64WithDefaultType("bb33cd4b2e3f67f5a32a274dce588fa6a091dee02b2022cab1fc76cf8efc822d", "https://file.dingtalk.com/dso/dt/mnn_snn_engine/arm64-v8a/bb33cd4b2e3f67f5a32a274dce588fa6a091dee02b2022cab1fc76cf8efc822d.so", 22510));
        // Kept in a local because the saasCorePlayer entry below names the same constant as its
        // dependency.
        DynamicSoName dynamicSoName = DynamicSoName.aliplayer_ffmpeg;
        wukongSos.add(new DynamicSoEntryBuilder(dynamicSoName).addArmeabiWithDefaultType("a23df476b9921a7b5c0d280c866f5f4720f4d0ca4e6bccb02fd8206fa60d80e7", "https://file.dingtalk.com/dso/dt/alivcffmpeg/armeabi/a23df476b9921a7b5c0d280c866f5f4720f4d0ca4e6bccb02fd8206fa60d80e7.so", 2087663).addArm64WithDefaultType("e8b5d39e77ef1a25a844701bd05f6cebf8753536e79531f715d58ff3a31145dd", "https://file.dingtalk.com/dso/dt/alivcffmpeg/arm64-v8a/e8b5d39e77ef1a25a844701bd05f6cebf8753536e79531f715d58ff3a31145dd.so", 2191384));
        // addDependency records "alivcffmpeg" for this entry, which register later sends keyed by
        // "saasCorePlayer". The alivcffmpeg entry itself is appended on the line above.
        wukongSos.add(new DynamicSoEntryBuilder(DynamicSoName.aliplayer_saasCorePlayer).addArmeabiWithDefaultType("9e4c1c239ec6ed260688257918b776ce7725b1a61b4d31f28339abcf9368e281", "https://file.dingtalk.com/dso/dt/saasCorePlayer/armeabi/9e4c1c239ec6ed260688257918b776ce7725b1a61b4d31f28339abcf9368e281.so", 2334414).addArm64WithDefaultType("c8203e97c452c46e131d2c393d474e1c7117ff9cf803207bb189d9447c75111a", "https://file.dingtalk.com/dso/dt/saasCorePlayer/arm64-v8a/c8203e97c452c46e131d2c393d474e1c7117ff9cf803207bb189d9447c75111a.so", 2483436).addDependency(dynamicSoName));
        // Last wukong entry: plain per-ABI info, type AVAILABLE on either ABI.
        wukongSos.add(new DynamicSoEntryBuilder(DynamicSoName.dt_ffmpeg_kit).addArmeabiWithDefaultType("f76b242a8fb7ed4728d1eae6abb6eb9b5dd4d80a6d108b6c964787f7a4cc74bf", "https://file.dingtalk.com/dso/dt/dt-ffmpeg-kit/armeabi/f76b242a8fb7ed4728d1eae6abb6eb9b5dd4d80a6d108b6c964787f7a4cc74bf.so", 1407970).addArm64WithDefaultType("a5c40ef351c97f914a95e33c0cc87d50e48e6a20cb36ca15db56fe1e2f10e507", "https://file.dingtalk.com/dso/dt/dt-ffmpeg-kit/arm64-v8a/a5c40ef351c97f914a95e33c0cc87d50e48e6a20cb36ca15db56fe1e2f10e507.so", 1678251));
    }

    /**
     * Appends its own entries to pendingSos, then calls the rendering, OpenCV and smart album
     * helpers. One call fills pendingSos in that order, and calling a helper separately as well
     * adds its entries a second time.
     */
    public static void addAnalysisSos() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1047353961")) {
            ipChange.ipc$dispatch("-1047353961", new Object[0]);
            return;
        }
        // Same so name as the moziwhiteboard entry in wukongSos, but layered the other way: gated
        // IGNORE first, optional info last. If both lists are registered, DynamicSoManager
        // receives two setSoType calls for "moziwhiteboard".
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.moziwhiteboard).addArmeabiGatedType(DynamicSoType.IGNORE).addArm64GatedType(DynamicSoType.IGNORE).addArmeabiOptionalWithDefaultType("2733d7d7bb52dc33dafa2ebeefe6f834484c899a1da71bdee9026e70a67bc4d8", "https://file.dingtalk.com/dso/dt/moziwhiteboard/armeabi/2733d7d7bb52dc33dafa2ebeefe6f834484c899a1da71bdee9026e70a67bc4d8.so", 1406214).addArm64OptionalWithDefaultType("c5271947e79de426be5bcb45c1bce96b525d6ee6daa2d23ce470de0d3d19e926", "https://file.dingtalk.com/dso/dt/moziwhiteboard/arm64-v8a/c5271947e79de426be5bcb45c1bce96b525d6ee6daa2d23ce470de0d3d19e926.so", 1677051));
        // Plain per-ABI entries from here through verifyfacesdk: each device gets exactly one
        // ABI's info and type AVAILABLE.
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.invi_seg).addArmeabiWithDefaultType("dd041931a43e46ce5b05811c6592fa0550f491b9e2e6457d77367d47d11a0fb9", "https://file.dingtalk.com/dso/dt/invi_seg/armeabi/dd041931a43e46ce5b05811c6592fa0550f491b9e2e6457d77367d47d11a0fb9.so", 201877).addArm64WithDefaultType("7ff902f831f547fa77e8a0084c5039f98475545dc3da29edc129e6fa116b1857", "https://file.dingtalk.com/dso/dt/invi_seg/arm64-v8a/7ff902f831f547fa77e8a0084c5039f98475545dc3da29edc129e6fa116b1857.so", 244039));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.aiovp).addArmeabiWithDefaultType("e3816626d3846d8a1011a057e956c1ef882b3e6f0acb71e548f1d85a289cfc62", "https://file.dingtalk.com/dso/dt/aiovp/armeabi/e3816626d3846d8a1011a057e956c1ef882b3e6f0acb71e548f1d85a289cfc62.so", 19792).addArm64WithDefaultType("3c2c98ff4b2b2ac9e8978bdc86c4cabe35389c901a2f29acd943ef7ecbf5e29b", "https://file.dingtalk.com/dso/dt/aiovp/arm64-v8a/3c2c98ff4b2b2ac9e8978bdc86c4cabe35389c901a2f29acd943ef7ecbf5e29b.so", 34406));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.TMSonic).addArmeabiWithDefaultType("66df2826a8b8e35a8cfbb666c4e57230e6254d4bd6606a14174d81d1db9adafc", "https://file.dingtalk.com/dso/dt/tmsonic/armeabi/66df2826a8b8e35a8cfbb666c4e57230e6254d4bd6606a14174d81d1db9adafc.so", 69717).addArm64WithDefaultType("cdb908b6b3a6195557911a4d6a34eeeef8ea53a734d95d7297b32fe307799600", "https://file.dingtalk.com/dso/dt/tmsonic/arm64-v8a/cdb908b6b3a6195557911a4d6a34eeeef8ea53a734d95d7297b32fe307799600.so", 96352));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.McsHook).addArmeabiWithDefaultType("364cf7375f52d777fbd3897f7df8592067989b75c974d142eee43f79c3b2ffa1", "https://file.dingtalk.com/dso/dt/mcshook/armeabi/364cf7375f52d777fbd3897f7df8592067989b75c974d142eee43f79c3b2ffa1.so", 185150).addArm64WithDefaultType("3a0187b2189a8a9df45bdf7f862e561c89ab3239fbc2753006999f86c85c4402", "https://file.dingtalk.com/dso/dt/mcshook/arm64-v8a/3a0187b2189a8a9df45bdf7f862e561c89ab3239fbc2753006999f86c85c4402.so", 246911));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.pwp_client).addArmeabiWithDefaultType("6db398680b840caf3e1320809335baf3e4dda49a7297fac5ca6d109b93afa98a", "https://file.dingtalk.com/dso/dt/pwp_client/armeabi/6db398680b840caf3e1320809335baf3e4dda49a7297fac5ca6d109b93afa98a.so", 2783577).addArm64WithDefaultType("fc3ea15135be6ae52d2e5d45c55d68d6ffe05fad872cbd3e8b9a55f69f1c5419", "https://file.dingtalk.com/dso/dt/pwp_client/arm64-v8a/fc3ea15135be6ae52d2e5d45c55d68d6ffe05fad872cbd3e8b9a55f69f1c5419.so", 2957881));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.yuvlibrary).addArmeabiWithDefaultType("a4f2b8f8160dc6e4d57c3978ffcc08d7f8bb6eee168efad7df4e4cc757764278", "https://file.dingtalk.com/dso/dt/yuvlibrary/armeabi/a4f2b8f8160dc6e4d57c3978ffcc08d7f8bb6eee168efad7df4e4cc757764278.so", 101413).addArm64WithDefaultType("3bdfe97116df1ca950ca943273474899056b516fd81d8244724a6b6729f17fcc", "https://file.dingtalk.com/dso/dt/yuvlibrary/arm64-v8a/3bdfe97116df1ca950ca943273474899056b516fd81d8244724a6b6729f17fcc.so", 123637));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.istylepdfengine).addArmeabiWithDefaultType("439411842e6d692320a7bfe2c7e640921b6c3e15c1684225e3941893561cd736", "https://file.dingtalk.com/dso/dt/istylepdfengine/armeabi/439411842e6d692320a7bfe2c7e640921b6c3e15c1684225e3941893561cd736.so", 5021001).addArm64WithDefaultType("66acca3931d8b85414e179e9f2f0d622c108214c4282a9d86a402896af544a52", "https://file.dingtalk.com/dso/dt/istylepdfengine/arm64-v8a/66acca3931d8b85414e179e9f2f0d622c108214c4282a9d86a402896af544a52.so", 5253496));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.APSE_1_1_5).addArmeabiWithDefaultType("bc762c345e2d3409bac9669f8926edb4ad74545f0f83b5fda018781294629318", "https://file.dingtalk.com/dso/dt/APSE_1.1.5/armeabi-v7a/bc762c345e2d3409bac9669f8926edb4ad74545f0f83b5fda018781294629318.so", 540988).addArm64WithDefaultType("084ed47b0c924d9fe2da07d193f603346dfd44c2f7c28e30bc6ae60951bb2248", "https://file.dingtalk.com/dso/dt/APSE_1.1.5/arm64-v8a/084ed47b0c924d9fe2da07d193f603346dfd44c2f7c28e30bc6ae60951bb2248.so", 440830));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.authorizejni).addArmeabiWithDefaultType("e61e3f18ae04240431d00bf9324a89f4c8118318e9882e735028142d15791549", "https://file.dingtalk.com/dso/dt/authorizejniV2/armeabi-v7a/e61e3f18ae04240431d00bf9324a89f4c8118318e9882e735028142d15791549.so", 7726).addArm64WithDefaultType("22bbb02aec3c82eb8883cd67567d052ddd39c15df8bbd3b696c106205b77ab11", "https://file.dingtalk.com/dso/dt/authorizejni/arm64-v8a/22bbb02aec3c82eb8883cd67567d052ddd39c15df8bbd3b696c106205b77ab11.so", 13862));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.dvsecurity).addArmeabiWithDefaultType("1c357dcdfeac875e65ed8fc56f48aaec42a8e18b5f9ba877836582f203bce938", "https://file.dingtalk.com/dso/dt/dvsecurityV2/armeabi-v7a/1c357dcdfeac875e65ed8fc56f48aaec42a8e18b5f9ba877836582f203bce938.so", 73067).addArm64WithDefaultType("63a1c826ce85678ab72aa75c80fb548b6984536326d69bdff989e90856ff43e4", "https://file.dingtalk.com/dso/dt/dvsecurity/arm64-v8a/63a1c826ce85678ab72aa75c80fb548b6984536326d69bdff989e90856ff43e4.so", 72448));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.facejni).addArmeabiWithDefaultType("6fb9071156bdcb1b7b3e2ef6859fc84d5b26db55018cc3d0654e0f838dc2074e", "https://file.dingtalk.com/dso/dt/facejniV2/armeabi-v7a/6fb9071156bdcb1b7b3e2ef6859fc84d5b26db55018cc3d0654e0f838dc2074e.so", 27069).addArm64WithDefaultType("b9068228093a70622778ff920c98bb8feab4d92f43734462dca1c827d988c137", "https://file.dingtalk.com/dso/dt/facejni/arm64-v8a/b9068228093a70622778ff920c98bb8feab4d92f43734462dca1c827d988c137.so", 34052));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.verifyfacesdk).addArmeabiWithDefaultType("a5ea917260f9098dc18c2ace1f5f61aeecd001becddfa4f444bec604993b24ac", "https://file.dingtalk.com/dso/dt/verifyfacesdkV2/armeabi-v7a/a5ea917260f9098dc18c2ace1f5f61aeecd001becddfa4f444bec604993b24ac.so", 86455).addArm64WithDefaultType("e4ce7df54b31baa21e3a8b8947a3dc2b046dc521b6ad815388d67c46f92f30f7", "https://file.dingtalk.com/dso/dt/verifyfacesdkV2/arm64-v8a/e4ce7df54b31baa21e3a8b8947a3dc2b046dc521b6ad815388d67c46f92f30f7.so", 85482));
        // taopai_ffmpeg through grtn use the preload layering, so their info appears only when a
        // gated flag is on.
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.taopai_ffmpeg).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("f3038a93ee7e87ddeec7f31ac345b130549835c246833d8592372806d9741fd7", "https://file.dingtalk.com/dso/dt/taopai-ffmpeg/armeabi/f3038a93ee7e87ddeec7f31ac345b130549835c246833d8592372806d9741fd7.so", 1403770).addArm64GatedWithDefaultType("f68c31db0f60df370c516652c22619a749624e8025aba7c1a32a786d58dd780b", "https://file.dingtalk.com/dso/dt/taopai-ffmpeg/arm64-v8a/f68c31db0f60df370c516652c22619a749624e8025aba7c1a32a786d58dd780b.so", 1605737));
        // Four dependency names are attached in call order: "tbffmpeg-dingtalk",
        // "tbplayer-dingtalk", "tbsdl-dingtalk", "grtn". The entries for those four are appended
        // on the next lines, after this one.
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.taobaoplayer_dingtalk).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("6671bea9086318649d68ae233b5916043383fb3c5b59b035e728eccacdb98cdf", "https://file.dingtalk.com/dso/dt/taobaoplayer-dingtalk/armeabi/6671bea9086318649d68ae233b5916043383fb3c5b59b035e728eccacdb98cdf.so", 292347).addArm64GatedWithDefaultType("d6f69626320d41921f7b837c7f3cb7ca91d5908ea7951e0dce9cbf2d62759f2c", "https://file.dingtalk.com/dso/dt/taobaoplayer-dingtalk/arm64-v8a/d6f69626320d41921f7b837c7f3cb7ca91d5908ea7951e0dce9cbf2d62759f2c.so", 379535).addDependency(DynamicSoName.tbffmpeg_dingtalk).addDependency(DynamicSoName.tbplayer_dingtalk).addDependency(DynamicSoName.tbsdl_dingtalk).addDependency(DynamicSoName.grtn));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.tbffmpeg_dingtalk).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("a5ee6b16172dcd5d96a407a9be7f6d65ebbed6f11330edb843a3505e5a187ca4", "https://file.dingtalk.com/dso/dt/tbffmpeg-dingtalk/armeabi/a5ee6b16172dcd5d96a407a9be7f6d65ebbed6f11330edb843a3505e5a187ca4.so", 2827185).addArm64GatedWithDefaultType("00b27ec54a64a7dee185a69cea999bba2b33653d7e0818e19e70014395f2fcef", "https://file.dingtalk.com/dso/dt/tbffmpeg-dingtalk/arm64-v8a/00b27ec54a64a7dee185a69cea999bba2b33653d7e0818e19e70014395f2fcef.so", 3078105));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.tbplayer_dingtalk).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("6cffa6757f01853d288e12e83c3cc0635e98e5c11976d70fdc417f9536f4f803", "https://file.dingtalk.com/dso/dt/tbplayer-dingtalk/armeabi/6cffa6757f01853d288e12e83c3cc0635e98e5c11976d70fdc417f9536f4f803.so", 112987).addArm64GatedWithDefaultType("db65ccdf0e1a983e9ac8617b127dbb8ecd92949b7eee477f8b208f449b5b235c", "https://file.dingtalk.com/dso/dt/tbplayer-dingtalk/arm64-v8a/db65ccdf0e1a983e9ac8617b127dbb8ecd92949b7eee477f8b208f449b5b235c.so", 113564));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.tbsdl_dingtalk).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("cfabcd3d6e16920ecb5dfce4f157ad4efbccc7d2e0c41ea4700ead096f3efecf", "https://file.dingtalk.com/dso/dt/tbsdl-dingtalk/armeabi/cfabcd3d6e16920ecb5dfce4f157ad4efbccc7d2e0c41ea4700ead096f3efecf.so", 101739).addArm64GatedWithDefaultType("00501ed28b0ac030fa8aad6c03e4bd8dc606aff489d50f697e8206a2a96e1e54", "https://file.dingtalk.com/dso/dt/tbsdl-dingtalk/arm64-v8a/00501ed28b0ac030fa8aad6c03e4bd8dc606aff489d50f697e8206a2a96e1e54.so", 132703));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.grtn).addArmeabiOptionalType(DynamicSoType.IGNORE).addArm64OptionalType(DynamicSoType.IGNORE).addArmeabiGatedWithDefaultType("c5491943d5d501233119e4841fc1177e5512409c51ef4fc8cd3845fe06aad313", "https://file.dingtalk.com/dso/dt/grtn/armeabi/c5491943d5d501233119e4841fc1177e5512409c51ef4fc8cd3845fe06aad313.so", 740885).addArm64GatedWithDefaultType("ce8550fd15616c83d4d2a8af2935f0156fee09458e33afa802a2b457408a68f0", "https://file.dingtalk.com/dso/dt/grtn/arm64-v8a/ce8550fd15616c83d4d2a8af2935f0156fee09458e33afa802a2b457408a68f0.so", 892989));
        // The alisports entries from here on are plain per-ABI builds with no flag check.
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.body).addArmeabiWithDefaultType("139793da2ed2855f6bf7eff93f8be03c0b4afa77b17e01e915ed09c45a55d859", "https://file.dingtalk.com/dso/dt/body/armeabi/139793da2ed2855f6bf7eff93f8be03c0b4afa77b17e01e915ed09c45a55d859.so", 66655).addArm64WithDefaultType("8835539fe4721dcb35dcfaa8e3b7f5bb790dd87c48ff3602aa331b44215162b1", "https://file.dingtalk.com/dso/dt/body/arm64-v8a/8835539fe4721dcb35dcfaa8e3b7f5bb790dd87c48ff3602aa331b44215162b1.so", 100130));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.count).addArmeabiWithDefaultType("1419ea217878323394381f31c9d5c738740cf12c35b5fcdc9701d442b05322b3", "https://file.dingtalk.com/dso/dt/count/armeabi/1419ea217878323394381f31c9d5c738740cf12c35b5fcdc9701d442b05322b3.so", 20534).addArm64WithDefaultType("537c4035637b6f59f2184c65c385a7d0bc77d9c1e169c9ced92b0ff1ce2332d3", "https://file.dingtalk.com/dso/dt/count/arm64-v8a/537c4035637b6f59f2184c65c385a7d0bc77d9c1e169c9ced92b0ff1ce2332d3.so", 30109));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.ovp_body_tracking).addArmeabiWithDefaultType("4dfb39fa04b5599ceeab6f7732a89ed76f697fadbf250dea7365be0e63736a28", "https://file.dingtalk.com/dso/dt/ovp_body_tracking/armeabi/4dfb39fa04b5599ceeab6f7732a89ed76f697fadbf250dea7365be0e63736a28.so", 59044).addArm64WithDefaultType("5562d264c2dc4586a0f8f1f4d5d52ffefc47bd8ac89ae65a21637dd0df11dca7", "https://file.dingtalk.com/dso/dt/ovp_body_tracking/arm64-v8a/5562d264c2dc4586a0f8f1f4d5d52ffefc47bd8ac89ae65a21637dd0df11dca7.so", 82673));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.sportsai_pose_analyze).addArmeabiWithDefaultType("851153e5b80ce93bec37ea978e166ba566b724efe1000130ab4a169f7051987b", "https://file.dingtalk.com/dso/dt/sportsai_pose_analyze/armeabi/851153e5b80ce93bec37ea978e166ba566b724efe1000130ab4a169f7051987b.so", 82334).addArm64WithDefaultType("209c03c605bdc98f96ae5c3c7a47f5ef9d5ba162e46b0056be350d15ed6e0da0", "https://file.dingtalk.com/dso/dt/sportsai_pose_analyze/arm64-v8a/209c03c605bdc98f96ae5c3c7a47f5ef9d5ba162e46b0056be350d15ed6e0da0.so", 111266));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.tbffmpeg_2_1_0_5).addArmeabiWithDefaultType("dac598134a0aeb3e8570105509ef62d4a0f57ed90ac2bae4abcab66a2a5114fe", "https://file.dingtalk.com/dso/dt/tbffmpeg/armeabi/dac598134a0aeb3e8570105509ef62d4a0f57ed90ac2bae4abcab66a2a5114fe.so", 2705537).addArm64WithDefaultType("600eb6958dc0b3dd3840ebb685993bd70f456fbfd4ccebd90949497eea2d1122", "https://file.dingtalk.com/dso/dt/tbffmpeg/arm64-v8a/600eb6958dc0b3dd3840ebb685993bd70f456fbfd4ccebd90949497eea2d1122.so", 2954452));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.race_2_16_0_0).addArmeabiWithDefaultType("97b65eec49571a127e4155433dd0eec7a8b20503fa19958382a37d1a8a697be7", "https://file.dingtalk.com/dso/dt/race/armeabi/97b65eec49571a127e4155433dd0eec7a8b20503fa19958382a37d1a8a697be7.so", 940633).addArm64WithDefaultType("cb40b6dd907eea96434f23ed64f8c8f730e37322b3b6a5fdc7eaa269f32a2d51", "https://file.dingtalk.com/dso/dt/race/arm64-v8a/cb40b6dd907eea96434f23ed64f8c8f730e37322b3b6a5fdc7eaa269f32a2d51.so", 1279236));
        pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.sls_producer).addArmeabiWithDefaultType("2a585ece7ca5d2c292403102b057d36796bd0f031eab6e21b0b3ef09d7785d91", "https://file.dingtalk.com/dso/dt/sls_producer/armeabi-v7a/2a585ece7ca5d2c292403102b057d36796bd0f031eab6e21b0b3ef09d7785d91.so", 58271).addArm64WithDefaultType("4dd16f53d987f8c190c0322cb51859c08bf252086cceedd78f7b9ea0dfe64e20", "https://file.dingtalk.com/dso/dt/sls_producer/arm64-v8a/4dd16f53d987f8c190c0322cb51859c08bf252086cceedd78f7b9ea0dfe64e20.so", 67726));
        // mem_java_leak is appended only when MemGrayUtils.Companion.isEnabled is true; otherwise
        // pendingSos has no entry for it.
        if (MemGrayUtils.Companion.isEnabled()) {
            // The IGNORE type is applied after the download info here, so it overrides the default type.
            pendingSos.add(new DynamicSoEntryBuilder(DynamicSoName.mem_java_leak).addArmeabiOptionalWithDefaultType("d7170fd894eb8242b32cec6ce4723de3cab78ef63b24b5821fbb3c26c7ee8ada", "https://file.dingtalk.com/dso/dt/mem-java-leak/armeabi/d7170fd894eb8242b32cec6ce4723de3cab78ef63b24b5821fbb3c26c7ee8ada.so", 6190).addArm64OptionalWithDefaultType("72bfa04862ca72924e9d36d149461941d3258c266cb11a0339912faa04528144", "https://file.dingtalk.com/dso/dt/mem-java-leak/arm64-v8a/72bfa04862ca72924e9d36d149461941d3258c266cb11a0339912faa04528144.so", 6863).addArmeabiGatedType(DynamicSoType.IGNORE).addArm64GatedType(DynamicSoType.IGNORE));
        }
        // These run after every entry above, so their entries come last in pendingSos: nine
        // rendering entries, then OpenCV, then smart album.
        addRenderingSos();
        addOpenCvSos();
        addSmartAlbumSo();
    }

    /**
     * Beyond the dispatch check the body is empty. Calling it still makes the JVM load and
     * initialize this class, which creates the static lists.
     */
    public static void warmUp() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1334080704")) {
            ipChange.ipc$dispatch("1334080704", new Object[0]);
        }
    }

    /**
     * Each constant pairs a so name, used as the key in register and in SoDownloadInfo, with a
     * module name that groups libraries. Several constants share a module; for example aiovp,
     * TMSonic and McsHook all report "invi_seg".
     */
    public enum DynamicSoName {
        pwp_client("pwp_client", "pwp_client"),
        istylepdfengine("istylepdfengine", "istylepdfengine"),
        /**
         * The so name can differ from the constant name: APSE_1_1_5 reports "APSE_1.1.5", while
         * its module name keeps the underscores.
         */
        APSE_1_1_5("APSE_1.1.5", "APSE_1_1_5"),
        yuvlibrary("yuvlibrary", "yuvlibrary"),
        invi_seg("invi_seg", "invi_seg"),
        aiovp("aiovp", "invi_seg"),
        TMSonic("tmsonic", "invi_seg"),
        McsHook("mcshook", "invi_seg"),
        authorizejni("authorizejni", "attendance"),
        dvsecurity("dvsecurity", "attendance"),
        facejni("facejni", "attendance"),
        verifyfacesdk("verifyfacesdk", "attendance"),
        snn("snn", "attendance"),
        mnn_snn_engine("mnn_snn_engine", "attendance"),
        antplayer_2_0("antplayer-2.0", "antplayer"),
        ijkffmpeg("ijkffmpeg", "antplayer"),
        tpffmpeg("tpffmpeg", "MediaEncode"),
        MediaEncode("MediaEncode", "MediaEncode"),
        TaoLive("TaoLive", "TaoLive"),
        AliNNPython("AliNNPython", "TaoLive"),
        tbffmpeg_dingtalk("tbffmpeg-dingtalk", "dtplayer"),
        taobaoplayer_dingtalk("taobaoplayer-dingtalk", "dtplayer"),
        tbplayer_dingtalk("tbplayer-dingtalk", "dtplayer"),
        tbsdl_dingtalk("tbsdl-dingtalk", "dtplayer"),
        grtn("grtn", "dtplayer"),
        sls_producer("sls_producer", "dtplayer"),
        taopai_ffmpeg("taopai-ffmpeg", "taopai_ffmpeg"),
        dt_ffmpeg_kit("dt-ffmpeg-kit", "taopai_ffmpeg"),
        aliplayer_saasCorePlayer("saasCorePlayer", "dtplayer"),
        aliplayer_ffmpeg("alivcffmpeg", "dtplayer"),
        wukong_ua("wukong_ua", "wukong_ua"),
        moziwhiteboard("moziwhiteboard", "wukong_ua"),
        xcdn_engine("XcdnEngine", "wukong_ua"),
        encrypt_algorithm("encrypt_algorithm", "encrypt_algorithm"),
        body("body", "alisports"),
        count("count", "alisports"),
        ovp_body_tracking("ovp_body_tracking", "alisports"),
        sportsai_pose_analyze("sportsai_pose_analyze", "alisports"),
        opencv_4_8_0("opencv_java4", "alisports"),
        nest_smart_album("nest_smart_album", "alisports"),
        tbffmpeg_2_1_0_5("tbffmpeg", "Marvel"),
        race_2_16_0_0("race", "Marvel"),
        /**
         * An empty module name makes register skip setModuleName for these rendering libraries.
         */
        mgltf("mgltf", ""),
        filament_jni("filament-jni", ""),
        filament_utils_jni("filament-utils-jni", ""),
        gltfio_jni("gltfio-jni", ""),
        huawei_arengine_jni("huawei_arengine_jni", ""),
        huawei_arengine_ndk("huawei_arengine_ndk", ""),
        rbase_jni("rbase-jni", ""),
        rcedsl_android("rcedsl-android", ""),
        rcedsl("rcedsl", ""),
        WebViewCore_7z_uc("WebViewCore_7z_uc_5.5.0.0", "preload"),
        WebViewCore_7z_uc_jsi("WebViewCore_7z_uc_jsi_255", "preload"),
        flutter("flutter", "preload"),
        AMapSDK_MAP("AMapSDK_MAP_v10_0_700", "preload"),
        jingle_peerconnection_so("jingle_peerconnection_so", "preload"),
        mem_java_leak("mem-java-leak", "demand3");

        /**
         * Grouping name returned by getModuleName; it may be empty.
         */
        private String mModuleName;
        /**
         * Library key returned by getSoName; it is used for downloads, types and dependency lists.
         */
        private String mSoName;

        /**
         * Takes the so name first and the module name second, the reverse of the field order
         * above.
         */
        private DynamicSoName(String soName, String moduleName) {
            this.mSoName = soName;
            this.mModuleName = moduleName;
        }

        /**
         * Plain accessor. Callers must handle the empty string, as register does.
         */
        public String getModuleName() {
            return this.mModuleName;
        }

        /**
         * Plain accessor. The value may contain dots or hyphens that the constant name cannot,
         * e.g. "tbffmpeg-dingtalk".
         */
        public String getSoName() {
            return this.mSoName;
        }
    }
}
