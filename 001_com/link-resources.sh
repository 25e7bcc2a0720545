#!/usr/bin/env bash
# Links the app's resources with the served libraries' through Debian's aapt, against Debian's
# framework-res.apk: writes R.java for the app's own R packages and each library's, and the
# resource package (target/aapt/app.ap_) that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
out=target/aapt
aars=../libs/target/aar
# R packages that the app's code imports; com.midarel.net.retrofit.R and com.midarel.swsize.R are
# written with fixed ids (res/values/public.xml keeps them) and are not made here.
pkgs=com.midarel.pro:com.cn.elvilix.findcloth:com.midarel.module.base:com.midarel.lib
pkgs+=:com.midarel.order:com.midarel.comp:com.midarel.trade:com.midarel.work.space:com.midarel.login
pkgs+=:com.midarel.uilib:com.cn.elvilix.fastfashion:com.midarel.physical.market:com.midarel.exhibition
pkgs+=:com.midarel.nim:com.midarel.appcommon:com.midarel.score:com.netease.nim.uikit:com.midarel.nimbase
pkgs+=:com.midarel.kit.util:com.midarel.data_layer
rm -rf $out
mkdir -p $out/res $out/r
libres=()
for d in $aars/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$out/res/$n"
  # Debian's aapt refuses <id name="x"/> in values; <item type="id" name="x"/> is the same resource
  { grep -rl '<id name=' "$out/res/$n" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
  libres+=(-S "$out/res/$n")
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
# its API 31 attributes are past what this aapt knows
rm -rf $out/res/core-splashscreen/values-v31
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${libres[@]}" -A src/main/assets -I "$framework" \
  -J $out/r --extra-packages "$pkgs" -F $out/app.ap_
