// Stand-in for the Windmill mini-app container's app manifest (the app's page list and settings);
// the callers only pass it on.
package com.taobao.windmill.bundle.container.core;

public class WMLAppManifest {
}
