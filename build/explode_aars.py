#!/usr/bin/env python3
"""Unpacks every AAR that maven-dependency-plugin copied into TARGET/aar.

classes.jar and libs/*.jar go into TARGET/classes (this module's jar, the compilers' class path);
res/, R.txt and AndroidManifest.xml go into TARGET/aar-res/<aar name>/ for the app's aapt step.
Debian's aapt v1 can't read four constructs of these AARs, so their copies are rewritten:
  <id name="x"/> becomes <item type="id" name="x"/>;
  format= is dropped from android: attrs inside styleables (constraintlayout);
  forward "@id/x" references outside values become "@+id/x" (material);
  core's android:lStar attr is dropped from ColorStateListItem (the app's prep step puts the
  field back into androidx.core's R).
TARGET/aar-res/order.txt lists the unpacked res folders, dependents first (aapt's leftmost -S wins).
"""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
aar_dir = os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')
res_out = os.path.join(target, 'aar-res')
aars = sorted(f for f in os.listdir(aar_dir) if f.endswith('.aar'))
stamp = os.path.join(target, 'aar-stamp.txt')
if os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars) and os.path.isdir(classes):
    sys.exit(0)

# Dependents before their dependencies, so that an app-facing library's value wins.
FIRST = ['material', 'applovin-sdk', 'IgawAdPopcornSSP', 'exelbid', 'play-services-maps',
         'play-services-base', 'navigation-fragment', 'navigation-runtime', 'navigation-common',
         'constraintlayout', 'browser', 'recyclerview', 'viewpager2', 'fragment', 'appcompat',
         'appcompat-resources']
LAST = ['core']


def rank(name):
    base = re.sub(r'-\d[\w.\-]*\.aar$', '', name)
    if base in FIRST:
        return (0, FIRST.index(base))
    if base in LAST:
        return (2, 0)
    return (1, 0)


def rewrite_values(text, is_core):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    if is_core:
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    return text


os.makedirs(classes, exist_ok=True)
if os.path.isdir(res_out):
    shutil.rmtree(res_out)
os.makedirs(res_out)
order = []
for name in sorted(aars, key=rank):
    base = name[:-4]
    is_core = re.match(r'core-\d', name) is not None
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for j in jars:
            with zipfile.ZipFile(io.BytesIO(z.read(j))) as jz:
                for entry in jz.namelist():
                    if entry.endswith('/') or entry.startswith('META-INF/') and not entry.endswith('.kotlin_module'):
                        continue
                    dest = os.path.join(classes, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, 'wb') as f:
                        f.write(jz.read(entry))
        out = os.path.join(res_out, base)
        res_entries = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        for n in z.namelist():
            if n in ('R.txt', 'AndroidManifest.xml') or n in res_entries:
                data = z.read(n)
                if n.startswith('res/') and n.endswith('.xml'):
                    text = data.decode('utf-8')
                    if n.split('/')[1].startswith('values'):
                        text = rewrite_values(text, is_core)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                    data = text.encode('utf-8')
                dest = os.path.join(out, n)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, 'wb') as f:
                    f.write(data)
        if res_entries:
            order.append(os.path.join(out, 'res'))
with open(os.path.join(res_out, 'order.txt'), 'w') as f:
    f.write('\n'.join(order) + '\n')
with open(stamp, 'w') as f:
    f.write('\n'.join(aars))
