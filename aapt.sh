#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs were copied to target/aar: unpacks each AAR,
# puts its classes into target/classes, and compiles the app's and the AARs' resources with
# Debian's aapt into target/resources.ap_ (loaded by Robolectric) and R classes in target/r.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p $t/classes $t/r
res=()
pkgs=()
for aar in $t/aar/*.aar; do
    d=${aar%.aar}
    rm -rf "$d"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/classes
    if [ -d "$d/res" ]; then
        # aapt 1 does not know the <id name="..."/> tag.
        find "$d/res" -name '*.xml' -path '*values*' \
            -exec sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$d/res")
    fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/r --extra-packages "$extra" \
    -F $t/resources.ap_
# The committed R.java is the one compiled.
rm -f $t/r/com/lanvilia/teskecermatanpolri/R.java
