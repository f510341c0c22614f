#!/bin/bash
# Copies ../src/main/java into target/src, leaving out the files listed in excluded.txt (paths
# under src/main/java): those don't compile yet. The list only shrinks.
set -e
cd "$(dirname "$0")"
rm -rf target/src && mkdir -p target && cp -r ../src/main/java target/src
grep -v '^\s*\(#\|$\)' excluded.txt | while read -r f; do rm -f "target/src/$f"; done
