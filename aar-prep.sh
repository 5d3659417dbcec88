#!/usr/bin/env bash
# Run by Maven (generate-sources) after dependency:copy-dependencies put every AAR into
# target/aar/main (compile scope) and target/aar/test (test scope). It
# 1. unzips each AAR and puts its classes.jar (+ libs/*.jar) into target/classes or target/test-classes,
# 2. compiles the app's res + every library's res with aapt v1 -> R.java per package + resource apk,
# 3. writes com/android/tools/test_config.properties, which Robolectric reads (binary resources).
set -euo pipefail
cd "$1"; T=$PWD/target; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt"
explode() {  # $1 = aar file, $2 = classes destination; echoes the unpacked dir
  local d="${1%.aar}"; rm -rf "$d"; unzip -qqo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -x 'META-INF/*' -d "$2" 2>/dev/null; done
  echo "$d"
}
RES=(); PKGS=(); ASSETS=(-A src/main/assets)
for a in "$T"/aar/main/*.aar; do
  d=$(explode "$a" "$T/classes")
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
  [ -d "$d/assets" ] && ASSETS+=(-A "$d/assets")
done
for a in "$T"/aar/test/*.aar; do [ -f "$a" ] && explode "$a" "$T/test-classes" >/dev/null; done
echo "aar-prep: library res from: ${PKGS[*]}"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  "${ASSETS[@]}" -I $FW --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.gardalix.cartoonphoto
P
