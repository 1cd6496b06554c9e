#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied every AAR file into target/aar/{main,test}/.
#  1. AAR classes -> target/classes (main) / target/test-classes (test-only AARs), so that
#     kotlinc, javac and surefire see them without any class path tricks.
#  2. aapt (Debian's aapt1): app res + all AAR res -> target/resources.ap_ (binary resources
#     for Robolectric) and R.java for the app package and every AAR package.
#  3. Robolectric's test_config.properties pointing at the manifest and the resource apk.
# Inputs (environment): BASEDIR, TARGET, ANDROID_JAR (android.jar/framework-res.apk for -I).
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${ANDROID_JAR:?}"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
GEN="$TARGET/generated-sources/aapt"
t0=$(date +%s%N)

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$ANDROID_JAR" ] || { echo "missing $ANDROID_JAR (apt-get install android-framework-res)" >&2; exit 1; }

# --- 0. unpack the AAR files that maven-dependency-plugin copied -------------------------
explode() {  # target/aar/<scope>/<name>.aar -> target/aar/<scope>/<name>/
  local f
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    local d="${f%.aar}"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; unzip -qqo "$f" -d "$d" -x 'jni/*' 'lint.jar' 'proguard.txt'
    fi
  done
  return 0
}
explode "$TARGET/aar/main"
explode "$TARGET/aar/test"

# --- 1. classes ---------------------------------------------------------------------------
unpack_classes() {  # $1 = aar dir root, $2 = destination
  mkdir -p "$2"
  local d
  for d in "$1"/*/; do
    [ -d "$d" ] || continue
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF'; done
  done
  return 0
}
unpack_classes "$TARGET/aar/main" "$TARGET/classes"
unpack_classes "$TARGET/aar/test" "$TARGET/test-classes"

# --- 2. resources -------------------------------------------------------------------------
res_args=(-S "$APP_RES")
pkgs=()
for d in "$TARGET"/aar/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && pkgs+=("$p")
done
# packages that already have a hand-written R.java in the sources keep theirs
own_pkgs=$(find "$BASEDIR/src/main/java" -name R.java -exec grep -h -m1 '^package ' {} + \
           | sed 's/package \(.*\);/\1/' | tr -d '\r' | sort -u)
extra=()
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  grep -qx "$p" <<<"$own_pkgs" || extra+=("$p")
done

# aapt2-only syntax in AAR res (<id/>, <macro>, repeated styleable attrs) -> aapt1 syntax
aar_res=("${res_args[@]:2}"); aar_res=("${aar_res[@]/-S/}")
python3 "$BASEDIR/build/aapt1-compat.py" ${STRIP_LSTAR:+--strip-lstar} "${aar_res[@]}"

# the hand-written R.java ids, pinned: public.xml + ids.xml (only resources that exist)
python3 "$BASEDIR/build/res-pins.py" "$BASEDIR/src/main/java" "$TARGET/res-pin" "$APP_RES" "${aar_res[@]}"
res_args=(-S "$APP_RES" -S "$TARGET/res-pin" "${res_args[@]:2}")

rm -rf "$GEN" "$TARGET/aapt-r" && mkdir -p "$GEN" "$TARGET/aapt-r"
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" -I "$ANDROID_JAR" -A "$BASEDIR/src/main/assets" \
  -J "$TARGET/aapt-r" \
  --output-text-symbols "$TARGET/aapt-r" \
  -F "$TARGET/resources.ap_"

# library R classes: only each AAR's own symbols (its R.txt), ids from the app's R.txt.
# (aapt's --extra-packages would write the full app R into every package: 2.4 MB x 85 here.)
printf '%s\n' $own_pkgs > "$TARGET/aapt-r/own-packages.txt"
python3 "$BASEDIR/build/lib-r.py" "$TARGET/aapt-r/R.txt" "$GEN" "$TARGET/aapt-r/own-packages.txt" "$TARGET"/aar/main/*/

# R classes that the code imports and no source holds: the app's own symbols, aapt's ids
python3 "$BASEDIR/build/app-r.py" "$TARGET/aapt-r/R.txt" "$GEN" "$TARGET/aapt-r/own-packages.txt" \
  "$APP_RES" "$BASEDIR/src/main/java" "$BASEDIR/stubs"

# the app package's R.java, unless the sources have a hand-written one (hand-written R.java win)
( cd "$TARGET/aapt-r" && find . -name R.java ) | while read -r f; do
  p=$(dirname "$f" | sed 's|^\./||; s|/|.|g')
  if ! grep -qx "$p" <<<"$own_pkgs"; then
    mkdir -p "$GEN/$(dirname "$f")" && cp "$TARGET/aapt-r/$f" "$GEN/$f"
  fi
done

# --- 3. Robolectric -----------------------------------------------------------------------
app_pkg=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$app_pkg
PROPS

echo "android-prepare: ${#res_args[@]} res args, $(( ${#extra[@]} )) R packages, $(( ($(date +%s%N) - t0) / 1000000 )) ms"
