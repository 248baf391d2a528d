#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run at generate-sources).

Usage: android_prepare.py <basedir> <target> [extra,R,packages]

1. unzips each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
   target/test-classes);
2. copies the libraries' res/ and assets/, rewritten so Debian's aapt v1 (API 29 framework) takes them;
3. runs aapt: the app's R.java and R.txt, and resources.ap_ for Robolectric;
4. writes an R class for each library package with that library's symbols and the final values;
5. compiles every R.java into target/classes;
6. copies src/main/java, less the files and folders named in left-out.txt, to target/app-sources;
7. writes Robolectric's com/android/tools/test_config.properties.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.alravan.frapp"

base, target = sys.argv[1], sys.argv[2]
extra_packages = [p for p in (sys.argv[3] if len(sys.argv) > 3 else "").split(",") if p.strip()]
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")
res_merged = os.path.join(target, "res-merged")
assets_merged = os.path.join(target, "assets-merged")
robo = os.path.join(target, "robolectric")
gen = os.path.join(target, "generated-sources", "aapt")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")


def aars(kind):
    folder = os.path.join(target, "aar-files", kind)
    return sorted(os.path.join(folder, f) for f in os.listdir(folder) if f.endswith(".aar")) if os.path.isdir(folder) else []


def extract_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.endswith("module-info.class") or (
                    name.startswith("META-INF/") and not name.endswith(".kotlin_module")):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))


def extract_classes(main, test_only):
    stamp = os.path.join(target, "aars", ".extracted")
    names = "kotlin_module\n" + "\n".join(os.path.basename(a) for a in main + test_only)
    if os.path.exists(stamp) and open(stamp).read() == names:
        return
    for paths, dest in ((main, classes), (test_only, test_classes)):
        for aar in paths:
            with zipfile.ZipFile(aar) as z:
                for name in z.namelist():
                    if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                        extract_jar(z.read(name), dest)
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    with open(stamp, "w") as f:
        f.write(names)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", out))


VERSIONED = re.compile(r"-v(\d+)(?:$|-)")
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def unpack_res(aar, dest):
    """Copies an AAR's res/ and assets/; returns (package, R.txt text)."""
    package, rtxt = None, ""
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name.endswith("/"):
                continue
            if name == "AndroidManifest.xml":
                package = re.search(r'package="([^"]+)"', z.read(name).decode()).group(1)
            elif name == "R.txt":
                rtxt = z.read(name).decode()
            elif name.startswith("res/") or name.startswith("assets/"):
                parts = name.split("/")
                if name.startswith("res/"):
                    match = VERSIONED.search(parts[1])
                    if match and int(match.group(1)) > 29:
                        continue
                    path = os.path.join(dest, *parts[1:])
                else:
                    path = os.path.join(assets_merged, *parts[1:])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(z.read(name))
    return package, rtxt


def rewrite_res(folder, known, macros):
    for root, _, files in os.walk(folder):
        is_values = os.path.basename(root).startswith("values")
        for file in files:
            if not file.endswith(".xml"):
                continue
            path = os.path.join(root, file)
            text = open(path, encoding="utf-8").read()
            new = MACRO.sub("", text)
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
            if is_values:
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', new)

                def styleable_attr(m):
                    attr = m.group(1)
                    if attr in known:
                        return '<attr name="android:%s"/>' % attr
                    return '<attr name="android_%s" format="reference|color|float|dimension|string|integer|boolean"/>' % attr
                new = re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="android:(\w+)"(?:\s+format="[^"]*")?\s*/>',
                             styleable_attr, new)
                new = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                             lambda m: m.group(0) if m.group(1) in known else "", new)
            else:
                new = new.replace('"@id/', '"@+id/')
                new = re.sub(r'\s+android:(\w+)="[^"]*"',
                             lambda m: m.group(0) if m.group(1) in known else "", new)
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


def collect_macros(folder, macros):
    for root, _, files in os.walk(folder):
        for file in files:
            if file.endswith(".xml") and os.path.basename(root).startswith("values"):
                macros.update(MACRO.findall(open(os.path.join(root, file), encoding="utf-8").read()))


