#!/bin/sh
# Builds the app's resources: unpacks the AARs that maven-dependency-plugin copied to
# target/aars (classes into target/classes, res/ for aapt), rewrites the few constructs that
# Debian's aapt 1 rejects against its framework-res, then runs aapt to make R.java for the app
# and each library package, and the resources APK that Robolectric reads.
# Usage: sh build/resources.sh TARGET_DIR FRAMEWORK_RES_APK
set -e
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
libres=$target/aar-res

if [ "$(ls "$aars")" != "$(cat "$libres/.stamp" 2>/dev/null)" ]; then
    rm -rf "$libres"
    mkdir -p "$libres" "$target/classes"
    for aar in "$aars"/*.aar; do
        name=$(basename "$aar" .aar)
        dir=$libres/$name
        mkdir -p "$dir"
        unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' -d "$dir" 2>/dev/null || true
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
        done
        rm -rf "$dir/classes.jar" "$dir/libs"
        [ -d "$dir/res" ] || { rm -rf "$dir"; continue; }
        # Qualifiers newer than the framework-res aapt links against (system colours, lStar).
        find "$dir/res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
        # Macros (material >= 1.9): expand each @macro/name in place, then drop the definitions.
        find "$dir/res" -name '*.xml' -exec perl -0777 -ne \
            'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' {} + > "$dir/macros.tsv"
        find "$dir/res" -name '*.xml' | while read -r f; do
            perl -0777 -i -pe '
                BEGIN { local $/ = "\n"; open(M, "<", "'"$dir"'/macros.tsv"); while (<M>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
                s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
                s/\@macro\/([A-Za-z0-9_.]+)/$m{$1}/g;
                s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
                s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
                s/<attr format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g;
                s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
                s/\s+android:lStar="[^"]*"//g;
                s/<dimen name="([^"]+)">(-?[0-9.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
            ' "$f"
        done
        rm -f "$dir/macros.tsv"
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    done
    ls "$aars" > "$libres/.stamp"
fi

sources="-S $base/src/main/res"
for dir in "$libres"/*/res; do
    sources="$sources -S $dir"
done
packages=androidx.activity:androidx.appcompat:androidx.appcompat.resources:androidx.cardview
packages=$packages:androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core
packages=$packages:androidx.customview.poolingcontainer:androidx.fragment:androidx.lifecycle.runtime
packages=$packages:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:androidx.startup
packages=$packages:androidx.transition:androidx.viewpager2:com.bumptech.glide
packages=$packages:com.google.android.material:com.karumi.dexter

rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" $sources -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.apk" --extra-packages "$packages"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
EOF
