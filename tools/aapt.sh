#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into $1/aars, puts their classes on the class path ($1/classes, and
# androidx.test:monitor on the test class path), and runs aapt over the app's and every AAR's resources:
# R classes into $1/generated-sources/r, the resource package and Robolectric's test config into $1.
# Data-binding layouts lose their <layout>/<data> wrapper first, as the data-binding compiler would do.
set -e
out=$1
mkdir -p "$out/aar" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r" src/main/assets src/main/res
res=() pkgs=()
for a in "$out"/aars/*.aar; do
  n=$(basename "$a" .aar); d="$out/aar/$n"
  if [ ! -d "$d" ]; then
    unzip -qo "$a" -d "$d"
    case $n in monitor-*|espresso-*) dest="$out/test-classes" ;; *) dest="$out/classes" ;; esac
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest"
  fi
  case $n in monitor-*|espresso-*) continue ;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$out/res"; cp -r src/main/res "$out/res"
for f in "$out"/res/layout*/*.xml; do
  grep -q '<layout' "$f" && perl -0pi -e 's/<layout\b([^>]*)>\s*(?:<data>.*?<\/data>\s*|<data\s*\/>\s*)?<([\w.]+)/<$2$1/s; s/\s*<\/layout>\s*$/\n/s' "$f"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$out/res" "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<CFG
android_resource_apk=$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=connect.torrentpower
CFG
