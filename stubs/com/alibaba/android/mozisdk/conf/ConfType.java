// Stand-in for the mozi RTC engine's conference kinds: a multi-party conference or a one-to-one
// talk. The order is part of the parcel format.
package com.alibaba.android.mozisdk.conf;

public enum ConfType {
    VideoConf,
    VideoTalk
}
