// Stand-in for Flutter's embedding (io.flutter.embedding.android), which no registry here serves:
// only the splash screen's type, which FlutterSplashHelper takes and calls nothing of.
package io.flutter.embedding.android;

/** A view shown while a Flutter page starts. */
public interface SplashScreen {
}
