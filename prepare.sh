#!/usr/bin/env bash
# Unpacks each AAR's classes into target/classes and links the app's and the AARs' resources with aapt,
# which writes jallatec.naviservice.R, com.jallatec.tip.R, com.tencent.wecar.tts.R and each AAR's R.
set -euo pipefail
t=target; rm -rf $t/aar $t/generated-sources/r; mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res); pk=(com.jallatec.tip com.tencent.wecar.tts com.jallatec.sdk.lbs)
for f in $(tr ':' '\n' < $t/classpath.txt | grep '\.aar$'); do
  d=$t/aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x "META-INF/*" >/dev/null 2>&1 || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=jallatec.naviservice\n' \
  "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
