#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to <out>/aars: their classes reach <out>/classes,
   (with their Kotlin module files), their res is rewritten into a form Debian's aapt v1 (API 29 framework) accepts.
2. aapt builds the app's R, the resource package and R.txt; each library package gets its own R
   from its R.txt with the merged ids.
3. Writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
4. Links the files named in the build list into <out>/listed-src, the source root that is compiled.
usage: android_build.py <project dir> <build dir> <build list>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.bratelor.shopifymobileapp"

base, out, build_list = (os.path.abspath(a) for a in sys.argv[1:4])


def public_framework_names():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return {name for name, flags in re.findall(r"spec resource 0x\w+ android:(\w+/\w+): flags=0x(\w+)", dump)
            if int(flags, 16) & 0x40000000}


PUBLIC = public_framework_names()
LANGUAGE = re.compile(r"^([a-z]{2,3}|b\+.*)$")


def keep_dir(name):
    parts = name.split("-")[1:]
    for p in parts:
        m = re.match(r"^v(\d+)$", p)
        if (m and int(m.group(1)) >= 30) or (LANGUAGE.match(p) and p not in ("car", "dpi", "ldrtl")):
            return False
    return True


def android_ref_ok(text):
    """False when text refers to a framework resource that is not public in the API-29 framework."""
    for kind, name in re.findall(r"[@?]android:(?:(\w+)/)?(\w+)", text):
        if (kind or "attr") in ("id",):
            continue
        if f"{kind or 'attr'}/{name}" not in PUBLIC:
            return False
    return True


