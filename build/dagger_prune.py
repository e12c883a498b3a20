#!/usr/bin/env python3
"""Fits the Hilt component to the classes that are in the build.

The component (WhoWhoApp_HiltComponents_SingletonC) and the WhoWhoApp_HiltComponents$X classes list
every injector, entry point and module of the app. While some of those are still in
build/left-out.txt, a component that names them can't compile, and without it neither can
Hilt_WhoWhoApp nor anything that reaches WhoWhoApp. So the staged copies of these nine files
(never the files in src/main/java) lose each listed type whose source is not staged, or that
build/dagger-left-out.txt names by its full name (types that compile but whose bindings Dagger can't
complete yet).
Once every listed type is in the build and that list is empty, the staged files equal the sources.

usage: dagger_prune.py STAGED_DIR [DAGGER_LEFT_OUT]
"""
import os, re, sys

COMPONENT_DIR = os.path.join('com', 'melvevex', 'whowho')
KEEP_PREFIXES = ('dagger.', 'javax.', 'java.', 'androidx.', 'android.')


def component_files(staged):
    d = os.path.join(staged, COMPONENT_DIR)
    if not os.path.isdir(d):
        return []
    return [os.path.join(d, f) for f in sorted(os.listdir(d))
            if f.startswith('WhoWhoApp_HiltComponents') and f.endswith('.java')]


def is_staged(staged, fqn):
    base = os.path.join(staged, *fqn.split('.'))
    return os.path.exists(base + '.java') or os.path.exists(base + '.kt')


def prune_text(text, staged, dropped_names):
    gone = set()
    out_lines = []
    for line in text.split('\n'):
        m = re.match(r'^import\s+([\w.]+)\.(\w+);\s*$', line)
        if m and not (m.group(1) + '.').startswith(KEEP_PREFIXES):
            fqn = m.group(1) + '.' + m.group(2)
            if not is_staged(staged, fqn) or fqn in dropped_names:
                gone.add(m.group(2))
                continue
        out_lines.append(line)
    text = '\n'.join(out_lines)
    package = re.search(r'^package\s+([\w.]+);', text, re.M).group(1)
    kept = set(re.findall(r'^import\s+[\w.]+\.(\w+);', text, re.M))
    declared = set(re.findall(r'\b(?:class|interface)\s+(\w+)', text))

    def item_gone(item):
        name = item.strip()
        if not name:
            return False
        fq = re.match(r'^((?:[a-z]\w*\.)+)([A-Z]\w*)', name)
        if fq:
            fqn = fq.group(1) + fq.group(2)
            return not is_staged(staged, fqn) or fqn in dropped_names
        head = re.match(r'^(\w+)', name).group(1)
        if head in gone:
            return True
        if head in kept or head in declared:
            return False
        # a type of the component's own package, used without an import
        return not is_staged(staged, package + '.' + head) or package + '.' + head in dropped_names

    def fix_list(body):
        items = body.split(',')
        kept = [i for i in items if not item_gone(i)]
        return ','.join(kept)

    # implements lists: "implements A, B,\n C {"
    def impl(m):
        body = fix_list(m.group(2))
        if not body.strip():
            return m.group(3)
        return m.group(1) + body + m.group(3)
    text = re.sub(r'(\bimplements\b)([^{]*?)(\s*\{)', impl, text)
    # module lists: "modules = { A.class, ... }" and "modules = A.class"
    text = re.sub(r'(modules\s*=\s*\{)([^}]*)(\})', lambda m: m.group(1) + fix_list(m.group(2)) + m.group(3), text)
    # a list may now end in a comma: drop it
    text = re.sub(r',(\s*[{}])', r'\1', text)
    return text


def main():
    staged = sys.argv[1]
    dropped = set()
    if len(sys.argv) > 2 and os.path.exists(sys.argv[2]):
        dropped = set(l.strip() for l in open(sys.argv[2]) if l.strip() and not l.startswith('#'))
    for path in component_files(staged):
        text = open(path, encoding='utf-8').read()
        new = prune_text(text, staged, dropped)
        if new != text:
            os.unlink(path)  # a hard link to the source: write a copy instead
            open(path, 'w', encoding='utf-8').write(new)


if __name__ == '__main__':
    main()
