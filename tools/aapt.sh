#!/usr/bin/env bash
# Called by Maven in generate-sources: unpacks the AARs that copy-dependencies put in target/aar
# onto the class paths, makes R and the resource apk with Debian's aapt, and writes the config
# through which Robolectric finds the app's manifest and resources.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=(); assets=()
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for aar in $(find $t/aar/$scope -name '*.aar' 2>/dev/null | sort); do
    d=$t/aar/unpacked/$(basename "$aar" .aar); rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d $out -x 'META-INF/*'; fi
    done
    # the old support library's resources clash with androidx's; its classes read androidx's
    case $(basename "$aar") in *-25.3.1.aar) continue;; esac
    if [ $scope = main ] && [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ $scope = main ] && [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
  done
done
packages=android.support.v7.appcompat:android.support.v7.cardview:android.support.v7.recyclerview
packages=$packages:androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.coordinatorlayout
packages=$packages:androidx.core:androidx.recyclerview:androidx.transition:androidx.viewpager2
packages=$packages:com.arlib.floatingsearchview:com.bumptech.glide:com.daimajia.slider.library
packages=$packages:com.davemorrissey.labs.subscaleview:com.google.android.material
packages=$packages:com.mikepenz.actionitembadge.library:com.mikepenz.iconics.core:com.mikepenz.iconics.view
packages=$packages:in.srain.cube.views.ptr
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -A src/main/assets "${assets[@]}" \
  --extra-packages $packages -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.galvaren.foodatis\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
