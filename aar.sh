#!/bin/sh
# Run by Maven after copy-dependencies: unpacks each AAR in target/aar, puts its classes in
# target/classes, and builds R and target/resources.ap_ with Debian's aapt from the app's and the
# AARs' resources.
set -e
cd target
mkdir -p classes generated-sources/r
res= packages=
for aar in aar/*.aar; do
  dir=${aar%.aar}
  mkdir -p $dir && (cd $dir && jar xf ../../$aar)
  for jar in $dir/classes.jar $dir/libs/*.jar; do
    if [ -f $jar ]; then (cd classes && jar xf ../$jar); fi
  done
  if [ -d $dir/res ]; then res="$res -S $dir/res"; fi
  if [ -s $dir/R.txt ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r -F resources.ap_ --extra-packages ${packages#:}
