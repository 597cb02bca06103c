#!/usr/bin/env bash
# Prepares the Android parts a plain Maven build lacks, for a Robolectric (binary resources) run.
# Called by exec-maven-plugin in generate-sources (see pom.xml); can also be run by hand after
# `mvn generate-sources` has written target/aar-deps.txt.
#
#   android-res.sh BASEDIR BUILD_DIR CLASSES_DIR TEST_CLASSES_DIR
#
# In:  BUILD_DIR/aar-deps.txt  - the AAR files of every scope, ':'-separated, in Maven's resolution
#                                order (maven-dependency-plugin build-classpath, includeTypes=aar)
#      BASEDIR/src/main/AndroidManifest.xml, BASEDIR/src/main/res, BASEDIR/src/main/assets (optional)
# Out: BUILD_DIR/aar/NN-<artifact>-<version>/      each AAR unpacked, its res patched for aapt 1
#      CLASSES_DIR                                 each AAR's classes.jar (+ libs/*.jar) unpacked
#      BUILD_DIR/generated-sources/r/**/R.java     R of the app and of every AAR package with res
#      BUILD_DIR/resources.ap_                     compiled resources + binary manifest
#      TEST_CLASSES_DIR/com/android/tools/test_config.properties   read by Robolectric
# Needs: aapt (Debian package aapt), framework-res.apk (Debian package android-framework-res), unzip.
set -euo pipefail

BASEDIR=$1 BUILD=$2 CLASSES=$3 TEST_CLASSES=$4
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets
DEPS=$BUILD/aar-deps.txt
AARS=$BUILD/aar
GEN=$BUILD/generated-sources/r
APK=$BUILD/resources.ap_

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res.sh: unzip not found: apt-get install -y unzip" >&2; exit 1; }
[ -f "$DEPS" ] || { echo "android-res.sh: $DEPS missing (written by maven-dependency-plugin build-classpath)" >&2; exit 1; }
# Another AAR set than last time: start over, so no class of a dropped or replaced AAR stays in
# target/classes (javac then recompiles the app's classes too).
if ! cmp -s "$DEPS" "$AARS/.deps"; then rm -rf "$AARS" "$CLASSES" "$GEN"; fi
mkdir -p "$AARS" "$GEN" "$CLASSES" "$TEST_CLASSES/com/android/tools"

# Public attrs of the framework aapt links against (API 29); newer ones (android:lStar, API 31) are unknown to it.
FW_ATTRS=$AARS/framework-attrs.txt
if [ ! -s "$FW_ATTRS" ] || [ "$FRAMEWORK_RES" -nt "$FW_ATTRS" ]; then
  "$AAPT" dump resources "$FRAMEWORK_RES" \
    | sed -n 's#^ *spec resource 0x0101[0-9a-f]* android:attr/\([A-Za-z0-9_]*\): flags=0x40000000$#\1#p' \
    | sort -u > "$FW_ATTRS"
fi

# aapt 1 cannot read two things newer AARs carry in res/values*/*.xml:
#  - <id name="x"/>              -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> (redefines a framework attr) -> <attr name="android:x"/>
#  - <attr name="android:lStar"/> (an attr the API 29 framework lacks) inside <declare-styleable>
#                                -> a local attr "android_lStar": the R field keeps its name
#                                   (Styleable_android_lStar), so library code still links.
patch_values() {
  local f=$1 a
  sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "$f"
  for a in $(grep -oE '<attr name="android:[A-Za-z0-9_]+"' "$f" | sed -E 's#.*android:([^"]*)"#\1#' | sort -u); do
    if ! grep -qx "$a" "$FW_ATTRS"; then
      sed -i -E "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\" format=\"float|integer|boolean|color|dimension|fraction|reference|string\"/>#g" "$f"
    fi
  done
}

RES_ARGS=() ASSET_ARGS=() PKGS=() n=0
if [ -d "$ASSETS" ]; then ASSET_ARGS+=(-A "$ASSETS"); fi
while IFS= read -r aar || [ -n "$aar" ]; do
  case "$aar" in *.aar) ;; *) continue ;; esac
  n=$((n + 1))
  dir=$AARS/$(printf '%02d' "$n")-$(basename "$aar" .aar)
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -print0 | while IFS= read -r -d '' f; do patch_values "$f"; done
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$CLASSES"; fi
    done
    rm -f "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/module-info.class"
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PKGS+=("$(sed -n 's#.*package="\([^"]*\)".*#\1#p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$dir/assets" ]; then ASSET_ARGS+=(-A "$dir/assets"); fi
done < <(tr ':' '\n' < "$DEPS")

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sed '/^$/d' | sort -u | paste -sd: -)
TMP=$BUILD/aapt-tmp
rm -rf "$TMP"; mkdir -p "$TMP/r"
# App res first: with several -S, aapt 1 takes the first match; AAR res follow in Maven's order.
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" -S "$RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$TMP/r" -F "$TMP/resources.ap_"

# Replace outputs only when changed, so javac's stale check does not rebuild everything each time.
(cd "$TMP/r" && find . -name R.java) | while read -r f; do
  if ! cmp -s "$TMP/r/$f" "$GEN/$f"; then mkdir -p "$(dirname "$GEN/$f")"; cp "$TMP/r/$f" "$GEN/$f"; fi
done
cmp -s "$TMP/resources.ap_" "$APK" || cp "$TMP/resources.ap_" "$APK"

cp "$DEPS" "$AARS/.deps"

APP_PKG=$(sed -n 's#.*package="\([^"]*\)".*#\1#p' "$MANIFEST" | head -1)
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$APK
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PKG
EOF
