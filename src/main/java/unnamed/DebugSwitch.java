package unnamed;

/** Switches of the live screens that depend on the device. */
public final class DebugSwitch {

    private DebugSwitch() {
    }

    /** A tablet-sized screen: the live toolbar then shows only its toolbox. */
    public static boolean isLargeScreen() {
        return ActivityUtils.isLargeScreen(AppContextHolder.getInstance().getContext());
    }
}
