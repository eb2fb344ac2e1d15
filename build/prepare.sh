#!/usr/bin/env bash
# Runs in generate-sources: stages the sources less build/excluded.txt, unpacks the AARs that
# Maven resolved (classes onto the class path, res/ into aapt's merge) and makes R with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/staged $T/res; mkdir -p $T/aars
mkdir -p $T/staged $T/classes $T/test-classes/com/android/tools $T/res
cp -r src/main/java/. $T/staged/
if [ -d stubs ]; then cp -r stubs/. $T/staged/; fi
sed -e '/^ *#/d' -e '/^ *$/d' build/excluded.txt | while read -r f; do
  f=${f#src/main/java/}; rm -f "$T/staged/${f#stubs/}"
done

res=(-S src/main/res) packages=()
for file in $T/aar/*.aar; do
  name=$(basename "$file" .aar) aar=$T/aars/$name/
  if [ ! -d "$aar" ]; then unzip -qo "$file" -d "$aar"; fi
  out=$T/classes
  case $name in monitor-*|espresso-idling-resource-*) out=$T/test-classes ;; esac
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $out -x 'META-INF/*'; unzip -qo "$jar" 'META-INF/*.kotlin_module' -d $out 2>/dev/null || true; fi
  done
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    cp -r "$aar"res $T/res/$name
    grep -rlZ '<id name=' $T/res/$name | xargs -0r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' || true
    res+=(-S $T/res/$name)
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
  fi
done
# every other package whose R the code names reads the app's resources
packages+=($(grep -rhoE '\b[a-z][a-z0-9_]*(\.[a-z][a-z0-9_]*)*\.R\b' $T/staged | sed 's/\.R$//' \
  | grep -vxE 'android|cn\.cyroro\.translate' | sort -u))
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I $FRAMEWORK \
  -J $T/staged ${extra:+--extra-packages $extra} -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=cn.cyroro.translate
PROPS
