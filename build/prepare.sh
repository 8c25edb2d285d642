#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpacks the AAR dependencies (their classes go to
# target/classes, test-only ones to target/test-classes), runs Debian's aapt over the app's and the
# AARs' resources to make R.java for every package and the resource package Robolectric loads, and
# writes Robolectric's test_config.properties. Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$PWD/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res_args=() packages=()
unpack() { # $1 = aar, $2 = where its classes go
  local dir="$T/aar/$(basename "$1" .aar)"
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
}
for aar in "$T"/aars/main/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aars/test/*.aar; do
  [ -e "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" ${assets[@]+"${assets[@]}"} \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
# The first commit holds its own Manifest and Manifest$permission: aapt's copy is not built.
rm -f "$T/generated-sources/r/com/qualenor/qualenor/Manifest.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.qualenor.qualenor
PROPS
