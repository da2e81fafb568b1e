#!/usr/bin/env bash
# Resource step of the Maven build: Debian's aapt makes R.java for com.jalrorio.io and for each
# library package that has resources, and the resource APK that Robolectric reads (with the libraries'
# assets, e.g. libphonenumber's metadata).
# Usage: build-res.sh <unpacked AAR dir> <build dir>
set -euo pipefail
cd "$(dirname "$0")"
aars=$1; out=$2
gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$out/test-classes/com/android/tools"
res_args=(); pkgs=(); asset_args=()
for d in "$aars"/*/; do
  name=$(basename "$d")
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
  case $name in com.android.support.*) continue;; esac   # the old support AARs' res clash with androidx's
  [ -d "$d/res" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  res_args+=(-S "$d/res"); pkgs+=("$pkg")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${asset_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$gen" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.jalrorio.io
PROPS
