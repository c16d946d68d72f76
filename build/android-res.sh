#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources:  android-res.sh <basedir> <project.build.directory> <app package>
# 1. unzips every AAR listed by dependency:build-classpath (target/aars-main.txt, target/aars-test.txt):
#    classes.jar contents -> target/android/classes-main (main) or classes-test (test-only AARs), linked into
#    target/classes and target/test-classes; res/, manifest, R.txt -> target/android/aars/<name>
# 2. links app + library resources with Debian's aapt2 against framework-res.apk (API 29) + a stub of API 30-35 symbols
#    -> target/android/resources.ap_ and R.java for the app package and every library package
set -euo pipefail
B=$1; T=$2; APP_PKG=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
W=$T/android
mkdir -p "$W/aars" "$W/flat" "$W/classes-main" "$W/classes-test"
extract() { # $1 = list file, $2 = classes dir
  while IFS= read -r aar; do
    [ -n "$aar" ] || continue
    n=$(basename "$aar" .aar); d=$W/aars/$n
    [ -f "$d/.done" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    case $aar in */io/github/scwang90/*) # released against the Support Library: rewritten to AndroidX first
      java -cp "$T/jetifier/*" "$B/build/Jetify.java" "$aar" "$d.jetified.aar" 2>/dev/null; aar=$d.jetified.aar ;;
    esac
    unzip -q -o "$aar" -d "$d" 'classes.jar' 'AndroidManifest.xml' 'R.txt' 'res/*' 'libs/*.jar' 2>/dev/null || true
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$2"; fi
    done
    touch "$d/.done"; echo "$n" >> "$W/order.txt"
  done < "$1"
}
rm -f "$W/order.txt"
# dependency:build-classpath writes one ':'-separated line
for f in main test; do { tr ':' '\n' < "$T/aars-$f.txt"; echo; } | sed '/^$/d' > "$W/aars-$f.lst"; done
extract "$W/aars-main.lst" "$W/classes-main"
grep -vxF -f "$W/aars-main.lst" "$W/aars-test.lst" > "$W/aars-testonly.txt" || true
extract "$W/aars-testonly.txt" "$W/classes-test"
# target/classes and target/test-classes start from the library classes alone at every build, so that no class of a
# source that has since left the build stays behind (hard links: no copying)
rm -rf "$T/classes" "$T/test-classes"
cp -al "$W/classes-main" "$T/classes"; cp -al "$W/classes-test" "$T/test-classes"

# android: stub with the public API 30-35 ids that API-29 framework-res lacks (android:lStar, @android:color/system_*, ...)
aapt2 compile --dir "$B/build/android-stub/res" -o "$W/android-stub.zip"
aapt2 link --manifest "$B/build/android-stub/AndroidManifest.xml" -o "$W/android-stub.apk" "$W/android-stub.zip"

# Debian's aapt2 (Android 10) predates <macro> (material >= 1.7 uses them): inline them textually
expand_macros() { # $1 = unpacked AAR dir
  local v=$1/res/values/values.xml
  grep -q '<macro ' "$v" 2>/dev/null || return 0
  sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([^A-Za-z0-9_.]\\)|\2\\1|g#p' "$v" > "$1/macros.sed"
  sed -i '/<macro /d' "$v"
  for _ in 1 2; do { grep -rl '@macro/' "$1/res" || true; } | xargs -r sed -i -f "$1/macros.sed"; done
  if grep -rq '@macro/' "$1/res"; then echo "unexpanded macro in $1" >&2; exit 1; fi
}
overlays=(); pkgs=()
while IFS= read -r aar; do
  n=$(basename "$aar" .aar); d=$W/aars/$n
  # the Support Library (used only by the older version of the app in the tree) brings no resources of its own: they
  # clash with AndroidX's (attr/buttonGravity …); its R classes read the same names from the app's R (below)
  case $aar in */com/android/support/*|*/android/arch/*) skipres=1 ;; *) skipres=0 ;; esac
  if [ $skipres = 0 ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$W/flat/$n.zip" ] || { expand_macros "$d"; aapt2 compile --dir "$d/res" -o "$W/flat/$n.zip"; }
    overlays+=(-R "$W/flat/$n.zip")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
  fi
done < "$W/aars-main.lst"
rm -f "$W/flat/app.zip"
aapt2 compile --dir "$B/src/main/res" -o "$W/flat/app.zip"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
# the project's own library packages get their R too
pkgs+=(com.renmetor.base com.jalsalio.wheelpicker com.zx.zxutils)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# the app's assets (data files it reads with AssetManager) go into the resource APK as aapt2 packs them
ASSETS=$([ -d "$B/src/main/assets" ] && echo "$B/src/main/assets" || true)
aapt2 link ${AAPT2_VERBOSE:+-v} -I "$FW" -I "$W/android-stub.apk" \
  --manifest "$B/src/main/AndroidManifest.xml" --min-sdk-version 24 --target-sdk-version 34 \
  --auto-add-overlay "${overlays[@]}" -R "$W/flat/app.zip" \
  ${ASSETS:+-A "$ASSETS"} --java "$T/generated-sources/r" --custom-package "$APP_PKG" --extra-packages "$extra" \
  --output-text-symbols "$W/R.txt" -o "$W/resources.ap_"

# Shrink R.java: aapt2 --extra-packages writes a full copy of the app's R (all ids of all libraries) into every
# library package (~2.4 MB each here). Replace those copies by empty subclasses of the app's R classes: static fields are
# inherited, so library bytecode (getstatic androidx/core/R$styleable.X) and source references still resolve.
if [ "${R_SUBCLASSES:-1}" = 1 ]; then
  APP_R=$T/generated-sources/r/${APP_PKG//.//}/R.java
  sed -i 's/^  public static final class \([a-z_]*\) {/  public static class \1 {/' "$APP_R"
  types=$(sed -n 's/^  public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
  for p in ${extra//:/ }; do
    f=$T/generated-sources/r/${p//.//}/R.java
    { echo "package $p;"; echo "public final class R {"; echo "  private R() {}"
      for t in $types; do echo "  public static final class $t extends $APP_PKG.R.$t { private $t() {} }"; done
      echo "}"; } > "$f"
  done
fi
