#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (see pom.xml). Needs bash, unzip, aapt.
#  1. unzip every AAR copied by maven-dependency-plugin into <file>.aar -> <file>/ (next to it)
#  2. explode each classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes)
#  3. aapt: R.java for the app package, its R copies and every library package (--extra-packages), resource apk (-F)
set -euo pipefail
AAPT=$1 FRAMEWORK=$2 MANIFEST=$3 APP_RES=$4 AAR_DIR=$5 AAR_TEST_DIR=$6 CLASSES=$7 TEST_CLASSES=$8 R_DIR=$9 APK=${10}
APP_R_COPIES=${11:-}   # other packages the code imports a copy of the app R from (colon-separated)

explode() {  # $1 = dir with copied *.aar files, $2 = class output dir
  [ -d "$1" ] || return 0
  local stamp="$2/.aar-classes.stamp" list
  list=$(cd "$1" && find . -name '*.aar' -printf '%p %s\n' | LC_ALL=C sort)
  if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$list" ]; then return 0; fi   # same AARs as last time
  mkdir -p "$2"
  find "$1" -name '*.aar' | while IFS= read -r aar; do
    d=${aar%.aar}
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
  printf '%s\n' "$list" > "$stamp"
}
explode "$AAR_DIR" "$CLASSES"
explode "$AAR_TEST_DIR" "$TEST_CLASSES"

pkg_of() { grep -o '[[:space:]]package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }
app_pkg=$(pkg_of "$MANIFEST")
res_args=(-S "$APP_RES")           # aapt: the first -S wins on duplicates -> the app's own res first
pkgs=()
if [ -n "$APP_R_COPIES" ]; then IFS=: read -ra copies <<< "$APP_R_COPIES"; pkgs+=("${copies[@]}"); fi
while IFS= read -r m; do
  d=$(dirname "$m")
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then      # AARs with an empty R.txt never use their R class
    p=$(pkg_of "$m"); [ "$p" = "$app_pkg" ] || pkgs+=("$p")
  fi
done < <(find "$AAR_DIR" -mindepth 2 -name AndroidManifest.xml | LC_ALL=C sort)
extra=$(printf '%s\n' "${pkgs[@]}" | LC_ALL=C sort -u | paste -sd: -)

# Up to date? (skip aapt, so R.java keeps its timestamp and javac does not recompile everything)
ASSETS=$(dirname "$MANIFEST")/assets   # src/main/assets, packed into the apk
asset_args=(); if [ -d "$ASSETS" ]; then asset_args=(-A "$ASSETS"); fi
if [ -f "$APK" ] && [ -d "$R_DIR" ] &&
   [ -z "$(find "$0" "$MANIFEST" "$APP_RES" "${asset_args[@]:1}" "$CLASSES/.aar-classes.stamp" -newer "$APK" -print -quit)" ]; then
  echo "aapt: resources up to date"; exit 0
fi
rm -rf "$R_DIR"; mkdir -p "$R_DIR" "$(dirname "$APK")"
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" \
  -J "$R_DIR" -F "$APK"
