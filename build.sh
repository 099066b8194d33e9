#!/bin/sh -e
# Makes R and res.apk with aapt, then tests.
mvn -q dependency:copy-dependencies -DincludeTypes=aar
cd target
mkdir -p classes/com/android/tools gen
for a in dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || S="$S -S $d/res"
done
aapt package -f -m --auto-add-overlay --extra-packages ${P#:} -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F res.apk
javac -d classes $(find gen -name R.java)
echo android_resource_apk=target/res.apk > classes/com/android/tools/test_config.properties
cd .. && mvn test
