#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go into target/classes,
# their res/ and manifest package go to aapt, which writes R (target/generated-sources/r, under the code's package
# com.android.base rather than the manifest's app id) and target/resources.ap_.
set -eu
cd "$(dirname "$0")"
out=target/aar-unpacked
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/generated-sources/r
res=()
pkgs=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$out/$name"
  unzip -q -o "$aar" -d "$out/$name"
  for jar in "$out/$name"/classes.jar "$out/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
  done
  if [ -d "$out/$name/res" ] && [ -n "$(ls -A "$out/$name/res")" ]; then
    res+=(-S "$out/$name/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$name/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --custom-package com.android.base -J target/generated-sources/r \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" ${extra:+--extra-packages "$extra"} \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
