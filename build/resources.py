#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see shared/BUILD.md).

Unpacks the library AARs that dependency:copy-dependencies left in target/aars onto the class
path, tidies their res folders for Debian's aapt (v1), and compiles src/main/res together with
them into target/resources.ap_, the package Robolectric reads through test_config.properties.
aapt also writes each library's R class; the app's own R stays the committed R.java.
"""
import glob
import os
import re
import shutil
import subprocess
import xml.etree.ElementTree as ET
import zipfile

T = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
AAPT_NS = "http://schemas.android.com/aapt"
# Test-only AARs that Robolectric brings: their classes go on the test class path.
TEST_AARS = ("monitor-", "espresso-idling-resource-")
# Framework attributes newer than framework-res.apk (API 29), with their ids in android-all 15.
NEWER_FRAMEWORK_ATTRS = {"lStar": "0x01010647"}


def unzip(path, dest, skip_meta=False):
    with zipfile.ZipFile(path) as z:
        for name in z.namelist():
            # Kotlin finds top-level functions through META-INF/*.kotlin_module: keep those.
            if skip_meta and name.startswith("META-INF/") and not name.endswith(".kotlin_module"):
                continue
            z.extract(name, dest)


def inline_aapt_attrs(res):
    """aapt v1 does not know <aapt:attr>: move each inline resource into a file of its own."""
    ET.register_namespace("android", ANDROID_NS)
    for path in glob.glob(os.path.join(res, "drawable*", "*.xml")):
        if "aapt:attr" not in open(path, encoding="utf-8").read():
            continue
        tree = ET.parse(path)
        base = os.path.splitext(os.path.basename(path))[0]
        count = 0
        for parent in tree.iter():
            for attr in list(parent.findall("{%s}attr" % AAPT_NS)):
                child = list(attr)[0]
                kind = "drawable" if child.tag in ("vector", "shape", "bitmap") else "animator"
                name = "%s__%d" % (base, count)
                count += 1
                os.makedirs(os.path.join(res, kind), exist_ok=True)
                ET.ElementTree(child).write(os.path.join(res, kind, name + ".xml"),
                                            encoding="utf-8", xml_declaration=True)
                key = attr.get("name").replace("android:", "{%s}" % ANDROID_NS)
                parent.set(key, "@%s/%s" % (kind, name))
                parent.remove(attr)
        tree.write(path, encoding="utf-8", xml_declaration=True)


def tidy_values(res):
    """<id name=".."/> as <item type="id">, and no duplicate or typed android: attrs in styleables.

    aapt v1 also wants an id declared before a layout names it with @id, so every @+id of the
    library is declared in a values file too.
    """
    declared, made = set(), set()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        made.update(re.findall(r'"@\+id/(\w+)"', text))
        declared.update(re.findall(r'<(?:id|item type="id") name="(\w+)"', text))
        declared.update(re.findall(r'<item name="(\w+)" type="id"', text))
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "made_ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s</resources>\n" % "".join(
            '<item type="id" name="%s"/>\n' % name for name in sorted(made - declared)))
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

        def styleable(match):
            seen = set()

            def attr(m):
                name = m.group(1)
                if name in seen:
                    return ""
                seen.add(name)
                return '<attr name="%s"/>' % name if name.startswith("android:") else m.group(0)
            return re.sub(r'<attr\s[^>]*?name="([^"]+)"[^>]*?/>', attr, match.group(0))
        new = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, new, flags=re.S)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def newer_framework_attrs():
    """A tiny package "android" that only declares NEWER_FRAMEWORK_ATTRS with their real ids."""
    root = os.path.join(T, "framework-extra")
    os.makedirs(os.path.join(root, "res", "values"), exist_ok=True)
    with open(os.path.join(root, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="%s" package="android"/>\n' % ANDROID_NS)
    with open(os.path.join(root, "res", "values", "values.xml"), "w") as f:
        f.write("<resources>\n")
        for name, rid in NEWER_FRAMEWORK_ATTRS.items():
            f.write('<attr name="%s" format="float"/>\n<public type="attr" name="%s" id="%s"/>\n'
                    % (name, name, rid))
        f.write("</resources>\n")
    apk = os.path.join(root, "framework-extra.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(root, "AndroidManifest.xml"),
                    "-S", os.path.join(root, "res"), "-I", FRAMEWORK, "-F", apk], check=True)
    return apk


def main():
    gen = os.path.join(T, "generated-sources", "r")
    for d in (os.path.join(T, "aar"), gen):
        shutil.rmtree(d, ignore_errors=True)
    for d in (gen, os.path.join(T, "classes"), os.path.join(T, "test-classes"),
              os.path.join(T, "assets"), os.path.join(T, "test-config", "com", "android", "tools")):
        os.makedirs(d, exist_ok=True)

    res_args, packages = [], []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(T, "aar", name)
        unzip(aar, d)
        out = os.path.join(T, "test-classes" if name.startswith(TEST_AARS) else "classes")
        for jar in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar")):
            if os.path.exists(jar):
                unzip(jar, out, skip_meta=True)
        res = os.path.join(d, "res")
        if os.path.isdir(res):
            inline_aapt_attrs(res)
            tidy_values(res)
            res_args += ["-S", res]
        r_txt = os.path.join(d, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            manifest = open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

    apk = os.path.join(T, "resources.ap_")
    # aapt warns at length about the libraries' resources: its output shows only when it fails.
    aapt = subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"] + res_args +
                          ["--extra-packages", ":".join(packages), "-I", FRAMEWORK,
                           "-I", newer_framework_attrs(), "-F", apk, "-J", gen],
                          capture_output=True, text=True)
    if aapt.returncode != 0:
        raise SystemExit(aapt.stdout + aapt.stderr)
    # The app's R is the committed src/main/java/com/cyvarix/cc2/R.java.
    os.remove(os.path.join(gen, "com", "cyvarix", "cc2", "R.java"))

    config = {
        "android_merged_manifest": "src/main/AndroidManifest.xml",
        "android_resource_apk": apk,
        "android_merged_assets": os.path.join(T, "assets"),
    }
    with open(os.path.join(T, "test-config", "com", "android", "tools",
                           "test_config.properties"), "w") as f:
        for key, value in config.items():
            f.write("%s=%s\n" % (key, os.path.abspath(value)))
        f.write("android_custom_package=com.cyvarix.cc2\n")


if __name__ == "__main__":
    main()
