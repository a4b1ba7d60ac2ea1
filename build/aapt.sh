#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in target/aar, puts their
# classes on the class path, makes R (for the app and each AAR's package) with Debian's aapt,
# and writes the resource package and the test config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/assets"

unpack() { # $1 aar, $2 folder for its classes
    local d="$T/aar/x/$(basename "$1" .aar)"
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
    if [ -d "$d/res" ]; then
        # aapt1 refuses constraintlayout's redeclared android: attributes that carry a format.
        find "$d/res" -name '*.xml' -path '*values*' -exec \
            sed -i -E 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' {} +
    fi
}

RES=(-S src/main/res)
PKGS=
for a in "$T"/aar/main/*.aar; do
    unpack "$a" "$T/classes"
    d="$T/aar/x/$(basename "$a" .aar)"
    [ -d "$d/res" ] && RES+=(-S "$d/res")
    PKGS="${PKGS:+$PKGS:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
for a in "$T"/aar/test/*.aar; do
    [ -f "$T/aar/main/$(basename "$a")" ] || unpack "$a" "$T/test-classes"
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${RES[@]}" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$PKGS"

B="$(pwd)"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$B/$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/$T/assets
android_custom_package=com.sytavik.m7s.ejvrc
EOF
