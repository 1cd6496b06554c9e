#!/usr/bin/env python3
"""Write R.java for each package whose R the code imports and no source holds (module R classes
of the original build): the symbols of the app's own res/, with the ids aapt assigned (R.txt).
Usage: app-r.py APP_R_TXT OUT_DIR OWN_PACKAGES_FILE APP_RES SRC_DIR..."""
import os, re, sys, importlib.util
app_r, out, own_file, app_res, srcs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4], sys.argv[5:]
spec = importlib.util.spec_from_file_location('res_scan', os.path.join(os.path.dirname(__file__), 'res_scan.py'))
scan = importlib.util.module_from_spec(spec); spec.loader.exec_module(scan)
own = set(open(own_file).read().split())
full = {}
for line in open(app_r):
    m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
    if m:
        full[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
wanted = set()
for src in srcs:
    for root, _, names in os.walk(src):
        for n in names:
            if n.endswith(('.kt', '.java')):
                for m in re.finditer(r'^import ((?:[a-z0-9_]+\.)+)R(?:\.[a-z]+)?;?\s*$',
                                     open(os.path.join(root, n), encoding='utf-8', errors='replace').read(), re.M):
                    wanted.add(m.group(1)[:-1])
mine = scan.defined(app_res)
keep = {}
for (t, n) in full:
    if (t, n) in mine:
        keep.setdefault(t, []).append(n)
for (t, n) in full:  # the index fields of the app's own styleables
    if t == 'styleable' and any(n.startswith(s + '_') for s in keep.get('styleable', [])):
        keep['styleable'].append(n)
done = 0
for pkg in sorted(wanted):
    path = os.path.join(out, *pkg.split('.'), 'R.java')
    if pkg in own or os.path.exists(path):
        continue
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'/* generated from the app R.txt: the symbols of the app\'s own res/ */\npackage {pkg};\n\npublic final class R {{\n')
        for t in sorted(keep):
            f.write(f'  public static final class {t} {{\n')
            for n in sorted(set(keep[t])):
                jt, v = full[(t, n)]
                f.write(f'    public static {jt} {n} = {v.replace("{", "new int[] {") if jt == "int[]" else v};\n')
            f.write('  }\n')
        f.write('}\n')
    done += 1
print(f'app-r: {done} module R classes')
