/*
 * Stubs Flutter splash-screen hooks: shouldShowSplash always answers false and getSplashBundle
 * always returns null, whatever SplashScreen is passed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import io.flutter.embedding.android.SplashScreen;

public final class FlutterSplashHelper {
    @SuppressLint({"NewApi"})
    public static boolean shouldShowSplash(SplashScreen splashScreen) {
        return false;
    }

    @SuppressLint({"NewApi"})
    @Nullable
    public static Bundle getSplashBundle(SplashScreen splashScreen) {
        return null;
    }
}
