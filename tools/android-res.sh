#!/usr/bin/env bash
# Android resource step for the Maven build (run by maven-antrun-plugin in generate-sources,
# or by hand:  tools/android-res.sh <project-basedir> <build-dir> <app-package>).
# Input : <build-dir>/aar/main/*.aar (compile+runtime scope) and <build-dir>/aar/test/*.aar (all scopes),
#         both copied there by maven-dependency-plugin.
# Output: classes of every main AAR (classes.jar + libs/*.jar)  -> <build-dir>/classes
#         classes of test-only AARs                              -> <build-dir>/test-classes
#         R.java for the app package + every AAR package         -> <build-dir>/generated-sources/r
#         binary resource table (Robolectric's resource apk)      -> <build-dir>/android/resources.ap_
#         merged assets                                           -> <build-dir>/android/assets
#         Robolectric config  -> <build-dir>/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=$(mkdir -p "${2:-$BASE/target}" && cd "${2:-$BASE/target}" && pwd)
PKG=${3:-com.example.app}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

X=$T/aar/x; OUT=$T/android; GEN=$T/generated-sources/r
rm -rf "$X" "$OUT" "$GEN"
mkdir -p "$X" "$OUT/assets" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# aapt (v1) chokes on a few aapt2-isms that AndroidX/Material (and Gradle-era app) resources use:
#   values: <id name="x"/>                               -> <item type="id" name="x"/>
#   values: <attr format="float" name="android:alpha"/>  -> <attr name="android:alpha"/> (no re-declared format)
#   layout/xml: forward reference "@id/x" to an id made later by "@+id/x" -> "@+id/x"
sanitize_res() {
  local f
  for f in "$1"/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
              -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
              -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "$f"
  done
  find "$1" -path "$1/values*" -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

res=(); pkgs=()
shopt -s nullglob
for aar in "$T"/aar/test/*.aar; do
  name=$(basename "$aar" .aar); d=$X/$name
  unzip -qo "$aar" -d "$d"
  if [ -f "$T/aar/main/$name.aar" ]; then dest=$T/classes; else dest=$T/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d "$dest"; done
  if [ "$dest" != "$T/classes" ]; then
    # test-only AARs (androidx.test:monitor ...) ship Kotlin >= 1.9 module metadata that kotlinc 1.7 rejects
    rm -f "$dest"/META-INF/*.kotlin_module
    continue
  fi
  [ -d "$d/res" ] && sanitize_res "$d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/assets/"
done
# a module-info / multi-release dirs / signatures from a library jar must not land in target/classes
for c in "$T/classes" "$T/test-classes"; do
  rm -rf "$c/module-info.class" "$c/META-INF/versions" "$c/META-INF/MANIFEST.MF" "$c"/META-INF/*.SF "$c"/META-INF/*.RSA "$c"/META-INF/*.DSA
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
app_res=()
if [ -d "$BASE/src/main/res" ]; then   # sanitized copy, src/main/res itself is never modified
  cp -r "$BASE/src/main/res" "$OUT/res"; sanitize_res "$OUT/res"; app_res=(-S "$OUT/res")
fi
# R for the framework library and the two foreign packages that generated code imports (com/belvabex/gvp/R.java is
# in the tree and is not generated again)
pkgs+=(com.bralarix.framework.library com.shehuan.niv com.netease.nim.uikit)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# App res first: with --auto-add-overlay the first -S wins, later ones only add what is missing.
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" "${app_res[@]}" "${res[@]}" -A "$OUT/assets" \
  -I "$FRAMEWORK" --custom-package "$PKG" ${extra:+--extra-packages "$extra"} \
  -J "$GEN" -F "$OUT/resources.ap_"

# ButterKnife's R2: the app's R under another name
sed -e 's/public final class R {/public final class R2 {/' "$GEN/${PKG//.//}/R.java" > "$GEN/${PKG//.//}/R2.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$OUT/assets
android_custom_package=$PKG
PROPS
echo "android-res: $(ls "$T"/aar/main/*.aar | wc -l) AARs, $(find "$GEN" -name R.java | wc -l) R.java files"
