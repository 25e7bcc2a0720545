#!/usr/bin/env python3
"""Takes the empty attr type out of a resource package that Debian's aapt (aapt 1) linked.

aapt 1 always puts an attr type first, at type id 1, even with no attrs; the skin's R.java (fixed
ids) has color at type id 1. So package-skin.sh links with every type id one higher
(`shift-public IN OUT` writes that copy of public.xml) and then `drop-attr APK` rewrites the
package: it removes the attr type, takes every later type id of package 0x7f one down, in
resources.arsc and in the references of the compiled XML files (manifest, selectors, shapes).
"""
import struct
import sys
import zipfile
import re

PKG = 0x7f
REF_TYPES = (0x01, 0x02, 0x07)  # reference, attribute, dynamic reference


def shift_public(src, dst):
    """Writes public.xml with each type id of package 0x7f one higher."""
    text = open(src, encoding='utf-8').read()

    def up(m):
        v = int(m.group(1), 16)
        return 'id="0x%08x"' % (v + 0x10000)
    open(dst, 'w', encoding='utf-8').write(re.sub(r'id="0x(7f[0-9a-fA-F]{6})"', up, text))


def remap(res_id):
    if res_id >> 24 == PKG and (res_id >> 16) & 0xff > 1:
        return res_id - 0x10000
    return res_id


def fix_value(buf, off):
    """Res_value at off: size(2) res0(1) dataType(1) data(4)."""
    data_type = buf[off + 3]
    if data_type in REF_TYPES:
        (data,) = struct.unpack_from('<I', buf, off + 4)
        struct.pack_into('<I', buf, off + 4, remap(data))


def fix_xml(data):
    buf = bytearray(data)
    (head_size,) = struct.unpack_from('<H', buf, 2)
    off = head_size
    while off < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0180:  # resource map: attribute ids
            for i in range(off + hsize, off + size, 4):
                struct.pack_into('<I', buf, i, remap(struct.unpack_from('<I', buf, i)[0]))
        elif ctype == 0x0102:  # start element
            ext = off + hsize
            a_start, a_size, a_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(a_count):
                fix_value(buf, ext + a_start + i * a_size + 12)
        elif ctype == 0x0104:  # cdata
            fix_value(buf, off + hsize + 4)
        off += size
    return bytes(buf)


def read_pool(buf, off):
    """Strings of a string pool chunk without styles, and whether it is UTF-8."""
    _, _, size, count, styles, flags, start, _ = struct.unpack_from('<HHIIIIII', buf, off)
    assert styles == 0
    utf8 = bool(flags & 0x100)
    out = []
    for i in range(count):
        (p,) = struct.unpack_from('<I', buf, off + 28 + 4 * i)
        p += off + start
        if utf8:
            p += 2 if buf[p] & 0x80 else 1  # length in chars
            n = buf[p]
            if n & 0x80:
                n = ((n & 0x7f) << 8) | buf[p + 1]
                p += 1
            p += 1
            out.append(bytes(buf[p:p + n]).decode('utf-8'))
        else:
            (n,) = struct.unpack_from('<H', buf, p)
            p += 2
            if n & 0x8000:
                n = ((n & 0x7fff) << 16) | struct.unpack_from('<H', buf, p)[0]
                p += 2
            out.append(bytes(buf[p:p + 2 * n]).decode('utf-16-le'))
    return out, utf8, flags


def write_pool(strings, utf8, flags):
    data, offsets = bytearray(), []
    for s in strings:
        offsets.append(len(data))
        if utf8:
            b = s.encode('utf-8')
            for n in (len(s), len(b)):
                data += bytes([n]) if n < 0x80 else bytes([0x80 | n >> 8, n & 0xff])
            data += b + b'\0'
        else:
            b = s.encode('utf-16-le')
            n = len(b) // 2
            data += struct.pack('<H', n) if n < 0x8000 else struct.pack('<HH', 0x8000 | n >> 16, n & 0xffff)
            data += b + b'\0\0'
    while len(data) % 4:
        data += b'\0'
    start = 28 + 4 * len(strings)
    head = struct.pack('<HHIIIIII', 0x0001, 28, start + len(data), len(strings), 0, flags, start, 0)
    return head + b''.join(struct.pack('<I', o) for o in offsets) + bytes(data)


