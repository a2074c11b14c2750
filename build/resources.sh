#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, compiles
# src/main/res with the AARs' resources through Debian's aapt, and tells Robolectric where the
# resource table is. The committed R.java files keep their numbers through a generated public.xml.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/res-gen" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/res-gen/values" "$T/generated-sources/r" "$T/classes" \
  "$T/test-classes/com/android/tools"

# Unpack each AAR; main ones into target/classes, test-only ones into target/test-classes.
res_dirs=() packages=()
for aar in "$T"/aar/all/*.aar; do
  name=$(basename "$aar" .aar) dir="$T/aar-x/$name" out="$T/test-classes"
  [ -f "$T/aar/main/$name.aar" ] && out="$T/classes"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  [ "$out" = "$T/classes" ] || continue
  [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

# What the resource folders define, as "type R-name name" lines (a style's dots become _ in R).
defined() {
  for d in src/main/res "$T"/aar-x/*/res; do
    [ -d "$d" ] || continue
    find "$d" -mindepth 2 -maxdepth 2 -type f ! -path '*/values*' | sed -E 's#.*/([a-z]+)(-[^/]*)?/([^./]+)\..*#\1 \3 \3#'
    { grep -ohE '<(color|dimen|string|style|bool|integer) name="[^"]+"' "$d"/values*/*.xml 2>/dev/null || true; } \
      | sed -E 's/<([a-z]+) name="([^"]+)"/\1 \2/' | awk '{ r = $2; gsub(/\./, "_", r); print $1, r, $2 }'
  done
}
defined | sort -u > "$T/defined.txt"

# public.xml pins every defined entry of the committed R files (aapt can't pin attr, and
# styleable is no resource type); it also declares every id.
{
  echo '<resources>'
  for r in $(find src/main/java -name R.java); do
    awk '/static final class/ { type = $5 } /public static final int / { sub(/;/, "", $7); print type, $5, $7 }' "$r"
  done | grep -vE '^(attr|styleable) ' | sort -u | while read -r type name id; do
    if [ "$type" = id ]; then
      echo "  <item type=\"id\" name=\"$name\"/>"
    else
      name=$(awk -v t="$type" -v n="$name" '$1 == t && $2 == n { print $3; exit }' "$T/defined.txt")
      [ -n "$name" ] || continue
    fi
    echo "  <public type=\"$type\" name=\"$name\" id=\"$id\"/>"
  done
  echo '</resources>'
} > "$T/res-gen/values/public.xml"

extra=$(printf '%s\n' "${packages[@]}" | grep -vxE 'androidx\.(cardview|recyclerview)' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S src/main/res -S "$T/res-gen" "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/app.apk" -J "$T/generated-sources/r" --extra-packages "$extra"
# The app's R and the two committed library R files are compiled from src/main/java.
rm -f "$T/generated-sources/r/garlatia/sqhg/beautifulshare/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=garlatia.sqhg.beautifulshare
EOF
