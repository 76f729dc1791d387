// Stand-in for the mozi RTC engine's options of a stream subscription: audio, video and the video's
// size (0: the server's choice).
package com.alibaba.android.mozisdk.conf;

public class SubscribeOption {

    public boolean audio = true;
    public boolean video = true;
    public int width;
    public int height;
}
