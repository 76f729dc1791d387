// Stand-in for the Doraemon base SDK's image tracking settings.
package com.alibaba.doraemon.impl.image.track;

public final class DoraemonTrack {

    /** How many avatars the splash screen preloads. */
    public static int sSplashAvatarPreLoadNum = 20;

    private DoraemonTrack() {
    }
}
