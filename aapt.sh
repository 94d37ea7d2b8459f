#!/usr/bin/env bash
# Run by the build in target/: unpacks the AARs onto the class path, has aapt make the R classes and the
# resource apk, and tells Robolectric where they are. $1 is the framework-res.apk to link against.
set -e
src=$(cd .. && pwd)/src/main
mkdir -p classes test-classes/com/android/tools generated-sources/r
res=(); pkgs=()
for a in aar/*.aar; do
  d=aar-x/$(basename "$a" .aar)
  mkdir -p "$d"; unzip -qo "$a" -d "$d"
  # unzip exits 11 for a jar with nothing to take (support-v4's is empty)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d classes -x 'META-INF/*' || [ $? -eq 11 ]; }
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -M "$src/AndroidManifest.xml" -I "$1" -S "$src/res" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J generated-sources/r -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.renrerel\n' \
  "$src/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
