#!/usr/bin/env python3
"""The app's generate-sources step: staged sources, resources, R classes, Robolectric's config.

1. Copies src/main/java into TARGET/staged/java (hard links), leaving out every file that
   build/left-out.txt names: the files not yet in the build. The staged Hilt component files list
   only the injectors and modules that are staged (build/dagger_prune.py), and the data-binding
   mapper only the bindings that are staged (build/mapper_prune.py).
2. Links src/main/res and the AARs' res (android-deps/target/aar-res) with Debian's aapt v1 against
   the API 29 framework-res.apk into TARGET/android/resources.ap_, writing com.whox2.lguplus's R.java
   and the merged R.txt.
3. Writes, for each bundled SDK package in build/r-packages.txt, an R with the whole merged table
   (their code reads names of the app's table too), and for each other library package an R with
   the names of its own R.txt and the ids of the merged table.
4. Writes com/android/tools/test_config.properties, which Robolectric reads.
"""
import os, re, shutil, subprocess, sys

root, target = sys.argv[1], sys.argv[2]
project = os.path.dirname(root)
src = os.path.join(project, 'src', 'main')
staged = os.path.join(target, 'staged', 'java')
gen = os.path.join(target, 'generated-sources', 'r')
android = os.path.join(target, 'android')
aar_res = os.path.join(project, 'android-deps', 'target', 'aar-res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = 0x01010647


def read_list(path):
    if not os.path.exists(path):
        return []
    return [l.strip() for l in open(path) if l.strip() and not l.startswith('#')]


# 1. staged sources
left_out = set(read_list(os.path.join(project, 'build', 'left-out.txt')))
if os.path.isdir(staged):
    shutil.rmtree(staged)
java_root = os.path.join(src, 'java')
for dirpath, _, files in os.walk(java_root):
    rel_dir = os.path.relpath(dirpath, java_root)
    for f in files:
        rel = os.path.normpath(os.path.join(rel_dir, f))
        if rel in left_out:
            continue
        dest = os.path.join(staged, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.link(os.path.join(dirpath, f), dest)

# the Hilt component lists only what is staged (build/dagger_prune.py)
subprocess.run([sys.executable, os.path.join(project, 'build', 'dagger_prune.py'), staged,
                os.path.join(project, 'build', 'dagger-left-out.txt')], check=True)

# and the data-binding mapper builds only the bindings that are staged (build/mapper_prune.py)
subprocess.run([sys.executable, os.path.join(project, 'build', 'mapper_prune.py'), staged], check=True)

# 2. aapt
for d in (gen, android):
    if os.path.isdir(d):
        shutil.rmtree(d)
    os.makedirs(d)
lib_res = read_list(os.path.join(aar_res, 'order.txt'))
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
       '-M', os.path.join(src, 'AndroidManifest.xml'), '-I', FRAMEWORK,
       '-J', gen, '--output-text-symbols', android, '-F', os.path.join(android, 'resources.ap_')]
if os.path.isdir(os.path.join(src, 'res')):
    cmd += ['-S', os.path.join(src, 'res')]
for d in lib_res:
    cmd += ['-S', d]
if os.path.isdir(os.path.join(src, 'assets')):
    cmd += ['-A', os.path.join(src, 'assets')]
result = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
if result.returncode != 0:
    sys.stderr.write(result.stdout)
    sys.exit('aapt failed')


# 3. R classes
def parse_rtxt(path):
    """(type, name) -> (kind, value) from an R.txt."""
    table = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


merged = parse_rtxt(os.path.join(android, 'R.txt'))


def write_r(package, entries, final):
    by_type = {}
    for (rtype, name), (kind, value) in entries:
        by_type.setdefault(rtype, []).append((kind, name, value))
    mod = 'public static final' if final else 'public static'
    lines = ['/* Written by build/prep.py from the merged resource table. */',
             'package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for kind, name, value in sorted(by_type[rtype], key=lambda e: e[1]):
            if kind == 'int[]':
                lines.append('    %s int[] %s = %s;' % (mod, name, value))
            else:
                lines.append('    %s int %s = %s;' % (mod, name, value))
        lines.append('  }')
    lines.append('}')
    out = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def core_lstar(entries):
    """Puts android:lStar back into ColorStateListItem, which aapt v1 can't link."""
    values = dict(entries)
    key = ('styleable', 'ColorStateListItem')
    if key not in values:
        return entries
    ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', values[key][1])]
    names = {}
    for (rtype, name), (kind, value) in entries:
        if rtype == 'styleable' and name.startswith('ColorStateListItem_') and kind == 'int':
            names[name] = ids[int(value)]
    names['ColorStateListItem_android_lStar'] = LSTAR
    ordered = sorted(set(names.values()))
    values[key] = ('int[]', '{ %s }' % ', '.join('0x%08x' % i for i in ordered))
    for name, attr in names.items():
        values[('styleable', name)] = ('int', str(ordered.index(attr)))
    return list(values.items())


sdk_packages = read_list(os.path.join(project, 'build', 'r-packages.txt'))
done = {'com.whox2.lguplus'}
for package in sdk_packages:
    if package not in done:
        write_r(package, list(merged.items()), final=True)
        done.add(package)
for res_dir in lib_res:
    aar = os.path.dirname(res_dir)
    rtxt, manifest = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
    if not os.path.exists(rtxt) or not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    own = parse_rtxt(rtxt)
    entries = [(k, merged[k]) for k in own if k in merged]
    if package == 'androidx.core':
        entries = core_lstar(entries)
    if entries and package not in done:
        write_r(package, entries, final=False)
        done.add(package)

# 4. Robolectric's config
config_dir = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config_dir, exist_ok=True)
with open(os.path.join(config_dir, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\n' % os.path.join(src, 'AndroidManifest.xml'))
    f.write('android_resource_apk=%s\n' % os.path.join(android, 'resources.ap_'))
    f.write('android_custom_package=com.whox2.lguplus\n')
