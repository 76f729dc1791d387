package unnamed;

/** Switches of the live room's features, read from the live module's gray config. */
public final class LiveSwitches {

    private LiveSwitches() {
    }

    /** Whether the room shows the tools apps add to its bottom bar; on unless the config turns it off. */
    public static boolean isBottomToolsExtensionEnabled() {
        return LiveGrayFeatures.isLiveGrayFeatureDefaultOn("live_bottom_tools_extension_android");
    }
}
