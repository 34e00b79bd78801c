#!/usr/bin/env bash
# Build step run by Maven before compiling: unpacks the AARs that Maven copied into <build>/aar/{main,test}
# (SmartRefreshLayout jetified first), puts their classes into <build>/classes and <build>/test-classes, and
# links src/main/res with the AARs' res using Debian's aapt into R.java and the resource APK Robolectric loads.
# Usage: android-build.sh <build dir>
set -euo pipefail
B=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
X=$B/aar/x
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$X" "$B/classes" "$B/test-classes" "$B/generated-sources/r" "$B/android"

unpack() { # aar, classes dir
    local aar=$1 out=$2 name dir
    name=$(basename "$aar" .aar)
    dir=$X/$name
    [ -f "$dir/.done" ] && return 0
    rm -rf "$dir" && mkdir -p "$dir"
    if [[ $name == refresh-* ]]; then
        java -cp "$B/jetifier/*" "$ROOT/tools/Jetify.java" "$aar" "$dir.jetified.aar"
        aar=$dir.jetified.aar
    fi
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 does not know these AAPT2-only forms
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
    fi
    touch "$dir/.done"
}
for aar in "$B"/aar/main/*.aar; do unpack "$aar" "$B/classes"; done
for aar in "$B"/aar/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$B/test-classes"; done

res_dirs=("$ROOT/src/main/res")
packages=com.fenvobex.commonmodule:com.fenvobex.paymodule:com.fenvobex.gaodemodule:com.fenvobex.umengmodule
for aar in "$B"/aar/main/*.aar; do
    dir=$X/$(basename "$aar" .aar)
    [ -d "$dir/res" ] || continue
    res_dirs+=("$dir/res")
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
done
# ids that the libraries only reference (@id/x) are declared here, as AAPT2 would
IDS=$B/aar/ids/res/values
mkdir -p "$IDS"
{
    echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    cat $(find "${res_dirs[@]}" -name '*.xml') | grep -oE '@id/[A-Za-z0-9_]+' | sed 's#@id/##' | sort -u |
        sed 's#.*#<item type="id" name="&"/>#'
    echo '</resources>'
} > "$IDS/ids.xml"
res_args=()
for dir in "${res_dirs[@]}" "$B/aar/ids/res"; do res_args+=(-S "$dir"); done
assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")

aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    "${res_args[@]}" "${assets[@]}" --extra-packages "$packages" \
    -J "$B/generated-sources/r" -F "$B/android/resources.ap_"
