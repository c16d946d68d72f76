#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources:  build.sh <basedir> <project.build.directory> <app package>
# 1. target/src: the sources of src/main/java that the build compiles (all but those named in build/left-out.txt),
#    as symbolic links, so that kotlinc and javac read the files where they stand
# 2. android-res.sh: AAR classes, resources and R
set -euo pipefail
B=$1; T=$2
rm -rf "$T/src"; mkdir -p "$T/src"
( cd "$B/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort ) > "$T/sources-all.txt"
sed -e 's/[[:space:]]*#.*//' -e '/^$/d' "$B/build/left-out.txt" | sort -u > "$T/sources-left-out.txt"
# a Hilt base Hilt_X.java (written beside its activity X, which extends it) is built together with X:
# left out while X.kt is on the list
sed -n 's#^\(.*/\)Hilt_\([^/]*\)\.java$#\1\2.kt \1Hilt_\2.java#p' "$T/sources-all.txt" |
  while read -r x h; do grep -qxF "$x" "$T/sources-left-out.txt" && echo "$h"; done > "$T/sources-hilt-left-out.txt" || true
comm -23 "$T/sources-all.txt" <(sort -u "$T/sources-left-out.txt" "$T/sources-hilt-left-out.txt") > "$T/sources-built.txt"
sed 's#/[^/]*$##' "$T/sources-built.txt" | sort -u | (cd "$T/src" && xargs -r mkdir -p)
while IFS= read -r f; do ln -s "$B/src/main/java/$f" "$T/src/$f"; done < "$T/sources-built.txt"
echo "build.sh: $(wc -l < "$T/sources-built.txt") source files built, $(wc -l < "$T/sources-left-out.txt") left out"
exec bash "$B/build/android-res.sh" "$@"