def parse_rtxt(text):
    """R.txt lines -> {(type, name): (java type, value)}."""
    symbols = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_library_r(package, symbols, final):
    by_type = {}
    for (kind, name), (jtype, _) in sorted(symbols.items()):
        value = final.get((kind, name), (jtype, "{ }" if jtype == "int[]" else "0"))[1]
        by_type.setdefault(kind, []).append("    public static %s %s = %s;" % (jtype, name, value))
    body = "".join("  public static final class %s {\n%s\n  }\n" % (k, "\n".join(v)) for k, v in sorted(by_type.items()))
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    path = os.path.join(folder, "R.java")
    with open(path, "w") as f:
        f.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))
    return path


def select_sources():
    """Copies the built part of src/main/java (all but left-out.txt's entries) to target/app-sources."""
    out = os.path.join(target, "app-sources")
    shutil.rmtree(out, ignore_errors=True)
    left_out = [l.strip() for l in open(os.path.join(base, "left-out.txt")) if l.strip() and not l.startswith("#")]
    source = os.path.join(base, "src", "main", "java")
    for root, _, files in os.walk(source):
        for file in files:
            rel = os.path.relpath(os.path.join(root, file), source)
            if any(rel == e or (e.endswith("/") and rel.startswith(e)) for e in left_out):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(root, file), os.path.join(out, rel))


def main():
    select_sources()
    main_aars, all_aars = aars("main"), aars("all")
    main_names = {os.path.basename(a) for a in main_aars}
    test_only = [a for a in all_aars if os.path.basename(a) not in main_names]
    extract_classes(main_aars, test_only)

    for folder in (res_merged, assets_merged, gen, robo):
        shutil.rmtree(folder, ignore_errors=True)
        os.makedirs(folder)
    known = framework_attrs()
    app_res = os.path.join(res_merged, "00-app")
    shutil.copytree(os.path.join(base, "src", "main", "res"), app_res)
    if os.path.isdir(os.path.join(base, "src", "main", "assets")):
        shutil.copytree(os.path.join(base, "src", "main", "assets"), assets_merged, dirs_exist_ok=True)
    libraries, res_dirs = {}, [app_res]
    for i, aar in enumerate(main_aars, 1):
        dest = os.path.join(res_merged, "%02d-%s" % (i, os.path.basename(aar)[:-4]))
        package, rtxt = unpack_res(aar, dest)
        if package and rtxt.strip():
            libraries.setdefault(package, {}).update(parse_rtxt(rtxt))
        if os.path.isdir(dest):
            res_dirs.append(dest)
    macros = {}
    for folder in res_dirs:
        collect_macros(folder, macros)
    for folder in res_dirs:
        rewrite_res(folder, known, macros)

    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", robo,
               "-F", os.path.join(robo, "resources.ap_"), "-A", assets_merged]
    for folder in res_dirs:
        command += ["-S", folder]
    if extra_packages:
        command += ["--extra-packages", ":".join(extra_packages)]
    with open(os.path.join(robo, "aapt-command.txt"), "w") as f:
        f.write(" ".join(command) + "\n")
    if subprocess.run(command).returncode:
        sys.exit("aapt failed; its command is in " + os.path.join(robo, "aapt-command.txt"))

    final = parse_rtxt(open(os.path.join(robo, "R.txt")).read())
    sources = [os.path.join(gen, *APP_PACKAGE.split("."), "R.java")]
    sources += [os.path.join(gen, *p.split("."), "R.java") for p in extra_packages]
    for package, symbols in sorted(libraries.items()):
        if package != APP_PACKAGE and package not in extra_packages:
            sources.append(write_library_r(package, symbols, final))
    subprocess.run(["javac", "-nowarn", "-d", classes] + sources, check=True)

    config = os.path.join(target, "generated-test-resources", "robolectric", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.abspath(manifest))
        f.write("android_resource_apk=%s\n" % os.path.abspath(os.path.join(robo, "resources.ap_")))
        f.write("android_merged_assets=%s\n" % os.path.abspath(assets_merged))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


main()
