package unnamed;

/** Where message translation is offered: to users abroad, or on a device set outside China. */
public final class TranslateRegionChecker {
    private TranslateRegionChecker() {
    }

    public static boolean isSupportedRegion() {
        return FeatureSwitch.isOversea() || !DisplayUtils2.isChinaRegion();
    }
}
