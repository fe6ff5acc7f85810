#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes into target/classes and
# links their resources with the app's: R for every package into target/r, and target/app.ap_.
set -e
cd "$(dirname "$0")/target"
rm -rf aar flat && mkdir -p aar flat classes r
links=() packages=()
for file in aars/*.aar; do
  name=$(basename "$file" .aar) dir=aar/$name
  unzip -qo "$file" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o "flat/$name.zip"
    links+=(-R "flat/$name.zip")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt2 compile --dir ../src/main/res -o flat/app.zip
aapt2 link --auto-add-overlay --manifest ../src/main/AndroidManifest.xml "${links[@]}" -R flat/app.zip \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --java r -o app.ap_
