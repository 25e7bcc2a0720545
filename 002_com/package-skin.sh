#!/usr/bin/env bash
# Builds the skin package target/skin.apk (resources only) from src/main/res through Debian's aapt,
# against Debian's framework-res.apk. No R is generated: com.cn.elvilix.skin.R and
# com.midarel.swsize.R are kept in src/main/java, and res/values/public.xml keeps their ids.
set -euo pipefail
cd "$(dirname "$0")"
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
out=target/skin
rm -rf $out target/skin.apk
mkdir -p $out
cp -r src/main/res $out/res
# aapt 1 always puts an (here empty) attr type first, at type id 1, where R.java has color: link
# with every type id one higher, then take the attr type out and the ids back down.
python3 drop-attr-type.py shift-public src/main/res/values/public.xml $out/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S $out/res -I "$framework" -F target/skin.apk
python3 drop-attr-type.py drop-attr target/skin.apk
