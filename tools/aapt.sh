#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources.
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aars/main (compile+runtime scope)
#     and target/aars/test (test scope), makes their res/ digestible for aapt 10, and merges each
#     classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test);
#  2. compiles resources with Debian's aapt 10 (packages aapt, android-framework-res) against
#     framework-res.apk (API 29) + target/framework-ext (the API 30-35 public names, made by
#     gen-framework-ext.sh): R.java for the app package and for every AAR package that has
#     resources (their classes use <package>.R, which only the app build generates), and
#     target/resources.ap_ (binary resource table + manifest);
#  3. writes com/android/tools/test_config.properties, which points Robolectric at that apk.
# Usage: aapt.sh <basedir> <targetdir> <android-all jar>
set -euo pipefail
base=$1
target=$2
android_all=$3
app_package=dorverel.facescanner.timewarpfilter
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/aapt
cfgdir=$target/generated-test-resources/aapt/com/android/tools

if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "aapt.sh: needs Debian packages aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2
  exit 1
fi

extract() { # zip destdir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# AAR resources are written for aapt2; rewrite the constructs aapt 10 rejects:
#  <id name="x"/>                               -> <item type="id" name="x"/>
#  <attr name="android:x" format=".."/> in a declare-styleable -> no format ("already defined")
#  <dimen name="x">30%</dimen>                  -> <item type="dimen" format="fraction" ..> ("Fraction types not allowed")
#  "@id/x" in layouts etc. (an id declared further down) -> "@+id/x"
#  "@navigation/x"                              -> "@xml/x" (aapt 10 has no navigation type, see below)
#  <macro name="m">v</macro> + "@macro/m"       -> v substituted, macros dropped (aapt2-only feature)
fix_res() { # resdir
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr[^>]*name="android:/s/[[:space:]]format="[^"]*"//' \
    -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#'
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i \
    -e 's#"@id/#"@+id/#g' -e 's#"@navigation/#"@xml/#g'
  local macros
  macros=$(grep -h -o '<macro name="[^"]*">[^<]*</macro>' -r "$1" --include='*.xml' || true)
  if [ -n "$macros" ]; then
    printf '%s\n' "$macros" \
      | sed 's#<macro name="\([^"]*\)">\([^<]*\)</macro>#s|@macro/\1\\([^A-Za-z0-9_]\\)|\2\\1|g#' > "$1/../macros.sed"
    for _ in 1 2 3; do # macros may refer to macros
      { grep -rl '@macro/' "$1" --include='*.xml' || true; } | xargs -r sed -i -f "$1/../macros.sed"
    done
    { grep -rl '<macro ' "$1" --include='*.xml' || true; } | xargs -r sed -i '/<macro name=.*<\/macro>/d'
  fi
}

# 1. AARs. maven-clean-plugin deletes target/aars/*/*.aar before copy-dependencies, so the .aar
#    files present are exactly the current dependencies. Each is unpacked once (the directory name
#    carries the version); when the set of AARs of a scope changes, its classes dir is rebuilt.
for scope in main test; do
  case $scope in main) classes=$target/classes ;; test) classes=$target/test-classes ;; esac
  adir=$target/aars/$scope
  mkdir -p "$adir"
  for dir in "$adir"/*/; do # unpacked AARs that are no longer dependencies
    [ -d "$dir" ] && [ ! -e "${dir%/}.aar" ] && rm -rf "$dir"
  done
  set_now=$( (cd "$adir" && ls -1 -- *.aar 2>/dev/null) || true)
  if [ "$set_now" != "$(cat "$adir/.merged" 2>/dev/null)" ]; then
    rm -rf "$classes" "$adir/.merged"
    mkdir -p "$classes"
    for aar in "$adir"/*.aar; do
      [ -e "$aar" ] || continue
      dir=${aar%.aar}
      if [ ! -e "$dir/.unpacked" ]; then
        rm -rf "$dir"
        extract "$aar" "$dir"
        [ -d "$dir/res" ] && fix_res "$dir/res"
        touch "$dir/.unpacked"
      fi
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -e "$jar" ] && extract "$jar" "$classes"
      done
    done
    printf '%s' "$set_now" > "$adir/.merged"
  fi
done

# 2. aapt
# aapt 10 has no 'navigation' resource type (aapt2 has): stage src/main/res with res/navigation/*.xml
# moved to res/xml/, and add an R.navigation class with the same ids to the app's R.java below.
staged=$target/aapt-res
rm -rf "$staged"
cp -r "$base/src/main/res" "$staged"
navs=()
if [ -d "$staged/navigation" ]; then
  mkdir -p "$staged/xml"
  for f in "$staged"/navigation/*.xml; do
    navs+=("$(basename "$f" .xml)")
    mv "$f" "$staged/xml/"
  done
  rm -rf "$staged/navigation"
fi
fix_res "$staged"

res_args=(-S "$staged")
pkgs=()
for manifest in "$target/aars/main"/*/AndroidManifest.xml; do
  [ -e "$manifest" ] || continue
  dir=$(dirname "$manifest")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | LC_ALL=C sort -u | paste -sd: -)
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

# framework-res.apk is API 29; target/framework-ext declares the public framework resources of
# API 30-35 (android:attr/lStar, @android:color/system_*, ...) under their real ids, as a second
# part of package 0x01.
ext=$target/framework-ext
if [ ! -f "$ext/res/values/public.xml" ]; then
  bash "$base/tools/gen-framework-ext.sh" "$android_all" "$ext"
fi
aapt package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$target/framework-ext.apk"
include_args=(-I "$framework" -I "$target/framework-ext.apk")

rm -rf "$gen"
mkdir -p "$gen" "$cfgdir"
cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$base/src/main/AndroidManifest.xml"
  "${include_args[@]}"
  "${res_args[@]}" "${asset_args[@]}"
  -J "$gen" --extra-packages "$extra"
  -F "$target/resources.ap_")
printf '%q ' "${cmd[@]}" > "$target/aapt-command.txt"
# the two-part package 0x01 makes aapt warn about entry counts; expected, filtered out
"${cmd[@]}" 2> >(grep -v -e 'ResTable_typeSpec entry count inconsistent' -e 'is beyond type entryCount' \
  -e 'is larger than entry count' -e 'Package not found for resource #0101' >&2)

# aapt's javadoc is ~2/3 of each R.java (one full copy per --extra-packages package): drop it
find "$gen" -name R.java -print0 | xargs -0 sed -i -e '/^ *\/\*\*/,/\*\//d' -e '/^ *\/\/ /d'
if [ ${#navs[@]} -gt 0 ]; then
  r=$gen/${app_package//.//}/R.java
  block="    public static final class navigation {"$'\n'
  for n in "${navs[@]}"; do
    id=$(sed -n '/public static final class xml {/,/^    }/s/.*public static final int '"$n"'=\(0x[0-9a-f]*\);/\1/p' "$r")
    block+="        public static final int $n=$id;"$'\n'
  done
  block+="    }"
  printf '%s\n' "$(sed '$d' "$r")" "$block" "}" > "$r.tmp" && mv "$r.tmp" "$r"
fi

# 3. Robolectric (binary resources): test_config.properties on the test classpath
cat > "$cfgdir/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS
