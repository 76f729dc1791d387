#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AndroidX AARs' classes on the class path
# (target/classes), and has Debian's aapt make R for every R package the code names, plus the
# resource package that Robolectric reads (target/resources.ap_, named in test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res_args=(-S src/main/res)
pkgs=(unnamed com.alibaba.lightapp.runtime com.alibaba.android.dingtalkim com.alibaba.android.rimet.ningjiaoyun
      com.alibaba.android.teleconf com.alibaba.laiwang.alive com.dingtalk.nest owt.base com.alibaba.selrovel.alive
      com.alibaba.android.user.vip365.avatar com.taobao.taopai.sdk com.taobao.tao.log com.qualerix.sdk.tatooine.lite)
for file in "$out"/aar/*.aar; do
  aar="$out/aar/$(basename "$file" .aar)"
  [ "$aar" -nt "$file" ] || { rm -rf "$aar"; mkdir -p "$aar"; unzip -qo "$file" -d "$aar"; python3 tools/aapt1-res.py "$aar/res"; }
  [ -f "$aar/classes.jar" ] && (cd "$out/classes" && { unzip -qo "../../$aar/classes.jar" -x 'META-INF/*' 2>/dev/null || true; }
    # Kotlin finds the AARs' top-level and extension functions through their .kotlin_module files.
    unzip -qo "../../$aar/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null || true)
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I "$fw" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# aapt1 knows no android:lStar (a newer framework attribute), so tools/aapt1-res.py drops it; the
# AndroidX colour-state-list reader still asks for ColorStateListItem_android_lStar: each R gets it
# as the index of the library's own lStar attribute, which carries the same value.
find "$out/generated-sources/r" -name R.java -exec sed -i \
  's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_merged_assets=$PWD/src/main/assets
PROPS
