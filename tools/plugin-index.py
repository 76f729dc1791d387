#!/usr/bin/env python3
"""plugin-index.py [ROOT]: writes the plugin framework's table of the plugins in the source tree,
src/main/java/com/alibaba/dingtalk/dingtalkframework/impl/PluginIndex.java.

It lists each class annotated @RegisterPlugin (Java and Kotlin) with its id and, where the tree has
one, the class that adds the config to it (X$$Impl, or a class that extends X and implements
RawConfigHolder). PluginFramework loads the classes of this table that are in the build by name, so
the table stays right as files come into the build. It also copies from unnamed/PluginRegistry.java
the config entries of these ids, of the @RegisterContainer and @RegisterActivityPlugin ids, of the
configs that those ids implement, and of "home_data" (the home's tab apps), with every config they
refer to ("$id"), so that these configs stand while PluginRegistry is not yet in the build.
Run it again after changing an annotation or the registry."""
import os, re, sys

root = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), "..")
src = os.path.join(root, "src/main/java")
out = os.path.join(src, "com/alibaba/dingtalk/dingtalkframework/impl/PluginIndex.java")

ANNOT = re.compile(r'@(RegisterPlugin|RegisterContainer|RegisterActivityPlugin)\s*\(\s*(?:value\s*=\s*)?"([^"]+)"[^)]*\)')
CLASS = re.compile(r'\b(?:class|object)\s+([A-Za-z_][\w$]*)')
plugins, roots_only, holders, tasks = [], set(), [], []   # holders: (fqn, simple super, package, imports)

for d, _, files in os.walk(src):
    for f in sorted(files):
        if not (f.endswith(".java") or f.endswith(".kt")):
            continue
        path = os.path.join(d, f)
        text = open(path, encoding="utf-8", errors="replace").read()
        pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        pkg = pkg.group(1) if pkg else ""
        imports = dict((m.group(1).split(".")[-1], m.group(1)) for m in re.finditer(r'^\s*import\s+([\w.$]+)', text, re.M))
        top = re.search(r'^(?:(?:public|private|protected|abstract|final|open|internal|data|sealed)\s+)*(?:class|interface|object|enum)\s+([\w$]+)', text, re.M)
        top = top.group(1) if top else f.rsplit(".", 1)[0]
        for m in ANNOT.finditer(text):
            c = CLASS.search(text, m.end())
            if not c or "*/" in text[m.end():c.start()] and "/*" not in text[m.end():c.start()]:
                continue
            name = c.group(1)
            # a nested class is named with $ after its top-level class
            fqn = pkg + "." + (name if name == top else top + "$" + name)
            if m.group(1) == "RegisterPlugin":
                plugins.append((m.group(2), fqn))
            else:
                roots_only.add(m.group(2))
        for m in re.finditer(r'^public\s+class\s+([\w$]+)\s+extends\s+(?:BaseLaunchTask|StartupTask|LaunchTaskSupport)\b', text, re.M):
            tasks.append(pkg + "." + m.group(1))
        for m in re.finditer(r'\bclass\s+([\w$]+)\s+extends\s+([\w.]+)[^{]*\bRawConfigHolder\b', text):
            sup = m.group(2)
            sup_fqn = sup if "." in sup else imports.get(sup, pkg + "." + sup)
            holders.append((pkg + "." + m.group(1), sup_fqn))

impl_of = {}
for fqn, sup in holders:
    if fqn.endswith("$$Impl") or sup not in impl_of:
        impl_of[sup] = fqn

# config entries of unnamed/PluginRegistry.java, each a whole configData.put(...) statement
reg = open(os.path.join(src, "unnamed/PluginRegistry.java"), encoding="utf-8").read()
body = reg[reg.index("public static void putDefaultConfigs"):]
body = body[body.index("{") + 1:]
stmts, i = {}, 0
put = re.compile(r'configData\.put\("([^"]+)",\s*new RawConfigImpl\("[^"]*",\s*"([^"]*)"')
while True:
    m = put.search(body, i)
    if not m:
        break
    depth, j, s, quote = 0, m.start(), None, False
    while j < len(body):
        ch = body[j]
        if ch == '"' and body[j - 1] != "\\":
            quote = not quote
        elif not quote:
            if ch == "(":
                depth += 1
            elif ch == ")":
                depth -= 1
                if depth == 0:
                    break
        j += 1
    end = body.index(";", j) + 1
    stmts[m.group(1)] = (m.group(2), body[m.start():end])
    i = end

