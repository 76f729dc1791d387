// Stand-in for the UT analytics SDK's upload signing through the security SDK; nothing is uploaded.
package com.ut.mini.core.sign;

public class UTSecuritySDKRequestAuthentication implements IUTRequestAuthentication {

    public UTSecuritySDKRequestAuthentication(String appKey) {
    }
}
