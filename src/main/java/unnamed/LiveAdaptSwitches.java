package unnamed;

/**
 * The live room's adaptation switches (all off unless turned on): pads' layouts, foldables' fold
 * line, and orientation following the requested screen orientation.
 */
public final class LiveAdaptSwitches {
    private LiveAdaptSwitches() {
    }

    public static boolean enableLivePadAdapt() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_pad_adapt_android");
    }

    public static boolean enableLiveFoldAdapt() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_fold_adapt_android");
    }

    public static boolean enableLiveOrientation() {
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_orientation_android");
    }
}
