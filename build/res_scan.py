"""What a set of res/ folders defines: {(type, name as in R.txt): name as in res/}
(declare-styleable names as ('styleable', name)). Used by res-pins.py and app-r.py."""
import os
from xml.etree import ElementTree as ET

VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
              'attr': 'attr', 'integer': 'integer', 'bool': 'bool', 'array': 'array',
              'string-array': 'array', 'integer-array': 'array', 'plurals': 'plurals',
              'fraction': 'fraction', 'drawable': 'drawable', 'declare-styleable': 'styleable'}


def defined(*res_dirs):
    out = {}
    for res in res_dirs:
        if not res or not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            path, typ = os.path.join(res, d), d.split('-')[0]
            for f in os.listdir(path):
                full = os.path.join(path, f)
                if typ != 'values':
                    out[(typ, f.split('.')[0])] = f.split('.')[0]
                if not f.endswith('.xml'):
                    continue
                try:
                    root = ET.parse(full).getroot()
                except (ET.ParseError, UnicodeDecodeError):
                    continue
                for el in root.iter():
                    if typ == 'values':
                        name = el.get('name')
                        if not name or name.startswith('android:'):
                            continue
                        if el.tag == 'item' and el.get('type'):
                            out[(el.get('type'), name)] = name
                        elif el.tag in VALUE_TAGS:
                            out[(VALUE_TAGS[el.tag], name.replace('.', '_'))] = name
                    else:
                        for v in el.attrib.values():
                            if v.startswith('@+id/'):
                                out[('id', v[5:])] = v[5:]
    return out
