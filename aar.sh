#!/bin/sh
# Run by Maven at generate-sources, after dependency:copy-dependencies copied every AAR
# dependency (all scopes) to target/aar/. It
#  1. unzips each AAR into target/aar/<name>/ and its classes.jar (and libs/*.jar) into
#     target/classes, where javac, surefire and exec find them;
#  2. compiles src/main/res plus every AAR's res/ with aapt v1 into target/resources.ap_
#     (assets included) and writes R.java for the app and for each AAR's package.
set -e
cd "$(dirname "$0")"
mkdir -p target/classes target/generated-sources/r
res="-S src/main/res -S stubs/res"; pkgs=""
for a in target/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d target/classes; fi
  done
  if [ -d "$d"/res ]; then
    # aapt v1 rejects <id name=".."/> in an overlay ("Found tag id where item is expected")
    find "$d"/res -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    res="$res -S $d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"/AndroidManifest.xml | head -n 1)
  if [ -n "$p" ]; then pkgs="$pkgs:$p"; fi
done
aapt package -f --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -m -J target/generated-sources/r --extra-packages "${pkgs#:}" \
  -F target/resources.ap_
