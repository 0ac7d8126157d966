#!/usr/bin/env bash
# Compiles the whole tree (app, stubs, generated R) into a temporary folder and prints javac's errors; no Maven.
cd "$(dirname "$0")/../.."
R=target/generated-sources/aapt; [ -f $R/com/brameza/yylm/R.java ] || R=target/check-R
out=$(mktemp -d)
find src/main/java stubs/java $R -name '*.java' 2>/dev/null | grep -v 'com/brameza/yylm/R\$' > $out/files
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d $out -cp "$(cat target/check-classpath.txt)" @$out/files 2>&1
rm -rf $out
