#!/bin/bash
# Run by Maven before compiling: unpacks the AARs that it copied to target/aar (their classes go to
# target/classes, the test ones to target/test-classes), then links the app's resources with theirs
# by aapt into target/res.apk and the R classes; Robolectric finds both through test_config.properties.
set -e
cd "$(dirname "$0")"
t=target res=(-S src/main/res) packages=
for f in $t/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; unzip -qo "$f" -d "$d"
  out=classes; [[ $f == *androidx.test* ]] && out=test-classes
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/$out
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res"); packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
mkdir -p $t/generated-sources/r $t/classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
  -J $t/generated-sources/r -F $t/res.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/res.apk" com.Elvitro.HairColorChanger \
  > $t/classes/com/android/tools/test_config.properties
