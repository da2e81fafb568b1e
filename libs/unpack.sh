#!/usr/bin/env bash
# Unpacks each fetched AAR into aars/<group>.<artifact>: classes.jar, libs/*.jar, res/, assets/, AndroidManifest.xml.
set -u
cd "$1"
for f in aar-files/*.aar; do
  d=aars/$(basename "$f" .aar)
  [ -f "$d/classes.jar" ] && continue
  mkdir -p "$d"; unzip -q -o "$f" classes.jar 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml -d "$d" >/dev/null 2>&1
  [ -f "$d/classes.jar" ] || { echo "no classes.jar in $f"; exit 1; }
done
