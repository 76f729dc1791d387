// Stand-in for the Doraemon base SDK's navigator hook: lets the caller fill in the Intent before the
// page starts (returning null cancels the navigation).
package com.alibaba.doraemon.navigator;

import android.content.Intent;

public interface IntentRewriter {

    Intent onIntentRewrite(Intent intent);
}
