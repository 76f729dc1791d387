package unnamed;

public final class ClassIdNamesKt {
    /**
     * Nested '.' becomes '$', and a non-root package is prefixed: package a.b with Outer.Inner
     * gives a.b.Outer$Inner.
     */
    public static final String toJvmClassName(ClassIdentifier classId) {
        String relativeName = classId.getRelativeName().asString();
        NullChecks.checkExpressionNotNull(relativeName, "relativeClassName.asString()");
        final String javaName = StringReplaceUtils.replace(relativeName, '.', '$', false, 4, null);
        return !classId.getPackageName().isRoot() ? classId.getPackageName() + "." + javaName : javaName;
    }

    public static final String getJvmClassName(ClassIdentifier classId) {
        return toJvmClassName(classId);
    }
}
