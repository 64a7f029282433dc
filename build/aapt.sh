#!/usr/bin/env bash
# Makes every R class and the resource apk with Debian's aapt from src/main/res and the AARs' resources.
set -e
base=$1; target=$2; framework=$3
rdir=$target/generated-sources/r
mkdir -p "$rdir"
res_args=(); pkgs="app:app.common.uilibrary"
for d in "$target"/aar/*/; do
  if [ -d "$d/res" ]; then
    # aapt v1 rejects <id name="x"/> in values
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" --extra-packages "$pkgs" -J "$rdir" -F "$target/resources.ap_"
