#!/usr/bin/env bash
# Writes tools/framework-ext/: a resource project for package "android" (built with aapt -x, so package
# id 0x01) that declares, under their real ids, the public framework resources of the android-all jar
# (API 35) that Debian's framework-res.apk (API 29) lacks -- android:attr/lStar and friends.
# aapt is then given "-I framework-res.apk -I framework-ext.apk": it merges both into package 0x01, so
# AAR resources that reference those names compile and R.java gets the ids that exist at run time.
# Only names and ids matter (the values are placeholders; at run time Robolectric uses android-all's
# own framework resources). aapt.sh runs it once per target directory:
#   tools/gen-framework-ext.sh <android-all jar> <output dir>
set -euo pipefail
jar=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT

# names in framework-res (API 29), as "type name" with R-style names (. -> _)
aapt dump resources "$framework" 2>/dev/null \
  | sed -n 's/^ *spec resource 0x01...... android:\([a-z]*\)\/\(.*\): flags.*/\1 \2/p' \
  | tr '.' '_' | sort -u > "$tmp/old"

mkdir -p "$out/res/values"
printf '%s\n' '<manifest package="android" />' > "$out/AndroidManifest.xml"
pub=$out/res/values/public.xml
defs=$out/res/values/defs.xml
echo '<resources>' > "$pub"
echo '<resources>' > "$defs"
for type in attr id style string dimen color drawable integer bool; do
  javap -constants -cp "$jar" "android.R\$$type" \
    | sed -n 's/^ *public static final int \([A-Za-z0-9_]*\) = \(-\?[0-9]*\);$/\1 \2/p' > "$tmp/$type"
  while read -r name id; do
    grep -qx "$type $name" "$tmp/old" && continue
    rname=$name
    [ "$type" = style ] && rname=${name//_/.}
    printf '  <public type="%s" name="%s" id="0x%08x" />\n' "$type" "$rname" "$id" >> "$pub"
    case $type in
      attr) echo "  <attr name=\"$rname\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\" />" ;;
      id) echo "  <item type=\"id\" name=\"$rname\" />" ;;
      style) echo "  <style name=\"$rname\" />" ;;
      string) echo "  <string name=\"$rname\">$rname</string>" ;;
      dimen) echo "  <dimen name=\"$rname\">0dp</dimen>" ;;
      color) echo "  <color name=\"$rname\">#00000000</color>" ;;
      drawable) echo "  <drawable name=\"$rname\">#00000000</drawable>" ;;
      integer) echo "  <integer name=\"$rname\">0</integer>" ;;
      bool) echo "  <bool name=\"$rname\">false</bool>" ;;
    esac >> "$defs"
  done < "$tmp/$type"
done
echo '</resources>' >> "$pub"
echo '</resources>' >> "$defs"
echo "$(grep -c '<public' "$pub") resources written to $out"
