"""Rewrites an AAR's res/ folder into the form Debian's aapt (v1) reads: <id name=..> tags become
<item type="id">, a framework attribute is not given a format again, an attribute listed twice in one declare-styleable is listed once, a framework attribute newer than API 29 is left out of styleables, macros are put in place, a fraction dimension is written as an item, a layout's id references may declare the id, and folders
for platform versions newer than the framework-res aapt links against (API 29) are dropped."""
import os, re, shutil, sys

# Framework attributes newer than the framework-res aapt links against; styleables drop them.
NEWER_FRAMEWORK_ATTRS = ["lStar"]

res = sys.argv[1]
# <macro> (newer than aapt1): each @macro/name reference takes the macro's value.
macros = {}
for root, _, names in os.walk(res):
    for name in names:
        if name.endswith(".xml") and os.path.basename(root).startswith("values"):
            text = open(os.path.join(root, name), encoding="utf-8").read()
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
if macros:
    for root, _, names in os.walk(res):
        for name in names:
            path = os.path.join(root, name)
            if not name.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
for d in os.listdir(res) if os.path.isdir(res) else []:
    m = re.search(r"-v(\d+)$", d)
    if m and int(m.group(1)) > 29:
        shutil.rmtree(os.path.join(res, d))
        continue
    if d.startswith("layout"):
        # aapt1 wants an id declared before a reference to it: a reference may declare it
        for name in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, name)
            text = open(path, encoding="utf-8").read()
            open(path, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))
    if not d.startswith("values"):
        continue
    for name in os.listdir(os.path.join(res, d)):
        path = os.path.join(res, d, name)
        text = open(path, encoding="utf-8").read()
        text = re.sub(r"<id name=", '<item type="id" name=', text)
        text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<attr name="android:(?:%s)"\s*/>' % "|".join(NEWER_FRAMEWORK_ATTRS), "", text)

        def dedupe(block):
            seen = set()
            def one(attr):
                key = attr.group(1)
                if key in seen:
                    return ""
                seen.add(key)
                return attr.group(0)
            return re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*/>', one, block.group(0))
        text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)
        open(path, "w", encoding="utf-8").write(text)
