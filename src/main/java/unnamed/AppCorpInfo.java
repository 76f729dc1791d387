package unnamed;

/**
 * Resource ids of the corp the app is packaged for (an exclusive build): its corp id.
 */
public final class AppCorpInfo {
    public static final int app_corp_id = R.string.app_corp_id;
}
