#!/usr/bin/env bash
# Android resources for a Maven build (run by exec-maven-plugin at generate-sources):
# unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path,
# packages app and library resources with Debian's aapt (keeping the ids of R.java) and writes
# the libraries' R classes and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "aapt and android-framework-res are needed: apt-get install -y aapt android-framework-res" >&2; exit 1; }

rm -rf "$T/aar-unpacked" "$T/generated-sources/r" "$T/public-res"
mkdir -p "$T/aar-unpacked" "$T/generated-sources/r" "$T/public-res/values" "$T/classes" "$T/test-classes"

res_args=() packages=()
unpack() {  # $1 = folder of AARs, $2 = where their classes go
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$T/aar-unpacked/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" -x "META-INF/*" 2>/dev/null
    if [ "$2" = "$T/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt 1 reads <id name="x"/> in values files as an error.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
}
unpack "$T/aars" "$T/classes"
unpack "$T/aars-test" "$T/test-classes"

# R.java stays the one list of the app's ids: aapt is told to keep each of them.
awk '
  /public static final class [a-z]+ *\{/ { type = $5; next }
  /public static int [A-Za-z0-9_]+ *= *[0-9]+;/ {
    name = $4; val = $6; sub(/;/, "", val)
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, val
    # Every id of R.java is defined, also one that no layout names.
    if (type == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", name
  }' src/main/java/com/evrevex/lichlotter/R.java > "$T/public-res/public.tmp"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$T/public-res/public.tmp"; echo '</resources>'; } \
  > "$T/public-res/values/public.xml"
rm "$T/public-res/public.tmp"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$T/public-res/values/.." "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# The app's own R is src/main/java/com/evrevex/lichlotter/R.java.
rm -f "$T/generated-sources/r/com/evrevex/lichlotter/R.java"

mkdir -p "$T/test-classes/com/android/tools" "$T/assets"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=com.evrevex.lichlotter
PROPS
