#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Copies src/main/java and stubs/sdk to target/included-src, less the files that
   build/excluded-sources.txt names.
2. Puts the classes of every AAR (copied by maven-dependency-plugin into target/aar-files) into
   target/classes, so that kotlinc, javac and the tests see them.
3. Links the resources with Debian's aapt: src/main/res, the AARs' res/ (a rewritten copy that
   API 29's aapt accepts) and a public.xml that pins the ids of the committed R.java files.
   R is generated for the app, for the libraries and for each package that uses an R it has
   not committed; the R sources are compiled into target/classes.
4. Writes com/android/tools/test_config.properties for Robolectric (assets: the AARs' and the
   app's, merged in target/merged-assets).
"""
import fnmatch, glob, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.getcwd()
SRC = 'src/main/java'
STUB_SDK = 'stubs/sdk'
TARGET = 'target'
INCLUDED = f'{TARGET}/included-src'
CLASSES = f'{TARGET}/classes'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.pellavan.app'


def excluded_patterns():
    pats = []
    for line in open('build/excluded-sources.txt', encoding='utf-8'):
        line = line.strip()
        if line and not line.startswith('#'):
            pats.append(line)
    return pats


def is_excluded(rel, pats):
    for p in pats:
        if p.endswith('/**'):
            if rel.startswith(p[:-2]):
                return True
        elif fnmatch.fnmatchcase(rel, p):
            return True
    return False


def sync_sources():
    """The app's sources and the SDK stand-ins of stubs/sdk, less the excluded ones."""
    pats = excluded_patterns()
    wanted = set()
    for root in (SRC, STUB_SDK):
        for dirpath, _, files in os.walk(root):
            for f in files:
                rel = os.path.relpath(os.path.join(dirpath, f), root)
                if not f.endswith(('.kt', '.java')) or is_excluded(rel, pats):
                    continue
                wanted.add(rel)
                src, dst = os.path.join(root, rel), os.path.join(INCLUDED, rel)
                if not os.path.exists(dst) or open(src, 'rb').read() != open(dst, 'rb').read():
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    shutil.copyfile(src, dst)
    for dirpath, _, files in os.walk(INCLUDED):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), INCLUDED)
            if rel not in wanted:
                os.remove(os.path.join(dirpath, f))
    return wanted


