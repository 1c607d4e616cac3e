#!/bin/sh -e
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -retrieve 'target/lib/[artifact]-[revision].[ext]'
cap=../node_modules/@capacitor/android/capacitor/src/main
cd target
for aar in lib/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  cp=$cp:$d/classes.jar
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $cap/res -o cap.zip
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -o app.apk -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $cap/assets --java gen --custom-package com.getcapacitor.android --extra-packages ${pkgs#:} *.zip lib/*.zip
javac -d . -cp lib/\*$cp $(find ../src/main/java ../src/test/java gen $cap/java -name '*.java')
java -cp .:../src/test/resources:lib/\*$cp org.junit.runner.JUnitCore com.selvevik.portal.MainActivityTest
