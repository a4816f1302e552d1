#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes.jar and
   libs/*.jar go into target/classes (test AARs into target/test-classes), where the compilers and Surefire
   see them.
2. Links the app's resources and the AARs' resources with Debian's aapt (v1) in one run: R classes for the app
   package, every AAR package and every package the sources take an R from go to
   target/generated-sources/r, the linked resources to target/app-res.apk (read by Robolectric).
   aapt v1 is older than the AARs' resource syntax, so their res folders are rewritten first.
3. Jetifies ARouter (its runtime while unpacking, and its annotation processor), as the Android build
   does: both name the support library, which AndroidX apps don't have. The processor's jar and what it
   needs become one processor jar.
4. Copies src/main/java to target/generated-sources/app, leaving out the files that left-out.txt names.

Usage: prepare.py <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
LEFT_OUT = os.path.join(ROOT, 'left-out.txt')


def read(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def write_bytes(path, data):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(data)


def unpack_aars(kind, classes_dir, skip=()):
    """Explodes each AAR of target/aars/<kind> once; returns {name: exploded dir}."""
    src = os.path.join(TARGET, 'aars', kind)
    out = {}
    if not os.path.isdir(src):
        return out
    for name in sorted(os.listdir(src)):
        if not name.endswith('.aar') or name in skip:
            continue
        dest = os.path.join(TARGET, 'aar', name[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(src, name)) as z:
                z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        stamp = os.path.join(classes_dir, '.aars', name)
        if os.path.isfile(stamp):
            out[name] = dest
            continue
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith('/') or entry.startswith('META-INF/versions/'):
                            continue
                        if entry.endswith('.class') and name.startswith(JETIFIED):
                            write_bytes(os.path.join(classes_dir, entry), jetify_class(z.read(entry)))
                        else:
                            z.extract(entry, classes_dir)
        write(stamp, '')
        out[name] = dest
    return out


def aar_package(exploded):
    m = re.search(r'package="([^"]+)"', read(os.path.join(exploded, 'AndroidManifest.xml')))
    return m.group(1) if m else None


# ---- rewriting AAR resources for aapt v1 ----------------------------------------------------------------

def fix_values(text, macros):
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*"\s*)/>', r'\1/>', text)
    text = re.sub(r'<item type="id" (name="[^"]*")\s*>([^<]*)</id>', r'<item type="id" \1>\2</item>', text)
    text = re.sub(r'<macro\s+name="[^"]*"\s*>.*?</macro>', '', text, flags=re.S)
    for name, value in macros.items():
        text = text.replace('@macro/' + name + '<', value + '<')
        text = text.replace('"@macro/' + name + '"', '"' + value + '"')
    text = re.sub(r'<dimen\s+name="([^"]*)"\s*>([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]*)"', a.group(0)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:'):
                return re.sub(r'\s+format="[^"]*"', '', a.group(0))
            return a.group(0)
        body = re.sub(r'<attr\s[^>]*?/>|<attr\s[^>]*?>.*?</attr>', attr, m.group(2), flags=re.S)
        return m.group(1) + body + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    return text


def collect_macros(res_dir):
    macros = {}
    for d in os.listdir(res_dir):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res_dir, d)):
                if f.endswith('.xml'):
                    for m in re.finditer(r'<macro\s+name="([^"]*)"\s*>(.*?)</macro>',
                                         read(os.path.join(res_dir, d, f)), re.S):
                        macros[m.group(1)] = m.group(2).strip()
    # A macro may name another macro.
    for _ in range(5):
        for k, v in macros.items():
            if v.startswith('@macro/') and v[7:] in macros:
                macros[k] = macros[v[7:]]
    return macros


def fix_aar_res(name, exploded):
    res = os.path.join(exploded, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        return None
    dest = os.path.join(TARGET, 'aar-res', name[:-4])
    stamp = dest + '.done'
    if os.path.isfile(stamp):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    macros = collect_macros(res)
    for d in sorted(os.listdir(res)):
        if re.search(r'-v3\d', d):
            continue
        for f in sorted(os.listdir(os.path.join(res, d))):
            src = os.path.join(res, d, f)
            out = os.path.join(dest, d, f)
            if f.endswith('.xml'):
                text = read(src)
                if d.startswith('values'):
                    text = fix_values(text, macros)
                else:
                    text = re.sub(r'"@id/', '"@+id/', text)
                    for k, v in macros.items():
                        text = text.replace('"@macro/' + k + '"', '"' + v + '"')
                write(out, text)
            else:
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copyfile(src, out)
    write(stamp, '')
    return dest


def lstar_apk(aapt, framework):
    """androidx.core names android:attr/lStar (API 31), newer than framework-res.apk: a tiny apk of package
    android declares it at its real id."""
    apk = os.path.join(TARGET, 'lstar', 'lstar.apk')
    if os.path.isfile(apk):
        return apk
    base = os.path.join(TARGET, 'lstar')
    write(os.path.join(base, 'AndroidManifest.xml'),
          '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    write(os.path.join(base, 'res', 'values', 'public.xml'),
          '<resources>\n  <attr name="lStar" format="float"/>\n'
          '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run([aapt, 'package', '-f', '-x', '-M', os.path.join(base, 'AndroidManifest.xml'),
                    '-S', os.path.join(base, 'res'), '-F', apk], check=True)
    return apk


def source_r_packages():
    """Every package the sources take an R class from, by import or by full name."""
    pkgs = set()
    for root, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(('.java', '.kt')):
                text = read(os.path.join(root, f))
                pkgs.update(re.findall(r'^import\s+([a-zA-Z_][\w.]*)\.R\s*;?\s*$', text, re.M))
                pkgs.update(re.findall(r'\b((?:[a-z_][\w]*\.)+[a-z_][\w]*)\.R\.(?:id|layout|string|drawable|color|'
                                       r'dimen|style|styleable|attr|array|mipmap|anim|raw|xml|integer|bool|font|'
                                       r'menu|animator)\b', text))
                # A file that takes R from its own package, without an import.
                own = re.search(r'^package\s+([\w.]+)', text, re.M)
                if own and not re.search(r'^import\s+[\w.]+\.R\s*;?\s*$', text, re.M) \
                        and re.search(r'(?<![\w.])R\.(?:id|layout|string|drawable|color|style)\.', text):
                    pkgs.add(own.group(1))
    return pkgs


def link_resources(framework, aars):
    aapt = shutil.which('aapt')
    if not aapt:
        sys.exit('prepare.py: aapt is missing (Debian package aapt)')
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', framework, '-I', lstar_apk(aapt, framework), '-J', r_dir,
           '-F', os.path.join(TARGET, 'app-res.apk')]
    if os.path.isdir(RES):
        cmd += ['-S', RES]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    app_pkg = re.search(r'package="([^"]+)"', read(MANIFEST)).group(1)
    pkgs = set()
    for name, exploded in aars.items():
        res = fix_aar_res(name, exploded)
        if res:
            cmd += ['-S', res]
            pkg = aar_package(exploded)
            if pkg:
                pkgs.add(pkg)
    pkgs |= source_r_packages()
    pkgs.discard(app_pkg)
    cmd += ['--extra-packages', ':'.join(sorted(pkgs))]
    run = subprocess.run(cmd, capture_output=True, text=True)
    # The lStar apk holds one entry at a high index: aapt warns of it at every look-up.
    noise = re.compile(r'entry index\(\d+\) is beyond type entryCount|entry count inconsistent')
    sys.stdout.write(''.join(l + '\n' for l in (run.stdout + run.stderr).splitlines() if not noise.search(l)))
    if run.returncode:
        sys.exit('prepare.py: aapt failed')


# ARouter predates AndroidX: its processor and its runtime name the support library. The Android build's
# Jetifier rewrites them to AndroidX; so does this, in the class files' constant pools.
JETIFIER = [('android/support/v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'),
            ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
            ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
            ('android/support/annotation/', 'androidx/annotation/'),
            ('android.support.v4.app.Fragment', 'androidx.fragment.app.Fragment')]
JETIFIED = ('arouter-api',)


def jetify_class(data):
    """Rewrites the support-library names in the UTF-8 entries of a class file's constant pool."""
    count = int.from_bytes(data[8:10], 'big')
    out = bytearray(data[:10])
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFIER:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}.get(tag, 5)
            out += data[pos:pos + size]
            pos += size
            if tag in (5, 6):
                index += 1
        index += 1
    return bytes(out + data[pos:])


def jetify_processor():
    src = os.path.join(TARGET, 'processors')
    out = os.path.join(src, 'arouter-compiler-jetified.jar')
    if os.path.isfile(out) or not os.path.isdir(src):
        return
    seen = set()
    with zipfile.ZipFile(out + '.tmp', 'w', zipfile.ZIP_DEFLATED) as dest:
        for jar in sorted(os.listdir(src)):
            if not jar.endswith('.jar'):
                continue
            with zipfile.ZipFile(os.path.join(src, jar)) as z:
                for entry in z.namelist():
                    if entry in seen or entry.endswith('/'):
                        continue
                    if entry.startswith('META-INF/services/') and not jar.startswith('arouter-compiler'):
                        continue
                    seen.add(entry)
                    data = z.read(entry)
                    if entry.endswith('.class') and jar.startswith('arouter-compiler'):
                        data = jetify_class(data)
                    dest.writestr(entry, data)
    os.rename(out + '.tmp', out)


def left_out():
    names = set()
    if os.path.isfile(LEFT_OUT):
        for line in read(LEFT_OUT).splitlines():
            line = line.strip()
            if line and not line.startswith('#'):
                names.add(line.split()[0])
    return names


def copy_sources():
    skip = left_out()
    dest = os.path.join(TARGET, 'generated-sources', 'app')
    shutil.rmtree(dest, ignore_errors=True)
    for root, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), SRC)
            if rel not in skip:
                out = os.path.join(dest, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(os.path.join(root, f), out)


# javac runs ARouter's processor on the Java sources and on the Kotlin @Route classes that it is given by
# name (compiled by then). pom.xml reads these names from this file into kotlin.route.N, one slot per Kotlin
# @Route class of the tree; a slot whose class is left out holds a repeated -nowarn instead.
KOTLIN_ROUTE_SLOTS = 7


def kotlin_route_classes():
    skip = left_out()
    names = []
    for root, _, files in os.walk(SRC):
        for f in sorted(files):
            rel = os.path.relpath(os.path.join(root, f), SRC)
            if f.endswith('.kt') and rel not in skip and re.search(r'^@Route\b', read(os.path.join(root, f)), re.M):
                names.append(rel[:-3].replace(os.sep, '.'))
    if len(names) > KOTLIN_ROUTE_SLOTS:
        sys.exit('prepare.py: more Kotlin @Route classes than pom.xml has kotlin.route slots')
    names += ['-nowarn'] * (KOTLIN_ROUTE_SLOTS - len(names))
    write(os.path.join(TARGET, 'kotlin-routes.properties'),
          ''.join('kotlin.route.%d=%s\n' % (i + 1, n) for i, n in enumerate(names)))


def main():
    framework = sys.argv[1]
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    main_aars = unpack_aars('main', classes)
    unpack_aars('test', test_classes, skip=set(main_aars))
    link_resources(framework, main_aars)
    jetify_processor()
    copy_sources()
    kotlin_route_classes()


if __name__ == '__main__':
    main()
