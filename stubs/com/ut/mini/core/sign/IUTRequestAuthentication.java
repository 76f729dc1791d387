// Stand-in for the UT analytics SDK's upload signing: names the app key uploads are signed for.
package com.ut.mini.core.sign;

public interface IUTRequestAuthentication {

    String getAppkey();
}
