package unnamed;

/**
 * The calendar settings drawer's data: the mail folders it lists (none: the mail SDK's accounts
 * are not in the build) and the language its texts were loaded in.
 */
public final class CalendarDrawerManager {
    private static final CalendarDrawerManager INSTANCE = new CalendarDrawerManager();

    public static CalendarDrawerManager getInstance() {
        return INSTANCE;
    }

    /** Notes the language now in use, so the home sees no change until it changes again. */
    public void onLanguageChanged() {
        PreferenceUtils.putString("pref_key_calendar_current_language", DisplayUtils2.getCurrentLanguage());
    }

    public void refreshMailFolders() {
        Logger.info("[CalendarDrawerManager] no mail account: no mail folders");
    }
}
