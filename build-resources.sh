#!/bin/bash
# Build step run by maven-antrun-plugin (phase generate-sources): unpacks the AARs that
# maven-dependency-plugin copied, puts their classes on the classpaths, and runs Debian's aapt
# once to make both R.java and the resource APK that Robolectric loads.
# Arguments: <project dir> <target dir> <framework-res.apk>
set -euo pipefail
base=$1 target=$2 framework=$3

unpack() { # <aar dir> <unpack dir> <classes dir>
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$2/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$3"; fi
    done
  done
}
unpack "$target/aars" "$target/aars-unpacked" "$target/classes"
unpack "$target/test-aars" "$target/test-aars-unpacked" "$target/test-classes"

args=(-S "$base/src/main/res")
packages=""
for dir in $(ls -d "$target"/aars-unpacked/*/ | sort); do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages$pkg:"
done
assets="$base/src/main/assets"
[ -d "$assets" ] || { assets="$target/empty-assets"; mkdir -p "$assets"; }
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${args[@]}" -A "$assets" --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

config="$target/test-classes/com/android/tools/test_config.properties"
mkdir -p "$(dirname "$config")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.elnenia.waveservice\n' \
  "$base/src/main/AndroidManifest.xml" "$target/resources.ap_" > "$config"
