// Stand-in for the security guard SDK (device risk service): a plain stand-in whose device-id
// component gives a random per-install token kept in the app's SharedPreferences.
package com.alibaba.wireless.security.open;

import android.content.Context;

import com.alibaba.wireless.security.open.umid.IUMIDComponent;

public class SecurityGuardManager {

    private static volatile SecurityGuardManager sInstance;

    private final IUMIDComponent umid;

    private SecurityGuardManager(Context context) {
        this.umid = new IUMIDComponent(context.getApplicationContext());
    }

    /** The manager; SecException (code 123) when no context is given. */
    public static SecurityGuardManager getInstance(Context context) throws SecException {
        if (sInstance == null) {
            if (context == null) {
                throw new SecException("no context", 123);
            }
            synchronized (SecurityGuardManager.class) {
                if (sInstance == null) {
                    sInstance = new SecurityGuardManager(context);
                }
            }
        }
        return sInstance;
    }

    public IUMIDComponent getUMIDComp() {
        return umid;
    }
}
