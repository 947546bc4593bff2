#!/usr/bin/env bash
# Build step run by Maven (initialize): unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes into target/classes, and compiles the app's and the AARs'
# resources with Debian's aapt (v1) into target/app.ap_, writing the libraries' R classes to
# target/generated-sources/r. It also lays out kapt's inputs without the checked-in
# DaggerApplicationComponent, which kapt would otherwise write a second time.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.dradevik.mcpe.naruto.ninja.mod.addon

# Dagger skips a factory whose class is left from an earlier build: start from clean classes.
rm -rf "$t/classes" "$t/generated-sources"
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/res-ids/values"
libs_res=() packages=()
for aar in "$t"/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 reads ids declared in values only as <item type="id">, and refuses a format on a
    # redeclared android: attribute.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    case "$aar" in */material-*) libs_res=("$dir/res" "${libs_res[@]}") ;; *) libs_res+=("$dir/res") ;; esac
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# Some library layouts use @id/x before any @+id/x: declare every id first.
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "${libs_res[@]}" | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$t/res-ids/values/ids.xml"

res_args=(-S src/main/res)
for r in "${libs_res[@]}" "$t/res-ids"; do res_args+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$t/manifest/AndroidManifest.xml" "${res_args[@]}" -A src/main/assets -I "$framework" \
  -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/app.ap_"
# The checked-in R.java is the app's R class.
rm -f "$t/generated-sources/r/${app_package//.//}/R.java"

rm -rf "$t/kapt-sources" && cp -r src/main/java "$t/kapt-sources"
rm "$t/kapt-sources/${app_package//.//}/di/DaggerApplicationComponent.java"