def fix_type(chunk):
    """A type chunk: its id one down, references among its values remapped."""
    buf = bytearray(chunk)
    buf[8] -= 1
    hsize, = struct.unpack_from('<H', buf, 2)
    flags = buf[9]
    count, entries = struct.unpack_from('<II', buf, 12)
    for i in range(count):
        if flags & 0x01:  # sparse: idx(2) offset/4(2)
            (o,) = struct.unpack_from('<H', buf, hsize + 4 * i + 2)
            o *= 4
        else:
            (o,) = struct.unpack_from('<I', buf, hsize + 4 * i)
            if o == 0xffffffff:
                continue
        e = entries + o
        e_size, e_flags = struct.unpack_from('<HH', buf, e)
        if e_flags & 0x0001:  # map entry: parent(4) count(4), then name(4) + Res_value(8) each
            parent, n = struct.unpack_from('<II', buf, e + 8)
            struct.pack_into('<I', buf, e + 8, remap(parent))
            for j in range(n):
                m = e + e_size + 12 * j
                struct.pack_into('<I', buf, m, remap(struct.unpack_from('<I', buf, m)[0]))
                fix_value(buf, m + 4)
        else:
            fix_value(buf, e + e_size)
    return bytes(buf)


def fix_package(pkg):
    hsize, = struct.unpack_from('<H', pkg, 2)
    pid, = struct.unpack_from('<I', pkg, 8)
    type_off, last_type, key_off, last_key = struct.unpack_from('<IIII', pkg, 8 + 4 + 256)
    if pid != PKG:
        return pkg
    types, utf8, flags = read_pool(pkg, type_off)
    if not types or types[0] != 'attr':
        return pkg
    key_size, = struct.unpack_from('<I', pkg, key_off + 4)
    type_pool = write_pool(types[1:], utf8, flags)
    key_pool = pkg[key_off:key_off + key_size]
    body = bytearray()
    off = key_off + key_size
    while off < len(pkg):
        ctype, _, size = struct.unpack_from('<HHI', pkg, off)
        chunk = pkg[off:off + size]
        off += size
        if ctype in (0x0201, 0x0202):
            if chunk[8] == 1:
                assert ctype == 0x0202 and struct.unpack_from('<I', chunk, 12)[0] == 0, 'attr type holds entries'
                continue
            chunk = fix_type(chunk) if ctype == 0x0201 else bytes([*chunk[:8], chunk[8] - 1, *chunk[9:]])
        body += chunk
    head = bytearray(pkg[:hsize])
    struct.pack_into('<IIII', head, 8 + 4 + 256, hsize, len(types) - 1, hsize + len(type_pool), last_key)
    struct.pack_into('<I', head, 4, hsize + len(type_pool) + len(key_pool) + len(body))
    return bytes(head) + type_pool + bytes(key_pool) + bytes(body)


def fix_table(data):
    hsize, = struct.unpack_from('<H', data, 2)
    out = bytearray(data[:hsize])
    off = hsize
    while off < len(data):
        ctype, _, size = struct.unpack_from('<HHI', data, off)
        chunk = data[off:off + size]
        off += size
        out += fix_package(chunk) if ctype == 0x0200 else chunk
    struct.pack_into('<I', out, 4, len(out))
    return bytes(out)


def drop_attr(apk):
    with zipfile.ZipFile(apk) as z:
        items = [(info, z.read(info)) for info in z.infolist()]
    with zipfile.ZipFile(apk, 'w') as z:
        for info, data in items:
            if info.filename == 'resources.arsc':
                data = fix_table(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = fix_xml(data)
            z.writestr(info, data)


if __name__ == '__main__':
    if sys.argv[1] == 'shift-public':
        shift_public(sys.argv[2], sys.argv[3])
    elif sys.argv[1] == 'drop-attr':
        drop_attr(sys.argv[2])
    else:
        sys.exit('usage: drop-attr-type.py shift-public IN OUT | drop-attr APK')
