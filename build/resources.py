#!/usr/bin/env python3
"""Build step: unpacks the AARs Maven copied, compiles all resources with Debian's aapt (v1) into R classes and
an .ap_ file, and writes the config through which Robolectric finds them.
Usage: resources.py <project dir> <build dir>"""
import glob, os, re, subprocess, sys, zipfile

project, build = sys.argv[1], sys.argv[2]
framework = '/usr/share/android-framework-res/framework-res.apk'


def unpack(kind, classes_dir):
    """Unzips each AAR of build/aars/<kind>, puts its classes into classes_dir; returns (res dirs, packages)."""
    res_dirs, packages = [], []
    os.makedirs(classes_dir, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(build, 'aars', kind, '*.aar'))):
        out = os.path.join(build, 'aars', 'unpacked', os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jar = os.path.join(out, 'classes.jar')
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir)
        package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            rewrite_for_aapt1(res)
            res_dirs.append(res)
            packages.append(package)
    return res_dirs, packages


def rewrite_for_aapt1(res):
    """aapt v1 lacks some aapt2 syntax; rewrites it to the same meaning in the older form."""
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = original = open(path, encoding='utf-8').read()
        folder = os.path.basename(os.path.dirname(path))
        if folder.startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?', r'<attr \1', text)
        elif folder.startswith('layout'):
            text = text.replace('"@id/', '"@+id/')
        if text != original:
            open(path, 'w', encoding='utf-8').write(text)


res_dirs, packages = unpack('main', os.path.join(build, 'classes'))
unpack('test', os.path.join(build, 'test-classes'))
generated = os.path.join(build, 'generated-sources', 'r')
os.makedirs(generated, exist_ok=True)
apk = os.path.join(build, 'app.ap_')
manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-S', os.path.join(project, 'src', 'main', 'res')]
for res in res_dirs:
    command += ['-S', res]
command += ['-A', os.path.join(project, 'src', 'main', 'assets'), '-I', framework, '-J', generated,
            '--extra-packages', ':'.join(sorted(set(packages))), '-F', apk]
subprocess.run(command, check=True)

config = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\nandroid_custom_package=little.sheep.trvalsh\n')
