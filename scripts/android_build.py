#!/usr/bin/env python3
"""The Android part of the Maven build (generate-sources), in place of the Android Gradle plugin.

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar
   go into target/classes, its res/ through a filter that aapt 10 can read into target/aar-res.
2. Runs Debian's aapt once over the app's and the libraries' res/: R.java for the app, service.library and
   each library package, compiled into target/classes, and target/resources.ap_, the apk Robolectric reads.
   The class files of the libraries and of R are recorded; every other class file in target/classes is the
   app's own and is deleted, so that each compile builds the app afresh (javac inlines R's ids, and no class
   of a source now left out lingers).
3. Writes com/android/tools/test_config.properties, which tells Robolectric where the app is.
4. Links into target/kotlin-src every source of src/main/java that the compiler's excludes in pom.xml keep,
   so that kotlinc compiles and sees the same set as javac.
"""
import fnmatch
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(ROOT, 'target')
MAIN = os.path.join(ROOT, 'src', 'main')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.valtabex.queqcustomer'
OWN_R_PACKAGES = ['service.library']
FONTS = '/usr/share/fonts/truetype/dejavu'


def unpack_aars():
    """Returns the res folders and the packages of the unpacked libraries."""
    res_dirs, packages = [], []
    recorded = os.path.exists(os.path.join(TARGET, 'base-classes-aar.txt'))
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar', name)
        stamp = os.path.join(out, '.unpacked')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar) or not recorded:
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    extract_classes(jar, classes)
            res = os.path.join(out, 'res')
            if os.path.isdir(res):
                filter_res(res, os.path.join(TARGET, 'aar-res', name))
            open(stamp, 'w').close()
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(out, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and package not in packages:
            packages.append(package)
        if os.path.isdir(os.path.join(TARGET, 'aar-res', name)):
            res_dirs.append(os.path.join(TARGET, 'aar-res', name))
    return res_dirs, packages


def extract_classes(jar, dest):
    names = []
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith('/') or entry.endswith('module-info.class'):
                continue
            if entry.startswith('META-INF/') and not entry.endswith('.kotlin_module'):
                continue
            z.extract(entry, dest)
            names.append(entry)
    remember_classes('aar', names)


def remember_classes(kind, names):
    """Records the class files this script put into target/classes (libraries' and R), so that every other
    class file there is the app's own, rebuilt by each compile."""
    path = os.path.join(TARGET, 'base-classes-%s.txt' % kind)
    mode = 'a' if kind == 'aar' else 'w'
    with open(path, mode) as f:
        f.writelines(n + '\n' for n in names)


def drop_app_classes():
    """Deletes the app's compiled classes, so that kotlinc and javac build the app afresh each time and no class
    of a source now left out lingers for others to compile against (javac also inlines R's ids)."""
    keep = set()
    for path in glob.glob(os.path.join(TARGET, 'base-classes-*.txt')):
        keep.update(line.rstrip('\n') for line in open(path))
    classes = os.path.join(TARGET, 'classes')
    for d, _, files in os.walk(classes):
        for f in files:
            if f.endswith('.class'):
                rel = os.path.relpath(os.path.join(d, f), classes)
                if rel not in keep:
                    os.remove(os.path.join(d, f))


def filter_res(src, dest):
    """Copies a library's res/, rewritten where aapt 10 (framework API 29) refuses it."""
    for folder in sorted(os.listdir(src)):
        version = re.search(r'-v(\d+)(?:-|$)', folder)
        if version and int(version.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(path, os.path.join(dest, folder, f))
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr [^>]*name="android:[^"]+"[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
                text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
                text = text.replace('name="android:lStar"', 'name="android_lStar" format="float"')
            else:
                text = text.replace('android:lStar=', 'app:android_lStar=')
                if 'app:android_lStar' in text and 'xmlns:app=' not in text:
                    text = re.sub(r'(<\w+)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dest, folder, f), 'w', encoding='utf-8').write(text)
    inline_macros(dest)
    percent_dimens_to_fractions(dest)


def inline_macros(res):
    """aapt 10 has no <macro>: each use of @macro/x takes the macro's value."""
    macros = {}
    for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding='utf-8').read()):
            macros[name] = value.strip()
    if not macros:
        return
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        for _ in range(3):
            new = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def percent_dimens_to_fractions(res):
    """aapt 10 takes no percentage <dimen>: such a value became a fraction, and so do its uses."""
    names = set()
    for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
        names.update(re.findall(r'<item name="([^"]+)" type="fraction">', open(values, encoding='utf-8').read()))
    if not names:
        return
    pattern = re.compile(r'@dimen/(%s)\b' % '|'.join(map(re.escape, names)))
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = pattern.sub(r'@fraction/\1', text)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def generated_res():
    """Fonts the code loads by name are copies of the machine's DejaVu fonts (see README)."""
    gen = os.path.join(TARGET, 'generated-res')
    assets = os.path.join(TARGET, 'generated-assets')
    copies = {
        os.path.join(gen, 'font', 'rsu_bold.ttf'): 'DejaVuSans-Bold.ttf',
        os.path.join(gen, 'font', 'rsu_light.ttf'): 'DejaVuSans.ttf',
        os.path.join(assets, 'fonts', 'RSU_Regular.ttf'): 'DejaVuSans.ttf',
        os.path.join(assets, 'fonts', 'RSU_BOLD.ttf'): 'DejaVuSans-Bold.ttf',
        os.path.join(assets, 'fonts', 'RSU_Light.ttf'): 'DejaVuSans.ttf',
        os.path.join(assets, 'fonts', 'SawarabiGothic-Regular.ttf'): 'DejaVuSans.ttf',
        os.path.join(assets, 'THSarabun-BoldItalic.ttf'): 'DejaVuSans-Bold.ttf',
    }
    for dest, font in copies.items():
        if not os.path.exists(dest):
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy(os.path.join(FONTS, font), dest)
    return gen, assets