ids = set(p[0] for p in plugins)
roots = set(ids) | roots_only | {"home_data"} | set(k for k, (impl, _) in stmts.items() if impl in ids)
chosen, todo = set(), [r for r in roots if r in stmts]
while todo:
    k = todo.pop()
    if k in chosen:
        continue
    chosen.add(k)
    for ref in re.findall(r'"\$([\w.]+)"', stmts[k][1]):
        if ref in stmts and ref not in chosen:
            todo.append(ref)

rows = "\n".join('            {"%s", "%s", %s},' % (i, c, '"%s"' % impl_of[c] if c in impl_of else "null")
                 for i, c in sorted(plugins))
task_rows = "\n".join('            "%s",' % t for t in sorted(tasks))
configs = "\n".join("        " + stmts[k][1] for k in sorted(chosen))
java = '''package com.alibaba.dingtalk.dingtalkframework.impl;

import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;
import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionNotFoundException;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.condition.ConditionCode;
import com.alibaba.dingtalk.dingtalkframework.impl.config.ConditionalValue;
import com.alibaba.dingtalk.dingtalkframework.impl.config.RawConfigImpl;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginBuilder;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated by tools/plugin-index.py from the source tree: do not edit, run the script again.
 * The @RegisterPlugin classes of the tree (id, class, the class that adds its config), loaded by
 * name so that those not in the build drop out, and the config entries of unnamed/PluginRegistry
 * that they, the slot containers and the home use; and the launch tasks of the tree.
 */
public class PluginIndex implements GeneratedCode {
    static final String[][] PLUGINS = {
%s
    };

    /** The launch tasks of the tree (BaseLaunchTask, StartupTask); LaunchTaskRunner runs those in the build. */
    public static final String[] LAUNCH_TASKS = {
%s
    };

    public final Map<Class<?>, String> classInfoMap = new HashMap<>();
    public final Map<String, PluginInfo> builders = new HashMap<>();
    public final Map<String, RawConfig> configData = new HashMap<>();
    public final List<String> disableGroups = new ArrayList<>();

    public PluginIndex() {
        ClassLoader loader = PluginIndex.class.getClassLoader();
        for (String[] row : PLUGINS) {
            Class<?> type = find(loader, row[1]);
            if (type == null) {
                continue;
            }
            Class<?> impl = row[2] == null ? null : find(loader, row[2]);
            classInfoMap.put(type, row[0]);
            builders.put(row[0], new PluginInfo(new ClassBuilder(impl != null ? impl : type)));
        }
        putConfigs(configData);
    }

    private static Class<?> find(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** Builds a plugin with its class's no-argument constructor. */
    static final class ClassBuilder implements PluginBuilder<Object> {
        private final Class<?> type;

        ClassBuilder(Class<?> type) {
            this.type = type;
        }

        @Override
        public Object build() {
            try {
                return type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot build " + type.getName(), e);
            }
        }
    }

    @Override
    public List<String> getDisableGroups() {
        return disableGroups;
    }

    @Override
    public Map<Class<?>, String> getClassInfoMap() {
        return classInfoMap;
    }

    @Override
    public Map<String, PluginInfo> getPluginInfoMap() {
        return builders;
    }

    @Override
    public Map<String, RawConfig> getConfigData() {
        return configData;
    }

    @Override
    public boolean execute(String function, String[] arguments) throws ConditionFunctionNotFoundException {
        throw new ConditionFunctionNotFoundException(function);
    }

    static void putConfigs(Map<String, RawConfig> configData) {
%s
    }
}
''' % (rows, task_rows, configs)
open(out, "w", encoding="utf-8").write(java)
print("plugins:", len(plugins), "launch tasks:", len(tasks), "configs:", len(chosen), "->", os.path.relpath(out, root))
