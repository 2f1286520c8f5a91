#!/usr/bin/env bash
# Build step (generate-sources): jetifies the support-library AARs, unpacks every AAR's classes into
# target/classes, and links the app's and the libraries' resources with Debian's aapt into R classes
# (target/generated-sources/r) and a resource package (target/app.ap_) that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
JETIFY="mvp-3 presentermanager- utils-fragment- rxbinding-2 rxbinding-appcompat-v7- rx-preferences- facebook-core-"

stamp=$T/aar/.prepared
if [ ! -f "$stamp" ] || [ -n "$(find src/main/res stubs/res src/main/AndroidManifest.xml -newer "$stamp" 2>/dev/null | head -1)" ]; then
  # jetify (once per fresh copy of the AARs)
  if [ ! -f $T/aar/.jetified ]; then
    list=()
    for p in $JETIFY; do for f in $T/aar/$p*.aar; do list+=("$f"); done; done
    java -cp "$(cat $T/jetifier.cp)" build/Jetify.java "${list[@]}"
    touch $T/aar/.jetified
  fi
  pkgs=() resdirs=()
  mkdir -p $T/classes $T/unpacked
  for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar); dir=$T/unpacked/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
      for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
      # aapt (v1) rejects a format on an android: attr inside a declare-styleable
      [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec perl -pi -e 's{<attr\b([^>]*)>}{my $a = $1; $a =~ s/\s*format="[^"]*"// if $a =~ /name="android:/; "<attr$a>"}ge' {} +
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); pkgs+=("$pkg"); fi
  done
  mkdir -p $T/generated-sources/r $T/assets
  extra=$(IFS=:; echo "${pkgs[*]}")
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $( [ -d stubs/res ] && echo -S stubs/res) \
    "${resdirs[@]}" -I $FRAMEWORK -J $T/generated-sources/r -F $T/app.ap_ -A $T/assets --extra-packages "$extra"
  touch "$stamp"
fi
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
PROPS