def newest(paths):
    stamp = 0
    for p in paths:
        if os.path.isfile(p):
            stamp = max(stamp, os.path.getmtime(p))
        for d, _, files in os.walk(p):
            for f in files:
                stamp = max(stamp, os.path.getmtime(os.path.join(d, f)))
    return stamp


def run_aapt(res_dirs, packages, gen_res, gen_assets):
    r_dir = os.path.join(TARGET, 'r-src')
    apk = os.path.join(TARGET, 'resources.ap_')
    manifest = os.path.join(MAIN, 'AndroidManifest.xml')
    app_res = [d for d in [os.path.join(MAIN, 'res'), gen_res] if os.path.isdir(d)]
    assets = [d for d in [os.path.join(MAIN, 'assets'), gen_assets] if os.path.isdir(d)]
    inputs = app_res + assets + res_dirs + [manifest, __file__]
    if os.path.exists(apk) and os.path.isdir(r_dir) and os.path.getmtime(apk) >= newest(inputs) \
            and os.path.exists(os.path.join(TARGET, 'base-classes-r.txt')):
        return apk
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest]
    for d in app_res + res_dirs:
        cmd += ['-S', d]
    for d in assets:
        cmd += ['-A', d]
    cmd += ['-I', FRAMEWORK, '-J', r_dir, '--extra-packages', ':'.join(OWN_R_PACKAGES + packages), '-F', apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0 or not os.path.exists(apk):
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    sources = glob.glob(os.path.join(r_dir, '**', 'R.java'), recursive=True)
    r_classes = os.path.join(TARGET, 'r-classes')
    shutil.rmtree(r_classes, ignore_errors=True)
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', r_classes] + sources, check=True)
    names = []
    for d, _, files in os.walk(r_classes):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), r_classes)
            os.makedirs(os.path.dirname(os.path.join(TARGET, 'classes', rel)), exist_ok=True)
            shutil.copy(os.path.join(d, f), os.path.join(TARGET, 'classes', rel))
            names.append(rel)
    remember_classes('r', names)
    return apk


def write_test_config(apk, gen_assets):
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(MAIN, 'AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % gen_assets)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def compiler_excludes():
    pom = open(os.path.join(ROOT, 'pom.xml'), encoding='utf-8').read()
    block = re.search(r'<excludes>(.*?)</excludes>', pom, re.S).group(1)
    block = re.sub(r'<!--.*?-->', '', block, flags=re.S)
    return re.findall(r'<exclude>([^<]+)</exclude>', block)


def link_kotlin_sources():
    excludes = compiler_excludes()
    src = os.path.join(MAIN, 'java')
    dest = os.path.join(TARGET, 'kotlin-src')
    shutil.rmtree(dest, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            path = os.path.join(d, f)
            rel = os.path.relpath(path, src)
            if not f.endswith(('.kt', '.java')) or any(fnmatch.fnmatch(rel, e.replace('**/', '*')) for e in excludes):
                continue
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            os.symlink(path, os.path.join(dest, rel))
    os.makedirs(os.path.join(TARGET, 'empty-sourcepath'), exist_ok=True)
    os.makedirs(os.path.join(ROOT, 'stubs', 'java'), exist_ok=True) if os.path.isdir(os.path.join(ROOT, 'stubs')) else None


def main():
    res_dirs, packages = unpack_aars()
    gen_res, gen_assets = generated_res()
    apk = run_aapt(res_dirs, packages, gen_res, gen_assets)
    write_test_config(apk, gen_assets)
    drop_app_classes()
    link_kotlin_sources()


if __name__ == '__main__':
    main()
