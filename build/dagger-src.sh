#!/usr/bin/env bash
# Run by exec-maven-plugin in process-classes, just before the dagger pass:  dagger-src.sh <basedir> <project.build.directory>
# Writes the dagger pass's sources to target/dagger-src:
#  - AuctionApplication_HiltComponents.java (the tree's generated component tree) with every entry point
#    (<X>_GeneratedInjector) and every ViewModel module (<X>_HiltModules) left out whose classes the main
#    passes did not build (files still named in build/left-out.txt), so that dagger-compiler writes
#    DaggerAuctionApplication_HiltComponents_SingletonC for what is built; once everything is built,
#    this copy is the file as it stands;
#  - src/main/dagger (Hilt_AuctionApplication, which calls the Dagger component) once AuctionApplication is built.
set -euo pipefail
B=$1; T=$2
C=$T/classes
OUT=$T/dagger-src
HC=com/evsatix/auction/base/AuctionApplication_HiltComponents.java
rm -rf "$OUT"; mkdir -p "$OUT/$(dirname "$HC")"
built() { for c in "$@"; do [ -f "$C/${c//.//}.class" ] || return 1; done; }
drop=()
while IFS= read -r fqn; do
  n=${fqn##*.}
  case $n in
    *_GeneratedInjector) built "$fqn" || drop+=("$n") ;;
    *_HiltModules)
      vm=${fqn%_HiltModules}
      built "$fqn" "${vm}_Factory" "${fqn}_KeyModule_ProvideFactory" "${fqn}_KeyModule_Provide_LazyMapKey" \
        "${fqn}_BindsModule_Binds_LazyMapKey" || drop+=("$n") ;;
  esac
done < <(sed -n 's/^import \(com\.evsatix\.[A-Za-z0-9_.]*\);$/\1/p' "$B/src/main/java/$HC")
sedargs=(-e '')
built com.evsatix.auction.base.AuctionApplication_GeneratedInjector || drop+=(AuctionApplication_GeneratedInjector)
# an entry stands on its own line ("  X_GeneratedInjector," / "  X_HiltModules.KeyModule.class,"), or first after "implements"
for n in "${drop[@]}"; do sedargs+=(-e "/^import .*\.$n;$/d" -e "/^ *$n[.A-Za-z]*,\?$/d" -e "s/ implements $n,$/ implements/"); done
sed "${sedargs[@]}" "$B/src/main/java/$HC" > "$OUT/$HC"
if built com.evsatix.auction.base.AuctionApplication com.evsatix.auction.base.AuctionApplication_GeneratedInjector; then
  cp -r "$B/src/main/dagger/." "$OUT/"
fi
echo "dagger-src.sh: ${#drop[@]} entry points and ViewModel modules not built yet, left out of the component"
