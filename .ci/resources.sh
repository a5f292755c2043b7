#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go to
# target/classes (androidx.test's to target/test-classes), their res/ folders and packages to
# Debian's aapt, which makes R (com.fenrelor.fenrelor.R and each library's R) and target/app.ap_.
set -e
framework="$1"
out=target/aar-unpacked
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/test-classes target/generated-sources/r
resdirs=()
packages=()
for aar in target/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$out/$name"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../../../$aar")
    classes=target/classes
    case "$name" in androidx.test*) classes=target/test-classes ;; esac
    if [ -f "$dir/classes.jar" ]; then
        (cd "$classes" && jar xf "../../$dir/classes.jar")
    fi
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$classes" && jar xf "../../$jar")
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resdirs+=(-S "$dir/res")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$package" ] && packages+=("$package")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    -A src/main/assets -I "$framework" -J target/generated-sources/r -F target/app.ap_ \
    ${extra:+--extra-packages "$extra"}
