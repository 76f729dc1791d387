// Stand-in for Filament's camera bookmark (filament-utils, a renderer's camera position that a
// model viewer can return to); nothing is rendered.
package com.google.android.filament.utils;

public class Bookmark {
}
