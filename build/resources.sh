#!/usr/bin/env bash
# Resources with Debian's aapt (v1): unpacks the aars' classes into target/classes, rewrites a copy of
# their res/ for aapt v1, packages everything into target/resources.ap_ and writes the R classes.
set -euo pipefail
exec 2> >(grep -v -e "^caution" -e "ResourceType W" >&2)
T=target; W=$T/aapt; GEN=$T/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$W" "$GEN"; mkdir -p "$W/aar" "$W/res" "$W/txt" "$GEN" "$T/classes"
libres=()
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$W/aar/$n
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes" -x 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$W/res/$n"; libres+=(-S "$W/res/$n")
  fi
done
# aapt v1 syntax: ids, macros, fractions, forward ids, attr redeclarations
perl -0pi -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/<id name="([^"]+)"\s*><\/id>/<item type="id" name="$1"\/>/g;
  s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
  s/<attr format="[^"]*" (name="android:)/<attr $1/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g' $(find "$W/res" -path '*/values*' -name '*.xml')
for m in "$W"/res/*; do
  macros=$(cat "$m"/values/*.xml | perl -0ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) {print "$1\t$2\n"}')
  [ -z "$macros" ] && continue
  printf '%s\n' "$macros" > "$W/macros.tsv"
  perl -0pi -e 'BEGIN {local $/ = "\n"; open F, "'"$W"'/macros.tsv"; while (<F>) {chomp; ($k, $v) = split /\t/; $m{$k} = $v}}
    s/\@macro\/([A-Za-z0-9_.]+)/$m{$1}/g; s/\s*<macro name="[^"]+">[^<]*<\/macro>//g' $(find "$m" -name '*.xml')
done
perl -pi -e 's/"\@id\//"\@+id\//g' $(find "$W/res" -name '*.xml' ! -path '*/values*')
# a small package named android with what android-all's android.R (API 35) has and framework-res (API 29) lacks, at their real ids
X=$W/extra; mkdir -p "$X/res/values"; AA=$1/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
aapt dump resources "$FW" | perl -ne 'print "$1/$2\n" if /spec resource 0x\w+ android:(\w+)\/(\w+)/' > "$X/have.txt"
{ echo '<resources>'
  for t in attr color; do
    javap -cp "$AA" -constants "android.R\$$t" | perl -ne 'print "'$t' $1 $2\n" if /static final int (\w+) = (-?\d+);/'
  done | while read -r t n v; do
    grep -qx "$t/$n" "$X/have.txt" && continue
    [ "$t" = attr ] && echo "<attr name=\"$n\"/>" || echo "<color name=\"$n\">#000000</color>"
    printf '<public type="%s" name="%s" id="0x%08x"/>\n' "$t" "$n" "$v"
  done
  echo '</resources>'; } > "$X/res/values/values.xml"
printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$X/AndroidManifest.xml"
aapt package -f -x -M "$X/AndroidManifest.xml" -S "$X/res" -F "$X/extra.apk"
aapt package -f --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" \
  -I "$X/extra.apk" -I "$FW" -A src/main/assets -F "$T/resources.ap_" --output-text-symbols "$W/txt" -m -J "$GEN"
# an R class for each aar's package, holding only that aar's symbols with the app's ids
for d in "$W"/aar/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
  out=$GEN/${pkg//.//}; mkdir -p "$out"
  perl -e '
    my ($pkg, $all, $lib) = @ARGV; my (%val, %want, %types);
    open A, $all; while (<A>) { chomp; my ($jt, $t, $n, $v) = split / /, $_, 4; $val{"$t $n"} = [$jt, $v] }
    open L, $lib; while (<L>) { my (undef, $t, $n) = split / /; $types{$t}{$n} = 1 if $val{"$t $n"} }
    print "package $pkg;\npublic final class R {\n";
    for my $t (sort keys %types) {
      print "  public static final class $t {\n";
      for my $n (sort keys %{$types{$t}}) {
        my ($jt, $v) = @{$val{"$t $n"}};
        print $jt eq "int[]" ? "    public static final int[] $n = $v;\n" : "    public static final int $n = $v;\n";
      }
      print "  }\n";
    }
    print "}\n";' "$pkg" "$W/txt/R.txt" "$d/R.txt" > "$out/R.java"
done
