#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res for aapt) and compiles the app's and the
# libraries' resources with Debian's aapt v1: R.java for the app and each library package, and target/resources.ap_.
set -euo pipefail
pkg="$1"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/aapt

unpack() { # aar, classes dir
  local aar="$1" dest="$T/aars/$(basename "${1%.aar}")"
  if [ ! -d "$dest" ]; then
    mkdir -p "$dest"; unzip -qo "$aar" -d "$dest"
    for d in "$dest"/res/values*; do
      [ -d "$d" ] || continue
      for f in "$d"/*.xml; do
        sed -i -E -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
                  -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
                  -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' \
                  -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' "$f"
      done
    done
    if [ -d "$dest/res" ] && [ -s "$dest/R.txt" ]; then
      mkdir -p "$dest/res/values"
      { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
        declared=$(cat "$dest"/res/values*/*.xml | grep -oE '(type="id" name="[^"]+"|name="[^"]+" type="id")' | grep -oE 'name="[^"]+"' | sed 's/name=//; s/"//g' | sort -u || true)
        awk '$1=="int" && $2=="id" {print $3}' "$dest/R.txt" | sort -u | comm -23 - <(echo "$declared") | sed 's#.*#  <item type="id" name="&"/>#'
        echo '</resources>'; } > "$dest/res/values/zz-aapt1-ids.xml"
    fi
  fi
  for j in "$dest"/classes.jar "$dest"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2" && rm -rf "$2/META-INF"
  done
  return 0
}

aars=$(ls $T/jetified/*.aar; tr ':' '\n' < $T/aar-main.txt)
S=(); extra=()
for a in $aars; do
  unpack "$a" $T/classes
  dest="$T/aars/$(basename "${a%.aar}")"
  [ -d "$dest/res" ] && S+=(-S "$dest/res")
  if [ -s "$dest/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dest/AndroidManifest.xml" | head -1)")
  fi
done
for a in $(tr ':' '\n' < $T/aar-test.txt); do unpack "$a" $T/test-classes; done

manifest=${MANIFEST:-src/main/AndroidManifest.xml}
res=(); [ -d src/main/res ] && res=(-S src/main/res)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/aapt/*
aapt package -f -m -M "$manifest" "${res[@]}" "${S[@]}" "${assets[@]}" -I $FRAMEWORK --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -0 wav \
  --min-sdk-version 21 --target-sdk-version 34 \
  -J $T/generated-sources/aapt -F $T/resources.ap_
# the class path for a javac check outside Maven (src/build/javac-check.sh)
echo "$T/classes:$(cat $T/jar-cp.txt)" | sed "s#^target#$PWD/target#" > $T/check-classpath.txt
