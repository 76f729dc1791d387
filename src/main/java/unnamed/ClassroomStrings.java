package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class ClassroomStrings {

    public static final int dt_classroom_chalk_granted = R.string.dt_classroom_chalk_granted;
    public static final int dt_classroom_chalk_revoked = R.string.dt_classroom_chalk_revoked;

    private ClassroomStrings() {
    }
}
