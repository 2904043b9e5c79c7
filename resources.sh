#!/bin/bash
# Unpacks the AAR dependencies, puts their classes on the class path, links all resources with
# aapt and builds the database asset from src/main/sql.
set -e
T=target
rm -rf $T/aar $T/generated-sources/r $T/assets; mkdir -p $T/aar $T/generated-sources/r $T/classes/com/android/tools $T/assets
S=""; P=""
for f in $T/deps/*.aar; do
  d=$T/aar/$(basename $f .aar); mkdir -p $d; unzip -q -o $f -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes
  [ -d $d/res ] && S="$S -S $d/res"
  if [ -s $d/R.txt ]; then P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; fi
done
rm -rf $T/classes/META-INF
cat src/main/sql/*.sql | sqlite3 $T/assets/bagla_2024.db
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -A $T/assets \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=com.garviro.bengali.calendar2020
P
