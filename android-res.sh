#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) in the project directory with the build
# directory as its argument, after
# maven-dependency-plugin copied the AARs to target/aar/ (compile/runtime) and target/aar-test/ (test).
#  1. Class path: each AAR's classes.jar (and libs/*.jar) is extracted into target/classes
#     (target/test-classes for test AARs), which Maven already puts on its class paths.
#  2. Resources: Debian's aapt compiles src/main/res plus every AAR's res (API-29 framework-res.apk)
#     into target/resources.ap_ and writes R.java for the app and for every AAR package that has
#     resource symbols (its R.txt is not empty) into target/generated-sources/r.
#  3. Robolectric: com/android/tools/test_config.properties points it at the manifest and resources.
set -eu
T=${1:-$(pwd)/target}
MANIFEST=$(pwd)/src/main/AndroidManifest.xml
FW=/usr/share/android-framework-res/framework-res.apk
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

unpack() { # $1 = AAR file, $2 = class dir; leaves the AAR unpacked in ${1%.aar}/
  d=${1%.aar}; rm -rf "$d"; mkdir -p "$d" "$2"
  (cd "$d" && unzip -qo "$1")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$2" && unzip -qo "$j"); fi
  done
}

RES="" PKGS=""
for a in "$T"/aar/*.aar; do
  unpack "$a" "$T/classes"; d=${a%.aar}
  if [ -d "$d/res" ]; then
    # aapt2-only syntax that Debian's aapt (v1) rejects: <id name=".."/>, format= on an
    # android: attr inside a declare-styleable, and @id/x used before @+id/x defines it
    find "$d/res" -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
      -e 's|"@id/|"@+id/|g' {} +
    RES="$RES -S $d/res"
  fi
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then PKGS="$PKGS:$(pkg "$d/AndroidManifest.xml")"; fi
done
for a in "$T"/aar-test/*.aar; do
  if [ -f "$a" ]; then unpack "$a" "$T/test-classes"; fi
done

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S src/main/res $RES -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "${PKGS#:}" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$(pkg "$MANIFEST")
EOP
