package com.alibaba.android.rimet.extension.dynamic;

/**
 * Told when a config key of an extension point now names other extensions.
 */
public interface OnExtensionChangedListener {
    void onConfigChanged(String configKey);
}
