// Stand-in for the UT analytics SDK's crash hook (the misspelt name is the SDK's own).
package com.ut.mini.crashhandler;

public interface IUTCrashCaughtListner {
}
