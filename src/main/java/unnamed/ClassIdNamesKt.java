/*
 * Converts a Kotlin ClassId into a JVM binary class name by joining nested class names with '$'
 * and prefixing the package name unless the package is the root.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.text.StringsKt;

public final class ClassIdNamesKt {
    public static final String toJvmClassName(ClassId classId) {
        String relativeName = classId.getRelativeClassName().asString();
        Intrinsics.checkNotNullExpressionValue(relativeName, "relativeClassName.asString()");
        final String javaName = StringsKt.replace(relativeName, '.', '$', false);
        // For example, package a.b with relative name Outer.Inner gives a.b.Outer$Inner, and the
        // root package gives just Outer$Inner.
        return !classId.getPackageFqName().isRoot() ? classId.getPackageFqName() + "." + javaName : javaName;
    }

    public static final String getJvmClassName(ClassId classId) {
        return toJvmClassName(classId);
    }
}
