package unnamed;

/** The personal edition's version: 2 where the personal edition is on, 1 (the common one) else. */
public class PersonalVersionProvider {
    private static final PersonalVersionProvider INSTANCE = new PersonalVersionProvider();

    public static PersonalVersionProvider getInstance() {
        return INSTANCE;
    }

    public int getVersion() {
        return PersonalGray.isPersonalEditionEnable() ? 2 : 1;
    }
}
