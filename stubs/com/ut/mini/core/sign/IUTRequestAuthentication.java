// Stand-in for the UT analytics SDK's upload signing.
package com.ut.mini.core.sign;

public interface IUTRequestAuthentication {
}
