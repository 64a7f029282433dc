#!/usr/bin/env bash
# Puts the classes of every opened AAR (target/aar/*) on the class path: into target/classes,
# or target/test-classes for AARs that only the tests use.
set -e
target=$1
for d in "$target"/aar/*/; do
  name=$(basename "$d")
  [ -f "$d/.unpacked" ] && continue
  case "$name" in monitor-*|runner-*) out=$target/test-classes;; *) out=$target/classes;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  touch "$d/.unpacked"
done
