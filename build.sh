#!/bin/bash
# Builds Capacitor, its libraries and their resources into target/, then the app, and runs its test.
set -e
npm ci
mvn -q dependency:copy-dependencies
t=target c=node_modules/@capacitor/android/capacitor/src/main
for a in $t/dependency/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d $t/classes
    p=$p:$(grep -oP 'package="\K[^"]*' $d/AndroidManifest.xml)
    [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
done
aapt2 compile --dir $c/res -o $t/dependency/capacitor.zip
aapt2 compile --dir src/main/res -o $t/app.zip
aapt2 link -o $t/app.ap_ -I $t/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $c/assets \
    $t/dependency/*.zip $t/app.zip --java $t/gen --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -nowarn --release 17 -d $t/classes -cp "$t/classes:$t/dependency/*" $(find $c/java $t/gen -name '*.java')
mvn test
