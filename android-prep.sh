#!/bin/bash
# Run by exec-maven-plugin in generate-sources, cwd = project basedir.
# Unpacks the AARs that maven-dependency-plugin copied (target/aar: app, target/aar-test: tests only),
# puts each classes.jar's classes into target/classes (resp. target/test-classes) so javac and surefire
# see them, merges app + library resources with aapt v1 into target/resources.ap_ plus R.java for the
# app and every library package, and writes Robolectric's test_config.properties.
set -euo pipefail
shopt -s nullglob
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=(-S src/main/res) pkgs=()
for aar in $t/aar/*.aar $t/aar-test/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  if [[ $aar == $t/aar-test/* ]]; then unzip -qo "$d/classes.jar" -d $t/test-classes; continue; fi
  unzip -qo "$d/classes.jar" -d $t/classes
  if [[ -d $d/res ]]; then
    # aapt v1 does not know the newer <id name="x"/> shorthand in values files
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
  fi
  if [[ -s $d/R.txt ]]; then pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -M src/main/AndroidManifest.xml "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.play_fantasytips.forth21.m11_Circle\n' \
  "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
