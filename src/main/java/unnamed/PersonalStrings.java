package unnamed;

/**
 * Resource ids (strings) under the names the code uses; each field is the id aapt gives the
 * resource of the same name in src/main/res.
 */
public final class PersonalStrings {

    public static final int dt_personal_ai_conversation = R.string.dt_personal_ai_conversation;
    public static final int dt_personal_conf = R.string.dt_personal_conf;
    public static final int dt_personal_contact = R.string.dt_personal_contact;
    public static final int dt_personal_discover = R.string.dt_personal_discover;
    public static final int dt_personal_yunpan = R.string.dt_personal_yunpan;

    private PersonalStrings() {
    }
}
