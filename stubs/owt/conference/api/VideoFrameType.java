// Stand-in for the OWT client's video frame kinds (a renderer).
package owt.conference.api;

public enum VideoFrameType {
    TEXTURE, I420, OTHER
}
