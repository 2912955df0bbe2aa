#!/bin/bash
# Builds the files of the build list and runs all tests (installs Debian's aapt when it is missing).
set -e
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
mvn -B clean test "$@"
