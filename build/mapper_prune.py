#!/usr/bin/env python3
"""Fits the app's data-binding mapper to the bindings that are in the build.

com/melvevex/whowho/DataBinderMapperImpl.java builds each layout's binding class
(`return new XBinding(component, root);`). While some binding classes are still in
build/left-out.txt, a mapper that names them can't compile, and without it DataBindingUtil finds no
binding at all. So the staged copy of the mapper (never the file in src/main/java) returns null for
a layout whose binding class is not staged, as the mapper does for a layout it doesn't know. Once
every binding is in the build, the staged file equals the source.

usage: mapper_prune.py STAGED_DIR
"""
import os, re, sys

MAPPER = os.path.join('com', 'melvevex', 'whowho', 'DataBinderMapperImpl.java')


def main():
    staged = sys.argv[1]
    path = os.path.join(staged, MAPPER)
    if not os.path.exists(path):
        return
    text = open(path, encoding='utf-8').read()
    imports = dict((m.group(2), m.group(1) + '.' + m.group(2))
                   for m in re.finditer(r'^import\s+([\w.]+)\.(\w+);', text, re.M))
    package = re.search(r'^package\s+([\w.]+);', text, re.M).group(1)

    def staged_class(name):
        fqn = imports.get(name, package + '.' + name)
        base = os.path.join(staged, *fqn.split('.'))
        return os.path.exists(base + '.java') or os.path.exists(base + '.kt')

    missing = set(m.group(1) for m in re.finditer(r'return new (\w+)\(\w+, \w+\);', text)
                  if not staged_class(m.group(1)))
    if not missing:
        return
    text = re.sub(r'return new (\w+)\(\w+, \w+\);',
                  lambda m: 'return null;' if m.group(1) in missing else m.group(0), text)
    text = re.sub(r'^import\s+[\w.]+\.(\w+);\n',
                  lambda m: '' if m.group(1) in missing else m.group(0), text, flags=re.M)
    os.unlink(path)  # a hard link to the source: write a copy instead
    open(path, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    main()
