#!/bin/bash
# Starts the app in its host here: Robolectric runs the application class and the launcher activity from the manifest
# against the replacement servers on 127.0.0.1, and prints each screen with its visible texts.
set -e
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
mkdir -p target
mvn -B -q test -Dtest='AppStartTest#startsFromTheLauncher*' -Dsurefire.failIfNoSpecifiedTests=false > target/start.log 2>&1 \
  || { cat target/start.log; exit 1; }
grep -o '== [A-Za-z]*Activity: .*' target/start.log
