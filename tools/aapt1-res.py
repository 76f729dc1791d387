"""Rewrites an AAR's res/ folder into the form Debian's aapt (v1) reads: <id name=..> tags become
<item type="id">, a framework attribute is not given a format again, an attribute listed twice in one declare-styleable is listed once, a framework attribute newer than API 29 is left out of styleables, and folders
for platform versions newer than the framework-res aapt links against (API 29) are dropped."""
import os, re, shutil, sys

# Framework attributes newer than the framework-res aapt links against; styleables drop them.
NEWER_FRAMEWORK_ATTRS = ["lStar"]

res = sys.argv[1]
for d in os.listdir(res) if os.path.isdir(res) else []:
    m = re.search(r"-v(\d+)$", d)
    if m and int(m.group(1)) > 29:
        shutil.rmtree(os.path.join(res, d))
        continue
    if not d.startswith("values"):
        continue
    for name in os.listdir(os.path.join(res, d)):
        path = os.path.join(res, d, name)
        text = open(path, encoding="utf-8").read()
        text = re.sub(r"<id name=", '<item type="id" name=', text)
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
