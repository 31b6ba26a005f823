#!/bin/sh
# Called by Maven (exec-maven-plugin, generate-sources) after copy-dependencies put every AAR in
# target/aars/. Unzips each AAR, puts its classes on the class path (target/classes), compiles
# the app's and every AAR's res with aapt v1 into target/app.ap_ plus R.java for the app package
# and every library package (zcy.applibrary, the bundled helper library, shares the app's res), and writes Robolectric's test_config.properties.
set -eu
cd "$(dirname "$0")"
B=$(pwd)
T=$B/target
FW=/usr/share/android-framework-res/framework-res.apk
pkg_of() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }

mkdir -p "$T/classes" "$T/generated-sources/r" "$T/generated-sources/proto" "$T/test-classes/com/android/tools"
# the websocket's protobuf messages (src/main/proto) -> Java, with Debian's protoc (3.21.12, as protobuf-java)
protoc --java_out="$T/generated-sources/proto" -Isrc/main/proto src/main/proto/*.proto
RES=""
PKGS=""
for aar in "$T"/aars/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 has no <id name="x"/> tag (aapt2 has): rewrite it to <item type="id" name="x"/>
    grep -rlE '<id[[:space:]]' "$d/res" | xargs -r sed -i 's#<id[[:space:]]\{1,\}name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    RES="$RES -S $d/res"
  fi
  # an R class only for libraries that have resources (empty R.txt = code never touches R)
  if [ ! -f "$d/R.txt" ] || [ -s "$d/R.txt" ]; then
    p=$(pkg_of "$d/AndroidManifest.xml")
    case ":$PKGS:" in *":$p:"*) ;; *) PKGS="$PKGS:$p" ;; esac
  fi
done
ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"

# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "zcy.applibrary$PKGS" \
  -F "$T/app.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$(pkg_of src/main/AndroidManifest.xml)
PROPS
