#!/usr/bin/env bash
# Run by Maven in generate-sources with the build directory (default target): unpacks the AARs that
# Maven copied to <build>/aar (classes into <build>/classes, test AARs into <build>/test-classes) and
# makes R and <build>/resources.ap_ with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/aar-x"
res_args=()
packages=()
unpack() { # aar, classes dir
  local aar=$1 out=$t/aar-x/$(basename "$1" .aar)
  [ -d "$out" ] || { mkdir -p "$out" && unzip -qo "$aar" -d "$out"; }
  if [ ! -f "$2/.aar-$(basename "$out")" ]; then
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2" || [ $? -eq 11 ]; fi
    done
    touch "$2/.aar-$(basename "$out")"
  fi
  [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ] && res_args+=(-S "$out/res")
  local pkg
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  return 0
}
for aar in "$t"/aar/*.aar; do [ -f "$aar" ] && unpack "$aar" "$t/classes"; done
for aar in "$t"/aar-test/*.aar; do # only the AARs that the tests alone bring
  [ -f "$aar" ] && [ ! -f "$t/aar/$(basename "$aar")" ] && unpack "$aar" "$t/test-classes"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