def rewrite_values(text, macros):
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>\s*", "", text, flags=re.S)
    text = re.sub(r"<overlayable\b.*?</overlayable>\s*", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def item(m):
        whole, name, body = m.group(0), m.group(1), m.group(2) or ""
        if name.startswith("android:") and f"attr/{name[8:]}" not in PUBLIC:
            return ""
        return whole if android_ref_ok(body) else ""
    text = re.sub(r'<item name="([^"]+)"[^>]*?(?:/>|>(.*?)</item>)', item, text, flags=re.S)

    def styleable(m):
        attrs = {}
        for a in re.finditer(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', m.group(2), flags=re.S):
            name, whole = a.group(1), a.group(0)
            if name.startswith("android:"):
                if f"attr/{name[8:]}" in PUBLIC:
                    whole = f'<attr name="{name}"/>'
                else:
                    whole = f'<attr name="android_{name[8:]}"/>'
                    LOCAL_ATTRS.add("android_" + name[8:])
            if name not in attrs or len(whole) > len(attrs[name]):
                attrs[name] = whole
        return m.group(1) + "\n".join(attrs.values()) + "</declare-styleable>"
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)

    def element(m):
        return m.group(0) if android_ref_ok(m.group(0)) else ""
    text = re.sub(r'<(color|dimen|string|integer|bool|drawable)\b[^>]*>[^<]*</\1>', element, text)
    for name, value in macros.items():
        text = text.replace(f"@macro/{name}", value)
    return text


def rewrite_xml(text, macros):
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    for name, value in macros.items():
        text = text.replace(f"@macro/{name}", value)
    text = text.replace('"@id/', '"@+id/')

    def attribute(m):
        name, value = m.group(1), m.group(2)
        if name.startswith("android:") and f"attr/{name[8:]}" not in PUBLIC:
            return ""
        return m.group(0) if android_ref_ok(value) else ""
    return re.sub(r'\s([\w:]+)="([^"]*)"', attribute, text)


LOCAL_ATTRS = set()


def unpack_aars():
    libs = []
    aars = sorted(f for f in os.listdir(os.path.join(out, "aars")) if f.endswith(".aar"))
    classes = os.path.join(out, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        name = aar[:-4]
        src = os.path.join(out, "aars", aar)
        home = os.path.join(out, "aar", name)
        stamp = os.path.join(home, ".done")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
            shutil.rmtree(home, ignore_errors=True)
            os.makedirs(home)
            with zipfile.ZipFile(src) as z:
                z.extractall(home)
            libs_dir = os.path.join(home, "libs")
            jars = [os.path.join(home, "classes.jar")] + (
                [os.path.join(libs_dir, j) for j in os.listdir(libs_dir) if j.endswith(".jar")]
                if os.path.isdir(libs_dir) else [])
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith(".kotlin_module") or (
                                    entry.endswith(".class") and not entry.startswith("META-INF/")):
                                z.extract(entry, classes)
            rewrite_res(home)
            open(stamp, "w").close()
        manifest = open(os.path.join(home, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((name, home, package))
    return libs


def rewrite_res(home):
    res, fixed = os.path.join(home, "res"), os.path.join(home, "res-aapt")
    if not os.path.isdir(res):
        return
    LOCAL_ATTRS.clear()
    macros = {}
    for d in os.listdir(res):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(res, d)):
                text = open(os.path.join(res, d, f), encoding="utf-8").read()
                for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[n] = v.strip()
    for d in os.listdir(res):
        if not keep_dir(d):
            continue
        os.makedirs(os.path.join(fixed, d), exist_ok=True)
        for f in os.listdir(os.path.join(res, d)):
            src, dst = os.path.join(res, d, f), os.path.join(fixed, d, f)
            if not f.endswith(".xml"):
                shutil.copy(src, dst)
                continue
            text = open(src, encoding="utf-8").read()
            text = rewrite_values(text, macros) if d.startswith("values") else rewrite_xml(text, macros)
            open(dst, "w", encoding="utf-8").write(text)
    local = LOCAL_ATTRS
    if local:
        open(os.path.join(fixed, "values", "android_attrs.xml"), "w").write(
            "<resources>\n" + "".join(f'  <attr name="{a}" format="string"/>\n' for a in sorted(local)) + "</resources>\n")


def read_r_txt(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, names, merged, gen):
    classes = {}
    for kind, name in sorted(names):
        jtype, value = merged.get((kind, name), names[(kind, name)])
        if (kind, name) not in merged:
            value = "{ }" if jtype == "int[]" else "0"
        classes.setdefault(kind, []).append(f"    public static {jtype} {name} = {value};")
    body = "".join(f"  public static final class {k} {{\n" + "\n".join(v) + "\n  }\n" for k, v in classes.items())
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w").write(f"package {package};\n\npublic final class R {{\n{body}}}\n")


def resources(libs):
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    if not os.path.exists(manifest):
        manifest = os.path.join(out, "AndroidManifest.xml")
        open(manifest, "w").write(f'<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="{APP_PACKAGE}"/>\n')
    gen = os.path.join(out, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs = [os.path.join(base, "src/main/res")] + [
        os.path.join(home, "res-aapt") for _, home, _ in libs if os.path.isdir(os.path.join(home, "res-aapt"))]
    res_args = [a for d in res_dirs if os.path.isdir(d) for a in ("-S", d)]
    symbols = os.path.join(out, "r-txt")
    os.makedirs(symbols, exist_ok=True)
    apk = os.path.join(out, "resources.ap_")
    subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                    "-M", manifest, "-I", FRAMEWORK, *res_args, "-J", gen,
                    "--output-text-symbols", symbols, "-F", apk], check=True)
    merged = read_r_txt(os.path.join(symbols, "R.txt"))
    packages = {}
    for _, home, package in libs:
        r_txt = os.path.join(home, "R.txt")
        if package != APP_PACKAGE and os.path.exists(r_txt):
            packages.setdefault(package, {}).update(read_r_txt(r_txt))
    for package, names in packages.items():
        write_r(package, names, merged, gen)
    config = os.path.join(out, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w").write(
        f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\nandroid_custom_package={APP_PACKAGE}\n")


def link_build_list():
    listed = os.path.join(out, "listed-src")
    shutil.rmtree(listed, ignore_errors=True)
    java = os.path.join(base, "src/main/java")
    for line in open(build_list, encoding="utf-8"):
        path = line.strip()
        if not path or path.startswith("#"):
            continue
        target = os.path.join(listed, path)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.symlink(os.path.join(java, path), target)


os.makedirs(os.path.join(out, "kotlin-classes"), exist_ok=True)
link_build_list()
resources(unpack_aars())
