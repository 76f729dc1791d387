// Stand-in for the OWT client's parameters of a stream subscription: audio and video, the video's
// size (c wide, d high), frame rate (e), bitrate (f) and key frame interval (g), 0 leaving each to
// the server; h: a change of only these is applied to the running subscription.
package owt.conference.api;

public class SubscriptionParams {

    public enum CompareResult {
        Equal,
        ResolutionNotEqual,
        NotEqual
    }

    public boolean a;
    public boolean b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;

    /** How now differs from pre: not at all, in the video's size and rate only, or otherwise (also when either is null). */
    public static CompareResult a(SubscriptionParams pre, SubscriptionParams now) {
        if (pre == null || now == null || pre.a != now.a || pre.b != now.b) {
            return CompareResult.NotEqual;
        }
        return pre.c == now.c && pre.d == now.d && pre.e == now.e && pre.f == now.f && pre.g == now.g
                ? CompareResult.Equal : CompareResult.ResolutionNotEqual;
    }

    @Override
    public String toString() {
        return "audio=" + a + ", video=" + b + ", " + c + "x" + d + "@" + e + ", bitrate=" + f + ", keyFrame=" + g;
    }
}
