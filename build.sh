#!/bin/sh
# Packs src/main/res with aapt under the ids in R.java, then runs the Robolectric test.
set -e
mkdir -p target/ids/values
awk '/static final class/ {t=$5} /static int/ {n=$4; if (t=="style") gsub("_",".",n); printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, n, substr($6,1,10)}' \
  src/main/java/com/lorvara/world/R.java | { echo '<resources>'; cat; echo '</resources>'; } > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -oq target/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
