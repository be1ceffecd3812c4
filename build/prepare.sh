#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. unzips the AARs that Maven copied to target/aar and target/aar-test, and puts their classes on
#     the class path: into target/classes (anew each build, from target/aar-classes), those of the
#     test AARs into target/test-aar-classes;
#  2. links src/main/res with the AARs' res through Debian's aapt: R.java for the app's package and
#     every library package, and the resource apk that Robolectric loads;
#  3. lays out target/included-src: src/main/java less the files named in left-out.txt
#     (all of them when the first argument is "whole").
# The second argument is the build folder (target by default).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${2:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

aars=$(ls $T/aar $T/aar-test 2>/dev/null | grep '\.aar$' | sort | md5sum)
if [ "$(cat $T/aar-done 2>/dev/null)" != "$aars" ] || [ ! -d $T/aar-classes ]; then
  rm -rf $T/aar-res $T/test-aar-classes $T/aar-classes; mkdir -p $T/aar-classes $T/aar-res $T/test-aar-classes
  for a in $T/aar/*.aar $T/aar-test/*.aar; do
    [ -f "$a" ] && { rm -rf "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"; }
  done
  for d in $T/aar/*/ $T/aar-test/*/; do
    [ -d "$d" ] || continue
    out=$T/aar-classes; case "$d" in $T/aar-test/*) out=$T/test-aar-classes;; esac
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
    done
    name=$(basename "$d")
    if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
      cp -r "$d"res $T/aar-res/$name
      # Debian's aapt and framework (API 29): drop formats of android: attributes redeclared in
      # styleables, write <id> as <item type="id">, and let library layouts create the ids they use.
      find $T/aar-res/$name -path '*/values*/*.xml' -exec sed -i -E -e 's/(<attr name="android:[^"]*")( format="[^"]*")/\1/g' \
        -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' -e 's/<id name=/<item type="id" name=/g' {} +
      find $T/aar-res/$name -path '*/layout*/*.xml' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
    fi
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1 >> $T/aar-res/packages.txt
  done
  echo "$aars" > $T/aar-done
fi
# each build starts from the libraries' classes alone: no class of an earlier build stays behind
rm -rf $T/classes && cp -a $T/aar-classes $T/classes

# R.java and the resource apk
mkdir -p $T/generated-sources/r $T/res-out
extra="com.zomato.ui.lib:com.zomato.ui.atomiclib:com.razorpay"
while read -r p; do [ -n "$p" ] && extra="$extra:$p"; done < <(sort -u $T/aar-res/packages.txt)
args=()
for r in $T/aar-res/*/; do args+=(-S "$r"); done
[ -d src/main/res ] && args=(-S src/main/res "${args[@]}")
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" \
  -A src/main/assets -I $FRAMEWORK --extra-packages "$extra" -J $T/generated-sources/r -F $T/res-out/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/res-out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.calvizo.storeob
PROPS

# The sources that the build compiles
rm -rf $T/included-src
if [ "${1:-}" = whole ]; then
  cp -rl src/main/java "$T/included-src"
else
  (cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./|src/main/java/|' | sort) > $T/all-src.txt
  sort -u left-out.txt | comm -23 $T/all-src.txt - | while read -r f; do
    mkdir -p "$T/included-src/$(dirname "${f#src/main/java/}")"; ln "$f" "$T/included-src/${f#src/main/java/}"
  done
fi
