package unnamed;

/** The personal module's start-up work: read its switches ahead and set its page up. */
public class PersonalStartupTask {
    private static final PersonalStartupTask INSTANCE = new PersonalStartupTask();

    public static PersonalStartupTask getInstance() {
        return INSTANCE;
    }

    public void run() {
        PersonalGray.preloadSwitches();
        PersonalBackupManager.getInstance().initialize();
    }
}
