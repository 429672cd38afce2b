#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (cwd = project basedir).
# Input : target/android/aars-main.txt, aars-test.txt, asm-classpath.txt (written by maven-dependency-plugin:build-classpath)
# Output: AAR classes.jar + libs/*.jar contents unpacked into target/classes (main) or target/test-classes (test-only AARs),
#         R.java for the app + every AAR package in target/generated-sources/aapt, resources in target/android/resources.ap_
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
OUT=$T/android
GEN=$T/generated-sources/aapt
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$GEN"
mkdir -p "$OUT/aar" "$GEN" "$T/classes" "$T/test-classes"

tr ':' '\n' < "$OUT/aars-main.txt" | awk NF > "$OUT/main.list"
tr ':' '\n' < "$OUT/aars-test.txt" | awk NF > "$OUT/test.list"
ASM_CP=$(cat "$OUT/asm-classpath.txt")

res_args=()
pkgs=()
collect() { # $1 = unpacked AAR folder: its resources and package name
  local d=$1 pkg
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  return 0
}
unpack() { # $1 = .aar file, $2 = destination for classes
  local aar=$1 dest=$2 name d jar jars=()
  name=$(basename "$aar" .aar)
  d=$OUT/aar/$name
  if [ -f "$d/.unpacked" ]; then collect "$d"; return 0; fi   # unpacked by an earlier run of this build
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && jars+=("$jar"); done
  if [ ${#jars[@]} -gt 0 ]; then
    # mini-jetifier: pre-AndroidX jars (dagger-android-support 2.2x) reference android.support.* classes
    local need=()
    for jar in "${jars[@]}"; do
      if [ "$(unzip -p "$jar" '*.class' 2>/dev/null | grep -acE 'android/support/(v4/app/(Fragment|DialogFragment)|v7/app/|annotation/)')" != 0 ]; then
        need+=("$jar")
      fi
    done
    if [ ${#need[@]} -gt 0 ]; then
      java -cp "$ASM_CP" tools/Jetify.java "${need[@]}"
    fi
    for jar in "${jars[@]}"; do
      unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' 2> >(grep -v 'excluded filename not matched' >&2)
    done
  fi
  touch "$d/.unpacked"
  collect "$d"
}

while read -r aar; do unpack "$aar" "$T/classes"; done < "$OUT/main.list"
# AARs that are only on the test classpath (e.g. androidx.test:monitor pulled in by Robolectric)
while read -r aar; do unpack "$aar" "$T/test-classes"; done < <(grep -vxF -f "$OUT/main.list" "$OUT/test.list" || true)

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vxF "$app_pkg" | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$OUT/resources.ap_"