def aar_dirs():
    """Unzips each AAR that maven-dependency-plugin copied into target/aar-files."""
    dirs = []
    for aar in sorted(glob.glob(f'{TARGET}/aar-files/*.aar')):
        d = os.path.join(TARGET, 'aars', os.path.basename(aar)[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
        dirs.append(d)
    return dirs


def unpack_aar_classes():
    os.makedirs(CLASSES, exist_ok=True)
    for d in aar_dirs():
        stamp = os.path.join(d, '.classes-unpacked')
        if os.path.exists(stamp):
            continue
        for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith('/') or n.startswith('META-INF/MANIFEST'):
                            continue
                        z.extract(n, CLASSES)
        open(stamp, 'w').close()


def manifest_package(d):
    m = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(m):
        return None
    found = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
    return found.group(1) if found else None


API_LEVEL = re.compile(r'-v(\d+)(-|$)')


def rewrite_aar_res(d):
    """A copy of an AAR's res/ that API 29's aapt reads, with the same meaning."""
    src = os.path.join(d, 'res')
    dst = os.path.join(TARGET, 'aar-res', os.path.basename(d))
    if not os.path.isdir(src):
        return None
    stamp = dst + '.done'
    if os.path.exists(stamp):
        return dst if os.path.isdir(dst) else None
    shutil.rmtree(dst, ignore_errors=True)
    for folder in os.listdir(src):
        level = API_LEVEL.search(folder)
        if level and int(level.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            s, t = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(s, t)
                continue
            x = open(s, encoding='utf-8').read()
            x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
            x = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', x)
            x = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', x)
            x = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', x)
            # android:lStar is newer than API 29: the library keeps a private attr of that R name.
            x = x.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            x = x.replace('"android:lStar"', '"android_lStar"')
            if not folder.startswith('values'):
                x = x.replace('"@id/', '"@+id/')
            open(t, 'w', encoding='utf-8').write(x)
    open(stamp, 'w').close()
    return dst if os.path.isdir(dst) else None


# aapt 1 puts attr first (type 1). The committed R.java files give attr type 4 and anim type 1, so
# aapt links with those two type ids swapped and the linked table is swapped back afterwards.
SWAP = {0x01: 0x04, 0x04: 0x01}


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in SWAP:
        return (v & 0xff00ffff) | (SWAP[(v >> 16) & 0xff] << 16)
    return v


def swap_value(b, o):
    """A Res_value at o: size u16, res0 u8, dataType u8, data u32."""
    if b[o + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', b, o + 4, swap_id(struct.unpack_from('<I', b, o + 4)[0]))


def swap_arsc(b):
    pos = struct.unpack_from('<H', b, 2)[0]
    while pos < len(b):
        ctype, hsize, size = struct.unpack_from('<HHI', b, pos)
        if ctype == 0x0200:
            type_strings = pos + struct.unpack_from('<I', b, pos + 268)[0]
            offsets = type_strings + struct.unpack_from('<H', b, type_strings + 2)[0]
            a, c = offsets + 4 * 0, offsets + 4 * 3
            va, vc = b[a:a + 4], b[c:c + 4]
            b[a:a + 4], b[c:c + 4] = vc, va
            sub = pos + hsize
            while sub < pos + size:
                stype, shsize, ssize = struct.unpack_from('<HHI', b, sub)
                if stype in (0x0201, 0x0202):
                    b[sub + 8] = SWAP.get(b[sub + 8], b[sub + 8])
                if stype == 0x0201:
                    count, start = struct.unpack_from('<II', b, sub + 12)
                    for i in range(count):
                        off = struct.unpack_from('<I', b, sub + shsize + 4 * i)[0]
                        if off == 0xffffffff:
                            continue
                        e = sub + start + off
                        esize, flags = struct.unpack_from('<HH', b, e)
                        if flags & 1:
                            parent, n = struct.unpack_from('<II', b, e + 8)
                            struct.pack_into('<I', b, e + 8, swap_id(parent))
                            m = e + esize
                            for _ in range(n):
                                struct.pack_into('<I', b, m, swap_id(struct.unpack_from('<I', b, m)[0]))
                                swap_value(b, m + 4)
                                m += 12
                        else:
                            swap_value(b, e + esize)
                sub += ssize
        pos += size
    return b


def swap_xml(b):
    pos = struct.unpack_from('<H', b, 2)[0]
    while pos < len(b):
        ctype, hsize, size = struct.unpack_from('<HHI', b, pos)
        if ctype == 0x0180:
            for o in range(pos + hsize, pos + size, 4):
                struct.pack_into('<I', b, o, swap_id(struct.unpack_from('<I', b, o)[0]))
        elif ctype == 0x0102:
            start, asize, count = struct.unpack_from('<HHH', b, pos + hsize + 8)
            for i in range(count):
                swap_value(b, pos + hsize + start + i * asize + 12)
        elif ctype == 0x0104:
            swap_value(b, pos + hsize + 4)
        pos += size
    return b


def swap_linked_resources(apk):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data = bytes(swap_arsc(bytearray(data)))
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = bytes(swap_xml(bytearray(data)))
            zout.writestr(info, data)
    os.replace(tmp, apk)


def swap_r_source(path):
    x = open(path, encoding='utf-8').read()
    x = re.sub(r'0x7f(0[14])([0-9a-f]{4})', lambda m: '0x7f%02x%s' % (SWAP[int(m.group(1), 16)], m.group(2)), x)
    open(path, 'w', encoding='utf-8').write(x)


R_FIELD = re.compile(r'public static (?:final )?int (\w+)\s*=\s*(?:\(int\))?\s*(0x[0-9a-fA-F]+|-?\d+);')


def committed_r_files():
    return sorted(glob.glob(f'{SRC}/**/R.java', recursive=True))


REAL_NAMES = {}  # (type, R field name) -> resource name, for styles whose names hold dots


def defined_resources(res_dirs):
    """(type, name) of every resource that the given res folders define."""
    found = set()
    id_ref = re.compile(r'@\+id/([\w.]+)')
    for res in res_dirs:
        for folder in os.listdir(res):
            base = folder.split('-')[0]
            for f in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, f)
                if base != 'values':
                    found.add((base, f.split('.')[0]))
                if not f.endswith('.xml'):
                    continue
                x = open(path, encoding='utf-8', errors='replace').read()
                for n in id_ref.findall(x):
                    found.add(('id', n.replace('.', '_')))
                if base == 'values':
                    for tag, n in re.findall(r'<(string|color|dimen|style|attr|integer|bool|array|'
                                             r'string-array|integer-array|plurals|fraction)\s+name="([^"]+)"', x):
                        tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                        if tag == 'attr' and n.startswith('android:'):
                            continue
                        found.add((tag, n.replace('.', '_')))
                        REAL_NAMES[(tag, n.replace('.', '_'))] = n
                    for ty, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', x):
                        found.add((ty, n))
                    for n, ty in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', x):
                        found.add((ty, n))
    return found


def write_public_xml(res_dirs):
    """Pins the ids of the committed R.java files, for the resources that exist."""
    defined = defined_resources(res_dirs)
    pinned = {}
    for f in committed_r_files():
        kind = None
        for line in open(f, encoding='utf-8'):
            m = re.search(r'class (\w+) \{', line)
            if m:
                kind = m.group(1)
            m = R_FIELD.search(line)
            if m and kind != 'styleable':
                pinned[(kind, m.group(1))] = int(m.group(2), 0) & 0xffffffff
    out = os.path.join(TARGET, 'public-res', 'values')
    os.makedirs(out, exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (kind, name), value in sorted(pinned.items(), key=lambda kv: kv[1]):
        if (kind, name) in defined:
            lines.append(f'  <public type="{kind}" name="{REAL_NAMES.get((kind, name), name)}" id="0x{swap_id(value):08x}"/>')
    lines.append('</resources>')
    open(os.path.join(out, 'public.xml'), 'w').write('\n'.join(lines) + '\n')
    return os.path.dirname(out)


def packages_needing_r(included):
    committed = {os.path.dirname(os.path.relpath(f, SRC)).replace('/', '.') for f in committed_r_files()}
    wanted = set()
    for rel in included:
        text = open(os.path.join(INCLUDED, rel), encoding='utf-8', errors='replace').read()
        for p in re.findall(r'\b(com\.pellavan\.app(?:\.\w+)*)\.R\b', text):
            wanted.add(p)
        pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        if pkg and re.search(r'(?<![\w.])R\.\w+\.', text) and not re.search(r'^import\s+[\w.]+\.R\s*;?\s*$', text, re.M):
            wanted.add(pkg.group(1))
    return sorted(wanted - committed - {APP_PACKAGE})


def link_resources(included):
    aars = aar_dirs()
    lib_res, lib_packages = [], set()
    for d in aars:
        r = rewrite_aar_res(d)
        p = manifest_package(d)
        if r:
            lib_res.append(r)
        if p and (r or os.path.exists(os.path.join(d, 'R.txt'))):
            lib_packages.add(p)
    own_res = [r for r in ['src/main/res'] if os.path.isdir(r)]
    public = write_public_xml(own_res + lib_res)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(lib_packages | set(packages_needing_r(included)))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-J', gen,
           '-F', os.path.join(TARGET, 'resources.ap_'), '--extra-packages', ':'.join(extra)]
    for r in own_res + [public] + lib_res:
        cmd += ['-S', r]
    assets = merge_assets()
    if os.listdir(assets):
        cmd += ['-A', assets]
    run(cmd)
    swap_linked_resources(os.path.join(TARGET, 'resources.ap_'))
    sources = glob.glob(f'{gen}/**/*.java', recursive=True)
    for f in sources:
        swap_r_source(f)
    run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', CLASSES] + sources)


def merge_assets():
    """Every AAR's assets and the app's own in one folder, as the APK holds them."""
    dst = os.path.join(TARGET, 'merged-assets')
    shutil.rmtree(dst, ignore_errors=True)
    os.makedirs(dst)
    for src in sorted(glob.glob(f'{TARGET}/aars/*/assets')) + ['src/main/assets']:
        if os.path.isdir(src):
            shutil.copytree(src, dst, dirs_exist_ok=True)
    return dst


def write_test_config():
    props = os.path.join(CLASSES, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    open(props, 'w').write(
        f'android_resource_apk={ROOT}/{TARGET}/resources.ap_\n'
        f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
        f'android_merged_assets={ROOT}/{TARGET}/merged-assets\n'
        f'android_custom_package={APP_PACKAGE}\n')


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(' '.join(cmd[:6]) + ' ...\n' + r.stdout[-20000:] + r.stderr[-20000:])
        sys.exit(r.returncode)


def clear_classes():
    """Starts every build from empty class folders, so no class of a file now left out stays."""
    shutil.rmtree(CLASSES, ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, 'kotlin-classes'), ignore_errors=True)
    for stamp in glob.glob(f'{TARGET}/aars/*/.classes-unpacked'):
        os.remove(stamp)


if __name__ == '__main__':
    os.makedirs(TARGET, exist_ok=True)
    clear_classes()
    included = sync_sources()
    unpack_aar_classes()
    link_resources(included)
    write_test_config()
