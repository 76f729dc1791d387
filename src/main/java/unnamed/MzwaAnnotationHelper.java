package unnamed;

/**
 * The running conference's way to the annotation module ("module_mzwa", which draws over a shared
 * screen). That module is not in this slice, so no annotation manager is loaded: null.
 */
public final class MzwaAnnotationHelper {

    private MzwaAnnotationHelper() {
    }

    /** The annotation module's manager; null while the module is not loaded. */
    public static Object getAnnotationManager() {
        return null;
    }
}
