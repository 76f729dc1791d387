// Stand-in for a data message of the Honor push SDK.
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
}
