#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied the AARs to target/aar/.
#  0. copies the built sources (src/main/java less build-exclude.txt) to target/app-src;
#  1. unpacks every AAR and copies its classes.jar (and libs/*.jar) into target/classes, the one directory Maven puts
#     on the compile, test-compile and test class paths;
#  2. aapt: R.java for the app and for every AAR package that has resources, and target/resources.apk;
#  3. writes Robolectric's com/android/tools/test_config.properties (binary resources mode).
set -euo pipefail
cd "$(dirname "$0")"
APP_PACKAGE=io.fennotor
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$PWD/target
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] ||
  { echo "need Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# AARs are built for aapt2; Debian's aapt (v1) needs these rewrites of their res/ (python3, in place):
#  res/*-v30+ dropped (Debian's framework-res.apk is API 29); <id name=x/> -> <item type="id" name=x/>; <macro> definitions inlined at their @macro/ uses and dropped;
#  duplicate <attr> entries in one <declare-styleable> dropped; format= dropped from android: attrs;
#  "@id/ -> "@+id/ outside values/ (forward references); <dimen>30%</dimen> -> <item type="dimen">.
aapt1_compat() {
  python3 - "$1" <<'PY'
import os, re, sys
root = sys.argv[1]
import shutil
for q in os.listdir(root):  # framework-res.apk is API 29: resources for API 30+ can't be compiled against it
    if re.search(r'-v([3-9]\d|\d{3})\b', q): shutil.rmtree(os.path.join(root, q))
files = [os.path.join(dp, f) for dp, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macros = {}
for f in files:
    for name, body in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
        macros[name] = body.strip()
for _ in range(5):  # macros may use macros
    macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], v) for k, v in macros.items()}
def dedupe_styleable(m):
    seen, out = set(), []
    for line in re.split(r'(?=<attr )', m.group(0)):
        name = re.match(r'<attr name="([^"]+)"', line)
        if name and name.group(1) in seen:
            line = re.sub(r'^<attr [^>]*?(/>|>.*?</attr>)', '', line, flags=re.S)
        elif name: seen.add(name.group(1))
        out.append(line)
    return ''.join(out)
for f in files:
    t = open(f, encoding='utf-8').read(); o = t
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
    if '/values' not in f: t = t.replace('"@id/', '"@+id/')  # aapt2 accepts forward references, aapt doesn't
    t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
    t = re.sub(r'<declare-styleable .*?</declare-styleable>', dedupe_styleable, t, flags=re.S)
    if t != o: open(f, 'w', encoding='utf-8').write(t)
PY
}

# 0. the sources that are built: src/main/java less the first-commit files listed in build-exclude.txt
python3 - <<'PY'
import os, shutil
skip = {l.strip() for l in open('build-exclude.txt') if l.strip() and not l.startswith('#')}
src, dst = 'src/main/java', 'target/app-src'
keep = set()
for dp, _, fs in os.walk(src):
    for f in fs:
        rel = os.path.relpath(os.path.join(dp, f), src)
        if rel in skip: continue
        keep.add(rel); out = os.path.join(dst, rel)
        if not os.path.exists(out) or os.path.getmtime(out) != os.path.getmtime(os.path.join(src, rel)):
            os.makedirs(os.path.dirname(out), exist_ok=True); shutil.copy2(os.path.join(src, rel), out)
for dp, _, fs in os.walk(dst):
    for f in fs:
        if os.path.relpath(os.path.join(dp, f), dst) not in keep: os.remove(os.path.join(dp, f))
PY

# 1. unpack each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes
mkdir -p "$T/classes"
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? = 11 ]
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
    done
    [ -d "$d/res" ] && aapt1_compat "$d/res"
    touch "$d"
  fi
done

# 2. aapt (skipped when no resource file was added, removed or changed since the last run)
res=(-S src/main/res) pkgs=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then   # the library's code uses <its package>.R
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
apk=$T/resources.apk
sig=$( (find src/main/res src/main/assets src/main/AndroidManifest.xml "$T"/aar -maxdepth 3 -printf '%p %T@\n' | sort) | md5sum)
if [ ! -f "$apk" ] || [ "$(cat "$T/res.sig" 2>/dev/null)" != "$sig" ]; then
  # androidx.core's ColorStateListItem styleable needs android:lStar (API 31, id 0x01010647), absent from the
  # API 29 framework-res.apk: a second "android" package holding just that attr, given as another -I, fills the gap.
  x=$T/android-lstar; mkdir -p "$x/res/values"
  echo '<manifest package="android"/>' > "$x/AndroidManifest.xml"
  echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$x/res/values/attrs.xml"
  aapt package -f -x -M "$x/AndroidManifest.xml" -S "$x/res" -F "$x.apk"
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-crunch \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" -I "$x.apk" "${res[@]}" -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J "$T/generated-sources/r" -F "$apk" 2> >(grep -v '^ResourceType W' >&2)
  echo "$sig" > "$T/res.sig"
fi

# 3. Robolectric test config
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
PROPS
